/*
 * Click listener that forwards a ScheduleFragment view click to
 * ScheduleFragment.Controller.onClickB0 for index 0 and to onClickB1 for every other index. It
 * passes the stored fragment and the clicked view.
 */
package app.feed.callbacks;

import android.view.View;

import com.taltelin.feed.fragments.ScheduleFragment;

public final class ScheduleClickHandlerB implements View.OnClickListener {
    /**
     * Only 0 is singled out; any other value, negatives included, selects onClickB1.
     */
    public final int index;
    public final ScheduleFragment fragment;

    public ScheduleClickHandlerB(ScheduleFragment scheduleFragment, int index) {
        this.index = index;
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ScheduleFragment.Controller.onClickB0(this.fragment, view);
                return;
            default:
                ScheduleFragment.Controller.onClickB1(this.fragment, view);
                return;
        }
    }
}
