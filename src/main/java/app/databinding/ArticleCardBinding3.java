/*
 * Binds an article card: a card view with an image, a title, a subtitle and an included actions
 * row whose binding is a CheckableOptionBinding. setVariable stores each value, sets that value's
 * bit in dirtyFlags and requests a rebind. executeBindings then reads and clears those bits under
 * the same lock and writes only the views whose mask matches. Bit 2048 is set by invalidateAll and
 * is part of every view mask, so a full invalidation rewrites everything. The included binding is
 * invalidated, flushed and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

import java.net.URL;
import java.time.LocalDate;

import adapters.TextBindings;
import images.UrlBindings;
import util.DateFormats;

public final class ArticleCardBinding3 extends ImageDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView cardView;
    public long dirtyFlags;

    static {
        // Seven mapped slots in total: the actions layout is included at slot 5 inside the view at
        // slot 1, and the guideline gets slot 6 through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_content_actions"}, new int[]{5}, new int[]{R.layout.layout_content_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_contentDepartment, 6);
    }

    public ArticleCardBinding3(DataBindingComponent components, View view) {
        this(components, view, ViewDataBinding.mapBindings(components, view, 7, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and shared with the base binding.
    private ArticleCardBinding3(DataBindingComponent components, View view, Object[] objArr) {
        // Slot 2 is the image, 5 the included actions binding, and 3 and 4 the title and subtitle
        // views; slot 0, the card, is kept in this class instead.
        super(components, view, (ImageView) objArr[2], (CheckableOptionBinding) objArr[5], (TextView) objArr[3], (TextView) objArr[4]);
        // Starts with every bit set; invalidateAll at the end replaces this with the single
        // full-refresh bit 2048 and schedules the first pass.
        this.dirtyFlags = -1;
        this.image.setTag(null);
        if (this.actions != null) {
            setContainedBinding(this.actions);
        }
        this.cardView = (MaterialCardView) objArr[0];
        this.cardView.setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every branch that stores a value also sets one dirty bit under the lock that
        // executeBindings uses, notifies listeners of that id and schedules a rebind; for example
        // id 36 stores the image URL and sets bit 8. An unrecognised id returns false.
        if (111 == i) {
            this.description = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(111);
            requestRebind();
        } else if (42 == i) {
            this.enabled = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (36 == i) {
            this.imageUrl = (URL) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else if (61 == i) {
            this.tertiaryClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else if (18 == i) {
            this.date = (LocalDate) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else if (138 == i) {
            this.title = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (135 == i) {
            this.subtitle = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(135);
            requestRebind();
        } else if (66 == i) {
            this.secondaryClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(66);
            requestRebind();
        } else if (57 == i) {
            this.primaryClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else if (136 != i) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs while the
        // views are updated sets a fresh bit for the next pass rather than losing it.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String description = this.description;
        Boolean enabled = this.enabled;
        URL imageUrl = this.imageUrl;
        View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        LocalDate date = this.date;
        String title = this.title;
        String subtitle = this.subtitle;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        String subtitleText = null;
        // 2210 is 2048 + 128 + 32 + 2, the subtitle, date and description bits plus full refresh,
        // so a change to any one of the three rebuilds the whole subtitle line; a title-only
        // change (64) skips it.
        if ((flags & 2210) != 0) {
            String formattedDate = DateFormats.formatDate(date);
            subtitleText = this.subtitleView.getResources().getString(R.string.format_doubleBullet, formattedDate, subtitle, description);
        }
        // Each remaining mask is 2048 plus one setter bit: 8 image URL, 4 enabled, 16 tertiary
        // listener, 256 secondary, 512 primary, 64 title.
        if ((flags & 2056) != 0) {
            UrlBindings.setImageUrl(this.image, imageUrl);
        }
        if ((flags & 2052) != 0) {
            this.actions.setChecked(enabled);
        }
        if ((flags & 2064) != 0) {
            this.actions.setPrimaryClickListener(tertiaryClickListener);
        }
        if ((flags & 2304) != 0) {
            this.actions.setSecondaryClickListener(secondaryClickListener);
        }
        if ((flags & 2560) != 0) {
            this.cardView.setOnClickListener(primaryClickListener);
        }
        if ((flags & 2112) != 0) {
            TextBindings.setText(this.titleView, title);
        }
        if ((flags & 2210) != 0) {
            TextBindings.setText(this.subtitleView, subtitleText);
        }
        // Called on every pass, even with no bit of this binding set, so pending changes inside
        // the actions binding are applied in the same pass.
        executeBindingsOn(this.actions);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.actions.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, replacing any partial bits with the one bit that every
            // mask in executeBindings contains.
            this.dirtyFlags = 2048;
        }
        this.actions.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeActions((CheckableOptionBinding) obj, i2);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeActions(CheckableOptionBinding checkableOptionBinding, int i) {
        // Only change id 0 from the included binding sets bit 1, which no view mask uses but which
        // keeps hasPendingBindings true until the next pass clears it; returning true tells the
        // framework a rebind is needed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
