/*
 * Base ViewModel that gives subclasses a lookup of child menu entries and a Flow-to-LiveData
 * conversion, sharing the injected exception handler through a protected field.
 */
package viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.domain.models.FeedMenu.Entry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import strings.StringUtils

abstract class MenuViewModel2(
    protected val exceptionHandler: CoroutineExceptionHandler,
) : ViewModel() {

    // Looks through the children of each entry for the first one with the given id.
    fun List<Entry>.findMenuItem(id: String): Entry {
        // Scans top-level entries in order and returns the first matching child; top-level entries
        // are never matched themselves, a null child id is compared as an empty string, and no
        // match throws IllegalStateException.
        return this
            .firstNotNullOfOrNull { item ->
                item.children.find { childItem -> StringUtils.matchesMenuId(childItem.id.orEmpty(), id) }
            }
            ?: error("menu has no $id item")
    }

    fun <T> Flow<T>.asLiveData(): LiveData<T> {
        // This resolves to the library's asLiveData(context) overload, not to itself, so
        // collection runs in viewModelScope's context plus the handler.
        return asLiveData(viewModelScope.coroutineContext + exceptionHandler)
    }
}
