/*
 * Acts as the activity-level injection component: it keeps the application-wide and retained
 * components it was built from, and fills fields on splash and main activity instances from their
 * providers. The overridden entry points (injectActivity, onActivity) hand the activity to private
 * helpers, which assign fields in place and return the same instance. Child builders get the
 * parent components: the fragment bundle receives both parents plus this component, and the view
 * model factory receives the application, a fixed set of view model class names and a builder over
 * the two parents. Both parent fields are final and set once in the constructor, so every call
 * reads the same components.
 */
package app.feed.models;

import android.app.Application;

import com.google.common.collect.ImmutableSet;
import com.taltelin.data.database.AppSharedPreferences;
import com.taltelin.feed.activities.MainActivity;
import com.taltelin.feed.activities.SplashActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import helpers.ApplicationHelper;

public final class ActivityInjector extends AppComponentBase {
  /**
   * Application-scope parent; it supplies the application module and the notification service and
   * shared preference providers used below.
   */
  public final ApplicationComponent singletonComponent;

  /**
   * Retained parent; injectMainActivity reads its dispatcher provider, and it is passed on to the
   * fragment bundle and the view model builder.
   */
  public final RepositoryComponent activityRetainedComponent;

  /**
   * Holds this instance so the fragment bundle can receive the activity component as its third
   * parent argument.
   */
  public final ActivityInjector selfComponent = this;

  public ActivityInjector(ApplicationComponent singletonComponent,
      RepositoryComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }


  /**
   * This hook, injectTutorialActivity and the no-argument injectActivity have empty bodies, so
   * calling them assigns nothing; only the splash and main entry points set fields.
   */
  @Override
  public void injectLoginActivity() {
  }

  @Override
  public void injectTutorialActivity() {
  }

  /**
   * Forwards to injectSplashActivity; the returned instance is dropped because fields are written
   * on the object passed in.
   */
  @Override
  public void injectActivity(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void onActivity(MainActivity mainActivity) {
    // Same pattern for the main activity: fields are set in place and the return value is not
    // needed.
    injectMainActivity(mainActivity);
  }

  @Override
  public ComponentBundle fragmentComponentBuilder() {
    return new ComponentBundle(singletonComponent, activityRetainedComponent, selfComponent);
  }

  @Override
  public void injectActivity() {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The application is read from the singleton component's application module and becomes the
    // first factory argument.
    Application application = ApplicationHelper.getApplication(singletonComponent.applicationModule);
    // Names are plain strings, so renaming or moving a view model class gets no compile-time
    // check here.
    ImmutableSet<String> set = ImmutableSet.copyOf(new String[] {"com.taltelin.feed.viewmodels.AnalyticsViewModel", "com.taltelin.feed.viewmodels.contentlist.ArticleListViewModel", "com.taltelin.feed.viewmodels.ArticleViewModel", "com.taltelin.feed.viewmodels.template.DepartmentViewModel", "com.taltelin.feed.viewmodels.DivisionPickerViewModel", "com.taltelin.feed.viewmodels.EditQuicklinksViewModel", "com.taltelin.feed.viewmodels.FavoritesViewModel", "com.taltelin.feed.viewmodels.template.GalleryViewModel", "com.taltelin.feed.viewmodels.HomeViewModel", "com.taltelin.feed.viewmodels.LoginViewModel", "com.taltelin.feed.viewmodels.LogoutViewModel", "com.taltelin.feed.viewmodels.MainActivityViewModel", "com.taltelin.feed.viewmodels.menu.MenuViewModel", "com.taltelin.feed.viewmodels.menu.NestedMenuViewModel", "com.taltelin.feed.viewmodels.NotificationsViewModel", "com.taltelin.feed.viewmodels.ProfileDialogViewModel", "com.taltelin.feed.viewmodels.ProfileViewModel", "com.taltelin.feed.viewmodels.QuickLinksViewModel", "com.taltelin.feed.viewmodels.ReportIssueViewModel", "com.taltelin.feed.viewmodels.contentlist.ResourceListViewModel", "com.taltelin.feed.viewmodels.template.ResourcesViewModel", "com.taltelin.feed.viewmodels.RouterViewModel", "com.taltelin.feed.viewmodels.ScheduleViewModel", "com.taltelin.feed.viewmodels.SearchResultsViewModel", "com.taltelin.feed.viewmodels.SearchViewModel", "com.taltelin.feed.viewmodels.ShareViewModel", "com.taltelin.feed.viewmodels.template.SpecialHeaderViewModel", "com.taltelin.feed.viewmodels.TapReportIssueViewModel", "com.taltelin.feed.viewmodels.TutorialContinueViewModel", "com.taltelin.feed.viewmodels.TutorialViewModel", "com.taltelin.feed.viewmodels.WhatsNewViewModel"});
    // The new ViewModelCBuilder gets only the singleton and retained components, not this activity
    // component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
  }

  /**
   * Assigns five fields, mixing ApplicationHelper static calls with provider lookups on both
   * parent components; each get() runs once per injection.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    instance.analytics = ApplicationHelper.analytics();
    instance.coroutineExceptionHandler = singletonComponent.notificationsServiceProvider.get();
    instance.appSharedPreferences = singletonComponent.sharedPreferencesProvider.get();
    instance.dynamicLinks = ApplicationHelper.dynamicLinks();
    instance.customTabHelper = activityRetainedComponent.dispatcherProvider.get();
    return instance;
  }

  /**
   * Only analytics and coroutineExceptionHandler are written to the splash instance.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    instance.analytics = ApplicationHelper.analytics();
    instance.coroutineExceptionHandler = singletonComponent.notificationsServiceProvider.get();
    ApplicationHelper.dynamicLinks();
    AppSharedPreferences preferences = singletonComponent.sharedPreferencesProvider.get();
    return instance;
  }
}
