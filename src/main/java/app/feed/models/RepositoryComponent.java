/*
 * Creates and caches the data-layer repository objects for one component instance and exposes the
 * Hilt activity-retained hooks. The constructor calls initialize(), which wraps eleven
 * SwitchingProvider instances, indices 0 to 10, in DoubleCheck. The object for each index is
 * therefore built lazily on the first get(), and the same instance is returned afterwards.
 * SwitchingProvider.get() assembles each object from the shared providers on ApplicationComponent
 * plus the static AppConstants.dispatcher. Two static factory methods build a facets repository
 * and a department repository outside that cache, and activityComponentBuilder() hands this
 * component and the application component to a new ResourcePair.
 */
package app.feed.models;

import android.content.Context;

import browser.CustomTabHelper;
import com.taltelin.data.database.AppSharedPreferences;
import com.taltelin.data.network.ApiService;
import com.taltelin.data.repositories.ContentRepositoryImpl;
import com.taltelin.data.repositories.DepartmentFacetsRepositoryImpl;
import com.taltelin.data.repositories.DepartmentRepositoryImpl;
import com.taltelin.data.repositories.DocumentRepositoryImpl;
import com.taltelin.data.repositories.HomePageRepositoryImpl;
import com.taltelin.data.repositories.QuicklinksRepositoryImpl;
import com.taltelin.data.repositories.SearchRepositoryImpl;
import com.taltelin.data.repositories.TutorialRepositoryImpl;
import appmodule.Flags;
import concurrent.AppConstants;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.network.ScopedInterceptor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.taltelin.domain.repositories.UserRepository;

public final class RepositoryComponent extends HiltComponentBase {
    /**
     * Set by the field initializer before the constructor body runs; activityComponentBuilder()
     * passes it on so child builders refer back to this instance.
     */
    public final RepositoryComponent self = this;
    /**
     * Source of every shared dependency; it must be assigned before initialize() runs because each
     * SwitchingProvider captures this field, not the constructor argument.
     */
    public final ApplicationComponent appComponent;

    /**
     * Raw Provider for index 0, the ActivityRetainedLifecycle object;
     * getActivityRetainedLifecycle() casts what it returns.
     */
    public Provider coordinatorProvider;
    /**
     * Index 1: yields a CustomTabHelper built with no arguments.
     */
    public Provider<CustomTabHelper> dispatcherProvider;
    public Provider<ContentRepositoryImpl> contentRepositoryProvider;
    public Provider<DocumentRepositoryImpl> documentRepositoryProvider;
    /**
     * Index 4: yields the DivisionRepositoryImpl, the only case that takes six dependencies.
     */
    public Provider<com.taltelin.data.repositories.DivisionRepositoryImpl> localRepositoryProvider;
    public Provider<QuicklinksRepositoryImpl> quicklinksRepositoryProvider;
    public Provider<HomePageRepositoryImpl> homePageRepositoryProvider;
    public Provider<TutorialRepositoryImpl> tutorialRepositoryProvider;
    /**
     * Index 8: yields a WhatsNewRepositoryImpl built from shared preferences and the dispatcher.
     */
    public Provider<com.taltelin.data.repositories.WhatsNewRepositoryImpl> settingsRepositoryProvider;
    /**
     * Index 9: yields a ScheduleRepositoryImpl.
     */
    public Provider<com.taltelin.data.repositories.ScheduleRepositoryImpl> departmentRepositoryProvider;
    public Provider<SearchRepositoryImpl> searchRepositoryProvider;

    public RepositoryComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
        // Order matters here: initialize() reads the appComponent field rather than its parameter,
        // so running it before the assignment above would hand null to every SwitchingProvider and
        // fail on the first get().
        initialize(applicationComponent);
    }

    private void initialize(ApplicationComponent applicationComponent) {
        // DoubleCheck.provider memoizes the first value the wrapped provider returns, so each
        // field below yields one shared instance per RepositoryComponent; creation is deferred
        // until the first get(), not done here.
        this.coordinatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,0));
        this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,1));
        this.contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,2));
        this.documentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,3));
        this.localRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,4));
        this.quicklinksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,5));
        this.homePageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,6));
        this.tutorialRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,7));
        this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,8));
        this.departmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,9));
        this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent,10));
    }

    /**
     * Builds one kind of object chosen by a fixed index, so a single class can back all eleven
     * cached providers; it keeps no instance itself and creates a new object on every get(),
     * leaving caching to DoubleCheck.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponent component;
        public final int index;

        public SwitchingProvider(ApplicationComponent component,int index){
            this.component = component;
            this.index = index;
        }

        @Override
        public T get() {
            // The casts to T are unchecked: because of erasure, a Provider typed for the wrong
            // index does not fail here but with a ClassCastException where the caller uses the
            // value.
            switch (index) {
                case 0 :  {
                    // Index 0 delegates to Hilt's lifecycle factory; the result is later read
                    // through getActivityRetainedLifecycle().
                    return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                }
                case 1 : {
                    return (T) new CustomTabHelper();
                }
                case 2 : {
                    // Dependencies are fetched in order; if a provider throws, or the dispatcher
                    // check fails with a NullPointerException, no repository is built and
                    // DoubleCheck caches nothing, so a later get() tries again.
                    ApiService apiService = component.apiServiceProvider.get();
                    // dispatcher is read from the static field on every get() and checked before
                    // construction, so each instance sees the value current at that moment.
                    CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    Preconditions.checkNotNull(dispatcher);
                    CoroutineExceptionHandler exceptionHandler = component.notificationsServiceProvider.get();
                    ContentRepositoryImpl contentDataRepositoryProvider = new ContentRepositoryImpl(apiService, dispatcher, exceptionHandler);
                    return (T) contentDataRepositoryProvider;
                }
                case 3 : {
                    int i = Flags.value;
                    // Case 3 is the first to need a Context; it takes the application from
                    // applicationModule and null-checks it before any network dependency is
                    // fetched.
                    Context context = component.applicationModule.application;
                    Preconditions.checkNotNull(context);
                    ApiService apiService = component.apiServiceProvider.get();
                    CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    Preconditions.checkNotNull(dispatcher);
                    CoroutineExceptionHandler exceptionHandler = component.notificationsServiceProvider.get();
                    DocumentRepositoryImpl documentRepositoryProvider = new DocumentRepositoryImpl(context,apiService,dispatcher, exceptionHandler);
                    return (T) documentRepositoryProvider;
                }
                case 4 : {
                    Context context1 = component.applicationModule.application;
                    Preconditions.checkNotNull(context1);
                    ApiService apiService = component.apiServiceProvider.get();
                    // The user repository and shared preferences come from their own
                    // application-level providers; whether those return shared instances depends
                    // on ApplicationComponent.
                    UserRepository userRepository = component.userRepositoryProvider.get();
                    AppSharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
                    CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    Preconditions.checkNotNull(dispatcher);
                    CoroutineExceptionHandler exceptionHandler = component.notificationsServiceProvider.get();
                    com.taltelin.data.repositories.DivisionRepositoryImpl divisionRepositoryProvider = new com.taltelin.data.repositories.DivisionRepositoryImpl(context1,apiService,userRepository,sharedPreferences, dispatcher, exceptionHandler);
                    return (T) divisionRepositoryProvider;
                }
                case 5 : {
                    ApiService apiService = component.apiServiceProvider.get();
                    AppSharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
                    CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    Preconditions.checkNotNull(dispatcher);
                    CoroutineExceptionHandler exceptionHandler = component.notificationsServiceProvider.get();
                    QuicklinksRepositoryImpl quicklinksRepositoryImpl = new QuicklinksRepositoryImpl(apiService,sharedPreferences, dispatcher, exceptionHandler);
                    return (T) quicklinksRepositoryImpl;
                }
                case 6 : {
                    ApiService apiService = component.apiServiceProvider.get();
                    CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    Preconditions.checkNotNull(dispatcher);
                    CoroutineExceptionHandler exceptionHandler = component.notificationsServiceProvider.get();
                    HomePageRepositoryImpl homePageRepositoryImplProvider = new HomePageRepositoryImpl(apiService,dispatcher, exceptionHandler);
                    return (T) homePageRepositoryImplProvider;
                }
                case 7 : {
                    // Cases 7 and 8 take no exception handler, so notificationsServiceProvider is
                    // never called for them.
                    UserRepository userRepository = component.userRepositoryProvider.get();
                    AppSharedPreferences sharedPreferencesProvider = component.sharedPreferencesProvider.get();
                    CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    Preconditions.checkNotNull(dispatcher);
                    TutorialRepositoryImpl tutorialRepositoryImpl = new TutorialRepositoryImpl(userRepository, sharedPreferencesProvider,dispatcher);
                    return (T) tutorialRepositoryImpl;
                }
                case 8 : {
                    AppSharedPreferences sharedPreferencesProvider = component.sharedPreferencesProvider.get();
                    CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    Preconditions.checkNotNull(dispatcher);
                    com.taltelin.data.repositories.WhatsNewRepositoryImpl settingsRepositoryImpl = new com.taltelin.data.repositories.WhatsNewRepositoryImpl(sharedPreferencesProvider, dispatcher);
                    return (T) settingsRepositoryImpl;
                }
                case 9 : {
                    ApiService apiService = component.apiServiceProvider.get();
                    CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    Preconditions.checkNotNull(dispatcher);
                    CoroutineExceptionHandler exceptionHandler = component.notificationsServiceProvider.get();
                    com.taltelin.data.repositories.ScheduleRepositoryImpl schedulesRepositoryImpl = new com.taltelin.data.repositories.ScheduleRepositoryImpl(apiService, dispatcher, exceptionHandler);
                    return (T) schedulesRepositoryImpl;
                }
                case 10 : {
                    ApiService apiService = component.apiServiceProvider.get();
                    UserRepository userRepository = component.userRepositoryProvider.get();
                    // The ScopedInterceptor is obtained from applicationProvider and passed
                    // alongside the API service.
                    ScopedInterceptor jwtInterceptor = component.applicationProvider.get();
                    CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    Preconditions.checkNotNull(dispatcher);
                    CoroutineExceptionHandler exceptionHandler = component.notificationsServiceProvider.get();
                    SearchRepositoryImpl searchRepositoryImpl = new SearchRepositoryImpl(apiService, userRepository,jwtInterceptor,dispatcher, exceptionHandler);
                    return (T) searchRepositoryImpl;
                }

                // Reached only for an index outside 0 to 10; indexes are checked only here, so a
                // bad index given to the constructor fails on the first get(), with the index as
                // the error message.
                default :
                    throw new AssertionError(this.index);
            }
        }
    }

    /**
     * coordinatorProvider is wrapped in DoubleCheck, so every call returns the same object created
     * on the first call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Throws ClassCastException if the object built for index 0 is not a ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) coordinatorProvider.get();
    }

    /**
     * Builds a new ResourcePair on each call, each one pointing at the same application component
     * and this instance.
     */
    @Override
    public ResourcePair activityComponentBuilder() {
        return new ResourcePair(this.appComponent,this.self);
    }
    /**
     * This is not routed through a SwitchingProvider. Each call builds a new
     * DepartmentFacetsRepositoryImpl from the component's current providers.
     */
    public static DepartmentFacetsRepositoryImpl createDataRepository(RepositoryComponent component) {
        // If AppConstants.dispatcher is null, the check below throws NullPointerException after
        // the API service has already been fetched, and no repository is returned.
        ApiService apiService = component.appComponent.apiServiceProvider.get();
        CoroutineDispatcher dispatcher = AppConstants.dispatcher;
        Preconditions.checkNotNull(dispatcher);
        CoroutineExceptionHandler exceptionHandler = component.appComponent.notificationsServiceProvider.get();
        return new DepartmentFacetsRepositoryImpl(apiService, dispatcher, exceptionHandler);
    }

    /**
     * Same steps as createDataRepository, ending in DepartmentRepositoryImpl; each call builds a
     * fresh instance, so callers that need one shared repository must keep the result.
     */
    public static DepartmentRepositoryImpl createDepartmentRepository(RepositoryComponent component) {
        ApiService apiService = component.appComponent.apiServiceProvider.get();
        CoroutineDispatcher dispatcher = AppConstants.dispatcher;
        Preconditions.checkNotNull(dispatcher);
        CoroutineExceptionHandler exceptionHandler = component.appComponent.notificationsServiceProvider.get();
        return new DepartmentRepositoryImpl(apiService,dispatcher, exceptionHandler);
    }
}
