/*
 * Binds a preview card that contains an included actions layout held as a CheckableOptionBinding.
 * setVariable stores six variables, each with its own dirty bit: enabled state, subtitle, link,
 * and three click listeners. executeBindings pushes changed values onto the icon, title and card,
 * and forwards the enabled state and two of the listeners into the included binding. The included
 * binding is kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to it, and changes it reports arrive through onFieldChange as
 * bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.textwatch.TextBindingAdapter;
import loaders.ImageLoader;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

import java.net.URL;

public final class ContentPreviewBinding extends ContentActionsBaseBinding  {

    /**
     * Six binding slots. Slot 1, the inner ConstraintLayout, holds the layout_content_actions
     * include, and that included binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[]{"layout_content_actions"}, new int[]{4}, new int[]{R.layout.layout_content_actions});
        sViewsWithIds = new SparseIntArray();
        // The compressed guideline has an id but no binding expression, so it is mapped to slot 5
        // only so that it can be found.
        sViewsWithIds.put(R.id.guide_contentPreviewCompressed, 5);
    }

    // 0x1: included actions binding, 0x2: enabled, 0x4: subtitle, 0x8: close listener,
    // 0x10: click listener, 0x20: link, 0x40: primary listener, 0x80: full rebind
    public long mDirtyFlags = -1;
    public final MaterialCardView cardView;

    public ContentPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon, slot 4 the included actions binding and slot 3 the title view.
        super(bindingComponent, root, (ImageView) bindings[2], (CheckableOptionBinding) bindings[4], (TextView) bindings[3]);
        final Guideline guideContentPreviewCompressed = (Guideline) bindings[5];
        this.iconView.setTag(null);
        // Registers the included binding as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.actionsBinding);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Resets this binding to the full-rebind bit 0x80, and then invalidates the child
                // as well, since these flags do not cover its views.
                mDirtyFlags = 128L;
        }
        actionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        return actionsBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            this.mEnabled = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        }
        else if (138 == variableId) {
            this.mSubtitle = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        }
        else if (66 == variableId) {
            this.mCloseClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(66);
            requestRebind();
        }
        else if (57 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        }
        else if (36 == variableId) {
            this.mLink = (URL) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else if (61 == variableId) {
            this.mPrimaryClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the included actions binding.
            return onChangeActionsBinding((CheckableOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionsBinding(CheckableOptionBinding actionsBinding, int fieldId) {
        // Field id 0 stands for any property of the child; it sets bit 0x1 and returns true to
        // request a rebind. The child's own changes are applied by executeBindingsOn at the end of
        // the pass.
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.String subtitle = this.mSubtitle;
        android.view.View.OnClickListener closeClickListener = this.mCloseClickListener;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.net.URL link = this.mLink;
        android.view.View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
    if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 means the link changed or a full rebind is due; ImageLoader.load receives the
            // URL as stored, which may be null.
            ImageLoader.load(this.iconView, link);
    }
    if ((dirtyFlags & 0x82L) != 0) {
            // 0x82 means enabled changed or a full rebind; the value is forwarded as the child's
            // checked state.
            this.actionsBinding.setChecked(enabled);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
            this.actionsBinding.setPrimaryClickListener(primaryClickListener);
    }
    if ((dirtyFlags & 0x88L) != 0) {
            // The close listener becomes the child's secondary listener.
            this.actionsBinding.setSecondaryClickListener(closeClickListener);
    }
    if ((dirtyFlags & 0x90L) != 0) {
            this.cardView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x84L) != 0) {
            // The subtitle variable is what fills titleView.
            TextBindingAdapter.setText(this.titleView, subtitle);
    }
        // The child's pending bindings run after the parent has set its variables, so the values
        // just forwarded are applied in the same pass.
        executeBindingsOn(actionsBinding);
    }
}
