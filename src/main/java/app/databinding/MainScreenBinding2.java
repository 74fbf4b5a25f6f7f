/*
 * Binds the main screen without any variables of its own and forwards its work to an included
 * division layout. The constructor maps nine views through the static include and id tables,
 * registers the included binding as contained, and then invalidates. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each pass through to that included
 * binding, and onFieldChange marks this binding dirty when the included one reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.taltelin.feed.R;

public final class MainScreenBinding2 extends MainScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;
    static {
        // Nine is the number of view slots that mapBindings fills. The include places the
        // layout_division file inside slot 1, the app bar, and its binding lands in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1
                , new String[] {"layout_division"}
                , new int[] {2}
                , new int[] {R.layout.layout_division}
        );


        // Views that have ids but no bindings fill slots 3 to 8, which matches the casts in the
        // private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_main, 3);
        viewsWithIds.put(R.id.toolbar_logo, 4);
        viewsWithIds.put(R.id.progress_main, 5);
        viewsWithIds.put(R.id.bottomNavView_main, 6);
        viewsWithIds.put(R.id.fabImage, 7);
        viewsWithIds.put(R.id.fab, 8);
    }

    // methods
    public MainScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts,
                viewsWithIds));
    }

    private MainScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (AppBarLayout)b[1], (BottomNavigationView)b[6], (CoordinatorLayout)b[0],
                (ImageView)b[8], (ImageView)b[7], (DivisionBinding)b[2], (LinearProgressIndicator)b[5],
                (AppCompatImageView)b[4], (MaterialToolbar)b[3]);
        dirtyFlags = -1L;
        appBar.setTag((Object)null);
        coordinator.setTag((Object)null);
        // Registering the included binding routes its field changes to onFieldChange below as
        // index 0.
        if (includedBanner != null)
            setContainedBinding(includedBanner);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() { synchronized (this) { dirtyFlags = 0L; }

        executeBindingsOn(includedBanner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0L))
                return true;
        }

        // A pending change inside the included banner also counts as pending here.
        if (includedBanner.hasPendingBindings())
            return true;
        else
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int valueId) {
        boolean result;
        switch(index) {
            case 0:
                result = onFieldChange0((DivisionBinding)value, valueId);
                break;
            default:
                return false;
        } return result;
    }

    private boolean onFieldChange0(DivisionBinding binding, int valueId) {
        // A valueId of 0 means the whole included binding changed, so bit 1 is set and true is
        // returned to schedule a rebind.
        if (valueId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner component) {
        super.setLifecycleOwner(component);

        includedBanner.setLifecycleOwner(component);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }
}
