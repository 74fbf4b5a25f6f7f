package result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A flow of one value the repository has already fetched.
 */
class Success<T>(value: T) : Flow<T> by flowOf(value)
