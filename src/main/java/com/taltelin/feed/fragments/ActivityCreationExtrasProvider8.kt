/*
 * Hands out the host activity's default view-model creation extras on demand.
 */
package com.taltelin.feed.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider8(
    private val fragment: Fragment,
) : () -> CreationExtras {

    /**
     * Throws if called before the fragment is attached.
     */
    override fun invoke(): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras

}
