/*
 * Describes the JSON body sent to save an associate's alert settings, combining identity, division
 * and location codes, alert type and language, and personal and business contact details.
 */
package com.taltelin.data.network.models

import com.taltelin.domain.models.AssociateAlertLanguage
import com.taltelin.domain.models.AssociateAlertType
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serializers.LanguageSerializer

/**
 * Several property names differ from their JSON keys, e.g. optedIntoAlerts is sent as
 * optInOutChanged and euid as uuid; language is encoded by LanguageSerializer, and only homePhone,
 * businessMobile and businessPhone may be null.
 */
@Serializable
data class SaveAssociateAlertRequest(
    val dataFound: Boolean,
    @SerialName("optInOutChanged") val optedIntoAlerts: Boolean,
    @SerialName("uuid")  val euid: String,
    val fullName: String,
    @SerialName("division")  val divisionCode: String,
    @SerialName("location")   val locationCode: String,
    @SerialName("type") val type: AssociateAlertType,
    @Serializable(with = LanguageSerializer::class) val language: AssociateAlertLanguage,
    val personalEmail: String,
    val personalMobile: String,
    @SerialName("email") val businessEmail: String,
    val homePhone: String?,
    val businessMobile: String?,
    val businessPhone: String?
)
