/*
 * An abstract type that combines the application-level injector, the Glide OkHttp client provider
 * and two Hilt entry points under GeneratedComponent, so a single implementation can answer all of
 * them.
 */
package app.feed.models;

import com.taltelin.feed.glide.FeedGlideModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

abstract public class FeedInterfacesBase implements
        FeedApplicationInjector,
        FeedGlideModule.OkHttpClientProvider,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
