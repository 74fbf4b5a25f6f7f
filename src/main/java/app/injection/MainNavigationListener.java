/*
 * Updates the main activity's chrome and records bottom-tab analytics on each navigation
 * destination change. Bar visibility comes from the activity's hiddenBarDestinations set, and the
 * secondary app-bar style from its secondaryDestinations set. The logo and toolbar title margin
 * depend on whether a fragment destination has a label. The destination id picks which BottomTabs
 * value, if any, is tracked.
 */
package app.injection;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.taltelin.feed.R;
import com.taltelin.feed.activities.MainActivity;
import com.taltelin.feed.analytics.BottomTabs;

import java.util.Objects;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController,
                                     NavDestination navDestination,
                                     Bundle bundle) {
        MainActivity activity = this.activity;
        boolean hidesBars = activity.hiddenBarDestinations.contains(navDestination.getId());
        boolean showLogo = true;
        boolean showBars = !hidesBars;
        boolean isSecondary = activity.secondaryDestinations.contains(navDestination.getId());
        // The report-issue screen inverts the bar visibility.
        if (navDestination.getId() == R.id.report_issue) {
            // Only updateBars sees the inversion; the app bar root and the navigation rail below
            // still follow showBars.
            activity.updateBars(!showBars, !isSecondary);
        } else {
            activity.updateBars(showBars, !isSecondary);
        }
        View appBarRoot = activity.binding.appBar.getRoot();
        appBarRoot.setVisibility(showBars ? View.VISIBLE : View.GONE);
        if (activity.hasNavigationRail()) {
            activity.setRailVisible(showBars);
        }
        activity.binding.appBar.setIsSecondary(isSecondary);
        // Non-fragment destinations leave the logo visibility and the title margin as they were.
        if (Objects.equals(navDestination.getNavigatorName(), "fragment")) {
            CharSequence label = navDestination.getLabel();
            // The logo shows only when the label is null or empty. For example, a fragment
            // destination with a title label hides the logo and sets the title margin to
            // R.dimen.zero.
            if (label != null && label.length() != 0) {
                showLogo = false;
            }
            activity.binding.appLogo.setVisibility(showLogo ? View.VISIBLE : View.GONE);
            activity.binding.toolbar.setTitleMarginStart(activity.getResources()
                    .getDimensionPixelSize(showLogo ? R.dimen.toolbarTitle_start_margin : R.dimen.zero));
        }
        int destinationId = navDestination.getId();
        // Both R.id.menu and R.id.navigation_menu reach the Menu tracking at the end: menu skips
        // this block and navigation_menu breaks out of the switch. Home, notifications, quickLinks
        // and schedule return after tracking their own tab, and any other id tracks nothing.
        if (destinationId != R.id.menu) {
            if (destinationId == R.id.navigation_home) {
                activity.getAnalytics().trackTab(BottomTabs.Home, activity.getCurrentScreen(), false);
                return;
            }
            switch (destinationId) {
                case R.id.navigation_menu:
                    break;
                case R.id.navigation_notifications:
                    activity.getAnalytics().trackTab(BottomTabs.Notifications, activity.getCurrentScreen(), false);
                    return;
                case R.id.navigation_quickLinks:
                    activity.getAnalytics().trackTab(BottomTabs.Quicklinks, activity.getCurrentScreen(), false);
                    return;
                case R.id.navigation_schedule:
                    activity.getAnalytics().trackTab(BottomTabs.Schedule, activity.getCurrentScreen(), false);
                    return;
                default:
                    return;
            }
        }
        activity.getAnalytics().trackTab(BottomTabs.Menu, activity.getCurrentScreen(), false);
    }
}
