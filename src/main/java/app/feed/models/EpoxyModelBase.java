/*
 * Gathers a long set of fragment-level injector and entry-point interfaces, along with Hilt's
 * DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent and GeneratedComponent, into a
 * single abstract type. The interfaces come from the feed injection, feed callbacks, fragment
 * injection, navigation and tutorial packages. The type has no body, so all of its behaviour is
 * whatever those interfaces declare. One implementation of it can therefore serve as every one of
 * those injectors at once.
 */
package app.feed.models;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.feed.injection.DialogTwoCtaButtonInjector;
import app.feed.injection.DocumentErrorDialogInjector;
import app.feed.injection.ErrorDialogInjector;
import app.feed.injection.OffNetworkLinkErrorInjector;
import app.feed.injection.ProfileDialogInjector;
import app.feed.injection.ReportAnIssueInjector;
import app.feed.injection.ScheduleCalendarDayInjector;
import app.feed.injection.SearchDialogInjector;
import app.feed.injection.ShareDialogInjector;
import app.feed.injection.TapReportIssueInjector;
import app.feed.injection.WhatsNewInjector;
import app.feed.callbacks.ArticleFragmentInjector;
import app.feed.callbacks.ArticleListInjector;
import app.feed.callbacks.DivisionPickerInjector;
import app.feed.callbacks.EditQuickLinksInjector;
import app.feed.callbacks.HomeInjector;
import app.feed.callbacks.LoginInjector;
import app.feed.callbacks.NotificationExpiredInjector;
import app.feed.callbacks.NotificationsInjector;
import app.feed.callbacks.QuickLinksInjector;
import app.feed.callbacks.ResourceListFragmentInjector;
import app.feed.callbacks.ScheduleFragmentInjector;
import app.feed.callbacks.SearchResultsInjector;
import app.feed.callbacks.SortQuickLinksInjector;
import app.fragments.inject.FavoritesFragmentInjector;
import app.fragments.inject.LogoutFragmentInjector;
import app.fragments.inject.LogoutSuccessFragmentInjector;
import app.fragments.inject.ProfileFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.navigation.CarouselFragmentEntryPoint;
import app.navigation.ContentFragmentEntryPoint;
import app.navigation.DepartmentFragmentEntryPoint;
import app.navigation.GalleryFragmentEntryPoint;
import app.navigation.MenuFragmentEntryPoint;
import app.navigation.ResourcesFragmentEntryPoint;
import app.navigation.SpecialHeaderFragmentEntryPoint;
import app.ui.tutorial.PageCompleteInjector;
import app.ui.tutorial.PageInjector;
import app.ui.tutorial.PageIntroInjector;
import app.ui.tutorial.TutorialInjector;

/**
 * Because the type is abstract and declares nothing itself, it cannot be created directly. A
 * concrete subclass must supply the members of every interface listed here, and an instance of
 * that subclass can be passed wherever any one of them is expected. Adding or removing an
 * interface from this list changes what every such subclass has to provide, and which injection
 * requests one object can answer.
 */
abstract public class EpoxyModelBase implements
        DialogTwoCtaButtonInjector,
        DocumentErrorDialogInjector,
        ErrorDialogInjector,
        OffNetworkLinkErrorInjector,
        ProfileDialogInjector,
        ReportAnIssueInjector,
        ScheduleCalendarDayInjector,
        SearchDialogInjector,
        ShareDialogInjector,
        TapReportIssueInjector,
        WhatsNewInjector,
        ArticleFragmentInjector,
        ArticleListInjector,
        DivisionPickerInjector,
        EditQuickLinksInjector,
        HomeInjector,
        LoginInjector,
        NotificationExpiredInjector,
        NotificationsInjector,
        QuickLinksInjector,
        ResourceListFragmentInjector,
        ScheduleFragmentInjector,
        SearchResultsInjector,
        SortQuickLinksInjector,
        MenuFragmentEntryPoint,
        FavoritesFragmentInjector,
        LogoutFragmentInjector,
        LogoutSuccessFragmentInjector,
        ProfileFragmentInjector,
        CarouselFragmentEntryPoint,
        ContentFragmentEntryPoint,
        DepartmentFragmentEntryPoint,
        GalleryFragmentEntryPoint,
        ResourcesFragmentEntryPoint,
        SpecialHeaderFragmentEntryPoint,
        PageCompleteInjector,
        PageInjector,
        PageIntroInjector,
        TutorialInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent,
        GeneratedComponent {
}
