/*
 * Carries the data for a sign-in or sign-out analytics scenario: which action happened, in which
 * component, on which feed page, and an optional data classification. Fixed scenario metadata sits
 * alongside as constant properties. The scenario name is exposed through ScenarioData. Validation
 * accepts every instance because each required field is an enum and the only optional one may be
 * null.
 */
package com.taltelin.analytics.scenarios

import app.analytics.ValidationSource
import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.FeedPageName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AuthenticateMe(
        val actionType: ActionType,
        val componentName: ComponentName,
        val pageName: FeedPageName,
        val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, ValidationSource {
    // Fixed scenario metadata; serialized only when it differs from these defaults
    val schemaVersion: String = "1.1.3"
    /**
     * Overrides the ScenarioData property with a constant, so every AuthenticateMe instance
     * reports "authenticate-me" whatever its field values.
     */
    override val scenarioName: String = "authenticate-me"
    val usageContext: String = "authenticate me"

    /**
     * Returns an empty list for any instance. There is no text field that could be blank, and
     * currentPath is ignored.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }

	/**
	 * Sign-in has attempt, success and silent values, while sign-out has only attempt and success.
	 */
	@Serializable
    enum class ActionType(private val value: String) {
        @SerialName("sign-in attempt")
        SignInAttempt("sign-in attempt"),
        @SerialName("sign-in success")
        SignInSuccess("sign-in success"),
        @SerialName("sign-in silently")
        SignInSilently("sign-in silently"),
        @SerialName("sign-out attempt")
        SignOutAttempt("sign-out attempt"),
        @SerialName("sign-out success")
        SignOutSuccess("sign-out success");

        /**
         * Returns the spaced wire string, so "$actionType" gives "sign-in attempt" rather than the
         * constant name.
         */
        override fun toString(): String {
            return value
        }
    }

	@Serializable
    enum class ComponentName(private val value: String) {
        @SerialName("sign in")
        SignIn("sign in"),
        @SerialName("sign out")
        SignOut("sign out");

        override fun toString(): String {
            return value
        }
    }

	/**
	 * The serial names keep their spaces and capitals, so the encoded value is exactly, for
	 * example, "Protected Health Information". Renaming a constant leaves the wire value
	 * unchanged.
	 */
	@Serializable
    enum class DataClassification(private val value: String) {
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information");

        override fun toString(): String {
            return value
        }
    }
}
