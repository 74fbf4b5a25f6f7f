package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

/**
 * Binds the schedule info row: a button, a title and a subtitle, whose texts are chosen by the
 * selected flag.
 */
public final class ScheduleInfoBinding extends ToggleButtonBinding {

    /**
     * Holds views with no binding expression. Slots 4 and 5 come after the bound slots 0 to 3.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.iv_info, 4);
        viewIdIndex.put(R.id.tv_schedule_info_msg, 5);
    }

    public ScheduleInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root layout, 1 subtitle, 2 title, 3 button, and 4 and 5 from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private ScheduleInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        
        super.button.setTag(null);
        
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        
        super.titleView.setTag(null);
        
        super.subtitleView.setTag(null);
        
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, so every bit is pending. The constructor's call to h() then narrows it to the
     * full-rebind bit 8.
     */
    public long dirtyFlags = -1;
    

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
           if (dirtyFlags != 0) {
            return true;
           }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (40 == variableId) {
                this.selected = (Boolean) variable;
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(40);
                requestRebind();
            }
            else if (47 == variableId) {
                super.description = (String) variable;
                synchronized(this) {
                    dirtyFlags |= 2;
                }
                notifyPropertyChanged(47);
                requestRebind();
            }
            else if (89 == variableId) {
                super.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 4;
                }
                notifyPropertyChanged(89);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Reads and clears the pending bits in one locked step. A setter that runs during the
        // rebind then marks a fresh change instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        final Boolean selected = this.selected;
        final String description = super.description;
        final View.OnClickListener clickListener = super.clickListener;
        String titleViewAndroidStringTabScheduleMessageDimensionsTabScheduleMessageESchedule = null;
        String buttonAndroidStringTabScheduleBtnLabelDimensionsButtonAndroidStringTabScheduleBtnLabelEScheduleButton = null;

        // dirty bits: 1 selected, 2 description, 4 click listener, 8 full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            final boolean selectedBoolean = ViewDataBinding.o(selected);

            if ((dirtyFlags & 0x9L) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Both texts depend only on selected. They are rebuilt under mask 0x9, which is
            // selected bit 1 or full rebind 8.
            titleViewAndroidStringTabScheduleMessageDimensionsTabScheduleMessageESchedule = titleView.getResources().getString(selectedBoolean ? R.string.tab_schedule_message_dimensions : R.string.tab_schedule_message_eSchedule);
            buttonAndroidStringTabScheduleBtnLabelDimensionsButtonAndroidStringTabScheduleBtnLabelEScheduleButton = selectedBoolean ? button.getResources().getString(R.string.tab_schedule_btn_label_dimensions) : button.getResources().getString(R.string.tab_schedule_btn_label_eSchedule);
        }

        // Mask 0xc is click listener bit 4 or full rebind 8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.button, buttonAndroidStringTabScheduleBtnLabelDimensionsButtonAndroidStringTabScheduleBtnLabelEScheduleButton);
            TextBindingAdapter.setText(this.titleView, titleViewAndroidStringTabScheduleMessageDimensionsTabScheduleMessageESchedule);
        }
        // Mask 0xa is description bit 2 or full rebind 8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.subtitleView, description);
        }
    }
}
