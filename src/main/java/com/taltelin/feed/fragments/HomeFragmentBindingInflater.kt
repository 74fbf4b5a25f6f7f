/*
 * Single stateless function object that inflates the home screen binding.
 */
package com.taltelin.feed.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RecyclerBinding6 as FragmentHomeBinding

object HomeFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {

    /**
     * Container may be null, and attachToRoot controls whether the inflated root is added to it.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, attachToRoot)

}
