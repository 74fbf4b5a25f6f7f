/*
 * Shows an error dialog with a message taken from its navigation arguments and logs an analytics
 * event when a feed page name is given. onCreateView inflates the binding and keeps its root in
 * dialogView, which getView then returns. Because dialogView is lateinit, getView throws if it is
 * called before onCreateView. onViewCreated then chooses the message, tracks it, binds it into the
 * layout and makes the action button dismiss the dialog.
 */
package com.taltelin.feed.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.viewmodels.AnalyticsViewModel
import app.databinding.AbstractButtonTextBinding
import app.feed.injection.ErrorDialogFragmentArgs
import app.feed.injection.HiltErrorDialogFragment

class ErrorDialogFragment : HiltErrorDialogFragment() {
    private val navArgs: ErrorDialogFragmentArgs by navArgs()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    companion object {
        const val REQUEST_CODE = 0
    }

    override val screenClass = ScreenClass.Error
    override val screenName = "Error"

    override fun getTheme(): Int = R.style.Theme_Dialog

    private lateinit var binding: AbstractButtonTextBinding
    private lateinit var dialogView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractButtonTextBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        // Tying the binding to the view lifecycle stops observed layout data from updating after
        // this dialog's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        dialogView = binding.root
        return binding.root
    }

    override fun getView(): View = dialogView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no errorMessage argument, the generic off-network string is shown, and that same
        // text is what analytics receives.
        val errorMsg = navArgs.errorMessage ?: getString(R.string.error_offNetwork_message)
        // When feedPageName is null, no analytics event is sent, but the dialog still shows the
        // message.
        navArgs.feedPageName?.let {
            analyticsViewModel.trackSecureContentUnavailable(it, errorMsg)
        }

        binding.setTextValue(errorMsg)
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }
}
