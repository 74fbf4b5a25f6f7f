/*
 * Binds a bottom-sheet share screen. Eight variables, four visibility Booleans and four click
 * listeners, drive the visibility of the header, content, footer, list and mirror views and the
 * listeners of four buttons, and an included item_pager binding named toolbar is driven alongside
 * them. setVariable sends each id to a typed setter, which stores a value, sets one dirty bit and
 * requests a rebind. executeBindings snapshots and clears dirtyFlags under the lock, turns each
 * Boolean into VISIBLE (0) or GONE (8) with null treated as false, and touches only the views
 * whose mask matches. invalidateAll sets bit 512, which is in every mask, and also invalidates the
 * toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.taltelin.feed.R;

public final class ShareSearchBinding extends DialogBottomSheetShareBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final CardView mirror;
    public final MaterialButton mirrorAction;
    public final ImageView mirrorImage;

    static {
        // 24 binding slots; the view in slot 1 holds the item_pager include, which mapBindings
        // places in slot 13, the slot passed to the superclass as a DropdownFormBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_pager"}, new int[]{13}, new int[]{R.layout.item_pager});
        // Slots 14 to 23 are filled by looking up these view ids rather than binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_close, 14);
        sparseIntArray.put(R.id.tv_share_title, 15);
        sparseIntArray.put(R.id.divider, 16);
        sparseIntArray.put(R.id.progress_share, 17);
        sparseIntArray.put(R.id.scrollView_searchResults, 18);
        sparseIntArray.put(R.id.share_chipGroup, 19);
        sparseIntArray.put(com.taltelin.feed.R.id.search_bar, 20);
        sparseIntArray.put(R.id.img_primary, 21);
        sparseIntArray.put(R.id.tv_no_results_title, 22);
        sparseIntArray.put(R.id.tv_line_2, 23);
    }

    public ShareSearchBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 24-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, includes, viewsWithIds));
    }

    private ShareSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must follow the DialogBottomSheetShareBinding constructor. A mismatched index fails
        // only at runtime, with a ClassCastException.
        super(bindingComponent, view,
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[1],
                (View) bindings[3],
                (DropdownFormBinding) bindings[13],
                (ImageView) bindings[14],
                (LinearProgressIndicator) bindings[17],
                (EpoxyRecyclerView) bindings[4],
                (SearchView) bindings[20],
                (ChipGroup) bindings[19],
                (TextView) bindings[2]);
        // All bits are set while the views are tagged; invalidateAll below replaces them with 512.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.retryButton.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleView.setTag(null);
        // Registering the include lets this binding's lifecycle owner and invalidation reach the
        // toolbar.
        setContainedBinding(this.toolbar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The mirror card, its button and its image are held only by this subclass and are not
        // passed to the superclass.
        this.mirror = (CardView) bindings[10];
        this.mirror.setTag(null);
        this.mirrorAction = (MaterialButton) bindings[12];
        this.mirrorAction.setTag(null);
        this.mirrorImage = (ImageView) bindings[9];
        this.mirrorImage.setTag(null);
        this.recyclerView.setTag(null);
        this.divider.setTag(null);
        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding can recover this
        // binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        View.OnClickListener onClickListener3;
        Boolean bool2;
        int i;
        int i2;
        int i3;
        View.OnClickListener onClickListener4;
        Boolean bool3;
        int i4;
        int i6;
        int i7;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool4 = this.errorVisible;
        View.OnClickListener onClickListener5 = this.nextClickListener;
        View.OnClickListener onClickListener6 = this.backClickListener;
        Boolean bool5 = this.contentVisible;
        View.OnClickListener onClickListener7 = this.retryClickListener;
        Boolean bool6 = this.emptyVisible;
        View.OnClickListener onClickListener8 = this.selectClickListener;
        Boolean bool7 = this.loadingVisible;
        // 514 = 512 | 2: recomputed when errorVisible changes or on a full rebind.
        long j2 = j & 514;
        int i5 = 0;
        if (j2 != 0) {
            // safeUnbox turns null into false, so a null errorVisible shows footerLayout and hides
            // contentLayout.
            boolean o = ViewDataBinding.safeUnbox(bool4);
            if (j2 != 0) {
                j |= o ? 131072L : 65536L;
                j |= o ? 524288L : 262144L;
            }
            // The two views always take opposite visibilities. For true, contentLayout is VISIBLE
            // (0) and footerLayout is GONE (8).
            i4 = o ? 0 : 8;
            if (o) {
                i5 = 8;
            }
        } else {
            i5 = 0;
            i4 = 0;
        }
        // 528 = 512 | 16: this value drives the mirror card and its image, and null or false makes
        // both GONE.
        long j3 = j & 528;
        if (j3 != 0) {
            boolean o2 = ViewDataBinding.safeUnbox(bool5);
            if (j3 != 0) {
                j |= o2 ? 2048L : 1024L;
            }
            // Both branches copy the remaining listeners and Booleans into the locals used below;
            // only i3 differs between them.
            bool2 = bool7;
            onClickListener2 = onClickListener6;
            i = i4;
            i2 = i5;
            bool3 = bool6;
            onClickListener3 = onClickListener8;
            i3 = o2 ? 0 : 8;
            onClickListener4 = onClickListener5;
            onClickListener = onClickListener7;
        } else {
            bool2 = bool7;
            onClickListener2 = onClickListener6;
            i = i4;
            i2 = i5;
            bool3 = bool6;
            onClickListener3 = onClickListener8;
            i3 = 0;
            onClickListener4 = onClickListener5;
            onClickListener = onClickListener7;
        }
        // 576 = 512 | 64. Only true shows headerLayout; false or null gives GONE.
        long j4 = j & 576;
        if (j4 != 0) {
            boolean o3 = ViewDataBinding.safeUnbox(bool3);
            if (j4 != 0) {
                j |= o3 ? 8192L : 4096L;
            }
            if (!o3) {
                i6 = 8;
            } else {
                i6 = 0;
            }
        } else {
            i6 = 0;
        }
        // 768 = 512 | 256. One value sets titleView, recyclerView and divider together,
        // so they can never disagree.
        long j5 = j & 768;
        if (j5 != 0) {
            boolean o4 = ViewDataBinding.safeUnbox(bool2);
            if (j5 != 0) {
                j |= o4 ? 32768L : 16384L;
            }
            i7 = o4 ? 0 : 8;
        } else {
            i7 = 0;
        }
        // 544 = 512 | 32, 520 = 512 | 8 and 516 = 512 | 4 gate the three button listeners
        // separately, so a change to one listener leaves the other two untouched.
        if ((544 & j) != 0) {
            this.backButton.setOnClickListener(onClickListener);
        }
        if ((520 & j) != 0) {
            this.nextButton.setOnClickListener(onClickListener2);
        }
        if ((516 & j) != 0) {
            this.retryButton.setOnClickListener(onClickListener4);
        }
        if ((576 & j) != 0) {
            this.headerLayout.setVisibility(i6);
        }
        // contentLayout and footerLayout are updated as a pair in the same pass.
        if ((514 & j) != 0) {
            this.contentLayout.setVisibility(i);
            this.footerLayout.setVisibility(i2);
        }
        if ((768 & j) != 0) {
            this.titleView.setVisibility(i7);
            this.recyclerView.setVisibility(i7);
            this.divider.setVisibility(i7);
        }
        // Example: with only bit 16 dirty, j & 528 is 16, so mirror and mirrorImage change, while
        // 514 & 16 is 0 and contentLayout and footerLayout stay as they were.
        if ((j & 528) != 0) {
            this.mirror.setVisibility(i3);
            this.mirrorImage.setVisibility(i3);
        }
        // 640 = 512 | 128.
        if ((j & 640) != 0) {
            this.mirrorAction.setOnClickListener(onClickListener3);
        }
        // The included toolbar binds after this binding's own views, in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if either this binding or the included toolbar has dirty
            // state.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is part of all eight masks tested in executeBindings, so every view and listener
            // is rewritten on the next pass.
            this.dirtyFlags = 512L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only observable field 0 with property id 0 counts as changed: it sets bit 1 and returns
        // true, and anything else returns false.
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so any LiveData it binds to follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Delegating to the setters gives one path for storing, dirty-marking and notifying,
        // whether a value arrives by id or through a direct setter call; unknown ids return false.
        if (121 == i) {
            setErrorVisible((Boolean) obj);
            return true;
        } else if (101 == i) {
            setSelectClickListener((View.OnClickListener) obj);
            return true;
        } else if (56 == i) {
            setBackClickListener((View.OnClickListener) obj);
            return true;
        } else if (118 == i) {
            setEmptyVisible((Boolean) obj);
            return true;
        } else if (74 == i) {
            setNextClickListener((View.OnClickListener) obj);
            return true;
        } else if (116 == i) {
            setLoadingVisible((Boolean) obj);
            return true;
        } else if (75 == i) {
            setRetryClickListener((View.OnClickListener) obj);
            return true;
        } else if (122 != i) {
            return false;
        } else {
            setContentVisible((Boolean) obj);
            return true;
        }
    }

    @Override
    public final void setBackClickListener(View.OnClickListener onClickListener) {
        this.backClickListener = onClickListener;
        // Each setter marks one bit, notifies, then requests a rebind; several calls before the
        // next frame collapse into a single executeBindings pass.
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // notifyPropertyChanged uses the same id that setVariable dispatches on for this setter.
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setNextClickListener(View.OnClickListener onClickListener) {
        this.retryClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void setRetryClickListener(View.OnClickListener onClickListener) {
        this.selectClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void setSelectClickListener(View.OnClickListener onClickListener) {
        this.nextClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public final void setLoadingVisible(Boolean bool) {
        this.emptyVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public final void setEmptyVisible(Boolean bool) {
        this.contentVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public final void setErrorVisible(Boolean bool) {
        // Bit 2 feeds mask 514, so the next pass recomputes contentLayout and footerLayout.
        this.errorVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public final void setContentVisible(Boolean bool) {
        this.loadingVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }
}
