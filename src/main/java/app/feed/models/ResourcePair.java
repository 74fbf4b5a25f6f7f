package app.feed.models;

import di.Factory;

public final class ResourcePair implements Factory {

    public final ApplicationComponent model;
    public final RepositoryComponent binder;

    /**
     * Both fields are set only here, and null is not rejected.
     */
    public ResourcePair(ApplicationComponent model, RepositoryComponent binder) {
        this.model = model;
        this.binder = binder;
    }

}
