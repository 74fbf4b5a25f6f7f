/*
 * An observer that removes itself from the source before handing the first value it gets to the
 * callback.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

class SingleShotObserver<T>(
    source: MutableLiveData<T>,
    private val callback: (T?) -> Unit) : Observer<T?> {

    private val source: LiveData<T> = source

    override fun onChanged(t : T?){
        source.removeObserver(this)
        callback(t)
    }
}
