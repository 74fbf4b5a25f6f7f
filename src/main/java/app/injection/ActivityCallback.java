package app.injection;

import com.taltelin.feed.activities.MainActivity;

/**
 * Receives the main activity.
 */
public interface ActivityCallback {
    /**
     * Nothing at this level checks the activity for null.
     */
    public void onActivity(MainActivity activity);
}
