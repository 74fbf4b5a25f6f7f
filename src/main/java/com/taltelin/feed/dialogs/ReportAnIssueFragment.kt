/*
 * Shows a support-info dialog with two lines of text, each carrying a tappable phone number that
 * opens the phone dialer. onViewCreated joins each message and number through
 * ReportIssueViewModel.buildLinkText with its own lazily created LinkSpan, and puts the results on
 * the title and subtitle views. The base class supplies the inflated layout through setBinding;
 * because binding is lateinit, that must happen before onViewCreated reads it.
 */
package com.taltelin.feed.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.feed.injection.HiltReportAnIssueDialog
import com.taltelin.feed.R
import app.databinding.SupportInfoBinding as FragmentReportAnIssueBinding
import com.taltelin.feed.viewmodels.ReportIssueViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.ui.LinkSpan
import androidx.navigation.fragment.findNavController
import directions.ActionDirections as ActionReportIssue

class ReportAnIssueFragment : HiltReportAnIssueDialog<ViewDataBinding>() {

    private val viewModel: ReportIssueViewModel by viewModels()

    private lateinit var binding: FragmentReportAnIssueBinding

    /**
     * Created on first use inside onViewCreated, when requireContext is valid; the tap handler
     * does nothing once the fragment has no context, and the cast throws ClassCastException for
     * any context other than Hilt's fragment wrapper.
     */
    private val taltelinSupportClickableSpan by lazy {
        LinkSpan(R.color.deepBlue, requireContext()) {
            context?.let {
                val phoneUri = getString(R.string.dial_support_center_phone)
                (it as ViewComponentManager.FragmentContextWrapper).startActivity(
                    Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call, so no call permission is needed.
                        data = Uri.parse(phoneUri)
                    }
                )
            }
        }
    }

    private val associateSupportClickableSpan by lazy {
        LinkSpan(R.color.deepBlue, requireContext()) {
            context?.let {
                val phoneUri = getString(R.string.dial_support_associated_phone)
                (it as ViewComponentManager.FragmentContextWrapper).startActivity(
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse(phoneUri)
                    }
                )
            }
        }
    }

    /**
     * The base class calls this constructor reference to inflate the layout, then passes the
     * result to setBinding.
     */
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentReportAnIssueBinding =
        FragmentReportAnIssueBinding::inflate

    override fun setBinding(binding: ViewDataBinding) {
        // The cast throws if the base class hands over a binding of any other layout type.
        this.binding = binding as FragmentReportAnIssueBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val taltelinSheetMessage = getString(R.string.taltelin_support_center)
        val taltelinSheetNumber = getString(R.string.taltelin_support_number)
        val taltelinMessageSpan =
            ReportIssueViewModel.buildLinkText(taltelinSheetMessage, taltelinSheetNumber, taltelinSupportClickableSpan)

        val associateMessage = getString(R.string.associate_connect)
        val associateNumber = getString(R.string.associate_connect_number)
        val associateSpan = ReportIssueViewModel.buildLinkText(
            associateMessage,
            associateNumber,
            associateSupportClickableSpan
        )

        binding.titleView.text = taltelinMessageSpan
        // Without LinkMovementMethod the spans render but taps never reach the LinkSpan handlers.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleView.text = associateSpan
        binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
        // The action button opens the report-issue destination with the bottom-sheet id as its
        // argument.
        binding.actionButton.setOnClickListener { findNavController().navigate(ActionReportIssue(R.id.tap_report_bottom_sheet)) }
        binding.iconView.visibility = View.GONE
    }
}
