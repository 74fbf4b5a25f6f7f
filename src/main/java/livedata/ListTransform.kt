package livedata

/**
 * Maps each element of a list, leaving out the elements mapped to null.
 */
class ListTransform<T, R : Any>(private val transform: (T) -> R?) : (List<T>) -> List<R> {
    override fun invoke(list: List<T>): List<R> = list.mapNotNull(transform)
}
