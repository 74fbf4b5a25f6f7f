/*
 * Adapts a Kotlin no-argument function into a dialog dismiss listener; each dismiss invokes it and
 * the dialog argument is ignored.
 */
package app.injection;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public DismissListener(Function0 callback) {
        this.callback = callback;
    }

    public final Function0 callback;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 it = this.callback;
        // The constructor accepts a null callback unchecked, so a null one throws here on the
        // first dismiss.
        Intrinsics.checkNotNullParameter(it, "$it");
        this.callback.invoke();
    }
}
