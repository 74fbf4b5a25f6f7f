/*
 * Serves two roles depending on what owner is. As a success listener it forwards the result to
 * owner cast to Function1. As a completion listener it treats owner as MainActivity and decides
 * whether to request the in-app review flow. On each successful completion it bumps the stored
 * app-open counter, then requests the flow only when both remote-config thresholds are met.
 */
package app.injection;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.taltelin.feed.activities.MainActivity;

import callbacks.TaskCompleteCallback;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

public final class ReviewPromptListener implements OnSuccessListener, OnCompleteListener<Boolean> {

    public final Object owner;

    public ReviewPromptListener(Object owner) {
        this.owner = owner;
    }
    @Override
    public final void onSuccess(Object result) {
        ((Function1) owner).invoke(result);
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity activity = (MainActivity) owner;
        if (task.isSuccessful()) {
            // The counter is incremented and saved only when the task succeeded; a missing key
            // counts as 0, so the first run stores 1.
            int openCount = activity.appSharedPreferences.sharedPreferences().getInt("app_open_counter", 0) + 1;
            activity.appSharedPreferences.setAppOpenCounter(openCount);
            double minOpenCount = activity.remoteConfig.getDouble("appOpenCount");
            double minHours = activity.remoteConfig.getDouble("daysSinceDownloaded") * 24;
            double sixty = 60;
            // Converts the day threshold to seconds; for example, daysSinceDownloaded of 2 gives
            // 48 hours and 172800 seconds.
            double minSeconds = minHours * sixty * sixty;
            Log.d("Main", "remote config showReviewDialog: " + minOpenCount + " " + minSeconds);
            // Runs before day_of_first_login is read, so the check below sees any value it stores.
            activity.updateFirstLoginDay();
            if (activity.appSharedPreferences.sharedPreferences().getLong("day_of_first_login", 0L) != 0L && openCount != 0) {
                long elapsed = System.currentTimeMillis()
                        - activity.appSharedPreferences.sharedPreferences().getLong("day_of_first_login", 0L);
                long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsed);
                // Both thresholds must hold, and openCount is compared as a double against the
                // remote value.
                if (openCount >= minOpenCount && elapsedSeconds >= minSeconds) {
                    Log.d("Main", "showReviewDialog: REVIEW SHOWN");
                    Context applicationContext = activity.getApplicationContext();
                    Context context = applicationContext == null ? activity : applicationContext;
                    ReviewManager reviewManager = ReviewManagerFactory.create(context);
                    Task reviewFlow = reviewManager.requestReviewFlow();
                    TaskCompleteCallback callback = new TaskCompleteCallback(4, reviewManager, activity);
                    reviewFlow.addOnCompleteListener(callback);
                }
            }
        }
    }
}
