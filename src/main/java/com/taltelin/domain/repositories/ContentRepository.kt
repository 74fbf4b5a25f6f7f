/*
 * Suspending lookups of content: an article by UUID, the UUID string for a WCM path, and a great
 * person by name.
 */
package com.taltelin.domain.repositories

import com.taltelin.domain.models.Article
import com.taltelin.domain.models.people.GreatPerson
import java.util.UUID

interface ContentRepository {

  suspend fun getArticle(uuid: UUID): Article

  suspend fun getUUIDFromWCMPath(path: String): String

  suspend fun findGreatPerson(name: String): GreatPerson
}
