/*
 * Walks an IndexedList in order from index 0 to getSize().
 */
package app.collection

class IndexedIterator(val list: IndexedList<Any?>) : Iterator<Any?> {
    var index = 0

    override fun hasNext(): Boolean = index < list.getSize()
    override fun next(): Any? = list[index++]
}
