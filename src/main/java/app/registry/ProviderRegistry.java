/*
 * Pairs a fresh empty raw HashMap named entries with the supplier of Entry objects passed to the
 * constructor.
 */
package app.registry;

import android.content.Context;

import app.entries.Entry;
import app.util.Supplier;

import java.util.HashMap;

public final class ProviderRegistry {
  public final HashMap entries;
  public final Supplier<Entry> entryProvider;

  public ProviderRegistry(Context context, Supplier<Entry> entryProvider) {
    this.entries = new HashMap();
    this.entryProvider = entryProvider;
  }
}
