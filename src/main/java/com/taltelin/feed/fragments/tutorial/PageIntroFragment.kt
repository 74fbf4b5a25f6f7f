/*
 * First tutorial page, offering to start the tour or decline it. Start asks the parent
 * TutorialHost to show the next page. Declining passes the no-thanks label to the host with
 * hideAccountValues set to true, where the completion page passes false, and logs whether this was
 * the first tour or a manual one.
 */
package com.taltelin.feed.fragments.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.DualButtonBinding as PageTutorialIntroBinding
import app.ui.tutorial.HiltPageIntroFragment
import app.ui.tutorial.TutorialHost
import util.logEvent

class PageIntroFragment : HiltPageIntroFragment<ViewDataBinding>() {
	private lateinit var binding: PageTutorialIntroBinding

	override val screenClass = ScreenClass.Tutorial

	override val screenName = "Tutorial Start Tour"

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PageTutorialIntroBinding =
		PageTutorialIntroBinding::inflate

	override fun setBinding(binding: ViewDataBinding) {
		this.binding = binding as PageTutorialIntroBinding
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.run {
			startButton.setOnClickListener { onStartButtonClick() }
			cancelButton.setOnClickListener { onNoThanksButtonClick() }
		}
	}

	private fun onStartButtonClick() {
		(parentFragment as? TutorialHost)?.showNextPage()
	}

	private fun onNoThanksButtonClick() {
		(parentFragment as? TutorialHost)?.onTutorialButton(
			getString(R.string.all_noThanks),
			hideAccountValues = true
		)

		logEvent(
			analytics,
			"${if (requireActivity().isTaskRoot) "First"
			else "Manual"} Tour \"No Thanks\" Button"
		)
	}
}
