package generators

/**
 * Makes identifiers of the given number of digits, e.g. the reference number of a reported issue.
 */
class IdGenerator(private val length: Int) {
    fun next(): String = (1..length).map { ('0'..'9').random() }.joinToString("")
}
