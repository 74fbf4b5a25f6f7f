/*
 * Adapts a Kotlin one-argument function into a View click listener and passes the clicked view to
 * it. The kind fixed at construction picks one of three branches, which differ only in their null
 * checks. Each branch calls a_2.e with the view before the callback and a_2.f after it. a_2.f runs
 * whether the callback returns normally or throws, so the two calls always pair up.
 */
package app.injection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerAdapter implements View.OnClickListener {
    /**
     * Neither argument is checked here, so a null callback fails only at the first click.
     */
    public ClickListenerAdapter(int jobSpec, Function1 callback) {
        kind = jobSpec;
        this.callback = callback;
    }

    /**
     * 0 and 1 each pick their own branch; any other value, such as 5 or -1, takes the default
     * branch.
     */
    public final int kind;

    @Override
    public final void onClick(View changed) {

        // Each branch is bracketed by the monitoring enter/exit callbacks.
        switch(this.kind) {
            case 0:
                Function1 tmp0 = this.callback;
                com.dynatrace.android.callback.a_2.e(changed);
                try {
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);
                    com.dynatrace.android.callback.a_2.f();
                } catch (Throwable throwable) {
                    // Runs a_2.f on the failure path too, then rethrows the same throwable
                    // unchanged.
                    com.dynatrace.android.callback.a_2.f();
                    throw throwable;
                }
                
                break;
            case 1:
                Function1 onClickHeart = this.callback;
                com.dynatrace.android.callback.a_2.e(changed);
                try {
                    Intrinsics.checkNotNullParameter(onClickHeart, "$onClickHeart");
                    // Branches 1 and default throw on a null view before the callback runs; branch
                    // 0 passes a null view straight to the callback.
                    Intrinsics.checkNotNullExpressionValue(changed, "view");
                    onClickHeart.invoke(changed);
                    com.dynatrace.android.callback.a_2.f();
                } catch (Throwable throwable) {
                    com.dynatrace.android.callback.a_2.f();
                    throw throwable;
                }
                
                break;
            default:
                Function1 onClickBookmark = this.callback;
                com.dynatrace.android.callback.a_2.e(changed);
                try {
                    Intrinsics.checkNotNullParameter(onClickBookmark, "$onClickHeart");
                    Intrinsics.checkNotNullExpressionValue(changed, "view");
                    onClickBookmark.invoke(changed);
                    com.dynatrace.android.callback.a_2.f();
                } catch (Throwable throwable) {
                    com.dynatrace.android.callback.a_2.f();
                    throw throwable;
                }
                
                break;

        }


    }

    public final Function1 callback;


}
