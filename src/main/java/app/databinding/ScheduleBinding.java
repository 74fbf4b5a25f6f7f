/*
 * Binds an empty-state row of an icon and a message to a single Boolean, enabled. setVariable
 * accepts only id 41, stores the value in the FlagBinding field and requests a rebind.
 * executeBindings picks the icon and message from that value and writes both views together.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.DrawableLoader;
import app.textwatch.TextBindingAdapter;
import com.taltelin.feed.R;

public final class ScheduleBinding extends FlagBinding  {

    /**
     * Bits: 0x1 enabled and 0x2 full rebind. 0x4, 0x8, 0x10 and 0x20 are set only on the local
     * copy in executeBindings, to mark which branch was taken.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView label;
    public final ImageView icon;

    public ScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Index 1 is the message view, index 2 the icon and index 0 the root layout.
        this.label = (AppCompatTextView) bindings[1];
        this.label.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any id other than 41 returns false without changing state.
        if (41 == variableId) {
            this.enabled = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        // 3 is the enabled bit or a full rebind.
        long enabledFlags = dirtyFlags & 3L;
        String message = null;
        Drawable iconDrawable;
        if (enabledFlags != 0L) {
            // safeUnbox turns a null enabled into false, so an unset value shows the disabled
            // state.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                if (isEnabled) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // true selects ic_alerts and schedule_unavailable_message, while false selects
            // ic_calendar and schedule_empty_message.
            iconDrawable = DrawableLoader.load(this.icon.getContext(), isEnabled ? R.drawable.ic_alerts : R.drawable.ic_calendar);
            Resources resources;
            int messageRes;
            if (isEnabled) {
                resources = this.label.getResources();
                messageRes = R.string.schedule_unavailable_message;
            } else {
                resources = this.label.getResources();
                messageRes = R.string.schedule_empty_message;
            }
            message = resources.getString(messageRes);
        } else {
            iconDrawable = null;
        }
        // The text and icon share one mask, so they always change together.
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.label, message);
            this.icon.setImageDrawable(iconDrawable);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
