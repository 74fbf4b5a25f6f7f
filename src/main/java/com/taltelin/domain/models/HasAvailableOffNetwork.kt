/*
 * Filters a list of flaggable items: when on network every item is kept, and when off network only
 * items whose isActive is true remain.
 */
package com.taltelin.domain.models

import androidx.annotation.Keep
import app.schedule.Flaggable

@Keep
suspend fun <T : Flaggable> List<T>.filterAvailable(isOnNetwork: Boolean): List<T> {
    return filterNot { !it.isActive && !isOnNetwork }
}
