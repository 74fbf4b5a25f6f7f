/*
 * Defines the parcelable news item contract, which combines dating and flagging with an optional
 * id, summary, links, author and keyword lists, and a division.
 */
package com.taltelin.domain.models

import android.os.Parcelable
import app.schedule.DatedItem
import app.schedule.Flaggable
import java.net.URL
import java.time.LocalDate
import java.util.UUID

interface News : Parcelable, DatedItem, Flaggable {
    open val uuid: UUID?
    override val title: String
    open val summary: String?
    open val url: URL?
    override val date: LocalDate
    open val authors: List<String>?
    open val keywords: List<String>?
    // The article list's names for the topic and format categories.
    val topics: List<String>? get() = authors
    /**
     * Like topics, which returns authors, this getter returns keywords unchanged unless an
     * implementation overrides it.
     */
    val formats: List<String>? get() = keywords
    open val sourceUrl: URL?
    open val division: Division?
}
