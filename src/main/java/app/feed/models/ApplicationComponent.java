/*
 * Builds and caches the application-wide object graph: fourteen lazily created dependencies, each
 * made by the nested Provider switch on an integer id and wrapped so that the first get() result
 * is reused. The HTTP stack is built bottom-up. The user repository feeds the basic-auth
 * interceptor, which joins the scoped, mock and logging interceptors in the client, and that
 * client backs the API service and the notifications repository. inject() gives the application a
 * worker factory whose creator pulls both repositories each time a notification worker is made.
 * The analytics relay hub reads device metadata, which reads shared preferences. Every provider
 * field must be set before any get(), because Provider reads them at call time.
 */
package app.feed.models;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.analytics.ScenarioRegistry;
import appmodule.CoroutineDispatcherImpl;
import appmodule.Flags;
import concurrent.AppConstants;
import config.ApiConfig;
import com.taltelin.domain.repositories.UserRepository;
import helpers.ApplicationHelper;
import helpers.WorkerCreator;
import helpers.WorkerFactory;
import http.HttpClient;
import modules.ApplicationModule;
import app.network.MockInterceptor;
import app.network.ScopedInterceptor;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import relays.EventRelay;
import telemetry.event.EventFlow;
import timing.TimeUtils;
import app.analytics.ScenarioRelay;
import app.analytics.device.DeviceMetaDataProvider;
import app.analytics.device.TelemetryRelayHub;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.taltelin.analytics.AnalyticsQualifier;
import com.taltelin.analytics.AnalyticsApi;
import com.taltelin.analytics.DefaultBehavioralAnalytics;
import com.taltelin.analytics.Environment;
import com.taltelin.analytics.Event;
import com.taltelin.data.database.AppSharedPreferences;
import com.taltelin.data.network.ApiService;
import com.taltelin.data.network.interceptors.BasicAuthInterceptor;
import com.taltelin.data.repositories.NotificationsRepositoryImpl;
import com.taltelin.data.repositories.UserRepositoryImpl;
import com.taltelin.feed.FeedApplication;
import com.taltelin.feed.injection.InjectionModule;
import com.taltelin.feed.worker.FetchNotificationWorker;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;

import java.util.Set;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationComponent extends FeedInterfacesBase {
  public final ApplicationModule applicationModule;

  /**
   * Alias of this, passed to every Provider and to AppModule; field initializers run before the
   * constructor body, so it is already non-null there.
   */
  public final ApplicationComponent self = this;

  /**
   * Id 2: the flow returned by InjectionModule.msalIdentityClient for the module's application.
   */
  public javax.inject.Provider<Flow<ISingleAccountPublicClientApplication>> msalClientProvider;

  /**
   * Id 3: one ScopedInterceptor, shared by the user repository and the HTTP client.
   */
  public javax.inject.Provider<ScopedInterceptor> applicationProvider;

  /**
   * Id 4: the application-level context reached through ApplicationHelper.
   */
  public javax.inject.Provider<Context> appContextProvider;

  /**
   * Id 1: a single UserRepositoryImpl, reused by the basic-auth interceptor, the worker creator
   * and FragmentInjector.
   */
  public javax.inject.Provider<UserRepositoryImpl> userRepositoryProvider;

  public javax.inject.Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

  public javax.inject.Provider<MockInterceptor> mockInterceptorProvider;

  /**
   * Id 7: the single HTTP client, returned by getHttpClient and used by the API service.
   */
  public javax.inject.Provider<HttpClient> okHttpClientProvider;

  public javax.inject.Provider<ApiService> apiServiceProvider;

  /**
   * Id 10: yields a CoroutineDispatcherImpl built from the application, exposed as a
   * CoroutineExceptionHandler.
   */
  public javax.inject.Provider<CoroutineExceptionHandler> notificationsServiceProvider;

  public javax.inject.Provider<NotificationsRepositoryImpl> notificationsRepositoryProvider;

  /**
   * Id 0 under SingleCheck: its value is the WorkerCreator, typed here as Object.
   */
  public javax.inject.Provider<Object> relayMapProvider;

  public javax.inject.Provider<AppSharedPreferences> sharedPreferencesProvider;

  /**
   * Id 13: the DeviceMetaDataProvider, typed as ScenarioRegistry, which supplies the analytics
   * context, environment and qualifier.
   */
  public javax.inject.Provider<ScenarioRegistry> analyticsConfigProvider;

  /**
   * Id 12: a TelemetryRelayHub that holds an EventRelay and a ScenarioRelay.
   */
  public javax.inject.Provider<EventFlow> analyticsRelayProvider;

  public ApplicationComponent(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
    // Nothing is built here; ids do not follow field order, and assignment order does not matter
    // as long as every field is set before the first get().
    this.msalClientProvider = DoubleCheck.provider(new Provider<>(self, 2));
    this.applicationProvider = DoubleCheck.provider(new Provider<>(self, 3));
    this.appContextProvider = DoubleCheck.provider(new Provider<>(self, 4));
    this.userRepositoryProvider = DoubleCheck.provider(new Provider<>(self, 1));
    this.basicAuthInterceptorProvider = DoubleCheck.provider(new Provider<>(self, 8));
    this.mockInterceptorProvider = DoubleCheck.provider(new Provider<>(self, 9));
    this.okHttpClientProvider = DoubleCheck.provider(new Provider<>(self, 7));
    this.apiServiceProvider = DoubleCheck.provider(new Provider<>(self, 6));
    this.notificationsServiceProvider = DoubleCheck.provider(new Provider<>(self, 10));
    this.notificationsRepositoryProvider = DoubleCheck.provider(new Provider<>(self, 5));
    Provider workerCreatorProvider = new Provider<>(self, 0);
    // Wrap once; the creator is built on the first get() and kept.
    this.relayMapProvider = SingleCheck.provider(workerCreatorProvider);
    this.sharedPreferencesProvider = DoubleCheck.provider(new Provider<>(self, 11));
    this.analyticsConfigProvider = DoubleCheck.provider(new Provider<>(self, 13));
    this.analyticsRelayProvider = DoubleCheck.provider(new Provider<>(self, 12));
  }

  /**
   * Always returns a new empty immutable set.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix(
      ) {
    return ImmutableSet.of();
  }

  @Override
  public void inject(FeedApplication feedApplication) {
    // Only FetchNotificationWorker is mapped, keyed by its fully qualified class name. The map
    // holds the provider itself, so no creator is built at this point.
    ImmutableMap relayMap = ImmutableMap.of(FetchNotificationWorker.class.getName(), relayMapProvider);
    // Each call installs a fresh factory, but all of them share the one cached creator behind
    // relayMapProvider.
    feedApplication.workerFactory = new WorkerFactory(relayMap);
  }

  @Override
  public HttpClient getHttpClient(
      ) {
    return okHttpClientProvider.get();
  }

  @Override
  public AppModule retainedComponentBuilder() {
    // A new AppModule is returned on each call, each bound to this same component.
    return new AppModule(this.self);
  }

  /**
   * Builds every binding by switchId. Most cases construct a new object on each direct get(); the
   * caching comes only from the DoubleCheck/SingleCheck wrappers set up in the constructor.
   */
  public static final class Provider<T> implements javax.inject.Provider<T> {
    public final ApplicationComponent component;

    public final int switchId;

    public Provider(ApplicationComponent component, int switchId) {
      this.component = component;
      this.switchId = switchId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dependencies go through the component's cached providers. For example, the first build of
      // id 6 triggers id 7, which builds ids 3, 8 (and through it 1, 2, 4) and 9.
      switch (switchId) {
        case 0:
        {
          return (T) new WorkerCreator() {
            @Override
            public FetchNotificationWorker create(Context appContext,
                WorkerParameters workerParams) {
              // Repositories are fetched on every create(), and each call gets the same cached
              // instances.
              return new FetchNotificationWorker(appContext, workerParams, component.userRepositoryProvider.get(),
                  component.notificationsRepositoryProvider.get());
            }
          };
        }

        case 1:
        {
          Flow<ISingleAccountPublicClientApplication> msalClient = component.msalClientProvider.get();
          ScopedInterceptor scopedInterceptor = component.applicationProvider.get();
          // AppConstants.dispatcher is read when this repository is built, not when the component
          // is. Case 5 reads it the same way.
          CoroutineDispatcher dispatcher = AppConstants.dispatcher;
          // Throws NullPointerException if AppConstants.dispatcher has not been set by the time
          // this is first built.
          Preconditions.checkNotNull(dispatcher);
          Context context = component.appContextProvider.get();
          return (T) new UserRepositoryImpl(msalClient, scopedInterceptor, dispatcher, context);
        }

        case 2:
        {
          Context application = component.applicationModule.application;
          Preconditions.checkNotNull(application);
          return (T) InjectionModule.msalIdentityClient(application);
        }

        case 3:
        {
          Context application = component.applicationModule.application;
          Preconditions.checkNotNull(application);
          // Throws ClassCastException if the module's application is not a FeedApplication.
          FeedApplication feedApplication = (FeedApplication) application;
          return (T) new ScopedInterceptor(feedApplication);
        }

        case 4:
        {
          Context context = ApplicationHelper.context(component.applicationModule);
          int flag = Flags.value;
          // The result is the application context of what ApplicationHelper returns, not that
          // context itself.
          Context applicationContext = context.getApplicationContext();
          return (T) applicationContext;
        }

        case 5:
        {
          ApiService apiService = component.apiServiceProvider.get();
          CoroutineDispatcher dispatcher = AppConstants.dispatcher;
          Preconditions.checkNotNull(dispatcher);
          CoroutineExceptionHandler exceptionHandler = component.notificationsServiceProvider.get();
          return (T) new NotificationsRepositoryImpl(apiService, dispatcher, exceptionHandler);
        }

        case 6:
        {
          HttpClient httpClient = component.okHttpClientProvider.get();
          return (T) new ApiService(httpClient, new ApiConfig());
        }

        case 7:
        {
          ScopedInterceptor scopedInterceptor = component.applicationProvider.get();
          BasicAuthInterceptor basicAuthInterceptor = component.basicAuthInterceptorProvider.get();
          MockInterceptor mockInterceptor = component.mockInterceptorProvider.get();
          // All three timeouts come from the same TimeUtils call with seconds as the unit.
          HttpClient.Builder builder = new HttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          builder.connectTimeout = TimeUtils.timeoutMillis(unit);
          builder.readTimeout = TimeUtils.timeoutMillis(unit);
          builder.writeTimeout = TimeUtils.timeoutMillis(unit);
          // The scoped interceptor is optional. The mock, basic-auth and logging interceptors are
          // always added after it, in that order.
          if (scopedInterceptor != null) {
            builder.interceptors.add(scopedInterceptor);
          }
          builder.interceptors.add(mockInterceptor);
          builder.interceptors.add(basicAuthInterceptor);
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
          // OkHttp's BASIC level logs request and response lines without headers or bodies.
          loggingInterceptor.setLevel(level);
          builder.interceptors.add(loggingInterceptor);
          return (T) new HttpClient(builder);
        }

        case 8:
        {
          UserRepository userRepository = component.userRepositoryProvider.get();
          return (T) new BasicAuthInterceptor(userRepository);
        }

        case 9:
        {
          Context application = component.applicationModule.application;
          Preconditions.checkNotNull(application);
          return (T) new MockInterceptor(application);
        }

        case 10:
        {
          Context application = component.applicationModule.application;
          Preconditions.checkNotNull(application);
          return (T) new CoroutineDispatcherImpl(application);
        }

        case 11:
        {
          Context application = component.applicationModule.application;
          Preconditions.checkNotNull(application);
          return (T) new AppSharedPreferences(application);
        }

        case 12:
        {
          int flag = Flags.value;
          EventRelay eventRelay = new EventRelay();
          ScenarioRegistry config = component.analyticsConfigProvider.get();
          KClass eventClass = JvmClassMappingKt.getKotlinClass(Event.class);
          Context context = config.getContext();
          Environment environment = config.getAnalyticsEnvironment();
          AnalyticsQualifier qualifier = config.getFoundation().getQualifier();
          // Event's Kotlin class is paired with context, environment and qualifier from the device
          // metadata provider; the four trailing flags are all false.
          AnalyticsApi settings = new AnalyticsApi<>(eventClass, context, environment,
              "behavioral-analytics-feed-sdk/1.13.1/Android", qualifier, false, false, false, false);
          DefaultBehavioralAnalytics behavioralAnalytics = new DefaultBehavioralAnalytics(config, false, false, settings);
          // ImmutableSet keeps insertion order, so the hub's list has the EventRelay first and the
          // ScenarioRelay second.
          ImmutableSet relays = ImmutableSet.of(eventRelay, new ScenarioRelay(behavioralAnalytics));
          return (T) new TelemetryRelayHub(CollectionsKt.toList(relays));
        }

        case 13:
        {
          Context application = component.applicationModule.application;
          Preconditions.checkNotNull(application);
          // The first build of id 13 also builds id 11.
          AppSharedPreferences preferences = component.sharedPreferencesProvider.get();
          int flag = Flags.value;
          return (T) new DeviceMetaDataProvider(application, preferences);
        }

        default: {
          // Any id outside 0 to 13 fails with the id as the error message.
          throw new AssertionError(switchId);
        }
      }
    }
  }
}
