/*
 * Holds one validation failure as a path and a reason, both parcelable and serializable.
 */
package com.taltelin.analytics

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ValidationError constructor(val path: String, val reason: String) : Parcelable
