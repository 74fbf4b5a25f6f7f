/*
 * Adapts a Kotlin one-argument function into a LiveData observer and forwards each changed value
 * to it. The kind given at construction selects a switch case in onChanged. All twenty-eight
 * branches, cases 0 to 26 plus default, run the same steps: check that the callback is non-null,
 * invoke it with the value, and return. Every kind value, in range or not, therefore behaves the
 * same, and the callback's result is discarded.
 */
package app.injection;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver2 implements Observer {
    /**
     * Stores both arguments without validation, so a null callback is detected only inside
     * onChanged when the first value arrives, not here.
     */
    public LiveDataObserver2(int jobSpec, Function1 callback) {
        kind = jobSpec;
      this.callback = callback;
    }

    // Selects the branch; every branch forwards the value to the callback.
    public final int kind;

    /**
     * Receives the observed value and passes it on as it is, null included, since no branch checks
     * it. Its type is Object because Observer is implemented without a type argument.
     */
    @Override
    public final void onChanged(Object changed) {

        // Dispatches on kind. For example, kind 3 runs case 3 and kind 40 runs default, and both
        // invoke the same callback once with the same value.
        switch(this.kind) {
            // The braces give each case its own scope, which lets every branch declare a local
            // named tmp0 without a clash.
            case 0: {
                Function1 tmp0 = this.callback;
                // Throws if the stored callback is null, which stops this branch before invoke;
                // the same check heads every branch.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Runs the callback exactly once per change. Its return value is ignored, and
                // anything it throws propagates out of onChanged.
                tmp0.invoke(changed);

                    // Each case ends in return, so control never falls through into the next case
                    // even though no break is written.
                    return;
            }
            // Cases 1 through 26 and default repeat case 0 exactly; editing one branch alone would
            // make that kind value behave differently from all the others.
            case 1:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);
                    return;
                }
            case 2:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);


                    return;
                }
            case 3:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 4:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 5:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 6:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 7:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 8:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 9:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 10:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 11:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 12:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 13:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 14:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 15:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 16:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 17:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 18:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 19:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 20:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }
            case 21:
                {
                    Function1 tmp0 = this.callback;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(changed);

                    return;
                }case 22:
            {
                Function1 tmp0 = this.callback;

                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(changed);

                return;
            }case 23:
            {
                Function1 tmp0 = this.callback;

                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(changed);

                return;
            }
            case 24:{
                Function1 tmp0 = this.callback;

                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(changed);

                return;
            }

        // The indentation varies around cases 22 to 25, but each is still a separate label of the
        // same switch with its own block.
        case 25:{
            Function1 tmp0 = this.callback;

            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            tmp0.invoke(changed);

            return;
        }
            case 26:{
                Function1 tmp0 = this.callback;

                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(changed);

                return;
            }
            // Catches any kind not listed, such as a negative number or a value above 26, and
            // behaves exactly like the numbered cases.
            default:{
                Function1 tmp0 = this.callback;

                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(changed);

                return;
            }
        }



    }

    /**
     * Set once in the constructor and read by every branch. It is public and final, so other code
     * can read it but not replace it.
     */
    public final Function1 callback;


}
