package viewmodel2

import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.h_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.viewModelScope
import com.taltelin.domain.models.FeedMenu.Entry
import coroutines.CoroutineDispatcher2
import flow.Flow
import strings.StringUtils

abstract class MenuViewModel2(
    private val exceptionHandler: CoroutineDispatcher2,
) : k0_2() {

    // Looks through the children of each entry for the first one with the given id.
    fun List<Entry>.findMenuItem(id: String): Entry {
        // Only the first level of children is searched, in list order. No match, including an
        // empty list, throws IllegalStateException naming the id.
        return this
            .firstNotNullOfOrNull { item ->
                item.children.find { childItem -> StringUtils.matches(childItem.id, id) }
            }
            ?: error("menu has no $id item")
    }

    /**
     * Builds on the same context as ScopedViewModel.asLiveData, but this class takes no
     * Application.
     */
    fun <T> Flow<T>.asLiveData(): CoroutineLiveData<T> {
        return h_2.b(this, viewModelScope.coroutineContext + exceptionHandler)
    }
}
