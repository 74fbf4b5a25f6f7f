/*
 * Routes clicks from many screens through one listener class, where the action number fixed at
 * construction chooses which target type is cast and which handler runs. Every branch except
 * action 9 wraps its handler between a_2.e with the clicked view and a_2.f. In those branches
 * a_2.f runs on both the normal and the exception path, and any throwable is rethrown. A target
 * whose type does not match the action fails with a ClassCastException on click.
 */
package app.injection;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.taltelin.domain.models.tabs.FavoritesTab;
import com.taltelin.feed.R;
import com.taltelin.feed.activities.MainActivity;
import com.taltelin.feed.analytics.ScreenClass;
import com.taltelin.feed.analytics.events.NavigateEvents;
import com.taltelin.feed.dialogs.DialogTwoCtaButtonFragment;
import com.taltelin.feed.dialogs.ErrorDialogFragment;
import com.taltelin.feed.fragments.ArticleListFragment;
import com.taltelin.feed.fragments.EditQuickLinksFragment;
import com.taltelin.feed.fragments.SearchResultsFragment;
import com.taltelin.feed.fragments.SortQuickLinksFragment;
import com.taltelin.feed.fragments.profile.FavoritesFragment;
import com.taltelin.feed.fragments.template.DepartmentFragment;
import com.taltelin.feed.fragments.tutorial.PageCompleteFragment;
import com.taltelin.feed.viewmodels.contentlist.ArticleListViewModel;

import directions.ActionDirections;
import extensions.Extensions;
import functions.UnaryFunction;

// Click handler shared by several screens; action selects which one handles the click.
public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as Object so one class covers all actions; its runtime type must match the cast in the
     * chosen branch.
     */
    public final Object target;

    public ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Actions 0 to 9 have their own branches; any other value, including negatives, treats
        // target as a PageCompleteFragment.
        switch (action) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        // Action 0 delegates to MainActivity.onTopBarClicked with the held
                        // activity.
                        MainActivity.onTopBarClicked(activity);
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
            case 1:
                {
                    DialogTwoCtaButtonFragment fragment = (DialogTwoCtaButtonFragment) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        // The result is set to FALSE before dismiss(), so it is already in place
                        // when the dialog is dismissed.
                        fragment.buttonResult = Boolean.FALSE;
                        fragment.dismiss();
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
            case 2:
                {
                    // Action 2 only dismisses the error dialog and, unlike action 1, sets no
                    // result.
                    DialogFragment fragment = (ErrorDialogFragment) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        fragment.dismiss();
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
            case 3:
                {
                    UnaryFunction onClickHeart = (UnaryFunction) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        // Action 3 passes the clicked view itself to the held UnaryFunction.
                        onClickHeart.invoke(v);
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
            case 4:
                {
                    ArticleListFragment fragment = (ArticleListFragment) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        ArticleListViewModel model = fragment.getViewModel();
                        Object page = model.currentPage.getValue();
                        // A null current page throws IllegalArgumentException; a_2.f still runs in
                        // the catch block and the exception propagates to the caller.
                        if (page == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Requests the page after the current one; for example, current page 3
                        // loads page 4. The value is read through Number, so any numeric type
                        // stored in currentPage works.
                        model.loadPage(((Number) page).intValue() + 1);
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
            case 5:
                {
                    EditQuickLinksFragment fragment = (EditQuickLinksFragment) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        // Steps run in this order: the search query is cleared, then the
                        // EditLinksNavigate event and the click log are recorded. Only then does n
                        // receive an ActionDirections built for
                        // action_navigation_edit_to_sort_quickLinks.
                        fragment.getViewModel().searchQuery.setValue("");
                        fragment.getViewModel().analytics.track(new NavigateEvents.EditLinksNavigate(true), null);
                        Extensions.logClick(fragment.r(), ScreenClass.QuickLinks, "Sort QuickLinks");
                        Extensions.findNavController(fragment)
                                .n(new ActionDirections(R.id.action_navigation_edit_to_sort_quickLinks));
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
            case 6:
                {
                    SearchResultsFragment fragment = (SearchResultsFragment) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        // Action 6 only clears searchActive on the view model; nothing else
                        // changes here.
                        fragment.getViewModel().searchActive.set(false);
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
            case 7:
                {
                    SortQuickLinksFragment fragment = (SortQuickLinksFragment) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        // Action 7 delegates to the sort fragment's own close method.
                        fragment.close();
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
            case 8:
                {
                    FavoritesFragment fragment = (FavoritesFragment) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        // Action 8 switches the favorites screen to its Resources tab.
                        fragment.selectTab(FavoritesTab.Resources);
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
            case 9:
                // Action 9 calls DepartmentFragment.Controller.onResourcesHeaderClicked directly,
                // with no a_2.e or a_2.f calls around it and no catch block.
                DepartmentFragment.Controller.onResourcesHeaderClicked((DepartmentFragment) target, v);
                return;
            default:
                {
                    PageCompleteFragment fragment = (PageCompleteFragment) target;
                    com.dynatrace.android.callback.a_2.e(v);
                    try {
                        // The default branch hands the held fragment to
                        // PageCompleteFragment.onExitLinkClicked.
                        PageCompleteFragment.onExitLinkClicked(fragment);
                        com.dynatrace.android.callback.a_2.f();
                        return;
                    } catch (Throwable t) {
                        com.dynatrace.android.callback.a_2.f();
                        throw t;
                    }
                }
        }
    }
}
