package app.feed.models;

import android.content.Context;

import browser.CustomTabHelper;
import com.taltelin.data.database.AppSharedPreferences;
import com.taltelin.data.network.ApiService;
import com.taltelin.data.repositories.ContentRepositoryImpl;
import com.taltelin.data.repositories.DepartmentFacetsRepository;
import com.taltelin.data.repositories.DepartmentRepositoryImpl;
import com.taltelin.data.repositories.DocumentRepositoryImpl;
import com.taltelin.data.repositories.HomePageRepositoryImpl;
import com.taltelin.data.repositories.QuicklinksRepositoryImpl;
import com.taltelin.data.repositories.SearchRepositoryImpl;
import com.taltelin.data.repositories.TutorialRepositoryImpl;
import config.ApiConfig;
import core.AppConstants;
import core.AppCoroutineScope;
import documents.DocumentDefaults;
import lifecycle.RetainedLifecycle;
import app.network.ScopedInterceptor;
import preconditions.Checks;
import providers.Providers;
import provision.RawProvider;
import com.taltelin.domain.repositories.UserRepository;

/**
 * Builds repository instances on demand through eleven indexed providers. Index 0 also backs
 * getRetainedLifecycle.
 */
public final class RepositoryComponent extends HiltComponentBase {
    public final RepositoryComponent self = this;
    public final ApplicationComponent appComponent;

    /**
     * This is a raw type, so nothing checks at compile time what index 0 returns.
     * getRetainedLifecycle casts the result.
     */
    public RawProvider coordinatorProvider;
    public RawProvider<CustomTabHelper> dispatcherProvider;
    public RawProvider<ContentRepositoryImpl> contentRepositoryProvider;
    public RawProvider<DocumentRepositoryImpl> documentRepositoryProvider;
    /**
     * Field names do not follow the types. This one yields DivisionRepositoryImpl,
     * settingsRepositoryProvider yields WhatsNewRepositoryImpl, departmentRepositoryProvider
     * yields ScheduleRepositoryImpl and dispatcherProvider yields CustomTabHelper.
     */
    public RawProvider<com.taltelin.data.repositories.DivisionRepositoryImpl> localRepositoryProvider;
    public RawProvider<QuicklinksRepositoryImpl> quicklinksRepositoryProvider;
    public RawProvider<HomePageRepositoryImpl> homePageRepositoryProvider;
    public RawProvider<TutorialRepositoryImpl> tutorialRepositoryProvider;
    public RawProvider<com.taltelin.data.repositories.WhatsNewRepositoryImpl> settingsRepositoryProvider;
    public RawProvider<com.taltelin.data.repositories.ScheduleRepositoryImpl> departmentRepositoryProvider;
    public RawProvider<SearchRepositoryImpl> searchRepositoryProvider;

    public RepositoryComponent(ApplicationComponent applicationComponent) {
        // Must be assigned before initialize, which reads this field rather than its parameter.
        // Swapping the two lines would hand every SwitchingProvider a null component.
        this.appComponent = applicationComponent;
        initialize(applicationComponent);
    }

    private void initialize(ApplicationComponent applicationComponent) {
        // The index picks the case in SwitchingProvider.get, so each field's index must map to a
        // case producing that field's declared type. The casts to T are unchecked, so a mismatch
        // only fails where the value is used as that type.
        this.coordinatorProvider = Providers.wrap(new SwitchingProvider<>(appComponent,0));
        this.dispatcherProvider = Providers.wrap(new SwitchingProvider<>(appComponent,1));
        this.contentRepositoryProvider = Providers.wrap(new SwitchingProvider<>(appComponent,2));
        this.documentRepositoryProvider = Providers.wrap(new SwitchingProvider<>(appComponent,3));
        this.localRepositoryProvider = Providers.wrap(new SwitchingProvider<>(appComponent,4));
        this.quicklinksRepositoryProvider = Providers.wrap(new SwitchingProvider<>(appComponent,5));
        this.homePageRepositoryProvider = Providers.wrap(new SwitchingProvider<>(appComponent,6));
        this.tutorialRepositoryProvider = Providers.wrap(new SwitchingProvider<>(appComponent,7));
        this.settingsRepositoryProvider = Providers.wrap(new SwitchingProvider<>(appComponent,8));
        this.departmentRepositoryProvider = Providers.wrap(new SwitchingProvider<>(appComponent,9));
        this.searchRepositoryProvider = Providers.wrap(new SwitchingProvider<>(appComponent,10));
    }

    /**
     * Switches on a fixed index instead of using one class per dependency. get() itself keeps
     * nothing: every case constructs a new object. Dependencies are fetched from the
     * ApplicationComponent at call time, not when this provider is created, so they only need to
     * be ready by the first get().
     */
    public static final class SwitchingProvider<T> implements RawProvider<T> {
        public final ApplicationComponent component;
        public final int index;

        public SwitchingProvider(ApplicationComponent component,int index){
            this.component = component;
            this.index = index;
        }

        @Override
        public T get() {
            switch (index) {
                case 0 :  {
                    return (T) new dagger.hilt.android.internal.managers.c_2.d_2();

                }
                case 1 : {
                    return (T) new CustomTabHelper();
                }
                case 2 : {
                    ApiService apiService = component.apiServiceProvider.get();
                    // apiConfig is read from the static field on every get() and checked before
                    // construction, so each instance sees the value current at that moment.
                    ApiConfig apiConfig = AppConstants.apiConfig;
                    Checks.checkNotNull(apiConfig);
                    AppCoroutineScope coroutineScope = component.notificationsServiceProvider.get();
                    ContentRepositoryImpl contentDataRepositoryProvider = new ContentRepositoryImpl(apiService, apiConfig, coroutineScope);
                    return (T) contentDataRepositoryProvider;
                }
                case 3 : {
                    int i = DocumentDefaults.value;
                    Context context = component.applicationModule.context;
                    Checks.checkNotNull(context);
                    ApiService apiService = component.apiServiceProvider.get();
                    ApiConfig apiConfig = AppConstants.apiConfig;
                    Checks.checkNotNull(apiConfig);
                    AppCoroutineScope coroutineScope = component.notificationsServiceProvider.get();
                    DocumentRepositoryImpl documentRepositoryProvider = new DocumentRepositoryImpl(context,apiService,apiConfig, coroutineScope);
                    return (T) documentRepositoryProvider;
                }
                case 4 : {
                    Context context1 = component.applicationModule.context;
                    Checks.checkNotNull(context1);
                    ApiService apiService = component.apiServiceProvider.get();
                    UserRepository userRepository = component.userRepositoryProvider.get();
                    AppSharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
                    ApiConfig apiConfig = AppConstants.apiConfig;
                    Checks.checkNotNull(apiConfig);
                    AppCoroutineScope coroutineScope = component.notificationsServiceProvider.get();
                    com.taltelin.data.repositories.DivisionRepositoryImpl divisionRepositoryProvider = new com.taltelin.data.repositories.DivisionRepositoryImpl(context1,apiService,userRepository,sharedPreferences, apiConfig, coroutineScope);
                    return (T) divisionRepositoryProvider;
                }
                case 5 : {
                    ApiService apiService = component.apiServiceProvider.get();
                    AppSharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
                    ApiConfig apiConfig = AppConstants.apiConfig;
                    Checks.checkNotNull(apiConfig);
                    AppCoroutineScope coroutineScope = component.notificationsServiceProvider.get();
                    QuicklinksRepositoryImpl quicklinksRepositoryImpl = new QuicklinksRepositoryImpl(apiService,sharedPreferences, apiConfig, coroutineScope);
                    return (T) quicklinksRepositoryImpl;
                }
                case 6 : {
                    ApiService apiService = component.apiServiceProvider.get();
                    ApiConfig apiConfig = AppConstants.apiConfig;
                    Checks.checkNotNull(apiConfig);
                    AppCoroutineScope coroutineScope = component.notificationsServiceProvider.get();
                    HomePageRepositoryImpl homePageRepositoryImplProvider = new HomePageRepositoryImpl(apiService,apiConfig, coroutineScope);
                    return (T) homePageRepositoryImplProvider;
                }
                case 7 : {
                    UserRepository userRepository = component.userRepositoryProvider.get();
                    AppSharedPreferences sharedPreferencesProvider = component.sharedPreferencesProvider.get();
                    ApiConfig apiConfig = AppConstants.apiConfig;
                    Checks.checkNotNull(apiConfig);
                    TutorialRepositoryImpl tutorialRepositoryImpl = new TutorialRepositoryImpl(userRepository, sharedPreferencesProvider,apiConfig);
                    return (T) tutorialRepositoryImpl;
                }
                case 8 : {
                    AppSharedPreferences sharedPreferencesProvider = component.sharedPreferencesProvider.get();
                    ApiConfig apiConfig = AppConstants.apiConfig;
                    Checks.checkNotNull(apiConfig);
                    com.taltelin.data.repositories.WhatsNewRepositoryImpl settingsRepositoryImpl = new com.taltelin.data.repositories.WhatsNewRepositoryImpl(sharedPreferencesProvider, apiConfig);
                    return (T) settingsRepositoryImpl;
                }
                case 9 : {
                    ApiService apiService = component.apiServiceProvider.get();
                    ApiConfig apiConfig = AppConstants.apiConfig;
                    Checks.checkNotNull(apiConfig);
                    AppCoroutineScope coroutineScope = component.notificationsServiceProvider.get();
                    com.taltelin.data.repositories.ScheduleRepositoryImpl schedulesRepositoryImpl = new com.taltelin.data.repositories.ScheduleRepositoryImpl(apiService, apiConfig, coroutineScope);
                    return (T) schedulesRepositoryImpl;
                }
                case 10 : {
                    ApiService apiService = component.apiServiceProvider.get();
                    UserRepository userRepository = component.userRepositoryProvider.get();
                    ScopedInterceptor jwtInterceptor = component.applicationProvider.get();
                    ApiConfig apiConfig = AppConstants.apiConfig;
                    Checks.checkNotNull(apiConfig);
                    AppCoroutineScope coroutineScope = component.notificationsServiceProvider.get();
                    SearchRepositoryImpl searchRepositoryImpl = new SearchRepositoryImpl(apiService, userRepository,jwtInterceptor,apiConfig, coroutineScope);
                    return (T) searchRepositoryImpl;
                }

                // Any index outside 0 to 10 fails here with an AssertionError carrying the index.
                // This happens on the first get(), not when the providers are wired.
                default :
                    throw new AssertionError(this.index);
            }
        }
    }

    @Override
    public RetainedLifecycle getRetainedLifecycle() {
        // Throws ClassCastException if the object built for index 0 is not a RetainedLifecycle.
        return (RetainedLifecycle) coordinatorProvider.get();
    }

    @Override
    public ResourcePair createResourcePair() {
        // self is the same reference as this.
        return new ResourcePair(this.appComponent,this.self);
    }
    /**
     * This is not routed through a SwitchingProvider. Each call builds a new
     * DepartmentFacetsRepository from the component's current providers.
     */
    public static DepartmentFacetsRepository createDataRepository(RepositoryComponent component) {
        ApiService apiService = component.appComponent.apiServiceProvider.get();
        ApiConfig apiConfig = AppConstants.apiConfig;
        Checks.checkNotNull(apiConfig);
        AppCoroutineScope coroutineScope = component.appComponent.notificationsServiceProvider.get();
        return new DepartmentFacetsRepository(apiService, apiConfig, coroutineScope);
    }

    /**
     * Likewise, each call builds a fresh DepartmentRepositoryImpl. Note that
     * departmentRepositoryProvider returns ScheduleRepositoryImpl, not this type.
     */
    public static DepartmentRepositoryImpl createDepartmentRepository(RepositoryComponent component) {
        ApiService apiService = component.appComponent.apiServiceProvider.get();
        ApiConfig apiConfig = AppConstants.apiConfig;
        Checks.checkNotNull(apiConfig);
        AppCoroutineScope coroutineScope = component.appComponent.notificationsServiceProvider.get();
        return new DepartmentRepositoryImpl(apiService,apiConfig, coroutineScope);
    }
}
