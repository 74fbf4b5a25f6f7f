/*
 * Exposes the in-network state as a flow. isItemAvailable returns true for active items and
 * otherwise suspends until the flow's first emission.
 */
package com.taltelin.domain.repositories

import app.schedule.Flaggable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

interface InNetworkRepository {

  fun observeInNetwork(): Flow<Boolean>

  suspend fun isItemAvailable(item: Flaggable): Boolean {
    return when {
      item.isActive -> true
      else -> observeInNetwork().first()
    }
  }

}
