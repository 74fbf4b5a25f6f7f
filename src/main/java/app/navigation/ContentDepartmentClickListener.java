/*
 * Shared listener for opening or sharing a news item. Mode 0 calls the content fragment's open
 * handler, and any other mode calls the department fragment's share handler, passing the bound
 * news item and the clicked view.
 */
package app.navigation;

import android.view.View;

import com.taltelin.domain.models.News;
import com.taltelin.feed.fragments.template.ContentFragment;
import com.taltelin.feed.fragments.template.DepartmentFragment;

import app.feed.callbacks.BindingFragment;

public final class ContentDepartmentClickListener implements View.OnClickListener {
    public final int mode;
    public final News news;
    public final BindingFragment host;

    public ContentDepartmentClickListener(BindingFragment host, News news, int mode) {
        this.mode = mode;
        this.host = host;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        // The host is cast per branch, so it must be a ContentFragment for mode 0 and a
        // DepartmentFragment otherwise, or the click throws ClassCastException.
        switch (this.mode) {
            case 0:
                ContentFragment.Controller.onOpenNewsClicked((ContentFragment) this.host, this.news, view);
                return;
            default:
                DepartmentFragment.Controller.onShareNewsClicked((DepartmentFragment) this.host, this.news, view);
                return;
        }
    }
}
