/*
 * Application-aware base ViewModel offering the same Flow-to-LiveData conversion as
 * MenuViewModel2, bound to viewModelScope plus an exception handler.
 */
package viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow

abstract class ScopedViewModel(
    application: Application,
    private val exceptionHandler: CoroutineExceptionHandler,
) : AndroidViewModel(application) {

    fun <T> Flow<T>.asLiveData(): LiveData<T> {
        // The handler is private, so subclasses reach it only through this conversion.
        return asLiveData(viewModelScope.coroutineContext + exceptionHandler)
    }
}
