/*
 * Wraps an Int and reads its bits as a value from 0 to 2^32-1 for ordering and printing. Equality
 * and hashCode use the raw bits.
 */
package unsigned

public class UInt public constructor(
    @PublishedApi() internal val data: Int
) : Comparable<UInt> {

    public override operator fun compareTo(other: UInt): Int = Integer.compareUnsigned(this.data, other.data)

    public override fun equals(other: Any?): Boolean = other is UInt && this.data == other.data
    public override fun toString(): String = UInt.toUnsignedString(data)
    public override fun hashCode(): Int = data
    public companion object {
        @PublishedApi()
        internal inline fun toUnsignedString(value: Int): String = value.toLong().and(0xffffffffL).toString()
    }
}
