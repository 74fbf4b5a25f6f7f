/*
 * Binds a section header made of a label, an action button and an icon. The label falls back to a
 * string resource when no text is set, and each control is hidden when its click listener is null.
 * An enabled flag chooses the top padding, the icon tint and the label state. Setters store one
 * bit per variable and request a rebind. executeBindings snapshots the bits, derives visibility,
 * margin and color from the current values, and writes only the views whose masks match; bit 0x10
 * means a full rebind and is part of every mask.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import formatting.DateFormatter;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

import ui.Checks;

public final class QuickLinksBinding extends ButtonBaseBinding {

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    /**
     * Maps the untagged links container id to slot 4, so that mapBindings can place it in the
     * five-entry array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_quicklinks, 4);
    }

    public QuickLinksBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private QuickLinksBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots 3, 2 and 1 hold the button, the image and the text view passed to the base; slot 0
        // is the root layout and slot 4 the links container.
        super(bindingComponent, rootView, (MaterialButton) bindings[3], (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        final MaterialButton actionButton = (MaterialButton) bindings[3];
        final AppCompatImageView iconView = (AppCompatImageView) bindings[2];
        final LinearLayoutCompat linksLayout = (LinearLayoutCompat) bindings[4];
        dirtyFlags = 0xffffffffffffffffL;
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        float topMargin = 0.0F;
        String text = this.text;
        View.OnClickListener primary = this.clickListener;
        Boolean enabled = this.enabled;
        View.OnClickListener secondary = this.altClickListener;
        // 0x11 means text or full rebind; hasText is computed only when one of these bits is set.
        long textFlags = dirtyFlags & 0x11L;
        boolean hasText;
        if (textFlags != 0L) {
            if (text != null) {
                hasText = true;
            } else {
                hasText = false;
            }
            if (textFlags != 0L) {
                dirtyFlags |= hasText ? 1024L : 512L;
            }
        } else {
            hasText = false;
        }
        // 0x12 means primary listener or full rebind. A null listener hides the button with
        // View.GONE (8), and any listener shows it (0).
        long primaryFlags = dirtyFlags & 0x12L;
        int primaryVisibility;
        if (primaryFlags != 0L) {
            boolean hasPrimaryAction;
            if (primary != null) {
                hasPrimaryAction = true;
            } else {
                hasPrimaryAction = false;
            }
            if (primaryFlags != 0L) {
                dirtyFlags |= hasPrimaryAction ? 4096L : 2048L;
            }
            if (!hasPrimaryAction) {
                primaryVisibility = 8;
            } else {
                primaryVisibility = 0;
            }
        } else {
            primaryVisibility = 0;
        }
        long enabledFlags = dirtyFlags & 0x14L;
        boolean isEnabled;
        int iconColor;
        if (enabledFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set behaves as
            // disabled.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                if (isEnabled) {
                    dirtyFlags = dirtyFlags | 0x40L | 16384L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 8192L;
                }
            }
            Resources resources;
            int marginRes;
            // Enabled picks the section-header top margin and a white icon; disabled picks the
            // quick-links margin and the frenchBlue icon. For example, enabled = null gives
            // sectionHeader_quicklinks_top_margin and frenchBlue.
            if (isEnabled) {
                resources = this.rootLayout.getResources();
                marginRes = R.dimen.sectionHeader_top_margin;
            } else {
                resources = this.rootLayout.getResources();
                marginRes = R.dimen.sectionHeader_quicklinks_top_margin;
            }
            // getDimension returns the resource value in pixels as a float, for the current
            // display metrics.
            topMargin = resources.getDimension(marginRes);
            iconColor = ViewDataBinding.getColorFromResource(this.iconView, isEnabled ? com.taltelin.feed.R.color.white : R.color.frenchBlue);
        } else {
            isEnabled = false;
            iconColor = 0;
        }
        // 0x18 means secondary listener or full rebind; the icon is hidden (8) when that listener
        // is null and shown (0) otherwise.
        long altFlags = dirtyFlags & 0x18L;
        int secondaryVisibility;
        if (altFlags != 0L) {
            boolean hasSecondaryAction;
            if (secondary != null) {
                hasSecondaryAction = true;
            } else {
                hasSecondaryAction = false;
            }
            if (altFlags != 0L) {
                dirtyFlags |= hasSecondaryAction ? 256L : 128L;
            }
            if (!hasSecondaryAction) {
                secondaryVisibility = 8;
            } else {
                secondaryVisibility = 0;
            }
        } else {
            secondaryVisibility = 0;
        }
        long labelFlags = 0x11L & dirtyFlags;
        if (labelFlags != 0L) {
            // A null text falls back to the title_articles string; any non-null text, even an
            // empty one, is shown as it is.
            if (!hasText) {
                text = this.labelView.getResources().getString(R.string.title_articles);
            }
        } else {
            text = null;
        }
        // The listener and the visibility both come from the primary listener, so they are written
        // together under the same mask.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.actionButton.setOnClickListener(primary);
            this.actionButton.setVisibility(primaryVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.iconView.setOnClickListener(secondary);
            this.iconView.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // setImageTintList exists from API 21 on, so older devices keep the icon's default
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            ConstraintLayout rootLayout = this.rootLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootLayout, "view");
            // The float margin is converted through DateFormatter.toPixels and applied as the top
            // padding; the other three paddings stay as they are.
            rootLayout.setPadding(rootLayout.getPaddingLeft(), DateFormatter.toPixels(topMargin), rootLayout.getPaddingRight(), rootLayout.getPaddingBottom());
            // Checks.applyState receives the same unboxed flag that chose the margin and the tint.
            Checks.applyState(this.labelView, isEnabled);
        }
        if (labelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only 0x10, which every mask in executeBindings includes.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids 136, 84, 37 and 94 set the text, the primary listener, the enabled flag and the
        // secondary listener, with bits 0x1, 0x2, 0x4 and 0x8; any other id returns false.
        if (136 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(136);
            requestRebind();
        } else if (84 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(84);
            requestRebind();
        } else if (37 == variableId) {
            this.enabled = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else if (94 == variableId) {
            this.altClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(94);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
