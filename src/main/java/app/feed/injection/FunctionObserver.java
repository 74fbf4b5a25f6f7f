/*
 * LiveData observer that forwards each emitted value to a Kotlin one-argument function. The kind
 * number is stored, but every branch of onChanged, default included, makes the same call, so
 * behaviour does not depend on kind. Whatever the function returns is discarded, and a null
 * emission is passed through as null.
 */
package app.feed.injection;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    /**
     * Any int is accepted. Values outside 0 to 16 go to default, which behaves like the numbered
     * cases.
     */
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object p02) {
        // For example, kind 3 and kind 42 both end in function.invoke(p02) and return.
        switch (this.kind) {
            case 0:
                // An exception thrown by the function is not caught here, so it propagates to
                // whoever dispatched the change.
                this.function.invoke(p02);
                return;
            case 1:
                this.function.invoke(p02);
                return;
            case 2:
                this.function.invoke(p02);
                return;
            case 3:
                this.function.invoke(p02);
                return;
            case 4:
                this.function.invoke(p02);
                return;
            case 5:
                this.function.invoke(p02);
                return;
            case 6:
                this.function.invoke(p02);
                return;
            case 7:
                this.function.invoke(p02);
                return;
            case 8:
                this.function.invoke(p02);
                return;
            case 9:
                this.function.invoke(p02);
                return;
            case 10:
                this.function.invoke(p02);
                return;
            case 11:
                this.function.invoke(p02);
                return;
            case 12:
                this.function.invoke(p02);
                return;
            case 13:
                this.function.invoke(p02);
                return;
            case 14:
                this.function.invoke(p02);
                return;
            case 15:
                this.function.invoke(p02);
                return;
            case 16:
                this.function.invoke(p02);
                return;
            default:
                this.function.invoke(p02);
                return;
        }
    }
}
