/*
 * close shuts the StoreHandle supplied by the session component's storeProvider; this object must
 * be a SessionComponent or the cast fails.
 */
package app.session;

import app.store.StoreHandle;

import java.io.Closeable;

public abstract class CloseableComponent implements Closeable {
  @Override
  public final void close() {
    try {
      ((StoreHandle) ((SessionComponent) this).storeProvider.get()).close();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Rethrows any throwable, including checked ones, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so checked throwables escape unchanged.
    throw (T) thrown;
  }
}
