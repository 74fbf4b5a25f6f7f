/*
 * Read-only mapping from names to lists of strings. get yields at most one String per name, while
 * forEach and entries expose every value.
 */
package util.attributes

interface StringValues {

    operator fun get(name: String): String?

    val isEmpty: Boolean

    fun names(): Set<String>

    fun forEach(body: (String, List<String>) -> Unit)

    fun entries(): Set<MutableMap.MutableEntry<String, List<String>>>

    val isNotEmpty get() = !isEmpty

}
