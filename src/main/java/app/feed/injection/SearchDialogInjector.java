/*
 * Component contract HiltSearchDialog casts to for injecting SearchDialogFragment members.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.SearchDialogFragment;

public interface SearchDialogInjector {
    public abstract void inject(SearchDialogFragment fragment);
}
