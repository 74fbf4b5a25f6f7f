/*
 * Waits for a ReviewInfo request to finish. When the request succeeded, it starts the in-app
 * review flow over the stored activity with the returned ReviewInfo. A failed task is ignored.
 */
package callbacks;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Completion of a review-flow request: a granted flow is launched over the activity.
 */
public final class TaskCompleteCallback implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final ReviewManager reviewManager;
    public final Activity activity;

    public TaskCompleteCallback(int kind, ReviewManager reviewManager, Activity activity) {
        this.kind = kind;
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // Task.getResult throws on a failed task, so the result is read only after isSuccessful.
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
