/*
 * Wraps a Long and reads its bits as an unsigned value for ordering and printing, with decimal
 * conversion done by hand for values above Long.MAX_VALUE.
 */
package unsigned

public class ULong public constructor(
    @PublishedApi() internal val data: Long
) : Comparable<ULong> {

    public override operator fun compareTo(other: ULong): Int = java.lang.Long.compareUnsigned(this.data, other.data)

    public override fun equals(other: Any?): Boolean = other is ULong && this.data == other.data
    public override fun toString(): String = ULong.toUnsignedString(data)
    public override fun hashCode(): Int = data.hashCode()
    public companion object {
        @PublishedApi()
        internal inline fun toUnsignedString(value: Long): String {
            // Non-negative raw values are the same in signed and unsigned form.
            if (value >= 0L) {
                return value.toString(10)
            }

            // Divide the unsigned value by 10 via a logical shift, then correct the remainder
            var quot = value.ushr(1).div(10L).shl(1)
            // For raw -1 (unsigned 18446744073709551615), quot is 1844674407370955160 and rem is
            // 15. The correction turns these into 1844674407370955161 and 5, and joining them
            // prints 18446744073709551615.
            var rem = value - quot * 10L
            if (rem >= 10L) {
                rem -= 10L
                quot += 1L
            }

            return quot.toString(10) + rem.toString(10)
        }
    }
}
