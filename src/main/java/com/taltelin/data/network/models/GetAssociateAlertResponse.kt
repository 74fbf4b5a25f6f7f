package com.taltelin.data.network.models

import com.taltelin.domain.models.AssociateAlertLanguage
import com.taltelin.domain.models.AssociateAlertType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.LanguageSerializer
import serializers.NullableStringSerializer
import serializers.TrimmedStringSerializer

/**
 * Response object for associate alert data.
 *
 * @property dataFound Whether data was found for the associate.
 * @property optedIntoAlerts Current alert opt-in status of associate.
 * @property euid Associate EUID.
 * @property type Type of alert.
 * @property language Language preference for receiving alerts.
 * @property fullName Full name of associate.
 * @property homePhone Home phone associate specified
 * @property personalEmail Personal email associate specified
 * @property personalMobile Personal mobile phone associate specified
 * @property businessMobile Business mobile phone of associate
 * @property businessPhone Business phone of associate
 * @property businessEmail Business email of associate
 * @property divisionCode Division code associate is assigned to.
 * @property locationCode Location code associate is assigned to.
 */
@Serializable
data class GetAssociateAlertResponse(
    val dataFound: Boolean,
    @SerialName("optInOutChanged")
    val optedIntoAlerts: Boolean,
    @SerialName("uuid")
    @Serializable(with = TrimmedStringSerializer::class)
    val euid: String,
    val type: AssociateAlertType,
    @Serializable(with = LanguageSerializer::class)
    val language: AssociateAlertLanguage,
    @Serializable(with = NullableStringSerializer::class)
    val fullName: String?,
    @Serializable(with = NullableStringSerializer::class)
    val homePhone: String?,
    @Serializable(with = NullableStringSerializer::class)
    val personalEmail: String?,
    @Serializable(with = NullableStringSerializer::class)
    val personalMobile: String?,
    @Serializable(with = NullableStringSerializer::class)
    val businessMobile: String?,
    @Serializable(with = NullableStringSerializer::class)
    val businessPhone: String?,
    @SerialName("email")
    @Serializable(with = NullableStringSerializer::class)
    val businessEmail: String?,
    @SerialName("division")
    @Serializable(with = NullableStringSerializer::class)
    val divisionCode: String?,
    @SerialName("location")
    @Serializable(with = NullableStringSerializer::class)
    val locationCode: String?
)
