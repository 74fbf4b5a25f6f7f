/*
 * Holds the application and repository components and passes both to a new ViewModelFactoryMap
 * each time build() is called.
 */
package app.feed.models;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component on the two components it was made from.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final ApplicationComponent appComponent;
    public final RepositoryComponent repositoryComponent;

    public ViewModelCBuilder(ApplicationComponent appComponent, RepositoryComponent repositoryComponent) {
        this.appComponent = appComponent;
        this.repositoryComponent = repositoryComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here, before build() is reached. A non-null one returns this so the
        // call can be chained.
        Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelFactoryMap build() {
        return new ViewModelFactoryMap(appComponent, repositoryComponent);
    }
}
