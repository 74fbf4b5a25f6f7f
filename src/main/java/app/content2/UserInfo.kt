/*
 * Holds a signed-in user's identity as a FacetFilter, filled from an MSAL account's token claims.
 * Null claims, or a missing or non-string euid, name or preferred_username claim, make the
 * constructor throw. The division, location and jobcode claims fall back to defaults instead, with
 * division defaulting to "060". store is the trimmed location. division resolves the code on every
 * read and yields Corporate whenever the lookup throws.
 */
package app.content2

import com.taltelin.domain.models.Division
import com.microsoft.identity.client.IAccount
import filter.FacetFilter

data class UserInfo(override val euid: String, override val fullName: String, override val email: String, override val divisionCode: String, override val location: String, val store: String, override val jobCode: String): FacetFilter {

    // Every value is read from the account's token claims; optional ones fall back to defaults
    constructor(account: IAccount) : this(
        euid = requireNotNull(account.claims)["euid"] as String,
        fullName = requireNotNull(account.claims)["name"] as String,
        email = requireNotNull(account.claims)["preferred_username"] as String,
        divisionCode = requireNotNull(account.claims)["division"] as? String ?: "060",
        location = requireNotNull(account.claims)["location"] as? String ?: "",
        store = (requireNotNull(account.claims)["location"] as? String)?.trim() ?: "",
        jobCode = requireNotNull(account.claims)["jobcode"] as? String ?: ""
    )

    override val division: Division
        get() = runCatching {
            Division.findByCode(divisionCode)
        }.getOrElse { Division.Corporate }
}
