/*
 * Wraps a string so that equality and hashing ignore case, which lets it serve as a case-blind map
 * key.
 */
package util.attributes

internal class CaseInsensitiveString(private val content: String) {
    /**
     * Upper-then-lower case folding makes "ABC" and "abc" both hash as "abc", which matches equals
     * with ignoreCase.
     */
    private val hash: Int = String(CharArray(content.length) { content[it].uppercaseChar().lowercaseChar() }).hashCode()

    override fun equals(other: Any?): Boolean = (other as? CaseInsensitiveString)?.content.equals(content, ignoreCase = true)

    override fun hashCode(): Int = hash

    override fun toString(): String = content
}
