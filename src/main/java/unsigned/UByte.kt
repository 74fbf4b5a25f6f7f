/*
 * Wraps a signed Byte but treats it as a value from 0 to 255 when ordering and printing.
 */
package unsigned

public class UByte public constructor(
    public val data: Byte
) : Comparable<UByte> {

    /**
     * Masking with 0xff makes a raw byte of -1 compare as 255, so it sorts above 1.
     */
    public override operator fun compareTo(other: UByte): Int = this.data.toInt().and(0xff).compareTo(other.data.toInt().and(0xff))

    public override fun equals(other: Any?): Boolean = other is UByte && this.data == other.data
    public override fun toString(): String = data.toInt().and(0xff).toString()
    public override fun hashCode(): Int = data.toInt()
}
