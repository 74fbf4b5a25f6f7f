package app.feed.models;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component on the application component it was made from.
 */
public final class AppModule implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent appComponent;

    public AppModule(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RepositoryComponent build() {
        return new RepositoryComponent(appComponent);
    }
}
