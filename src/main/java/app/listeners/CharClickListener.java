/*
 * Handles a tap on one letter of an alphabet index by telling the adapter's callback which letter
 * was tapped and then marking that letter as selected. The listener keeps its adapter and letter
 * from construction, so each letter needs its own instance.
 */
package app.listeners;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CharClickListener implements View.OnClickListener {
    public final char character;

    public final AlphabetIndexAdapter adapter;

    public CharClickListener(AlphabetIndexAdapter alphabetIndexAdapter, char c) {
        this.adapter = alphabetIndexAdapter;
        this.character = c;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlphabetIndexAdapter alphabetIndexAdapter = this.adapter;
        char c = this.character;
        // The a_2.e call here is paired with a_2.f in the finally block, so the closing call runs
        // even if the callback throws.
        com.dynatrace.android.callback.a_2.e(view);
        try {
            Intrinsics.checkNotNullParameter(alphabetIndexAdapter, "this$0");
            Function1<Character, Unit> onCharClicked = alphabetIndexAdapter.onCharClicked;
            if (onCharClicked != null) {
                // The callback runs before the selection check, so tapping the already selected
                // letter still reports it.
                onCharClicked.invoke(c);
            }
            // Only refresh the list when the selection actually changes
            Character selected = alphabetIndexAdapter.selectedChar;
            // A null selection counts as a change, so the first tap always refreshes; tapping the
            // same letter again skips the full-list redraw.
            if (selected == null || selected.charValue() != c) {
                alphabetIndexAdapter.selectedChar = c;
                alphabetIndexAdapter.notifyDataSetChanged();
            }
        } finally {
            com.dynatrace.android.callback.a_2.f();
        }
    }
}
