/*
 * A dialog offering a cancel button and a download button. Cancel simply dismisses it. Download
 * opens a store listing with an ACTION_VIEW intent limited to one store package, then pops the
 * navigation back stack. It does this only when the hosting activity is MainActivity.
 */
package com.taltelin.feed.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity

import app.databinding.AbstractErrorDocumentBinding

import androidx.navigation.fragment.NavHostFragment

import app.feed.injection.HiltDocumentErrorDialogFragment

class DocumentErrorDialogFragment : HiltDocumentErrorDialogFragment() {

    /**
     * Uses the same lateinit root as onCreateView, so it is valid only after inflation.
     */
    override fun getView(): View = dialogView

    override fun getTheme(): Int = R.style.Theme_Dialog

    private lateinit var binding: AbstractErrorDocumentBinding

    private lateinit var dialogView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            AbstractErrorDocumentBinding.inflate(
                LayoutInflater.from(requireContext()), container, false
            )

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            dialogView = binding.root
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener { dismiss() }

        binding.downloadButton.setOnClickListener(onOpenStoreClick)
    }

    /**
     * The property initializer runs when the fragment is constructed, so the listener already
     * exists when onViewCreated attaches it.
     */
    private val onOpenStoreClick = View.OnClickListener {

        val activity = requireActivity()

        // Under any other host activity, a tap does nothing and the dialog stays open.
        if (activity is MainActivity) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.microsoft.office.officehubrow"))
                    .setPackage("com.android.vending")
            )
            // The dialog closes by popping the back stack rather than by calling dismiss().
            NavHostFragment.findNavController(this).popBackStack()
        }
    }
}
