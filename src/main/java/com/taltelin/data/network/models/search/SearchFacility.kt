/*
 * Turns one search result's facet properties into a domain facility. A custom serializer decodes
 * the XML as SearchResultXml, reads its property map and builds the data class from named keys.
 * Required keys throw IllegalArgumentException when absent, while phone, open status and store
 * link become null when their inputs are missing or don't match. Open status is computed from the
 * current clock in the facility's own UTC offset, so the same XML can decode to different statuses
 * at different times.
 */
package com.taltelin.data.network.models.search

import android.net.Uri
import com.taltelin.domain.models.search.SearchFacility.OpenStatus
import com.taltelin.domain.utils.nullIfBlank
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@Serializable(with = SearchFacility.Companion.SearchFacilitySerializer::class)
data class SearchFacility(
    override val name: String,
    val streetAddress: String,
    override val city: String,
    override val state: String,
    override val zipCode: String,
    override val divisionCode: String,
    override val phoneNumber: String?,
    val storeOpenStatus: OpenStatus?,
    val storeLocationUrl: Uri?,
) : com.taltelin.domain.models.search.SearchFacility() {

    /**
     * The domain getters read the constructor fields, so address, openStatus and uri are fixed
     * once deserialization has built the object.
     */
    override val address: String
        get() = streetAddress

    override val openStatus: OpenStatus?
        get() = storeOpenStatus

    override val uri: Uri?
        get() = storeLocationUrl

    override fun toString(): String {
        return "SearchFacility(" +
                "name=$name, " +
                "streetAddress=$streetAddress, " +
                "city=$city, " +
                "state=$state, " +
                "zipCode=$zipCode, " +
                "divisionCode=$divisionCode, " +
                "phoneNumber=$phoneNumber, " +
                "storeOpenStatus=$storeOpenStatus, " +
                "storeLocationUrl=$storeLocationUrl)"
    }

    companion object {

        /**
         * Only facility types in this list, compared after uppercasing, get a store location link.
         */
        private var facilityTypes = listOf(
            "RETAIL STORE",
            "CONVENIENCE",
            "JEWELRY",
            "SUPER FOOD",
            "MARKETPLACE",
            "ONE STOP SHOPPING",
            "CONVENTIONAL FOOD",
            "FRESH FARE",
            "GAS STATION",
            "GROCERY",
            "MINI-COMBO",
            "SMALL FORMAT",
            "NATURAL FORMAT",
        )

        // Indexed by Calendar.DAY_OF_WEEK (1 = Sunday)
        private val daysOfWeek  = arrayOf(
            "",
            "SUN",
            "MDY",
            "TUE",
            "WED",
            "THU",
            "FRI",
            "SAT",
        )

        object SearchFacilitySerializer : KSerializer<SearchFacility> {
            // Reuses SearchResultXml's descriptor so the format reads the same XML structure that
            // deserialize then decodes.
            override val descriptor: SerialDescriptor = SearchResultXml.serializer().descriptor

            override fun serialize(encoder: Encoder, value: SearchFacility) {
                // The serializer works in one direction only: writing a facility always throws.
                throw UnsupportedOperationException()
            }

            override fun deserialize(decoder: Decoder): SearchFacility {
                val searchResult = decoder.decodeSerializableValue(SearchResultXml.serializer())

                // Values pass through nullIfBlank, so a missing key and a value it maps to null
                // are treated the same by the checks below.
                val propMap = searchResult.propertyMap.mapValues { it.value.nullIfBlank() }

                val name = propMap["FACILITY_NAME"] ?: throw IllegalArgumentException("no name ")
                val streetAddress =
                    propMap["FACILITY_ADDRESS"] ?: throw IllegalArgumentException("no street address ")
                val city = propMap["FACET_CITY"] ?: throw IllegalArgumentException("no city ")
                val state = propMap["FACILITY_STATE"] ?: throw IllegalArgumentException("no state ")
                val zipCode = propMap["ZIP_CODE"] ?: throw IllegalArgumentException("no zipcode ")
                // This key is read again for the link below.
                val divisionCode = propMap["FACET_DIVISON_NUMBER"] ?: throw IllegalArgumentException("")
                val phoneNumber = propMap["PHONE_NO_FORMAT1"]

                // Captures the character after "UTC" plus hh:mm, so "(UTC-05:00) ..." yields
                // "-05:00". Text without this prefix leaves timezoneInfo null, and then openStatus
                // is null too.
                val timezoneregex = "^\\(UTC(.\\d\\d:\\d\\d)\\)".toRegex()
                val timezoneInfo =
                    propMap["TMZ_DSC_TX"]
                        ?.let { timezoneregex.find(it) }
                        ?.let {
                            // Builds a calendar in "GMT-05:00" style and sets it to now, so day
                            // and time are read in the facility's offset rather than the device's.
                            Calendar.Builder().setTimeZone(TimeZone.getTimeZone("GMT${it.groups[1]?.value}"))
                                .build().also { c -> c.time = Date() }
                        }

                val openStatus =
                    timezoneInfo
                        ?.let {
                            val todayIndex = it.get(Calendar.DAY_OF_WEEK)
                            // For Tuesday, DAY_OF_WEEK is 3, which selects "TUE" and the keys
                            // STO_OPN_TUE_TM and STO_CLO_TUE_TM. The hours are paired with the
                            // calendar for the next step.
                            propMap["STO_OPN_${daysOfWeek[todayIndex]}_TM"] to propMap["STO_CLO_${daysOfWeek[todayIndex]}_TM"] to it
                        }
                        ?.let { (hours, tz) ->
                            val (open, close) = hours
                            if (open != null && close != null){
                                // Zero-padded four-digit time, for example 9:05 becomes "0905". It
                                // is compared to open and close as strings, so it only orders
                                // correctly against values in the same form.
                                val currentTime = String.format("%02d%02d", tz.get(Calendar.HOUR_OF_DAY), tz.get(Calendar.MINUTE))
                                when {
                                    // Equal open and close times are read as open around the
                                    // clock.
                                    open == close -> {
                                        OpenStatus.TWENTYFOUR_HOUR
                                    }

                                    open < close ->{
                                        when {
                                            // Both ends are inclusive: with open "0800" and close
                                            // "2100", "0800" and "2100" both give OPEN.
                                            currentTime < open -> {
                                                OpenStatus.CLOSED
                                            }
                                             currentTime > close -> {
                                                OpenStatus.CLOSED
                                            }
                                            else -> {
                                                OpenStatus.OPEN
                                            }
                                        }
                                    }

                                    // Opening hours span midnight
                                    currentTime > open -> {
                                        // When open is later than close, for example "2200" to
                                        // "0600": "2300" passes this test, "0300" passes the next
                                        // one, and "1200" falls through to CLOSED.
                                        OpenStatus.OPEN
                                    }
                                    currentTime < close -> {
                                        OpenStatus.OPEN
                                    }
                                    else -> {
                                        OpenStatus.CLOSED
                                    }
                                }
                            }
                            else {
                                // If either time is missing for today, the status is left unknown
                                // rather than closed.
                                null
                            }
                        }

                val facilityType = propMap["FACET_FACILITY_TYPE"]
                val identifier1 = propMap["FACET_DIVISON_NUMBER"]
                val identifier2 = propMap["FACILITY_NO"]
                val uri = if (!facilityType.isNullOrEmpty() && facilityTypes.contains(facilityType.uppercase())){
                    // Both identifiers must parse as Int. The second one is cut to its first five
                    // characters in the path, so "123456" becomes "12345".
                    if (!identifier1.isNullOrEmpty() && identifier1.toIntOrNull() != null && !identifier2.isNullOrEmpty() && identifier2.toIntOrNull() != null){
                        Uri.parse("https://www.grocer.example/stores/details/$identifier1/${identifier2.take(5)}")
                    }
                    else null
                }
                else null

                // Only the fields computed above are passed in; the facility type and facility
                // number are used just for the link.
                return SearchFacility(
                    name = name,
                    streetAddress = streetAddress,
                    city = city,
                    state = state,
                    zipCode = zipCode,
                    divisionCode = divisionCode,
                    phoneNumber = phoneNumber,
                    storeOpenStatus = openStatus,
                    storeLocationUrl = uri
                )
            }
        }
    }
}
