package app.listeners;

import android.view.View;

import unsigned.h_2;

import pd.l_2;

import app.reflect.f_2;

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
        // The finally runs a_2.f even if onCharClicked throws.
        com.dynatrace.android.callback.a_2.e(view);
        try {
            f_2.f(alphabetIndexAdapter, "this$0");
            // The callback runs on every click, including a repeat of the current letter. Only the
            // refresh below is skipped then.
            l_2<Character, h_2> onCharClicked = alphabetIndexAdapter.onCharClicked;
            if (onCharClicked != null) {
                onCharClicked.n(c);
            }
            // Only refresh the list when the selection actually changes
            Character selected = alphabetIndexAdapter.selectedChar;
            // A null selection means nothing has been chosen yet, so the first click always
            // refreshes.
            if (selected == null || selected.charValue() != c) {
                alphabetIndexAdapter.selectedChar = c;
                alphabetIndexAdapter.a.b();
            }
        } finally {
            com.dynatrace.android.callback.a_2.f();
        }
    }
}
