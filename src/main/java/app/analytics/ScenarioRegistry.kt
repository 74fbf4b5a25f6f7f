package app.analytics

import android.util.Log
import com.taltelin.analytics.MetaData
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.AuthenticateMe
import com.taltelin.analytics.scenarios.CustomerFacingServiceError
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.scenarios.InternalSearch
import com.taltelin.analytics.scenarios.NonCustomerFacingServiceError
import com.taltelin.analytics.scenarios.PageView
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.UserConstraintError

/**
 * Combines the metadata and host capabilities needed by behavioral analytics.
 * The analytics serializers are registered when the companion is first used.
 */
interface ScenarioRegistry : MetaDataProvider, AnalyticsHost {
    /**
     * Hook that the default optionalMetaDataValue() runs before it returns null.
     */
    fun onReset()

    // Calls onReset() and supplies no value unless overridden.
    fun optionalMetaDataValue(): String? {
        onReset()
        return null
    }

    /**
     * Reading any member here initializes the companion, which evaluates BEGIN and so runs begin()
     * once per class load; BEGIN itself is Unit.
     */
    companion object {

        /**
         * Registers the MetaData serializer and the ScenarioData serializers.
         */
        fun begin() {
            Log.d("BAConfig", "Initializing Behavioral Analytics Serialization")

            // Register MetaData serializer
            MetaData.serializer = com.taltelin.analytics.definitions.MetaData.serializer()

            // Register ScenarioData polymorphic serializers
            ScenarioData.registerSerializer("user-constraint-error", UserConstraintError.serializer())
            // The string keys identify each scenario type in serialized form, so keep them unique
            // and unchanged.
            ScenarioData.registerSerializer("customer-facing-service-error", CustomerFacingServiceError.serializer())
            ScenarioData.registerSerializer("page-view", PageView.serializer())
            ScenarioData.registerSerializer("display-alert", DisplayAlert.serializer())
            ScenarioData.registerSerializer("non-customer-facing-service-error", NonCustomerFacingServiceError.serializer())
            ScenarioData.registerSerializer("authenticate-me", AuthenticateMe.serializer())
            ScenarioData.registerSerializer("start-navigate", StartNavigate.serializer())
            ScenarioData.registerSerializer("internal-search", InternalSearch.serializer())
        }

        /**
         * Runs [begin] once, when the companion is initialized.
         */
        val BEGIN = begin()
    }
}
