package com.taltelin.feed.viewmodels

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.data.network.interceptors.BasicAuthInterceptor
import com.taltelin.domain.repositories.UserRepository
import config.ApiConfig
import generators.IdGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class TapReportIssueViewModel(
    private val userRepository: UserRepository,
    private val idGenerator: IdGenerator,
) : ViewModel() {

    /** The chosen entry of R.array.ContactArray. */
    var contactType: String = ""

    /** The reference number of the last report, or null when it failed. */
    val reportResult = MutableLiveData<String?>()

    /** Signs the ticket service's requests with the user's token, as the backend's are. */
    private val client = OkHttpClient.Builder().addInterceptor(BasicAuthInterceptor(userRepository)).build()

    /** Sends the report to the ticket service under a new reference number; the result is null when it fails. */
    fun reportIssue(description: String) {
        val reference = idGenerator.next()
        viewModelScope.launch {
            reportResult.value = runCatching { if (send(reference, description)) reference else null }.getOrNull()
        }
    }

    private suspend fun send(reference: String, description: String): Boolean = withContext(Dispatchers.IO) {
        val user = userRepository.accountState.first()
        val report = buildJsonObject {
            put("number", reference)
            put("description", description)
            put("euid", user?.euid)
            put("name", user?.fullName)
            put("email", user?.email)
        }
        val request = Request.Builder().url(ApiConfig().ticketUrl).header("use-authentication", "yes")
            .post(report.toString().toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().use { it.isSuccessful }
    }

    /** "5135550100" becomes "(513)555-0100". */
    fun formatPhoneNumber(digits: String): String =
        "(${digits.substring(0, 3)})${digits.substring(3, 6)}-${digits.substring(6)}"

    fun isValidEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
