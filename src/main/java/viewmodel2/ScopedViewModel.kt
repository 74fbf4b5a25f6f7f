package viewmodel2

import android.app.Application
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.b_2
import androidx.lifecycle.h_2
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineDispatcher2
import flow.Flow

abstract class ScopedViewModel(
    application: Application,
    private val exceptionHandler: CoroutineDispatcher2,
) : b_2(application) {

    /**
     * exceptionHandler is added to viewModelScope's context, so it wins over any element with the
     * same key.
     */
    fun <T> Flow<T>.asLiveData(): CoroutineLiveData<T> {
        return h_2.b(this, viewModelScope.coroutineContext + exceptionHandler)
    }
}
