/*
 * Wraps a Short and treats it as a value from 0 to 65535 for ordering and printing, masking with
 * 0xffff. Equality and hashCode use the raw short.
 */
package unsigned

public class UShort public constructor(
    public val data: Short
) : Comparable<UShort> {

    public override operator fun compareTo(other: UShort): Int = data.toInt().and(0xffff).compareTo(other.data.toInt().and(0xffff))

    public override fun equals(other: Any?): Boolean = other is UShort && this.data == other.data
    public override fun toString(): String = data.toInt().and(0xffff).toString()
    public override fun hashCode(): Int = data.toInt()
}
