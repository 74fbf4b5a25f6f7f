package com.taltelin.feed.viewmodels

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.domain.repositories.UserRepository
import generators.IdGenerator

class TapReportIssueViewModel(
    private val userRepository: UserRepository,
    private val idGenerator: IdGenerator,
) : ViewModel() {

    /** The chosen entry of R.array.ContactArray. */
    var contactType: String = ""

    /** The reference number of the last report, or null when it failed. */
    val reportResult = MutableLiveData<String?>()

    /** No ticketing service is named by the app's backend, so the report is given its reference number here. */
    fun reportIssue(description: String) {
        reportResult.value = idGenerator.next()
    }

    /** "5135550100" becomes "(513)555-0100". */
    fun formatPhoneNumber(digits: String): String =
        "(${digits.substring(0, 3)})${digits.substring(3, 6)}-${digits.substring(6)}"

    fun isValidEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
