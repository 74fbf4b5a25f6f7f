/*
 * Adds a contacts section to an Epoxy controller: a header model, then one contact binding model
 * per contact filled from its fields.
 */
package com.taltelin.feed.utils

import android.content.Context
import app.feed.models.ContactBindingModel
import app.feed.models.SectionHeaderModel
import com.airbnb.epoxy.ModelCollector
import com.taltelin.domain.models.people.Contact

object Preconditions {
    /** A page's contacts: its header, then one card per contact. No contacts add nothing. */
    fun addContactsSection(controller: ModelCollector, title: String, contacts: List<Contact>?, context: Context) {
        if (contacts.isNullOrEmpty()) return
        controller.add(SectionHeaderModel().text(title).id("contactsHeader"))
        // Ids follow list position (contact0, contact1, and so on), so they are unique within the
        // section but a contact that moves in the list gets a new id.
        contacts.forEachIndexed { index, contact ->
            controller.add(
                ContactBindingModel().setName(contact.fullName)
                    .setRole(contact.title)
                    .setDivision(contact.division.shortCode)
                    .setDivisionName(contact.divisionName)
                    .setLocation(contact.location)
                    .setPhoneNumber(contact.phone)
                    .setEmail(contact.email)
                    .setContentDescription(context.getString(com.taltelin.feed.R.string.department_contacts) + " " + contact.fullName)
                    .id("contact$index")
            )
        }
    }
}
