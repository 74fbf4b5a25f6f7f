package com.taltelin.data.network.models.wrappers

import com.taltelin.data.network.models.Contact
import kotlinx.serialization.Serializable
import com.taltelin.domain.models.people.Contact as DomainContact

// Exposes the contacts as a read-only list of domain contacts.
@Serializable
data class ContactsResponse(
    val contact: List<Contact>
) : List<DomainContact> by contact
