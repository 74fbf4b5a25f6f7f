package com.taltelin.domain.repositories

interface ShareRepository {

  /**
   * Shares the content with each person; -1 when a share fails.
   */
  suspend fun shareContent(
    contentId: String,
    personIds: List<String>,
    subject: String,
    messageTypeId: String,
    comment: String,
    personName: String
  ): Int
}
