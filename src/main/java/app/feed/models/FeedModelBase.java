package app.feed.models;

import components.GeneratedComponent;
import entrypoints.EntryPoints;

/**
 * Abstract and empty; it only combines the two interfaces it implements.
 */
public abstract class FeedModelBase implements EntryPoints.FactoryEntryPoint, GeneratedComponent {
}
