/*
 * Abstract base for the share bottom sheet, holding its back, next and retry buttons, the header,
 * content and footer layouts, a nested DropdownFormBinding toolbar, a search view, chips, a list
 * and a progress bar. It declares eight abstract setters for click listeners and visibility flags,
 * whose values live in the public fields. The concrete class returned by DataBindingUtil.inflate
 * implements those setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base for the share sheet layout, dialog_bottom_sheet_share. It holds the view references and
 * eight variables, and subclasses implement the setters.
 */
public abstract class DialogBottomSheetShareBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // field
    public final MaterialButton backButton;
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final DropdownFormBinding toolbar;
    public final MaterialButton retryButton;
    public final EpoxyRecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final SearchView searchView;
    public final ImageView logoView;
    public final MaterialButton nextButton;
    public final TextView titleView;
    public final LinearProgressIndicator progressBar;
    public final ChipGroup chipGroup;
    public final ConstraintLayout headerLayout;
    public View.OnClickListener backClickListener;
    public View.OnClickListener selectClickListener;
    /**
     * The visibility flags are boxed Booleans, so each stays null until its setter assigns a
     * value.
     */
    public Boolean emptyVisible;
    public Boolean loadingVisible;
    public Boolean contentVisible;
    public View.OnClickListener nextClickListener;
    public View.OnClickListener retryClickListener;
    public Boolean errorVisible;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The eight setters cover four click listeners (back, select, next and retry) and four
     * visibility flags (empty, loading, content and error); subclasses supply the bodies.
     */
    public abstract void setBackClickListener(View.OnClickListener backClickListener);
    public abstract void setSelectClickListener(View.OnClickListener selectClickListener);
    public abstract void setEmptyVisible(Boolean emptyVisible);
    public abstract void setLoadingVisible(Boolean loadingVisible);
    public abstract void setContentVisible(Boolean contentVisible);
    public abstract void setNextClickListener(View.OnClickListener nextClickListener);
    public abstract void setRetryClickListener(View.OnClickListener retryClickListener);
    public abstract void setErrorVisible(Boolean errorVisible);
    /**
     * Takes every view already mapped from the inflated layout. The parameter order differs from
     * the field declaration order, so call sites must follow this signature rather than the field
     * list.
     */
    public DialogBottomSheetShareBinding(Object _bindingComponent, View _root, MaterialButton backButton, MaterialButton nextButton, MaterialButton retryButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View divider, DropdownFormBinding toolbar, ImageView logoView, LinearProgressIndicator progressBar, EpoxyRecyclerView recyclerView, SearchView searchView, ChipGroup chipGroup, TextView titleView) {
        // Passes 1 to ViewDataBinding as the count of local fields it may observe.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.retryButton = retryButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.toolbar = toolbar;
        this.logoView = logoView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.chipGroup = chipGroup;
        this.titleView = titleView;
    }

    // The back and next buttons toggle the header (emptyVisible): back shows it, next hides it.
    public void setToggled(Boolean toggled) { setEmptyVisible(toggled); }

    /**
     * Inflates by layout id. DataBindingUtil chooses the concrete binding registered for
     * dialog_bottom_sheet_share, so callers only see this abstract type.
     */
    public static DialogBottomSheetShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_share, root, attachToRoot);
    }
}
