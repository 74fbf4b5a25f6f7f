/*
 * Shares one piece of content with a list of people by sending one request per person in list
 * order. If any request fails, the loop stops and -1 is returned, although earlier requests have
 * already been sent. Cancellation is rethrown instead.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.data.network.models.share.ShareContent
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import com.taltelin.domain.repositories.ShareRepository

internal class ShareRepositoryImpl(
        private val api: ApiService,
        coroutineDispatcher: CoroutineDispatcher
) : ShareRepository {
    override suspend fun shareContent(
            contentId: String,
            personIds: List<String>,
            subject: String,
            messageTypeId: String,
            comment: String,
            personName: String
    ): Int = try {
        personIds.forEach { personId ->
            api.shareContent(
                    ShareContent(contentId, personId, subject, messageTypeId, comment, personName)
            )
        }

        // Random is seeded with a fixed 0, so every successful call returns the same number.
        Random(0).nextInt()
    } catch (e: CancellationException) {
        // Rethrown before the general catch so that cancellation still stops the caller instead of
        // becoming -1.
        throw e
    } catch (e: Exception) {
        -1
    }
}
