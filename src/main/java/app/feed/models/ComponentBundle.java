/*
 * Adapts three already-built components to Hilt's fragment component builder: fragment() only
 * null-checks its argument, and build() creates a new FragmentInjector from the three stored
 * components on each call.
 */
package app.feed.models;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ComponentBundle implements FragmentComponentBuilder {
    public final ApplicationComponent appComponent;
    public final RepositoryComponent repositoryComponent;
    public final ActivityInjector viewModelComponent;

    public ComponentBundle(ApplicationComponent appComponent, RepositoryComponent repositoryComponent, ActivityInjector viewModelComponent) {
        this.appComponent = appComponent;
        this.repositoryComponent = repositoryComponent;
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public ComponentBundle fragment(Fragment fragment) {
        // The fragment is checked and then dropped; nothing from it reaches build(), so every call
        // returns this same bundle unchanged.
        Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentInjector build() {
        return new FragmentInjector(appComponent, repositoryComponent, viewModelComponent);
    }
}
