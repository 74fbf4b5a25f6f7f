/*
 * A dialog about what's new, with an OK button and an optional "view more" label. The label opens
 * a link passed in the fragment arguments. onCreateView reads the link and hides the label when
 * there is none. onViewCreated then wires the label to open the link in a viewer activity and
 * hands the button to DialogClickListener.
 */
package com.taltelin.feed.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ActionButtonBinding
import app.feed.injection.HiltWhatsNewDialog
import com.taltelin.feed.R
import com.taltelin.feed.viewmodels.WhatsNewViewModel
import java.net.URI

class WhatsNewDialogFragment : HiltWhatsNewDialog() {
    private val viewModel: WhatsNewViewModel by viewModels()
    private lateinit var binding: ActionButtonBinding
    private lateinit var dialogView: View
    /**
     * Null when no link was passed; the label's visibility and its click handler both depend on
     * this.
     */
    private var viewMoreLink: URI? = null

    override fun getView(): View = dialogView

    override fun getTheme(): Int = R.style.Theme_Dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe cast yields null when the argument is missing or isn't a java.net.URI, for
        // example a String, and the label then stays hidden.
        viewMoreLink = arguments?.get("viewMoreLink") as? URI

        binding = ActionButtonBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        dialogView = binding.root
        binding.actionLabel.visibility = if (viewMoreLink == null) View.GONE else View.VISIBLE
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "view more" label, shown only when a link was passed, opens it.
        binding.actionLabel.setOnClickListener {
            // The java.net.URI is turned into an android.net.Uri through its string form so that
            // ACTION_VIEW can hand it to whatever app handles it.
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(viewMoreLink?.toString())
                )
            )
        }
        // OK records what's new as seen and closes the dialog.
        binding.actionButton.setOnClickListener(DialogClickListener(this, 5))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
