/*
 * Fills the injectable fields of each feed fragment and dialog by hand, taking shared objects from
 * the application component and, for custom-tab helpers, from the activity-level component. Every
 * inject method sets analytics from ApplicationHelper and the exception handler from the
 * application component's id 10 provider. Depending on the screen, it also sets the user
 * repository, shared preferences, the activity component's dispatcherProvider value or dynamic
 * links. Because the application providers cache, every fragment gets the same repository,
 * preferences and handler instances. The view-model factory comes from the held ActivityInjector.
 */
package app.feed.models;

import com.taltelin.feed.dialogs.DialogTwoCtaButtonFragment;
import com.taltelin.feed.dialogs.DocumentErrorDialogFragment;
import com.taltelin.feed.dialogs.ErrorDialogFragment;
import com.taltelin.feed.dialogs.OffNetworkLinkErrorDialogFragment;
import com.taltelin.feed.dialogs.ProfileDialogFragment;
import com.taltelin.feed.dialogs.ReportAnIssueFragment;
import com.taltelin.feed.dialogs.ScheduleCalendarDayDialogFragment;
import com.taltelin.feed.dialogs.SearchDialogFragment;
import com.taltelin.feed.dialogs.ShareDialogFragment;
import com.taltelin.feed.dialogs.WhatsNewDialogFragment;
import com.taltelin.feed.fragments.ArticleFragment;
import com.taltelin.feed.fragments.ArticleListFragment;
import com.taltelin.feed.fragments.DivisionPickerFragment;
import com.taltelin.feed.fragments.EditQuickLinksFragment;
import com.taltelin.feed.fragments.HomeFragment;
import com.taltelin.feed.fragments.LoginFragment;
import com.taltelin.feed.fragments.NotificationExpiredFragment;
import com.taltelin.feed.fragments.NotificationsFragment;
import com.taltelin.feed.fragments.QuickLinksFragment;
import com.taltelin.feed.fragments.ResourceListFragment;
import com.taltelin.feed.fragments.ScheduleFragment;
import com.taltelin.feed.fragments.SearchResultsFragment;
import com.taltelin.feed.fragments.SortQuickLinksFragment;
import com.taltelin.feed.fragments.menu.MenuFragment;
import com.taltelin.feed.fragments.menu.NestedMenuFragment;
import com.taltelin.feed.fragments.profile.FavoritesFragment;
import com.taltelin.feed.fragments.profile.LogoutFragment;
import com.taltelin.feed.fragments.profile.LogoutSuccessFragment;
import com.taltelin.feed.fragments.profile.ProfileFragment;
import com.taltelin.feed.fragments.template.ContentCarouselFragment;
import com.taltelin.feed.fragments.template.ContentFragment;
import com.taltelin.feed.fragments.template.DepartmentFragment;
import com.taltelin.feed.fragments.template.GalleryFragment;
import com.taltelin.feed.fragments.template.ResourcesFragment;
import com.taltelin.feed.fragments.template.SpecialHeaderFragment;
import com.taltelin.feed.fragments.tutorial.PageCompleteFragment;
import com.taltelin.feed.fragments.tutorial.PageFragment;
import com.taltelin.feed.fragments.tutorial.PageIntroFragment;
import com.taltelin.feed.fragments.tutorial.TutorialFragment;
import helpers.ApplicationHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentInjector extends EpoxyModelBase {
  /**
   * Application-scoped graph; its providers cache, so values read through it are shared by all
   * fragments.
   */
  public final ApplicationComponent appComponent;
  /**
   * Only its dispatcherProvider is used, as the source of every customTabHelper.
   */
  public final RepositoryComponent activityComponent;
  /**
   * Used only to supply the Hilt view-model factory.
   */
  public final ActivityInjector fragmentComponent;

  /**
   * References are stored without checks; a null one shows up as NullPointerException only when a
   * method reads it.
   */
  public FragmentInjector(ApplicationComponent appComponent, RepositoryComponent activityComponent,
      ActivityInjector fragmentComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public void injectCarousel(ContentCarouselFragment contentCarouselFragment) {
    contentCarouselFragment.analytics = ApplicationHelper.analytics();
    contentCarouselFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    contentCarouselFragment.inNetworkRepository = appComponent.userRepositoryProvider.get();
    contentCarouselFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
    contentCarouselFragment.customTabHelper = activityComponent.dispatcherProvider.get();
  }

  @Override
  public void injectContent(ContentFragment contentFragment) {
    contentFragment.analytics = ApplicationHelper.analytics();
    contentFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    contentFragment.inNetworkRepository = appComponent.userRepositoryProvider.get();
  }

  @Override
  public void injectDepartment(DepartmentFragment departmentFragment) {
    departmentFragment.analytics = ApplicationHelper.analytics();
    departmentFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    departmentFragment.inNetworkRepository = appComponent.userRepositoryProvider.get();
    departmentFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
    departmentFragment.customTabHelper = activityComponent.dispatcherProvider.get();
  }

  @Override
  public void injectResources(ResourcesFragment resourcesFragment) {
    resourcesFragment.analytics = ApplicationHelper.analytics();
    resourcesFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    resourcesFragment.inNetworkRepository = appComponent.userRepositoryProvider.get();
  }

  @Override
  public void injectHome(HomeFragment homeFragment) {
    homeFragment.analytics = ApplicationHelper.analytics();
    homeFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    homeFragment.dynamicLinks = ApplicationHelper.dynamicLinks();
    homeFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
    homeFragment.inNetworkRepository = appComponent.userRepositoryProvider.get();
    homeFragment.customTabHelper = activityComponent.dispatcherProvider.get();
  }

  @Override
  public void injectArticleList(ArticleListFragment articleListFragment) {
    articleListFragment.analytics = ApplicationHelper.analytics();
    articleListFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    articleListFragment.inNetworkRepository = appComponent.userRepositoryProvider.get();
  }

  @Override
  public void injectResourceList(ResourceListFragment resourceListFragment) {
    resourceListFragment.analytics = ApplicationHelper.analytics();
    resourceListFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectDivisionPicker(DivisionPickerFragment divisionPickerFragment) {
    divisionPickerFragment.analytics = ApplicationHelper.analytics();
    divisionPickerFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectMenuFragment(MenuFragment menuFragment) {
    menuFragment.analytics = ApplicationHelper.analytics();
    menuFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void inject(QuickLinksFragment quickLinksFragment) {
    quickLinksFragment.analytics = ApplicationHelper.analytics();
    quickLinksFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    quickLinksFragment.dynamicLinks = ApplicationHelper.dynamicLinks();
    quickLinksFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
    quickLinksFragment.customTabHelper = activityComponent.dispatcherProvider.get();
  }

  @Override
  public void injectSpecialHeader(SpecialHeaderFragment specialHeaderFragment) {
    specialHeaderFragment.analytics = ApplicationHelper.analytics();
    specialHeaderFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    specialHeaderFragment.customTabHelper = activityComponent.dispatcherProvider.get();
    specialHeaderFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
  }

  @Override
  public void injectGallery(GalleryFragment galleryFragment) {
    galleryFragment.analytics = ApplicationHelper.analytics();
    galleryFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    favoritesFragment.analytics = ApplicationHelper.analytics();
    favoritesFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectLogin(LoginFragment loginFragment) {
    loginFragment.analytics = ApplicationHelper.analytics();
    loginFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectSchedule(ScheduleFragment scheduleFragment) {
    scheduleFragment.analytics = ApplicationHelper.analytics();
    scheduleFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    scheduleFragment.customTabHelper = activityComponent.dispatcherProvider.get();
    scheduleFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
  }

  @Override
  public void injectArticleFragment(ArticleFragment articleFragment) {
    articleFragment.analytics = ApplicationHelper.analytics();
    articleFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    articleFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
    articleFragment.customTabHelper = activityComponent.dispatcherProvider.get();
  }

  @Override
  public void injectNotifications(NotificationsFragment notificationsFragment) {
    notificationsFragment.analytics = ApplicationHelper.analytics();
    notificationsFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    notificationsFragment.inNetworkRepository = appComponent.userRepositoryProvider.get();
    notificationsFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
    notificationsFragment.customTabHelper = activityComponent.dispatcherProvider.get();
  }

  @Override
  public void injectEditQuickLinks(EditQuickLinksFragment editQuickLinksFragment) {
    editQuickLinksFragment.analytics = ApplicationHelper.analytics();
    editQuickLinksFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    editQuickLinksFragment.inNetworkRepository = appComponent.userRepositoryProvider.get();
  }

  @Override
  public void inject(LogoutFragment logoutFragment) {
    logoutFragment.analytics = ApplicationHelper.analytics();
    logoutFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectSortQuickLinks(SortQuickLinksFragment sortQuickLinksFragment) {
    sortQuickLinksFragment.analytics = ApplicationHelper.analytics();
    sortQuickLinksFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    sortQuickLinksFragment.inNetworkRepository = appComponent.userRepositoryProvider.get();
  }

  @Override
  public void injectSearchResults(SearchResultsFragment searchResultsFragment) {
    searchResultsFragment.analytics = ApplicationHelper.analytics();
    searchResultsFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    searchResultsFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
    searchResultsFragment.customTabHelper = activityComponent.dispatcherProvider.get();
    searchResultsFragment.dynamicLinks = ApplicationHelper.dynamicLinks();
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    profileFragment.analytics = ApplicationHelper.analytics();
    profileFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectPage(PageFragment pageFragment) {
    pageFragment.analytics = ApplicationHelper.analytics();
    pageFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectPageComplete(PageCompleteFragment pageCompleteFragment) {
    pageCompleteFragment.analytics = ApplicationHelper.analytics();
    pageCompleteFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void inject(LogoutSuccessFragment logoutSuccessFragment) {
    logoutSuccessFragment.analytics = ApplicationHelper.analytics();
    logoutSuccessFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectPageIntro(PageIntroFragment pageIntroFragment) {
    pageIntroFragment.analytics = ApplicationHelper.analytics();
    pageIntroFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectTutorial(TutorialFragment tutorialFragment) {
    tutorialFragment.analytics = ApplicationHelper.analytics();
    tutorialFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectDialogTwoCtaButton(DialogTwoCtaButtonFragment dialogTwoCtaButtonFragment) {
    dialogTwoCtaButtonFragment.analytics = ApplicationHelper.analytics();
    dialogTwoCtaButtonFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void inject(ProfileDialogFragment profileDialogFragment) {
    profileDialogFragment.analytics = ApplicationHelper.analytics();
    profileDialogFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
    profileDialogFragment.appSharedPreferences = appComponent.sharedPreferencesProvider.get();
    profileDialogFragment.customTabHelper = activityComponent.dispatcherProvider.get();
  }

  @Override
  public void injectDocumentErrorDialog(
      DocumentErrorDialogFragment documentErrorDialogFragment) {
    // Common pair only.
    documentErrorDialogFragment.analytics = ApplicationHelper.analytics();
    documentErrorDialogFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectNotificationExpired(NotificationExpiredFragment notificationExpiredFragment) {
    // Common pair only.
    notificationExpiredFragment.analytics = ApplicationHelper.analytics();
    notificationExpiredFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void inject(SearchDialogFragment searchDialogFragment) {
    // Common pair only.
    searchDialogFragment.analytics = ApplicationHelper.analytics();
    searchDialogFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectShareDialog(ShareDialogFragment shareDialogFragment) {
    // Common pair only.
    shareDialogFragment.analytics = ApplicationHelper.analytics();
    shareDialogFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectNestedMenuFragment(NestedMenuFragment nestedMenuFragment) {
    // Common pair only, matching MenuFragment.
    nestedMenuFragment.analytics = ApplicationHelper.analytics();
    nestedMenuFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void inject(
      OffNetworkLinkErrorDialogFragment offNetworkLinkErrorDialogFragment) {
    // Common pair only.
    offNetworkLinkErrorDialogFragment.analytics = ApplicationHelper.analytics();
    offNetworkLinkErrorDialogFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void inject(WhatsNewDialogFragment whatsNewDialogFragment) {
    // Common pair only.
    whatsNewDialogFragment.analytics = ApplicationHelper.analytics();
    whatsNewDialogFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void inject(
      ScheduleCalendarDayDialogFragment scheduleCalendarDayDialogFragment) {
    // Common pair only.
    scheduleCalendarDayDialogFragment.analytics = ApplicationHelper.analytics();
    scheduleCalendarDayDialogFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void injectErrorDialog(ErrorDialogFragment errorDialogFragment) {
    // Common pair only.
    errorDialogFragment.analytics = ApplicationHelper.analytics();
    errorDialogFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public void inject(ReportAnIssueFragment reportAnIssueFragment) {
    // Common pair only.
    reportAnIssueFragment.analytics = ApplicationHelper.analytics();
    reportAnIssueFragment.coroutineExceptionHandler = appComponent.notificationsServiceProvider.get();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
      ) {
    // Delegates to the ActivityInjector instead of building a factory here.
    return fragmentComponent.getHiltInternalFactoryFactory();
  }

  // Nothing to inject for this entry point.
  @Override
  public void inject() {}
}
