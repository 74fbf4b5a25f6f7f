package app.feed.models;

import com.taltelin.feed.glide.FeedGlideModule;

import app.context.ContextUtils;
import app.di.GeneratedComponent;

/**
 * Has no members; it only groups application-level injection interfaces for a concrete subclass.
 */
abstract public class FeedInterfacesBase implements
        FeedApplicationInjector,
        FeedGlideModule.OkHttpClientProvider,
        ContextUtils.ComponentEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,
        GeneratedComponent {
}
