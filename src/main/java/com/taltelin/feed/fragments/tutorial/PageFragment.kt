/*
 * Shows one tutorial page image, chosen by the "page_no" argument from the page list of the
 * activity-scoped TutorialViewModel, which all fragments in the activity share. The argument is
 * read lazily into pageNumber and range-checked before the screen name or image resource is looked
 * up.
 */
package com.taltelin.feed.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.ShapeImageBindingBase as PageTutorialBinding
import com.taltelin.feed.viewmodels.TutorialViewModel
import app.ui.tutorial.HiltPageFragment

class PageFragment : HiltPageFragment<ViewDataBinding>() {
	private lateinit var binding: PageTutorialBinding

	override val screenClass = ScreenClass.Tutorial

	override val screenName by lazy {
		check(pageNumber in 1..viewModel.pages.lastIndex) { "index out of range: $pageNumber" }
		viewModel.pages[pageNumber].name
	}

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PageTutorialBinding =
		PageTutorialBinding::inflate

	private val viewModel by activityViewModels<TutorialViewModel>()

	private val pageNumber by lazy {
		// Bundle.getInt returns 0 for a missing key, so a missing key fails the range check rather
		// than requireNotNull. Index 0 is excluded: with four pages, lastIndex is 3 and only pages
		// 1 to 3 pass.
		requireNotNull(arguments?.getInt("page_no")).also { check(it in 1..viewModel.pages.lastIndex) }
	}

	override fun setBinding(binding: ViewDataBinding) {
		this.binding = binding as PageTutorialBinding
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val image = binding.image
		check(pageNumber in 1..viewModel.pages.lastIndex) { "index out of range: $pageNumber" }
		// The layout field of the page is used as the image resource.
		image.setImageResource(viewModel.pages[pageNumber].layout)
	}
}
