package com.taltelin.feed.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands the first value [liveData] delivers to [first] and every later one to [next]. */
fun <T> observeOneshot(owner: LifecycleOwner, liveData: LiveData<T>, first: (T) -> Unit, next: (T) -> Unit) {
    var isFirst = true
    liveData.observe(owner) { value ->
        if (isFirst) {
            isFirst = false
            first(value)
        } else {
            next(value)
        }
    }
}
