/*
 * Only stores references. The constructor sets the nine button bindings and the container, while
 * the listeners, visibilities and selectedTab are public fields that stay null until something
 * assigns them. No setter or executeBindings is declared here, so whatever reads these fields has
 * to apply them to the included buttons.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.taltelin.domain.models.tabs.Tab;

/**
 * Base for the home tab row: nine included tab buttons in one container. Each tab has a click
 * listener and a visibility variable, and one selected tab drives all nine selected states.
 */
public abstract class HomeTabsBaseBinding extends ViewDataBinding {
    /**
     * Each tab is an included SelectableButtonBinding rather than a view, so its own text,
     * selection and visibility live in that nested binding.
     */
    public final SelectableButtonBinding departments;
    public final SelectableButtonBinding freshNews;
    public final SelectableButtonBinding health;
    public final SelectableButtonBinding hrResources;
    public final SelectableButtonBinding industryUpdate;
    public final SelectableButtonBinding juice;
    public final SelectableButtonBinding oneMemo;
    public final SelectableButtonBinding ourPromise;
    public final SelectableButtonBinding storeBanner;
    public final LinearLayoutCompat tabContainer;

    public View.OnClickListener departmentsClickListener;
    public View.OnClickListener freshNewsClickListener;
    public View.OnClickListener healthClickListener;
    public View.OnClickListener hrResourcesClickListener;
    public View.OnClickListener industryUpdateClickListener;
    public View.OnClickListener juiceClickListener;
    public View.OnClickListener oneMemoClickListener;
    public View.OnClickListener ourPromiseClickListener;
    public View.OnClickListener storeBannerClickListener;
    /**
     * Each visibility is a boxed Integer, so null means none has been given yet; this class
     * neither checks nor converts the values a caller stores.
     */
    public Integer departmentsVisibility;
    public Integer freshNewsVisibility;
    public Integer healthVisibility;
    public Integer hrResourcesVisibility;
    public Integer industryUpdateVisibility;
    public Integer juiceVisibility;
    public Integer oneMemoVisibility;
    public Integer ourPromiseVisibility;
    public Integer storeBannerVisibility;
    /**
     * A single field, so at most one Tab counts as selected at a time, and every button's selected
     * state has to be derived from it.
     */
    public Tab selectedTab;

    /**
     * The nine tabs come in field order, then the container; 9 local fields observe them.
     */
    public HomeTabsBaseBinding(Object component, View root, SelectableButtonBinding departments, SelectableButtonBinding freshNews, SelectableButtonBinding health, SelectableButtonBinding hrResources, SelectableButtonBinding industryUpdate, SelectableButtonBinding juice, SelectableButtonBinding oneMemo, SelectableButtonBinding ourPromise, SelectableButtonBinding storeBanner, LinearLayoutCompat tabContainer) {
        super(component, root, 9);
        this.departments = departments;
        this.freshNews = freshNews;
        this.health = health;
        this.hrResources = hrResources;
        this.industryUpdate = industryUpdate;
        this.juice = juice;
        this.oneMemo = oneMemo;
        this.ourPromise = ourPromise;
        this.storeBanner = storeBanner;
        this.tabContainer = tabContainer;
    }
}
