/*
 * Holds a major.minor.patch version, each part from 0 to 255. The three parts are packed into one
 * code that drives ordering, equality and hashing. The constructor is private, so current is the
 * only instance.
 */
package unsigned

public class Version private constructor(
        public val major: Int,
        public val minor: Int,
        public val patch: Int
) : Comparable<Version> {

    /**
     * Major fills bits 16 to 23, minor bits 8 to 15 and patch bits 0 to 7. For example, 1.7.20
     * gives 65536 + 1792 + 20 = 67348.
     */
    public val code: Int = (major and 0xff) shl 16 or ((minor and 0xff) shl 8) or (patch and 0xff)

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
    }

    /**
     * Codes stay below 2^24, so the subtraction cannot overflow.
     */
    public override fun compareTo(other: Version): Int = code - other.code

    public override fun equals(other: Any?): Boolean = (this === other as? Version) || (other is Version && this.code == other.code)

    public override fun hashCode(): Int = code

    public override fun toString(): String = "$major.$minor.$patch"

    public companion object {
        public val current: Version = Version(1, 7, 20)
    }
}
