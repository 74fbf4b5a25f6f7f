package concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the repositories and the analytics pipeline run their work on.
 */
object AppConstants {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
