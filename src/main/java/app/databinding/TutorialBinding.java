/*
 * Builds an onboarding screen from a view stub, a ViewPager2, a progress indicator and a button,
 * and passes them to its parent binding with the stub wrapped in a ViewStubProxy. It has no
 * bindable variables. Each rebind clears the 0x1 flag and then executes the stub's binding if the
 * stub has been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.taltelin.feed.R;

public final class TutorialBinding extends OnboardingBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    
    public TutorialBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, TutorialBinding.VIEW_IDS));
    }

    private TutorialBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots follow VIEW_IDS: stub 1, pager 2, progress 3, button 4, with the root layout in 0.
        super(bindingComponent, root, (MaterialButton)bindings[4], (LinearProgressIndicator)bindings[3], (ViewPager2)bindings[2], new ViewStubProxy((ViewStub)bindings[1]));
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Ties the stub proxy to this binding, so the binding created when the stub inflates
        // belongs to this one.
        this.pageIndicator.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.viewStub_tutorial, 1);
        TutorialBinding.VIEW_IDS.put(R.id.viewPager_tutorial, 2);
        TutorialBinding.VIEW_IDS.put(R.id.progress_tutorial, 3);
        TutorialBinding.VIEW_IDS.put(R.id.button_tutorial, 4);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any id is reported as accepted though nothing is stored.
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The stub's binding exists only once it has been inflated.
        final ViewDataBinding stubBinding = this.pageIndicator.getBinding();
        if (stubBinding != null) {
            // Runs the inflated stub's pending bindings in the same pass as this one.
            executeBindingsOn(stubBinding);
        }
    }
}
