/*
 * Holds one Hilt SingletonComponent reference, set once in the constructor and exposed as a final
 * field.
 */
package app.feed.models;

import dagger.hilt.components.SingletonComponent;

public final class SingletonComponentHolder {
  public final SingletonComponent singletonComponent;

  public SingletonComponentHolder(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
