/*
 * A two-button dialog whose texts, alignment and button keys all come from navigation arguments.
 * Each button records which side was tapped in resultLeftPressed and dismisses the dialog.
 * onDestroy then passes a bundle holding that side's key to Checks.setResult. The left button also
 * copies args.refCode to the clipboard when its key is "SUCCESS_COPY_REF_BUTTON". A result under
 * "TAP_REPORT_RESULT_KEY" that contains "DISMISS_KEY" closes the dialog without recording a side.
 */
package com.taltelin.feed.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.viewmodels.AnalyticsViewModel

import app.databinding.DialogButtonsBinding as DialogTryAgainBinding

import app.feed.injection.DialogTwoCtaButtonFragmentArgs
import app.feed.injection.HiltTwoCtaDialogFragment

import util.Checks

class DialogTwoCtaButtonFragment : HiltTwoCtaDialogFragment() {

    /**
     * Returns the root stored in onCreateView, so calling it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override fun getView(): View = dialogView

    private lateinit var binding: DialogTryAgainBinding

    private lateinit var dialogView: View

    override val screenClass = ScreenClass.Error
    override fun getTheme() = R.style.Theme_Dialog

    override val screenName = "report try again dialog"

    private val viewModel by viewModels<AnalyticsViewModel>()

    private val args: DialogTwoCtaButtonFragmentArgs by navArgs()

    /**
     * true means left, false means right, and null means no button was tapped.
     */
    private var resultLeftPressed: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding =
            DialogTryAgainBinding.inflate(
                LayoutInflater.from(requireContext()), container, false
            )

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            dialogView = binding.root
        }

        return binding.root
    }

    /**
     * The result is sent here, not in the click handlers, so it goes out only after dismiss() has
     * torn the fragment down.
     */
    override fun onDestroy() {
        super.onDestroy()
        // If dialog dismissed via outside touch, resultLeftPressed would be null.
        // In this case no result is sent.
        resultLeftPressed?.let { left ->
            Checks.setResult(
                if (left) Checks.bundleOf("LEFT_BUTTON_KEY" to args.leftButtonKey)
                else Checks.bundleOf("RIGHT_BUTTON_KEY" to args.rightButtonKey),
                this
            )
        }
    }

    private val onCopyReferenceClick = View.OnClickListener {
        // For any other left key, the left button only records the tap and dismisses.
        if (args.leftButtonKey == "SUCCESS_COPY_REF_BUTTON") {
            val reportID = args.refCode
            activity?.let {
                val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("reference code", "$reportID")
                clipboard.setPrimaryClip(clip)
            }?.run {
                Toast.makeText(requireContext(), "Reference number copied.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        resultLeftPressed = true
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This dismissal leaves resultLeftPressed unchanged, so no result is sent unless a button
        // was tapped earlier.
        Checks.setResultListener(this, "TAP_REPORT_RESULT_KEY") { _, result ->
            if (result.containsKey("DISMISS_KEY")) {
                dismiss()
            }
        }
        // For example, centerButtonsStyle false aligns the buttons to the end edge.
        binding.container.gravity =
            if (args.centerButtonsStyle) Gravity.CENTER else Gravity.END

        binding.fourthText.text = args.title

        binding.thirdText.text = args.description

        // secondText acts as the right button and firstText as the left button.
        binding.secondText.text = args.rightButotnTitle

        binding.firstText.text = args.leftButotnTitle

        binding.secondText.setOnClickListener {
            resultLeftPressed = false
            dismiss()
        }

        binding.firstText.setOnClickListener(onCopyReferenceClick)
    }
}
