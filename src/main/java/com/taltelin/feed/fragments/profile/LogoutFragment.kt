/*
 * Shows a two-button sign-out confirmation screen. The left button returns to the previous screen.
 * The right button signs out through the activity-scoped view model, logs one of two analytics
 * events chosen by a navigation argument, clears the main navigation graph and opens the success
 * screen. The binding arrives through setBinding and must be set before onViewCreated reads it.
 */
package com.taltelin.feed.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.PageViewEvents
import app.databinding.TwoButtonBinding as FragmentLogoutBinding
import com.taltelin.feed.fragments.AnalyticsFragment
import com.taltelin.feed.viewmodels.LogoutViewModel
import com.google.firebase.analytics.ktx.ParametersBuilder as EventParamsBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics as ExceptionLogger
import app.fragments.inject.BaseLogoutFragment
import app.fragments.inject.LogoutFragmentArgs

class LogoutFragment : BaseLogoutFragment<FragmentLogoutBinding>() {

  private val title = "Sign Out"
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLogoutBinding
    get() = FragmentLogoutBinding::inflate

  /**
   * Reading this before setBinding has run throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentLogoutBinding

  override val screenClass: ScreenClass
    get() = ScreenClass.Logout

  override val screenName: String
    get() = title

  /**
   * Scoped to the hosting activity, so other fragments of the same activity share this instance.
   */
  private val viewModel by activityViewModels<LogoutViewModel>()
  /**
   * Read lazily on the first right-button click, so requireArguments throws only then if the
   * fragment has no arguments.
   */
  private val isEnteredFromProfile by lazy {
    LogoutFragmentArgs.fromBundle(requireArguments()).isEnteredFromProfile
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Removes every menu item while this screen is shown, including items added by the activity.
    menu.clear()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs on each view creation, so returning to this screen logs another page view.
    viewModel.telemeter.track(PageViewEvents.CustomPageViewEvent(FeedPageName.Logout), null)

    with(binding) {
      leftButton.setOnClickListener {
        findNavController().popBackStack()
      }

      rightButton.setOnClickListener {
        AnalyticsFragment.launchIfNotRunning(this@LogoutFragment, lifecycleScope) {
          // Any failure while signing out is reported instead of crashing the screen
          try {
            viewModel.logOut()

            // The flag selects which of the two event names is logged for the same sign-out.
            if (isEnteredFromProfile) {
              analytics.logEvent("feed_logout", EventParamsBuilder().bundle)
            } else {
              analytics.logEvent("not_morgan", EventParamsBuilder().bundle)
            }

            // Pops inclusively, removing the mobile_navigation entry and everything above it, so
            // Back from the success screen cannot reach pre-logout screens; it must run before the
            // navigate call.
            findNavController().popBackStack(R.id.mobile_navigation, true)
            findNavController().navigate(R.id.logoutSuccess)
          } catch (e: Throwable) {
            ExceptionLogger.getInstance().recordException(e)
          }
        }
      }
    }
  }

  override fun setBinding(binding: FragmentLogoutBinding) {
    this.binding = binding
  }
}
