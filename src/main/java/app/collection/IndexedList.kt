package app.collection

/**
 * A list read by position, as IndexedIterator walks it.
 */
interface IndexedList<T> {
    fun getSize(): Int

    operator fun get(index: Int): T
}
