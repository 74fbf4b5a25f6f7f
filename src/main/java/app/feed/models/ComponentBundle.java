package app.feed.models;

/**
 * Groups three components. The references are fixed at construction, and nulls are not rejected.
 */
public final class ComponentBundle {
    public final ApplicationComponent appComponent;
    public final RepositoryComponent repositoryComponent;
    public final ActivityInjector viewModelComponent;

    public ComponentBundle(ApplicationComponent appComponent, RepositoryComponent repositoryComponent, ActivityInjector viewModelComponent) {
        this.appComponent = appComponent;
        this.repositoryComponent = repositoryComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
