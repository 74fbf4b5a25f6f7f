/*
 * Serializable wrapper holding the list of BriraTecItem entries under resources.
 */
package com.taltelin.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BriraTecModel(val resources: List<BriraTecItem>)
