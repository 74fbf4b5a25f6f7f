package com.taltelin.domain.repositories

import filter.FacetFilter
import media.resource.MediaResourceGroup

interface NotificationsRepository {

  /**
   * The group's name is the unread count, its resources the notifications.
   */
  suspend fun fetchShareNotifications(facetFilter: FacetFilter, dataIndex: String): MediaResourceGroup
}
