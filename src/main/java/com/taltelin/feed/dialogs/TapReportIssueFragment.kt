/*
 * Runs a bottom-sheet form for reporting an issue: the user writes a description, picks a contact
 * type from a dropdown, enters a phone number or email, and may attach up to three images before
 * the report goes to the view model's reportIssue. Text watchers on the description, phone and
 * email fields write the shared fields contactValid and contactValue and then call
 * updateSubmitButton, which enables toggleButton only when the description has at least four
 * characters, a contact type was picked and the contact is valid. Picked images arrive through
 * onActivityResult and fill the thumbnail slots in list order. Results from the two-button dialog
 * either send the report again behind a full-screen loading dialog or navigate to the report-issue
 * destination. binding must be inflated in onCreateView before onViewCreated wires any listener.
 */
package com.taltelin.feed.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltelin.feed.R
import app.databinding.LoginFormBinding as FragmentTapReportIssueBinding
import com.taltelin.feed.viewmodels.TapReportIssueViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.feed.injection.DialogObserver
import app.feed.injection.HiltTapReportIssueBottomSheet
import app.feed.injection.ReportIssueClickListener
import app.feed.injection.ReportIssueItemClickListener
import kotlinx.coroutines.launch
import listeners.ClickListener
import app.feed.models.ActionGlobalTwoCtaDialog
import directions.ActionDirections as ActionReportIssue
import app.ui.ExpandSheetListener
import utils.digitsOnly
import kotlin.text.Regex

@AndroidEntryPoint
class TapReportIssueFragment : HiltTapReportIssueBottomSheet() {

    val viewModel: TapReportIssueViewModel by viewModels()
    lateinit var binding: FragmentTapReportIssueBinding
    /**
     * Written by both the phone and email watchers and by onContactTypeSelected, so whichever of
     * them ran last decides its value.
     */
    private var contactValid = false
    private var contactTypeSelected = false
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTapReportIssueBinding =
        FragmentTapReportIssueBinding::inflate
    /**
     * Holds the last accepted phone or email text and is placed into the report message.
     */
    private var contactValue: String? = null
    /**
     * URIs of attached images in slot order; index 0, 1 and 2 map to thumbnail1, thumbnail2 and
     * thumbnail3.
     */
    val attachedImages = ArrayList<Uri?>()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 100 are read, and only the clipData items, not a single
        // data URI.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                if (data.clipData != null) {
                    val count = data.clipData?.itemCount ?: 0
                    for (i in 0 until count) {
                        // Stops after index 2, so one pick adds at most its first three items; a
                        // URI already in the list is skipped.
                        if (i > 2) {
                            break
                        }
                        val imageUri: Uri? = data.clipData?.getItemAt(i)?.uri
                        if (!attachedImages.contains(imageUri)) {
                            attachedImages.add(imageUri)
                        }
                    }
                }
            }
            // Redraws one thumbnail slot for each of the first three entries; entries past index 2
            // are kept in the list but never shown.
            attachedImages.forEachIndexed { index, element ->
                when (index) {
                    0 -> {
                        binding.thumbnail1.visibility = View.VISIBLE
                        binding.remove1.visibility = View.VISIBLE
                        binding.thumbnail1.setImageURI(element)
                    }

                    1 -> {
                        binding.thumbnail2.visibility = View.VISIBLE
                        binding.remove2.visibility = View.VISIBLE
                        binding.thumbnail2.setImageURI(element)
                    }

                    2 -> {
                        binding.thumbnail3.visibility = View.VISIBLE
                        binding.remove3.visibility = View.VISIBLE
                        binding.thumbnail3.setImageURI(element)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe call makes this a no-op when the fragment has no dialog.
        dialog?.setOnShowListener(ExpandSheetListener(this, 1.0f))
        // Initialize the binding
        binding = bindingInflater(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the dialog is null or is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // RIGHT_BUTTON_KEY is checked first, so LEFT_BUTTON_KEY is only read when the right key is
        // absent from the bundle.
        setFragmentResultListener("DIALOG_TWO_CTA_KEY") { _, bundle ->
            if (bundle.containsKey("RIGHT_BUTTON_KEY")) {
                if (bundle.getString("RIGHT_BUTTON_KEY") == "TRY_AGAIN_BUTTON") {
                    lifecycleScope.launch {


                        val view: View = LayoutInflater.from(
                            requireContext()
                        ).inflate(
                            R.layout.loading_screen_layout, null
                        )

                        val builder = Dialog(requireContext(), R.style.Theme_Dialog_FullScreen)
                        builder.setContentView(view)
                        // Stored in the same field that submitReport fills, so both send paths
                        // leave the open loading dialog reachable from the fragment.
                        loadingDialog = builder
                        loadingDialog?.setCancelable(false)
                        loadingDialog?.show()
                        // The contact-type strings must equal the dropdown entries exactly. For
                        // example, the description "App crashes" with the phone "(555)123-4567"
                        // sends "App crashes\n Contact Type: Phone\n Contact Number:
                        // (555)123-4567". Any other type sends a fixed support label with no
                        // contact value.
                        if (viewModel.contactType == "Phone number") {
                            viewModel.reportIssue(binding.descriptionField.text.toString() + "\n Contact Type: Phone" + "\n Contact Number: $contactValue")
                        } else {
                            if (viewModel.contactType == "Email Address") {
                                viewModel.reportIssue(binding.descriptionField.text.toString() + "\n Contact Type: Email" + "\n Contact Email: $contactValue")
                            } else {
                                viewModel.reportIssue(binding.descriptionField.text.toString() + "\n Contact Type: Acme Support")
                            }
                        }
                    }

                } else {
                    if (bundle.getString("RIGHT_BUTTON_KEY") == "CANCEL_BUTTON") {
                        navigateToReportIssue()
                    }
                }
            } else {
                if (bundle.containsKey("LEFT_BUTTON_KEY")) {
                    if (bundle.getString("LEFT_BUTTON_KEY") == "DISMISS_BUTTON") {
                        navigateToReportIssue()
                    }
                }
            }
        }
        // setting the adapter to autocomplete text view
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            resources.getStringArray(R.array.ContactArray)
        )
        // Entries of ContactArray are read by position in onContactTypeSelected: 0 is the phone
        // entry, 1 the email entry, and 2 needs no input.
        binding.dropdown.setAdapter(adapter)
        // on selecting item set up values
        binding.dropdown.onItemClickListener =
            ReportIssueItemClickListener(this, binding.dropdown)

        // Validate phone number field
        binding.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Empty text also fails the pattern below, so an empty field always ends invalid.
                if (editable != null && editable.isEmpty()) {
                    contactValid = false
                }
                val text = editable?.toString()
                if (text != null) {
                    // The number must be written exactly as "(555)123-4567"; "(555) 123-4567" or
                    // "5551234567" fail to match.
                    val phonePattern = Regex("^\\(\\d{3}\\)\\d{3}-\\d{4}$")
                    when {
                        phonePattern.matches(text) -> {
                            contactValid = true
                            contactValue = text
                        }
                        else -> {
                            contactValid = false
                            // If user intended phone input (e.g. typed 10 digits) format it
                            if (text.digitsOnly().length == 10) {
                                binding.inputPhoneNumber.setText(
                                    viewModel.formatPhoneNumber(text.digitsOnly())
                                )
                                // setText puts the cursor at the start, so it is moved back to the
                                // end to let typing continue.
                                binding.inputPhoneNumber.setSelection(binding.inputPhoneNumber.length())
                                // contactValue is set here again, after the nested call, from the
                                // field's final text.
                                contactValue = binding.inputPhoneNumber.text?.toString()
                            }
                        }
                    }
                    // Runs for every non-null edit, whether or not the number matched.
                    updateSubmitButton()
                }
            }
        })
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()

                // A non-empty invalid address sets the field error, marks the contact invalid and
                // returns before the branches below.
                if (text.isNotEmpty()) {
                    if (!viewModel.isValidEmail(text)) {
                        binding.inputEmail.error = "Invalid email address."
                        contactValid = false
                        updateSubmitButton()
                        return
                    }
                }
                // Clearing the field marks the contact invalid but keeps any error already shown
                // and keeps the old contactValue.
                if (text.isEmpty()) {
                    contactValid = false
                    updateSubmitButton()
                } else {
                    binding.inputEmail.error = null
                    contactValid = true
                    contactValue = text
                    updateSubmitButton()
                }
            }
        })
        // Set before any typing; the watcher below replaces it with the count left.
        binding.errorText.text = resources.getString(R.string.character_limit, 0)
        binding.descriptionField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    updateSubmitButton()
                    // Shows how many characters remain out of 200, for example 150 typed gives 50;
                    // it goes negative past 200, since nothing here caps the input.
                    val limit = 200 - editable.length
                    binding.errorText.text =
                        requireContext().getString(R.string.character_limit, limit)
                }
            }
        })

        binding.uploadButtonGroup.visibility = View.GONE
        binding.rootView.setOnClickListener(TapReportIssueClickListener(this, 0))
        binding.remove1.setOnClickListener(ReportIssueClickListener(this, 0))
        binding.remove2.setOnClickListener(ClickListener(6, this))
        binding.remove3.setOnClickListener(DialogClickListener(this, 4))
        binding.toggleButton.setOnClickListener(TapReportIssueClickListener(this, 1))
        // updateSubmitButton enables and fades toggleButton, not this button, so only
        // toggleButton's state follows form validity.
        binding.submitButton.setOnClickListener(ReportIssueClickListener(this, 1))
        viewModel.reportResult.observe(
            viewLifecycleOwner,
            DialogObserver(0, this)
        )

    }

    fun navigateToReportIssue() {
        findNavController().navigate(
            ActionReportIssue(R.id.tap_report_issue_to_report_issue)
        )
    }

    companion object {
        /**
         * The dropdown position of the phone entry; positions 1 and 2 are compared as plain
         * numbers in onContactTypeSelected.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Static entry points that forward to instance methods for callers holding only the
         * fragment. Each one does what its target method does, not what its own name suggests, and
         * none of them reaches clearSecondImage.
         */
        @JvmStatic
        fun onCloseClicked(fragment: TapReportIssueFragment) = fragment.clearFirstImage()

        @JvmStatic
        fun onSubmitClicked(fragment: TapReportIssueFragment) = fragment.showCancelDialog()

        @JvmStatic
        fun onButtonClicked(fragment: TapReportIssueFragment) = fragment.clearThirdImage()

        @JvmStatic
        fun onIssueTypeSelected(fragment: TapReportIssueFragment, textView: AutoCompleteTextView, position: Int) =
            fragment.onContactTypeSelected(textView, position)
    }

    /**
     * Public field shared by both send paths; it is null until the first send and keeps the last
     * dialog afterwards.
     */
    @JvmField var loadingDialog: Dialog? = null

    fun dismissSheet() = dismiss()

    /** Sends the form: the loading screen, then the report with the chosen contact. */
    fun submitReport() = lifecycleScope.launch {
        loadingDialog = Dialog(requireContext(), R.style.Theme_Dialog_FullScreen).apply {
            setContentView(LayoutInflater.from(requireContext()).inflate(R.layout.loading_screen_layout, null))
            setCancelable(false)
            show()
        }
        val description = binding.descriptionField.text.toString()
        // Builds the same message as the try-again branch in onViewCreated, so a change to either
        // format must be made in both places.
        viewModel.reportIssue(when (viewModel.contactType) {
            "Phone number" -> "$description\n Contact Type: Phone\n Contact Number: $contactValue"
            "Email Address" -> "$description\n Contact Type: Email\n Contact Email: $contactValue"
            else -> "$description\n Contact Type: Acme Support"
        })
    }

    /**
     * The button ids passed here are the values the result listener in onViewCreated compares. A
     * CANCEL_BUTTON result under RIGHT_BUTTON_KEY navigates away, while CONTINUE_REPORT_BUTTON
     * matches no branch there, so the sheet stays open.
     */
    fun showCancelDialog() {
        findNavController().navigate(
            ActionGlobalTwoCtaDialog(
                getString(R.string.cancel_reporting),
                getString(R.string.are_you_sure_to_cancel_report),
                getString(R.string.continue_report),
                getString(R.string.yes_cancel_report),
                "CANCEL_BUTTON",
                "CONTINUE_REPORT_BUTTON",
                true,
                null
            )
        )
    }

    fun clearFirstImage() {
        binding.thumbnail1.setImageURI(null)
        binding.thumbnail1.visibility = View.GONE
        binding.remove1.visibility = View.GONE
        // Removing index 0 shifts later URIs down, e.g. [a, b, c] becomes [b, c], but thumbnails 2
        // and 3 keep their images until the next pick redraws them. A null entry stays in place.
        if (attachedImages.size >= 1 && attachedImages[0] != null) {
            attachedImages.removeAt(0)
        }
    }

    fun clearSecondImage() {
        binding.thumbnail2.setImageURI(null)
        binding.thumbnail2.visibility = View.GONE
        binding.remove2.visibility = View.GONE
        // Needs at least two entries, and the second must be non-null; otherwise only the views
        // are hidden.
        if (attachedImages.size >= 2 && attachedImages[1] != null) {
            attachedImages.removeAt(1)
        }
    }

    fun clearThirdImage() {
        binding.thumbnail3.setImageURI(null)
        binding.thumbnail3.visibility = View.GONE
        binding.remove3.visibility = View.GONE
        // Needs a third non-null entry; otherwise only the views are hidden and the list is
        // unchanged.
        if (attachedImages.size >= 3 && attachedImages[2] != null) {
            attachedImages.removeAt(2)
        }
    }

    // handling the autocomplete text view click events
    fun onContactTypeSelected(acTextView: AutoCompleteTextView, i: Int) {
        contactTypeSelected = true
        binding.inputLayout.isHintEnabled = false
        // Only one contact field is visible at a time; position 2 hides both.
        binding.inputPhoneNumber.visibility = if (i == DEFAULT_INDEX) View.VISIBLE else View.GONE
        binding.inputEmail.visibility = if (i == 1) View.VISIBLE else View.GONE
        if (i == DEFAULT_INDEX) {
            // The number already in the field is checked again, as typing it would.
            binding.inputPhoneNumber.setText(binding.inputPhoneNumber.text)
        } else if (i == 1) {
            // Text already in the email field is not checked again here, so the user must edit it
            // before the contact counts as valid.
            contactValid = false
            binding.inputEmail.requestFocus()
        } else if (i == 2) {
            // Position 2 needs no input, so the contact is valid as soon as it is picked.
            contactValid = true
        }
        // The adapter item text becomes the contact type that the send paths compare against
        // "Phone number" and "Email Address".
        viewModel.contactType = acTextView.adapter.getItem(i).toString()

        updateSubmitButton()
    }

    // MAKE SUBMIT BUTTON ACTIVE AFTER DESCRIPTION AND CONTACT TYPE SELECTED
    fun updateSubmitButton() {
        // The value named email holds the description text. If that text is null, the button keeps
        // its current state.
        val email = binding.descriptionField.text?.toString() ?: return
        // For example, "abcd" with a picked type and a valid contact enables the button, while
        // "abc" keeps it disabled at 0.4 alpha.
        val isEnabled = email.length >= 4 && contactTypeSelected && contactValid
        binding.toggleButton.isEnabled = isEnabled
        binding.toggleButton.alpha = if (isEnabled) 1f else 0.4f
    }
}
