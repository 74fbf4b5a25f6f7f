/*
 * Abstract holder for the main screen's views: the app bar, a toolbar with a navigation icon and
 * two images, a progress bar, the bottom navigation, the coordinator and an included banner
 * binding. Subclasses supply the views, and this class only keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class MainScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final BottomNavigationView bottomNavigation;

    public final CoordinatorLayout coordinator;

    public final ImageView imageStart;

    public final ImageView imageEnd;

    public final DivisionBinding includedBanner;

    public final LinearProgressIndicator progressIndicator;

    public final AppCompatImageView navIcon;

    public final MaterialToolbar toolbar;

    /**
     * The 1 passed to ViewDataBinding is the number of observed local fields this binding tracks.
     * The arguments are stored as given, so a null view stays null in its field.
     */
    public MainScreenBinding(Object _bindingComponent, View _root, AppBarLayout appBar, BottomNavigationView bottomNavigation, CoordinatorLayout coordinator, ImageView imageStart, ImageView imageEnd, DivisionBinding includedBanner, LinearProgressIndicator progressIndicator, AppCompatImageView navIcon, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.coordinator = coordinator;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.includedBanner = includedBanner;
        this.progressIndicator = progressIndicator;
        this.navIcon = navIcon;
        this.toolbar = toolbar;
    }
}
