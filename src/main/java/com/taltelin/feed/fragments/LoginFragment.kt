/*
 * Runs a login attempt once the view exists and goes wherever the result leads. The login view
 * model builds a navigation target from the activity and the deeplink and URL link arguments. That
 * target is handed to the navigation controller, and then the host activity is finished. Failures
 * are sent to Crashlytics and end in a logout through a view model shared with the activity.
 */
package com.taltelin.feed.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.ScrollBinding as FragmentLoginBinding
import com.taltelin.feed.viewmodels.LoginViewModel
import com.taltelin.feed.viewmodels.LogoutViewModel
import app.feed.callbacks.LoginFragmentArgs
import app.feed.callbacks.LoginFragmentBase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException

class LoginFragment : LoginFragmentBase<ViewDataBinding>() {
  lateinit var binding: FragmentLoginBinding

  override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) -> FragmentLoginBinding =
    FragmentLoginBinding::inflate

  /**
   * Read from the navigation arguments that this destination receives.
   */
  private val navArgs: LoginFragmentArgs by navArgs()
  private val loginViewModel: LoginViewModel by viewModels()
  /**
   * Scoped to the activity, so the logout reaches state that outlives this fragment.
   */
  private val logoutViewModel: LogoutViewModel by activityViewModels()

  override val screenClass = ScreenClass.Core
  override val screenName = "Login I Agree"

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    launchIfNotRunning(lifecycleScope) {
      // Hidden while logging in, shown again however the attempt ends.
      binding.scrollView.isInvisible = true

      try {
        // If login or navigate throws, finish is skipped and the catch blocks decide what happens
        // next.
        findNavController().navigate(loginViewModel.login(requireActivity(), navArgs.deeplink, navArgs.urlLink))
        requireActivity().finish()
      } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine ends normally instead of being logged to
        // Crashlytics and followed by a logout.
        throw e
      } catch (t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
        // Anything else thrown by login or navigation is reported and then followed by a logout.
        logoutViewModel.logOut()
      } finally {
        binding.scrollView.isVisible = true
      }
    }
  }

  override fun setBinding(binding: ViewDataBinding) {
    // The cast throws ClassCastException if a binding of any other type is passed.
    this.binding = binding as FragmentLoginBinding
  }
}
