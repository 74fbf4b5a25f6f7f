/*
 * Click handler that writes a fixed toggled value into a share bottom-sheet binding: kind 0 sets
 * it to false, and any other kind sets it to true.
 */
package app.feed.injection;

import android.view.View;

import app.databinding.DialogBottomSheetShareBinding;

public final class BooleanClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogBottomSheetShareBinding target;

    public BooleanClickListener(DialogBottomSheetShareBinding shareBinding, int kind) {
        this.kind = kind;
        this.target = shareBinding;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special. For example, kind 1 and kind -5 both fall to default and set TRUE.
        switch (this.kind) {
            case 0:
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    this.target.setToggled(Boolean.FALSE);
                    com.dynatrace.android.callback.a_2.f();
                    return;
                } catch (Throwable th) {
                    com.dynatrace.android.callback.a_2.f();
                    throw th;
                }
            default:
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    this.target.setToggled(Boolean.TRUE);
                    com.dynatrace.android.callback.a_2.f();
                    return;
                } catch (Throwable th2) {
                    com.dynatrace.android.callback.a_2.f();
                    throw th2;
                }
        }
    }
}
