/*
 * Describes a feed menu as a tree of parcelable entries, each with an id, a title, an optional
 * description and template, and child entries.
 */
package com.taltelin.domain.models

import android.os.Parcelable

interface FeedMenu {
    interface Entry : Parcelable {
        open val id: String
        open val title: String
        open val description: String?
        open val template: ContentTemplate?
        open val children: List<Entry>
    }
}
