/*
 * Provider that, on every get call, assembles a new Coordinator or Processor from the shared
 * Scheduler and Clock holders and three injected providers, the choice fixed by the index given at
 * construction.
 */
package app.session;

import app.config.Clock;
import app.config.Config;
import app.config.Scheduler;
import app.inject.RawProvider;
import app.lazy.Lazy;
import app.parser.Parser;
import app.provider.DependencyProvider;
import app.provider.SingleCheck;
import app.repository.DataSource;
import app.repository.Repository;
import app.store.Processor;
import app.store.ProcessorOptions;
import app.store.ProcessorStorage;

import java.util.Objects;

/** {@link DependencyProvider} that builds a {@link Coordinator} for index 0 and a {@link Processor} otherwise. */
public final class ProviderFactory implements DependencyProvider {
  public final int switchIndex;
  public final RawProvider executor;
  public final RawProvider clock;
  public final RawProvider parserProvider;
  public final RawProvider repositoryProvider;
  public final RawProvider sourceProvider;

  public ProviderFactory(
      DependencyProvider parserProvider,
      DependencyProvider repositoryProvider,
      DependencyProvider sourceProvider,
      int case0) {
    // Scheduler and Clock come from their Holder singletons rather than from arguments, and their
    // values are read again on each get.
    Scheduler config = Scheduler.Holder.INSTANCE;
    Clock config1 = Clock.Holder.INSTANCE;

    switchIndex = case0;
    executor = config;
    clock = config1;
    this.parserProvider = parserProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    switch (switchIndex) {
      default: {
        Config executorValue = (Config) executor.get();
        Config clockValue = (Config) clock.get();
        Object options = parserProvider.get();
        Object storage = repositoryProvider.get();
        RawProvider source = sourceProvider;
        Object uninitialized = SingleCheck.UNINITIALIZED;
        // A provider that is already Lazy is reused as is; any other is wrapped in SingleCheck
        // after requireNonNull, so a null source throws NullPointerException here on get rather
        // than at construction.
        Lazy lazySource = source instanceof Lazy ? (Lazy) source : new SingleCheck<>(Objects.requireNonNull(source));
        return new Processor(executorValue, clockValue,
                (ProcessorOptions) options, (ProcessorStorage) storage, lazySource);
      }
      // Unlike the Processor branch, the data source is resolved eagerly through get instead of
      // being passed on as a lazy provider.
      case 0:
        return new Coordinator((Config) executor.get(), (Config) clock.get(),
                (Parser) parserProvider.get(), (Repository) repositoryProvider.get(), (DataSource) sourceProvider.get());
    }
  }
}
