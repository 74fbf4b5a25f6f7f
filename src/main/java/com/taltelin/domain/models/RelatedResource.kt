/*
 * Declares the parcelable shape of a linked resource: an optional URI, a title and a description.
 */
package com.taltelin.domain.models

import android.os.Parcelable
import java.net.URI

interface RelatedResource : Parcelable {
    open val uri: URI?
    open val title: String
    open val description: String
}
