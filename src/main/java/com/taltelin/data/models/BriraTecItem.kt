/*
 * Serializable record holding a title, an image name and a path string.
 */
package com.taltelin.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BriraTecItem (
   val title : String,
   val image : String,
   val path : String
)
