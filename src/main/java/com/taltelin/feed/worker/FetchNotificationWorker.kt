/*
 * Runs as a background coroutine job. It waits for the account state, fetches share notifications
 * filtered by it, and posts one silent, low-importance notification whose number is the count
 * parsed from the result's name. The channel is created on every run just before posting. The
 * notification always uses id 111, so each run replaces the one before it. The work reports
 * success unless a step throws.
 */
package com.taltelin.feed.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.taltelin.feed.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import filter.FacetFilter
import com.taltelin.domain.repositories.NotificationsRepository
import com.taltelin.domain.repositories.UserRepository

class FetchNotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository
) : CoroutineWorker(appContext, workerParams) {

    private val tag = FetchNotificationWorker::class.java.simpleName

    override suspend fun doWork(): Result {
        // Suspends until the account state flow gives its first non-null value; if the flow
        // completes without one, requireNotNull throws IllegalArgumentException out of doWork.
        val facetFilterList: FacetFilter = requireNotNull(userRepository.accountState.filterNotNull().firstOrNull())
        val mediaResourceGroup =
            notificationsRepository.fetchShareNotifications(facetFilterList, "notification")
        // toInt throws NumberFormatException when name is not numeric, which ends the work here; a
        // null name logs null and gives a notification number of 0.
        Log.d(tag, "doWork: count ${mediaResourceGroup.name?.toInt()}")
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(appContext)
        //Send notification
        var progress = mediaResourceGroup.name?.toInt() ?: 0
        notificationManagerCompat.apply {
            val notificationBuilder = NotificationCompat.Builder(applicationContext, "fetch_notification")
            notificationBuilder
                .setContentTitle("Syncing Notification...")
                .setTicker("Syncing Notification...")
                .setSmallIcon(R.drawable.ic_circle_small)
                .setSilent(true)
                .setOngoing(false)
                .setNumber(progress)
            val notificationMan =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
            val notificationChannel = NotificationChannel("fetch_notification", "WorkManagerApp",
                NotificationManager.IMPORTANCE_LOW)
            notificationChannel.setSound(
                null,
                null
            )
            // Configure the notification channel.
            notificationChannel.description = "WorkManagerApp Notifications"
            notificationChannel.setShowBadge(true)
            notificationMan.createNotificationChannel(notificationChannel)
            val notification: Notification = notificationBuilder.build()
            // notify resolves to notificationManagerCompat through apply, and the builder's
            // channel id "fetch_notification" matches the channel created just above.
            notify(111, notification)
        }
        return Result.success()
    }
}
