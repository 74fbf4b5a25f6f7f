/*
 * Maps each view model's class name to a provider that builds that view model on demand from two
 * dependency components. The constructor makes one ViewModelProvider per view model. All of them
 * share the same ApplicationComponent and RepositoryComponent and differ only in an integer index
 * from 0 to 30. getHiltViewModelMap pairs each provider with the fully qualified name of the class
 * it builds, and no view model is constructed until a caller invokes get() on a provider. get()
 * switches on the stored index, pulls dependencies from the two components and returns a new view
 * model cast to T. For a lookup to yield the right type, the constructor index, the get() case and
 * the map key must all name the same class.
 */
package app.feed.models;

import helpers.ApplicationHelper;
import dagger.internal.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.taltelin.data.repositories.FavoritesRepositoryImpl;
import com.taltelin.data.repositories.GalleryRepositoryImpl;
import com.taltelin.data.repositories.HeroRepositoryImpl;
import com.taltelin.data.repositories.ResourcesRepositoryImpl;
import com.taltelin.data.repositories.ShareRepositoryImpl;
import com.taltelin.feed.viewmodels.AnalyticsViewModel;
import com.taltelin.feed.viewmodels.ArticleViewModel;
import com.taltelin.feed.viewmodels.DivisionPickerViewModel;
import com.taltelin.feed.viewmodels.EditQuicklinksViewModel;
import com.taltelin.feed.viewmodels.FavoritesViewModel;
import com.taltelin.feed.viewmodels.HomeViewModel;
import com.taltelin.feed.viewmodels.LoginViewModel;
import com.taltelin.feed.viewmodels.LogoutViewModel;
import com.taltelin.feed.viewmodels.MainActivityViewModel;
import com.taltelin.feed.viewmodels.NotificationsViewModel;
import com.taltelin.feed.viewmodels.ProfileDialogViewModel;
import com.taltelin.feed.viewmodels.ProfileViewModel;
import com.taltelin.feed.viewmodels.QuickLinksViewModel;
import com.taltelin.feed.viewmodels.ReportIssueViewModel;
import com.taltelin.feed.viewmodels.RouterViewModel;
import com.taltelin.feed.viewmodels.ScheduleViewModel;
import com.taltelin.feed.viewmodels.SearchResultsViewModel;
import com.taltelin.feed.viewmodels.SearchViewModel;
import com.taltelin.feed.viewmodels.ShareViewModel;
import com.taltelin.feed.viewmodels.TapReportIssueViewModel;
import com.taltelin.feed.viewmodels.TutorialContinueViewModel;
import com.taltelin.feed.viewmodels.TutorialViewModel;
import com.taltelin.feed.viewmodels.WhatsNewViewModel;
import com.taltelin.feed.viewmodels.contentlist.ArticleListViewModel;
import com.taltelin.feed.viewmodels.contentlist.ResourceListViewModel;
import com.taltelin.feed.viewmodels.menu.MenuViewModel;
import com.taltelin.feed.viewmodels.menu.NestedMenuViewModel;
import com.taltelin.feed.viewmodels.template.DepartmentViewModel;
import com.taltelin.feed.viewmodels.template.GalleryViewModel;
import com.taltelin.feed.viewmodels.template.ResourcesViewModel;
import com.taltelin.feed.viewmodels.template.SpecialHeaderViewModel;
import concurrent.AppConstants;
import feed.FeedConfig;
import feed.FeedRenderer;
import generators.IdGenerator;
import javax.inject.Provider;

/**
 * Overrides getHiltViewModelMap from FeedModelBase. The 31 provider fields are public and not
 * final, so a reassignment after construction changes what every later getHiltViewModelMap call
 * returns.
 */
public final class ViewModelFactoryMap extends FeedModelBase {
  /**
   * The fields use the raw type ViewModelProvider, so T is never fixed and the casts in get() go
   * unchecked. A mismatched index shows up only as a ClassCastException where the caller uses the
   * result as its expected type.
   */
  public ViewModelProvider analyticsViewModelProvider;
  public ViewModelProvider articleListViewModelProvider;
  public ViewModelProvider articleViewModelProvider;
  public ViewModelProvider departmentViewModelProvider;
  public ViewModelProvider divisionPickerViewModelProvider;
  public ViewModelProvider editQuicklinksViewModelProvider;
  public ViewModelProvider favoritesViewModelProvider;
  public ViewModelProvider galleryViewModelProvider;
  public ViewModelProvider homeViewModelProvider;
  public ViewModelProvider loginViewModelProvider;
  public ViewModelProvider logoutViewModelProvider;
  public ViewModelProvider mainActivityViewModelProvider;
  public ViewModelProvider menuViewModelProvider;
  public ViewModelProvider nestedMenuViewModelProvider;
  public ViewModelProvider notificationsViewModelProvider;
  public ViewModelProvider profileDialogViewModelProvider;
  public ViewModelProvider profileViewModelProvider;
  public ViewModelProvider quickLinksViewModelProvider;
  public ViewModelProvider reportIssueViewModelProvider;
  public ViewModelProvider resourceListViewModelProvider;
  public ViewModelProvider resourcesViewModelProvider;
  public ViewModelProvider routerViewModelProvider;
  public ViewModelProvider scheduleViewModelProvider;
  public ViewModelProvider searchResultsViewModelProvider;
  public ViewModelProvider searchViewModelProvider;
  public ViewModelProvider shareViewModelProvider;
  public ViewModelProvider specialHeaderViewModelProvider;
  public ViewModelProvider tapReportIssueViewModelProvider;
  public ViewModelProvider tutorialContinueViewModelProvider;
  public ViewModelProvider tutorialViewModelProvider;
  public ViewModelProvider whatsNewViewModelProvider;

  /**
   * Every provider stores both components by reference, and neither is checked for null here. A
   * null component therefore fails with a NullPointerException only on the first get() that reads
   * a provider from it.
   */
  public ViewModelFactoryMap(ApplicationComponent presentationComponentBuilder,
      RepositoryComponent activityComponentBuilder) {
  // Indices run 0 to 30 in the alphabetical order of the simple class names. For example,
  // ArticleListViewModel gets 1 and ArticleViewModel gets 2, because "ArticleL" sorts before
  // "ArticleV". Each value must equal the case in ViewModelProvider.get() that constructs the same
  // class.
  analyticsViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 0);
  articleListViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 1);
  articleViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 2);
  departmentViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 3);
  divisionPickerViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 4);
  editQuicklinksViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 5);
  favoritesViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 6);
  galleryViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 7);
  homeViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 8);
  loginViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 9);
  logoutViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 10);
  mainActivityViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 11);
  menuViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 12);
  nestedMenuViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 13);
  notificationsViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 14);
  profileDialogViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 15);
  profileViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 16);
  quickLinksViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 17);
  reportIssueViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 18);
  resourceListViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 19);
  resourcesViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 20);
  routerViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 21);
  scheduleViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 22);
  searchResultsViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 23);
  searchViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 24);
  shareViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 25);
  specialHeaderViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 26);
  tapReportIssueViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 27);
  tutorialContinueViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 28);
  tutorialViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 29);
  // 30 is the highest index that get() handles. A new view model would take 31 and needs a new
  // field, a case 31 in get() and a map entry, all naming the same class.
  whatsNewViewModelProvider = new ViewModelProvider<>(presentationComponentBuilder,
        activityComponentBuilder, 30);
  }

  // Keys are the fully qualified class names of the view models.
  @Override
  public final ImmutableMap getHiltViewModelMap(
      ) {
    // A new map is built on each call, holding the same provider objects as the fields. Building
    // it calls no get(), so no view model or repository is created here. Guava's
    // ImmutableMap.Builder keeps insertion order, throws from build() if a key repeats and rejects
    // a null provider in put(). Because the keys are plain strings, moving or renaming a view
    // model class without editing its string leaves that entry unreachable under the new name.
    return new ImmutableMap.Builder<>().put(
        "com.taltelin.feed.viewmodels.AnalyticsViewModel",
        analyticsViewModelProvider).put(
        "com.taltelin.feed.viewmodels.contentlist.ArticleListViewModel",
        articleListViewModelProvider).put(
        "com.taltelin.feed.viewmodels.ArticleViewModel",
        articleViewModelProvider).put(
        "com.taltelin.feed.viewmodels.template.DepartmentViewModel",
        departmentViewModelProvider).put(
        "com.taltelin.feed.viewmodels.DivisionPickerViewModel",
        divisionPickerViewModelProvider).put(
        "com.taltelin.feed.viewmodels.EditQuicklinksViewModel",
        editQuicklinksViewModelProvider).put(
        "com.taltelin.feed.viewmodels.FavoritesViewModel",
        favoritesViewModelProvider).put(
        "com.taltelin.feed.viewmodels.template.GalleryViewModel",
        galleryViewModelProvider).put(
        "com.taltelin.feed.viewmodels.HomeViewModel",
        homeViewModelProvider).put(
        "com.taltelin.feed.viewmodels.LoginViewModel",
        loginViewModelProvider).put(
        "com.taltelin.feed.viewmodels.LogoutViewModel",
        logoutViewModelProvider).put(
        "com.taltelin.feed.viewmodels.MainActivityViewModel",
        mainActivityViewModelProvider).put(
        "com.taltelin.feed.viewmodels.menu.MenuViewModel",
        menuViewModelProvider).put(
        "com.taltelin.feed.viewmodels.menu.NestedMenuViewModel",
        nestedMenuViewModelProvider).put(
        "com.taltelin.feed.viewmodels.NotificationsViewModel",
        notificationsViewModelProvider).put(
        "com.taltelin.feed.viewmodels.ProfileDialogViewModel",
        profileDialogViewModelProvider).put(
        "com.taltelin.feed.viewmodels.ProfileViewModel",
        profileViewModelProvider).put(
        "com.taltelin.feed.viewmodels.QuickLinksViewModel",
        quickLinksViewModelProvider).put(
        "com.taltelin.feed.viewmodels.ReportIssueViewModel",
        reportIssueViewModelProvider).put(
        "com.taltelin.feed.viewmodels.contentlist.ResourceListViewModel",
        resourceListViewModelProvider).put(
        "com.taltelin.feed.viewmodels.template.ResourcesViewModel",
        resourcesViewModelProvider).put(
        "com.taltelin.feed.viewmodels.RouterViewModel",
        routerViewModelProvider).put(
        "com.taltelin.feed.viewmodels.ScheduleViewModel",
        scheduleViewModelProvider).put(
        "com.taltelin.feed.viewmodels.SearchResultsViewModel",
        searchResultsViewModelProvider).put(
        "com.taltelin.feed.viewmodels.SearchViewModel",
        searchViewModelProvider).put(
        "com.taltelin.feed.viewmodels.ShareViewModel",
        shareViewModelProvider).put(
        "com.taltelin.feed.viewmodels.template.SpecialHeaderViewModel",
        specialHeaderViewModelProvider).put(
        "com.taltelin.feed.viewmodels.TapReportIssueViewModel",
        tapReportIssueViewModelProvider).put(
        "com.taltelin.feed.viewmodels.TutorialContinueViewModel",
        tutorialContinueViewModelProvider).put(
        "com.taltelin.feed.viewmodels.TutorialViewModel",
        tutorialViewModelProvider).put(
        "com.taltelin.feed.viewmodels.WhatsNewViewModel",
        whatsNewViewModelProvider).build();
  }

  /**
   * One class serves all 31 view models. Which one it builds is decided by index each time get()
   * runs, not by T, which is erased and unchecked.
   */
  public static final class ViewModelProvider<T> implements Provider<T> {
    /**
     * Supplies the analytics relay, notifications service, notifications repository, user
     * repository and the application module used to resolve the Application.
     */
    public final ApplicationComponent appComponent;

    /**
     * Supplies the content, document, local, tutorial, settings, quicklinks, search, department
     * and home page repositories. Its own appComponent feeds the repository implementations that
     * get() builds inline.
     */
    public final RepositoryComponent activityComponent;

    /**
     * Selects the switch branch in get(). Values outside 0 to 30 are accepted here and fail only
     * when get() is called.
     */
    public final int index;

    /**
     * Stored as given: presentationComponentBuilder becomes appComponent and
     * activityComponentBuilder becomes activityComponent.
     */
    public ViewModelProvider(ApplicationComponent presentationComponentBuilder,
                     RepositoryComponent activityComponentBuilder,
                     int index) {
      this.appComponent = presentationComponentBuilder;
      this.activityComponent = activityComponentBuilder;
      this.index = index;
    }

    // Builds the view model selected by this provider's index.
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Each call constructs a new view model, plus new instances of any repository, IdGenerator,
      // FeedConfig or FeedRenderer created inline. Whether the component providers hand back
      // shared objects depends on those providers. Arguments are positional, so each list must
      // follow the parameter order of that view model's constructor.
      switch (index) {
        case 0: {
          // Case 0 reads from appComponent alone and never touches the RepositoryComponent.
          return (T) new AnalyticsViewModel(appComponent.analyticsRelayProvider.get(), appComponent.notificationsServiceProvider.get());
        }
        case 1: {
          // The data repository comes from a static factory on RepositoryComponent that takes the
          // component itself, not from one of its provider fields. Case 19 builds
          // ResourceListViewModel from exactly the same argument list.
          return (T) new ArticleListViewModel(
          activityComponent.contentRepositoryProvider.get(),
          RepositoryComponent.createDataRepository(activityComponent),
          activityComponent.localRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 2: {
          // Each ArticleViewModel receives a new IdGenerator constructed with 8. Case 27
          // constructs its own with 9.
          return (T) new ArticleViewModel(
          appComponent.analyticsRelayProvider.get(),
          activityComponent.contentRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get(),
          new IdGenerator(8));
        }
        case 3: {
          // Cases 3 and 7 obtain the department repository through the static factory
          // RepositoryComponent.createDepartmentRepository, so each call builds it from the
          // component rather than reading a provider field.
          return (T) new DepartmentViewModel(
          appComponent.analyticsRelayProvider.get(),
          activityComponent.contentRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          RepositoryComponent.createDepartmentRepository(activityComponent),
          activityComponent.localRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 4: {
          return (T) new DivisionPickerViewModel(
          activityComponent.localRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 5: {
          return (T) new EditQuicklinksViewModel(
          appComponent.analyticsRelayProvider.get(),
          activityComponent.quicklinksRepositoryProvider.get(),
          activityComponent.localRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 6: {
          // FavoritesRepositoryImpl is created inline, so each FavoritesViewModel gets its own
          // repository. Its API and notifications services come through
          // activityComponent.appComponent, not this provider's appComponent field, and the two
          // differ if the RepositoryComponent holds another ApplicationComponent.
          // Preconditions.checkNotNull throws a NullPointerException when AppConstants.dispatcher
          // is null at call time.
          return (T) new FavoritesViewModel(
          appComponent.analyticsRelayProvider.get(),
          new FavoritesRepositoryImpl(activityComponent.appComponent.apiServiceProvider.get(), Preconditions.checkNotNull(AppConstants.dispatcher), activityComponent.appComponent.notificationsServiceProvider.get()),
          activityComponent.contentRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 7: {
          // GalleryRepositoryImpl follows the same inline pattern as case 6. The Application is
          // resolved through ApplicationHelper from appComponent.applicationModule on each call.
          return (T) new GalleryViewModel(
          appComponent.analyticsRelayProvider.get(),
          new GalleryRepositoryImpl(activityComponent.appComponent.apiServiceProvider.get(), Preconditions.checkNotNull(AppConstants.dispatcher), activityComponent.appComponent.notificationsServiceProvider.get()),
          RepositoryComponent.createDepartmentRepository(activityComponent),
          activityComponent.contentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          activityComponent.localRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get(),
          ApplicationHelper.getApplication(appComponent.applicationModule));
        }
        case 8: {
          // Case 8 is the only case that reads homePageRepositoryProvider. Each HomeViewModel also
          // gets its own FeedConfig and FeedRenderer.
          return (T) new HomeViewModel(
          appComponent.analyticsRelayProvider.get(),
          activityComponent.contentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.homePageRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          activityComponent.tutorialRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          ApplicationHelper.getApplication(appComponent.applicationModule),
          activityComponent.localRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get(),
          new FeedConfig(),
          new FeedRenderer());
        }
        // LoginViewModel takes the dispatcher as a direct constructor argument rather than through
        // an inline repository; case 17 does the same.
        case 9: {
          // AppConstants.dispatcher is read when get() runs, not when the provider is built. It has
          // to be set before the first favorites, gallery, login, quick links, resources, share or
          // special header view model is created.
          return (T) new LoginViewModel(
          appComponent.userRepositoryProvider.get(),
          activityComponent.tutorialRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get(),
          Preconditions.checkNotNull(AppConstants.dispatcher));
        }
        case 10: {
          return (T) new LogoutViewModel(
          appComponent.analyticsRelayProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 11: {
          // Besides the analytics relay from appComponent, this case passes
          // ApplicationHelper.analytics(), which is obtained statically rather than from either
          // component.
          return (T) new MainActivityViewModel(
          appComponent.analyticsRelayProvider.get(),
          ApplicationHelper.analytics(),
          activityComponent.localRepositoryProvider.get(),
          activityComponent.tutorialRepositoryProvider.get(),
          activityComponent.settingsRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.contentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 12: {
          return (T) new MenuViewModel(
          activityComponent.localRepositoryProvider.get(),
          appComponent.analyticsRelayProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 13: {
          // NestedMenuViewModel takes no repository, only the analytics relay and the
          // notifications service.
          return (T) new NestedMenuViewModel(
          appComponent.analyticsRelayProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 14: {
          // Case 14 is the only case that reads notificationsRepositoryProvider from appComponent.
          return (T) new NotificationsViewModel(
          activityComponent.contentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 15: {
          return (T) new ProfileDialogViewModel(
          activityComponent.localRepositoryProvider.get(),
          appComponent.analyticsRelayProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 16: {
          return (T) new ProfileViewModel(
          appComponent.analyticsRelayProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.contentRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 17: {
          // Cases 5 and 17 both read quicklinksRepositoryProvider. This case also checks the
          // dispatcher for null before passing it on.
          return (T) new QuickLinksViewModel(
          appComponent.analyticsRelayProvider.get(),
          activityComponent.contentRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          activityComponent.quicklinksRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.localRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get(),
          Preconditions.checkNotNull(AppConstants.dispatcher));
        }
        case 18: {
          // ReportIssueViewModel, like SearchViewModel in case 24, is built from the notifications
          // service alone.
          return (T) new ReportIssueViewModel(appComponent.notificationsServiceProvider.get());
        }
        case 19: {
          return (T) new ResourceListViewModel(
          activityComponent.contentRepositoryProvider.get(),
          RepositoryComponent.createDataRepository(activityComponent),
          activityComponent.localRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 20: {
          // ResourcesRepositoryImpl is created inline like the repository in case 6, with its
          // services read through activityComponent.appComponent.
          return (T) new ResourcesViewModel(
          activityComponent.documentRepositoryProvider.get(),
          new ResourcesRepositoryImpl(activityComponent.appComponent.apiServiceProvider.get(), Preconditions.checkNotNull(AppConstants.dispatcher), activityComponent.appComponent.notificationsServiceProvider.get()),
          activityComponent.contentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.localRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 21: {
          return (T) new RouterViewModel(
          appComponent.analyticsRelayProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.tutorialRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 22: {
          // Case 22 is the only case that reads departmentRepositoryProvider; cases 3 and 7 use
          // the static factory instead.
          return (T) new ScheduleViewModel(
          appComponent.analyticsRelayProvider.get(),
          activityComponent.departmentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.contentRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 23: {
          // Case 23 and ShareViewModel in case 25 both read searchRepositoryProvider.
          return (T) new SearchResultsViewModel(
          appComponent.analyticsRelayProvider.get(),
          activityComponent.searchRepositoryProvider.get(),
          activityComponent.contentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          activityComponent.localRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 24: {
          return (T) new SearchViewModel(appComponent.notificationsServiceProvider.get());
        }
        case 25: {
          // Unlike the other inline repositories, ShareRepositoryImpl receives only the API
          // service and the dispatcher, with no notifications service.
          return (T) new ShareViewModel(
          activityComponent.searchRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          new ShareRepositoryImpl(activityComponent.appComponent.apiServiceProvider.get(), Preconditions.checkNotNull(AppConstants.dispatcher)),
          appComponent.notificationsServiceProvider.get());
        }
        case 26: {
          // HeroRepositoryImpl is built inline, and the dispatcher null check runs on every call.
          return (T) new SpecialHeaderViewModel(
          new HeroRepositoryImpl(activityComponent.appComponent.apiServiceProvider.get(), Preconditions.checkNotNull(AppConstants.dispatcher), activityComponent.appComponent.notificationsServiceProvider.get()),
          activityComponent.contentRepositoryProvider.get(),
          appComponent.userRepositoryProvider.get(),
          activityComponent.documentRepositoryProvider.get(),
          activityComponent.localRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 27: {
          // Case 27 is the only case that passes no notifications service.
          return (T) new TapReportIssueViewModel(
          appComponent.userRepositoryProvider.get(),
          new IdGenerator(9));
        }
        case 28: {
          // Cases 28 and 29 both read tutorialRepositoryProvider. Only case 29 also takes the
          // analytics relay.
          return (T) new TutorialContinueViewModel(
          activityComponent.tutorialRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 29: {
          return (T) new TutorialViewModel(
          appComponent.analyticsRelayProvider.get(),
          activityComponent.tutorialRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        case 30: {
          // Only cases 11 and 30 read settingsRepositoryProvider.
          return (T) new WhatsNewViewModel(
          activityComponent.settingsRepositoryProvider.get(),
          appComponent.notificationsServiceProvider.get());
        }
        default: {
          // Reached only for an index outside 0 to 30. The boxed index becomes the detail message,
          // so an index of 31 throws an AssertionError with message "31". It is an Error rather
          // than an Exception, so catch (Exception) blocks do not intercept it.
          throw new AssertionError(index);
        }
      }
    }
  }
}
