/*
 * Routes one click callback to one of eight handlers, chosen by an integer fixed at construction.
 * The target and payload are untyped and are cast per case, so a mismatched id and argument pair
 * fails with a ClassCastException at click time, not when the listener is built.
 */
package app.listeners;

import android.view.View;

import com.taltelin.domain.models.News;
import com.taltelin.domain.models.Resource;
import com.taltelin.domain.models.search.SearchPerson;
import com.taltelin.feed.dialogs.ShareDialogFragment;
import com.taltelin.feed.fragments.template.ContentCarouselFragment;
import com.taltelin.feed.fragments.template.ContentFragment;
import com.taltelin.feed.fragments.template.GalleryFragment;
import com.taltelin.feed.fragments.template.SpecialHeaderFragment;

import gallery.GalleryItem;

import unsigned.h_2;

import java.time.LocalDate;

import pd.l_2;
import pd.p;

import app.reflect.f_2;

import app.schedule.SelectableItem;

/** Click listener shared by several screens; {@code classId} selects which handler runs. */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 6 pick their own case, and every other value, including negatives, falls to the
     * default case.
     */
    public final int classId;

    public final Object target;
    public final Object payload;

    public DispatchingClickListener(int classId, Object target, Object payload) {
        this.classId = classId;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        Object payload = this.payload;
        Object target = this.target;
        // Cases 0, 2 and 3 run their handler inline between a_2.e and a_2.f. The other cases pass
        // the view straight to a static method on a controller class.
        switch (id) {
            case 0:
                final LinkEntry.Holder holder = (LinkEntry.Holder) target;
                final SelectableItem item = (SelectableItem) payload;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    f_2.f(holder, "this$0");
                    f_2.f(item, "$link");
                    p<SelectableItem, Boolean, h_2> onCheckedChange = holder.onCheckedChange;
                    if (onCheckedChange != null) {
                        // The holder passes the checkbox's current state at click time, so the
                        // value sent is whatever the box shows after the tap. With no handler set,
                        // the click is silently ignored.
                        onCheckedChange.s(item, holder.binding.checkBox.isChecked());
                        return;
                    }
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            case 1:
                ShareDialogFragment.Controller.onSearchResultClicked$lambda$1((ShareDialogFragment) target, (SearchPerson) payload, view);
                return;
            case 2:
                final l_2 onDateClicked = (l_2) target;
                final LocalDate localDate = (LocalDate) payload;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    f_2.f(onDateClicked, "$onDateClicked");
                    f_2.f(localDate, "$date");
                    // The date captured when the listener was created is passed on unchanged, so
                    // each date cell needs its own listener instance.
                    onDateClicked.n(localDate);
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            case 3:
                final p onFavoriteClicked = (p) target;
                final Resource resource = (Resource) payload;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    f_2.f(onFavoriteClicked, "$onFavoriteClicked");
                    f_2.f(resource, "$resource");
                    // Only this case checks the view as well, because its handler receives both
                    // the resource and the clicked view.
                    f_2.e(view, "view");
                    onFavoriteClicked.s(resource, view);
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            case 4:
                ContentCarouselFragment.Controller.onHeadlineFavoriteClick$lambda$6$lambda$5((ContentCarouselFragment) target, (News) payload, view);
                return;
            case 5:
                ContentFragment.Controller.onHeadlineFavoriteClick$lambda$4$lambda$3((ContentFragment) target, (News) payload, view);
                return;
            case 6:
                GalleryFragment.Controller.onItemClick$lambda$7((GalleryFragment) target, (GalleryItem) payload, view);
                return;
            // Id 7 is the only case that reaches here by design; an unexpected id would also cast
            // its target to SpecialHeaderFragment.
            default:
                SpecialHeaderFragment.Controller.onHeroClick$lambda$2$lambda$1((SpecialHeaderFragment) target, (News) payload, view);
                return;
        }
    }
}
