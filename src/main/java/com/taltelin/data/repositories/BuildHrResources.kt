/*
 * Maps every HRResources value to a BriraTecItem, passing the title twice. A path that is a valid
 * URL becomes the uri; otherwise a non-empty path stays the in-app path, and the last argument is
 * true when either of the two is set.
 */
package com.taltelin.data.repositories

import android.webkit.URLUtil
import com.taltelin.data.models.HRResources
import briratec.BriraTecItem
import kotlinx.coroutines.flow.first

suspend fun buildHrResources(
    repository: DivisionRepositoryImpl,
): List<BriraTecItem> = HRResources.values().map { resourceItem ->
    val uri = resourceItem.getPath().takeIf { path -> URLUtil.isValidUrl(path) }
    val path = resourceItem.getPath().takeIf { path -> uri == null && path.isNotEmpty() }
        ?.run {
            val division = if (this == ".human_resources.learning_and_development") {
                // Suspends until selectedDivision yields a value; other paths never wait on it.
                repository.selectedDivision.first()
            } else {
                null
            }
            // Division 850 links to education and training instead.
            when {
                division?.primaryDivisionCode == "850" -> ".human_resources.education_and_training"
                else -> this
            }
        }
    BriraTecItem(
        resourceItem.getTitle(),
        resourceItem.getTitle(),
        resourceItem.getImage(),
        path,
        uri,
        uri != null || path != null,
    )
}
