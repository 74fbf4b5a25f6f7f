/*
 * Abstract base type with no members that only joins three Hilt component and entry-point
 * interfaces into one type.
 */
package app.feed.models;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FeedModelBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent,
        GeneratedComponent {
}
