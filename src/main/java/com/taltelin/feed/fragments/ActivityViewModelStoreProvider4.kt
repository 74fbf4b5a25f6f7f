/*
 * Hands out the host activity's view-model store, so view models are shared at activity scope.
 */
package com.taltelin.feed.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider4(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    /**
     * Throws if the fragment is not attached yet.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore

}
