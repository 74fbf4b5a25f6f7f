package app.feed.callbacks;

import android.view.View;

/**
 * Forwards a click on the view to its long-click handling.
 */
public final class QuickLinksLongClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {

        // A plain click runs the view's long-click handling. The finally makes onClick_EXIT run
        // even if that throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            v.performLongClick();

        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
