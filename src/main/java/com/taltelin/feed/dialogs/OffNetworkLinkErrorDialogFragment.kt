/*
 * Shows a fixed off-network-link error for the feed page passed to its constructor and logs that
 * page with the link message to analytics. Like ErrorDialogFragment, it inflates its own binding,
 * keeps the root for getView, and wires the single button in onViewCreated. Tapping the button
 * closes the dialog first and then runs the optional callback.
 */
package com.taltelin.feed.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.viewmodels.AnalyticsViewModel
import app.databinding.ButtonBinding2
import app.feed.injection.HiltOffNetworkLinkErrorDialogFragment

class OffNetworkLinkErrorDialogFragment(
    private val feedPageName: FeedPageName,
    private val callback: (() -> Unit)?
) : HiltOffNetworkLinkErrorDialogFragment() {

    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    companion object {
        const val REQUEST_CODE = 0
    }

    override val screenClass = ScreenClass.Error
    override val screenName = "Error"

    override fun getTheme(): Int = R.style.Theme_Dialog

    private lateinit var binding: ButtonBinding2
    private lateinit var dialogView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonBinding2.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        dialogView = binding.root
        return binding.root
    }

    /**
     * dialogView is lateinit, so calling this before onCreateView throws.
     */
    override fun getView(): View = dialogView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event is sent every time the view is created, not once per dialog instance.
        analyticsViewModel.trackSecureContentUnavailable(feedPageName, getString(R.string.error_offNetwork_link_message))

        binding.button.setOnClickListener {
            dismiss()
            // The callback runs after dismiss. A null callback means the button only closes the
            // dialog.
            callback?.invoke()
        }
    }
}
