/*
 * Declares a single injection method that receives a FeedApplication instance.
 */
package app.feed.models;

import com.taltelin.feed.FeedApplication;

public interface FeedApplicationInjector {
    void inject(FeedApplication feedApplication);
}
