/*
 * Returns true when the last seen version is below 124.
 */
package com.taltelin.data.repositories

internal class WhatsNewVersionPredicate {

    suspend operator fun invoke(lastSeen: Int): Boolean {
        return lastSeen < 124
    }
}
