/*
 * Hands out the host activity's default view-model factory on demand, for activity-scoped view
 * models.
 */
package com.taltelin.feed.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    /**
     * Resolved on each call, and throws while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
