package com.taltelin.feed.fragments.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltelin.feed.databinding.FragmentTutorialBinding

/**
 * Same parameter order as FragmentTutorialBinding.inflate.
 */
internal val TutorialBindingInflater = {
	inflater: LayoutInflater,
	parent: ViewGroup?,
	attach: Boolean ->
	FragmentTutorialBinding.inflate(inflater, parent, attach)
}
