/*
 * Click listener: kind 0 replays the tap as a long click on the same view; any other kind passes
 * the view to DepartmentFragment.Controller.onLongPressItem.
 */
package app.feed.callbacks;

import android.view.View;

import com.taltelin.feed.fragments.EditQuickLinksFragment;
import com.taltelin.feed.fragments.template.DepartmentFragment;

public final class LongClickTrigger implements View.OnClickListener {
    public final int kind;

    public LongClickTrigger(int i) {
        this.kind = i;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultIndex = EditQuickLinksFragment.DEFAULT_INDEX;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    // After performLongClick the break leaves the switch once finally has run, so
                    // kind 0 never also reaches the department handler.
                    view.performLongClick();
                    break;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            default:
                DepartmentFragment.Controller.onLongPressItem(view);
                break;
        }
    }
}
