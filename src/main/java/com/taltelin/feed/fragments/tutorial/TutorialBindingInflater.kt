/*
 * Wraps OnboardingBinding's inflate call in a lambda, which TutorialFragment supplies as its
 * bindingInflater.
 */
package com.taltelin.feed.fragments.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.OnboardingBinding as FragmentTutorialBinding

internal val TutorialBindingInflater = {
	inflater: LayoutInflater,
	parent: ViewGroup?,
	attach: Boolean ->
	FragmentTutorialBinding.inflate(inflater, parent, attach)
}
