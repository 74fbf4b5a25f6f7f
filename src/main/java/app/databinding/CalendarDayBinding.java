/*
 * Binds a calendar-day section: a title, a subtitle whose text and visibility depend on an
 * expanded flag, and an icon plus status text that switch with the same flag. Each setter stores
 * its value in the inherited field, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots the bits and updates only the views whose inputs changed. Bit 1 is the title, 2 the
 * subtitle, 16 the expanded flag and 32 a full rebind from invalidateAll.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;
import resources.DrawableLoader;

public final class CalendarDayBinding extends SectionBinding {
    public long dirtyFlags;
    /**
     * Maps the list view's id to slot 5 of the bindings array; the remaining slots are filled from
     * the layout's binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ImageView iconView;

    static  {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView_calendar_day, 5);
    }

    public CalendarDayBinding(DataBindingComponent boundComponents, View view) {
        // Six slots, with 0 the root LinearLayout and 1 the icon.
        this(boundComponents, view, ViewDataBinding.mapBindings(boundComponents, view, 6, null, VIEW_IDS));
    }

    private CalendarDayBinding(DataBindingComponent boundComponents, View view, Object[] bindings) {
        super(boundComponents, view, (EpoxyRecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1;

        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.textView33.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can return it.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a setter running during the bind marks
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = this.title;
        String subtitle = this.subtitle;
        Boolean expanded = this.expanded;
        // 0x32 is 50, which covers a subtitle change, an expanded change or a full rebind.
        long subtitleOrExpandedDirty = dirtyFlags & 0x32L;
        boolean isExpanded;
        Drawable icon;
        String statusText;
        if(subtitleOrExpandedDirty != 0) {
            // safeUnbox turns a null expanded value into false, so an unset flag shows the
            // collapsed state.
            isExpanded = ViewDataBinding.safeUnbox(expanded);
            if(subtitleOrExpandedDirty != 0) {
                if(isExpanded) {
                    dirtyFlags = dirtyFlags | 512 | 8192;
                }
                else {
                    dirtyFlags = dirtyFlags | 256 | 4096;
                }
            }

            if((dirtyFlags & 48) != 0) {
                long withIcon;
                long withText;
                if(isExpanded) {
                    withIcon = dirtyFlags | 2048;
                    withText = 32768;
                }
                else {
                    withIcon = dirtyFlags | 1024;
                    withText = 16384;
                }
                dirtyFlags = withIcon | withText;
            }

            if((dirtyFlags & 48) != 0) {
                // Expanded shows the account icon and the off-day text; collapsed shows the
                // calendar icon and the scheduled text.
                icon = DrawableLoader.getDrawable(this.iconView.getContext(), isExpanded ? R.drawable.ic_accent_icon_account : R.drawable.ic_calendar);
                Resources resources;
                int textId;
                if(isExpanded) {
                    resources = this.textView33.getResources();
                    textId = R.string.schedule_key_off_day;
                }
                else {
                    resources = this.textView33.getResources();
                    textId = R.string.calendar_scheduled;
                }
                statusText = resources.getString(textId);
            }
            else {
                icon = null;
                statusText = null;
            }
        }
        else {
            isExpanded = false;
            icon = null;
            statusText = null;
        }

        int showSubtitle = 1;
        // This is 1 only on the collapsed path, because bit 4096 is set above just when the flag
        // is false, and only with a non-null subtitle. Example: expanded null and subtitle "Mon"
        // give 1, so the subtitle is shown; a null subtitle gives 0 and the view becomes GONE.
        int hasSubtitle = (dirtyFlags & 4352) != 0 && (dirtyFlags & 4096) != 0 && subtitle != null ? 1 : 0;
        long subtitleDirty = dirtyFlags & 50;
        int subtitleVisibility;
        if(subtitleDirty != 0) {
            if(isExpanded) {
                // When expanded, the caller's subtitle is replaced by the approved-day-off string,
                // and showSubtitle stays 1 so it is always visible.
                subtitle = this.subtitleText.getResources().getString(R.string.schedule_requested_day_off_approved);
            }

            if(!isExpanded) {
                showSubtitle = hasSubtitle;
            }

            if(subtitleDirty != 0) {
                dirtyFlags |= showSubtitle != 0 ? 128 : 64;
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            subtitleVisibility = showSubtitle != 0 ? 0 : 8;
        }
        else {
            subtitle = null;
            subtitleVisibility = 0;
        }
        // Each block writes its views only when one of its inputs changed or a full rebind is
        // pending. Bit 32 is in every mask, so invalidateAll refreshes all views.
        if((dirtyFlags & 48) != 0) {
            this.iconView.setImageDrawable(icon);
            TextBindingAdapter.setText(this.textView33, statusText);
        }

        if((dirtyFlags & 33) != 0) {
            TextBindingAdapter.setText(this.titleText, title);
        }

        if((dirtyFlags & 50) != 0) {
            TextBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32;
        }

        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 138 and 57 return true without storing anything; any id other than those and 44
        // returns false.
        if(18 == variableId) {
            this.setTitle(((String)variable));
        }
        else if(115 == variableId) {
            this.setSubtitle(((String)variable));
        }
        else if(138 == variableId) {
            // accepted but not bound in this layout
            String label = (String) variable;
        }
        else if(57 == variableId) {
            // accepted but not bound in this layout
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else {
            if(44 != variableId) {
                return false;
            }

            this.setExpanded(((Boolean)variable));
        }

        return true;
    }

    @Override
    public final void setTitle(String value) {
        this.title = value;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        // notifyPropertyChanged uses the same id that setVariable accepts for this value.
        super.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(Boolean value) {
        this.expanded = value;
        synchronized(this) {
            this.dirtyFlags |= 16;
        }

        super.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String value) {
        this.subtitle = value;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        super.notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
