package app.injection;

import android.content.Context;
import android.util.Log;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.review.ReviewException;
import com.taltelin.feed.activities.MainActivity;

import callbacks.TaskCompleteCallback;
import executors.MainThreadExecutor;
import functions.UnaryFunction;
import inappreview.ReviewFlowRequest;
import inappreview.ReviewService;
import listeners.SourceCleanupListener;
import playservice.ConnectTask;
import playservice.PlayLogger;
import playservice.ServiceConnector;
import tasks.CompleteListener;
import tasks.CompletionEntry;
import tasks.SuccessListener;
import tasks.TaskFactory;
import tasks.TaskHandle;
import tasks.TaskImpl;
import tasks.TaskRunners;
import tasks.TaskSource;

import java.util.concurrent.TimeUnit;

/**
 * owner is a UnaryFunction when used for onSuccess and a MainActivity when used for onComplete.
 * Using the wrong one throws ClassCastException.
 */
public final class ReviewPromptListener implements NavigationBarView.a_2, SuccessListener, CompleteListener {

    public final Object owner;

    public ReviewPromptListener(Object owner) {
        this.owner = owner;
    }
    @Override
    public final void onSuccess(Object result) {
        ((UnaryFunction) owner).invoke(result);
    }

    @Override
    public final void onComplete(TaskHandle task) {
        MainActivity activity = (MainActivity) owner;
        if (task.isSuccessful()) {
            // Counts this open as the stored count plus one, with a missing entry treated as 0, so
            // the first successful completion stores 1.
            int openCount = activity.getAppPreferences().getPrefs().getInt("app_open_counter", 0) + 1;
            activity.getAppPreferences().setAppOpenCount(openCount);
            double minOpenCount = activity.remoteConfig.getDouble("appOpenCount");
            // The remote value is in days and is turned into seconds: 2 days gives 48 hours, and
            // 48 × 60 × 60 = 172800 seconds.
            double minHours = activity.remoteConfig.getDouble("daysSinceDownloaded") * 24;
            double sixty = 60;
            double minSeconds = minHours * sixty * sixty;
            Log.d("Main", "remote config showReviewDialog: " + minOpenCount + " " + minSeconds);
            // Runs before day_of_first_login is read below.
            activity.updateFirstLoginDay();
            // A stored first-login time of 0 skips the prompt completely.
            if (activity.getAppPreferences().getPrefs().getLong("day_of_first_login", 0L) != 0L && openCount != 0) {
                long elapsed = System.currentTimeMillis()
                        - activity.getAppPreferences().getPrefs().getLong("day_of_first_login", 0L);
                long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsed);
                // Both thresholds must be met. toSeconds truncates, so 59999 ms counts as 59
                // seconds.
                if (openCount >= minOpenCount && elapsedSeconds >= minSeconds) {
                    Log.d("Main", "showReviewDialog: REVIEW SHOWN");
                    Context applicationContext = activity.getApplicationContext();
                    // Falls back to the activity when there is no application context.
                    Context context = applicationContext == null ? activity : applicationContext;
                    com.google.android.play.core.review.b_2 reviewManager =
                            new com.google.android.play.core.review.b_2(new ReviewService(context));
                    ReviewService service = reviewManager.a;
                    PlayLogger logger = ReviewService.LOG;
                    logger.info("requestInAppReview (%s)", service.packageName);
                    TaskImpl reviewFlow;
                    // With no service connection the flow is an already-failed task carrying
                    // ReviewException, and the callback below still receives it.
                    if (service.connection == null) {
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore",
                                    PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version",
                                    args));
                        }
                        reviewFlow = TaskFactory.forException(new ReviewException());
                    } else {
                        TaskSource source = new TaskSource<>();
                        ServiceConnector connector = service.connection;
                        ReviewFlowRequest request = new ReviewFlowRequest(service, source, source);
                        // Registers the source with the connector and attaches a cleanup listener
                        // on the main thread. notifyIfComplete covers a task that has already
                        // finished.
                        synchronized (connector.lock) {
                            connector.pendingSources.add(source);
                            TaskImpl sourceTask = source.task;
                            SourceCleanupListener cleanup = new SourceCleanupListener(connector, source);
                            MainThreadExecutor executor = TaskRunners.MAIN_THREAD;
                            sourceTask.listeners.add(new CompletionEntry(executor, cleanup));
                            sourceTask.notifyIfComplete();
                        }
                        synchronized (connector.lock) {
                            // getAndIncrement counts connect requests; a previous count above zero
                            // only logs that a connection exists.
                            if (connector.connectCount.getAndIncrement() > 0) {
                                PlayLogger connectorLogger = connector.logger;
                                Object[] args = new Object[0];
                                if (Log.isLoggable("PlayCore", 3)) {
                                    Log.d("PlayCore", PlayLogger.format(connectorLogger.tag, "Already connected to the service.", args));
                                }
                            }
                        }
                        ConnectTask connectTask = new ConnectTask(connector, source, request);
                        // The connect and request work runs on the connector's handler, not on
                        // this thread.
                        connector.getHandler().post(connectTask);
                        reviewFlow = source.task;
                    }
                    TaskCompleteCallback callback = new TaskCompleteCallback(4, reviewManager, activity);
                    MainThreadExecutor mainExecutor = TaskRunners.MAIN_THREAD;
                    // The task may already be complete when the callback is added, and
                    // notifyIfComplete delivers it in that case.
                    reviewFlow.listeners.add(new CompletionEntry(mainExecutor, callback));
                    reviewFlow.notifyIfComplete();
                }
            }
        }
    }
}
