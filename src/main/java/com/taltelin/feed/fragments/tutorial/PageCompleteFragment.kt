/*
 * Final tutorial page with a single button that returns control to the parent tutorial host with
 * the exit label and logs which kind of tour ended. The binding arrives through setBinding as a
 * general ViewDataBinding and is narrowed here, so it must be set before onViewCreated reads it.
 */
package com.taltelin.feed.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.ButtonOnlyBinding as PageTutorialCompleteBinding
import app.ui.tutorial.HiltPageCompleteFragment
import app.ui.tutorial.TutorialHost
import util.logEvent

class PageCompleteFragment : HiltPageCompleteFragment<ViewDataBinding>() {
	private lateinit var binding: PageTutorialCompleteBinding

	override val screenClass = ScreenClass.Tutorial

	override val screenName = "Tutorial End"

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PageTutorialCompleteBinding =
		PageTutorialCompleteBinding::inflate

	override fun setBinding(binding: ViewDataBinding) {
		this.binding = binding as PageTutorialCompleteBinding
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.button.setOnClickListener {
			(parentFragment as? TutorialHost)?.onTutorialButton(
				getString(R.string.tutorial_exit),
				hideAccountValues = false
			)

			logEvent(
				analytics,
				"${if (requireActivity().isTaskRoot) "First"
				else "Manual"} Tour Finished Exit Button"
			)
		}
	}
}
