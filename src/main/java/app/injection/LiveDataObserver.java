/*
 * Adapts a LiveData observer to one of two handlers, chosen by kind at construction. Most kinds
 * forward every emitted value to a Function1 held in target. The remaining kinds write the value
 * as a list into the favorites view model. Kind and target are final, so one instance always
 * handles values the same way. A target or value of the wrong type surfaces as a
 * ClassCastException only when onChanged runs.
 */
package app.injection;

import androidx.lifecycle.Observer;

import com.taltelin.feed.viewmodels.FavoritesViewModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Observer shared by several screens; kind selects how the value is handled.
public final class LiveDataObserver implements Observer  {
    /**
     * Kinds 0–10 pass the value unchanged to target as a Function1. Any other kind treats
     * target as a FavoritesViewModel.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve both roles; its runtime type must match what kind
     * expects, and only the casts in onChanged check it.
     */
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Cases 0 through 10 behave identically. Any other value, including negatives, lands in
        // the default branch; for example kind 11 or -1 updates the favorites list.
        switch (kind) {
            case 0:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 1:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 2:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 3:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 4:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 5:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 6:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 7:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 8:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 9:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            case 10:
                {
                    Function1 function = (Function1) target;
                    function.invoke(value);
                    return;
                }
            default:
                {
                    FavoritesViewModel model = (FavoritesViewModel) target;
                    // The value is cast to List without checking its element types, and a null
                    // value passes through the cast and reaches setValue unchanged.
                    List list = (List) value;
                    model.getFavoritesDisplayList().setValue(list);
                    return;
                }
        }
    }
}
