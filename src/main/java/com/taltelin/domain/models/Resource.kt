/*
 * Extends the related-resource contract with dating and flagging, adding an optional id, link,
 * format, headline and second description. The title and description stay non-null, as they are in
 * RelatedResource.
 */
package com.taltelin.domain.models

import app.schedule.DatedItem
import app.schedule.Flaggable
import java.time.LocalDate
import java.util.UUID

interface Resource : RelatedResource, DatedItem, Flaggable {
    open val uuid: UUID?
    open val link: String?
    open val format: String?
    open val headline: String?
    open val description2: String?
    override val title: String
    override val date: LocalDate
    override val isActive: Boolean
    override val description: String
}
