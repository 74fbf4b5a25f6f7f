/*
 * Single-method contract taking a DivisionPickerFragment, following the same pattern as
 * ArticleListInjector.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.DivisionPickerFragment;

public interface DivisionPickerInjector {
    void injectDivisionPicker(DivisionPickerFragment divisionPickerFragment);
}
