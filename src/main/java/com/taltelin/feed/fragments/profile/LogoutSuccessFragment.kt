/*
 * Shows an empty-state screen after signing out, waits two seconds, then navigates to the login
 * destination and finishes the hosting activity. The wait and the navigation start from onResume,
 * and the menu is cleared so no actions show meanwhile.
 */
package com.taltelin.feed.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.EmptyStateBinding as FragmentLogoutSuccessBinding
import com.taltelin.feed.fragments.AnalyticsFragment
import kotlinx.coroutines.delay
import app.fragments.inject.ActionLogoutSuccessToLogin
import app.fragments.inject.BaseLogoutSuccessFragment

class LogoutSuccessFragment : BaseLogoutSuccessFragment<FragmentLogoutSuccessBinding>() {

  private val title = "Sign Out Success Page"
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLogoutSuccessBinding
    get() = FragmentLogoutSuccessBinding::inflate

  override val screenClass: ScreenClass
    get() = ScreenClass.Core

  override val screenName: String
    get() = title

  private lateinit var binding: FragmentLogoutSuccessBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Clears every menu item so nothing can be tapped during the wait.
    menu.clear()
  }

  override fun onResume() {
    super.onResume()

    // Started from onResume, so this is requested again each time the screen resumes.
    AnalyticsFragment.launchIfNotRunning(this, lifecycleScope) {
      // Show the success page briefly before returning to the login screen
      delay(2000)

      // Both arguments of the action are passed as null.
      findNavController().navigate(ActionLogoutSuccessToLogin(null, null))

      // Finishing after navigating closes the activity that holds this navigation graph, so Back
      // cannot return to it.
      requireActivity().finish()
    }
  }

  override fun setBinding(binding: FragmentLogoutSuccessBinding) {
    this.binding = binding
  }
}
