/*
 * Adapts a Kotlin no-argument function into a dialog cancel listener, so each cancel invokes it
 * and the dialog argument is ignored.
 */
package app.injection;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public CancelListener(Function0 callback) {

        this.callback = callback;
    }

    public final Function0 callback;

    @Override
    public final void onCancel(DialogInterface dialog) {

        Function0 it = this.callback;
        // Throws before invoking if the stored callback is null, because the constructor accepts
        // null unchecked.
        Intrinsics.checkNotNullParameter(it, "$it");
        this.callback.invoke();

    }
}
