/*
 * Implements Hilt's activity component builder by building an ActivityInjector from a stored
 * ApplicationComponent and RepositoryComponent. activity only checks that its argument is non-null
 * before returning this.
 */
package app.feed.models;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ResourcePair implements ActivityComponentBuilder {

    public final ApplicationComponent model;
    public final RepositoryComponent binder;

    public ResourcePair(ApplicationComponent model, RepositoryComponent binder) {
        this.model = model;
        this.binder = binder;
    }

    @Override
    public ResourcePair activity(Activity activity) {
        Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityInjector build() {
        return new ActivityInjector(model, binder);
    }

}
