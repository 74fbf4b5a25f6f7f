/*
 * Binds a pair of toggles for choosing between a schedule list and a calendar, built from two
 * included toggle layouts inside a container. The chosen ScheduleTab decides which toggle is
 * marked selected, and each toggle takes its own click listener. The enabled states are fixed: the
 * list toggle is on and the calendar toggle is off. The parent forwards invalidation, pending
 * checks, the lifecycle owner and rebinds to both child bindings, and a change in a child is
 * reported back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltelin.domain.models.scheduleTabs.ScheduleTab;
import com.taltelin.feed.R;

public final class ScheduleTabsBinding2 extends ScheduleTabsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The includes sit in slot 1, the LinearLayoutCompat, rather than in the root at slot 0. The
    // two toggle layouts take slots 2 and 3.
    sIncludes.setIncludes(1, new String[]{"lay_schedule_tab_button", "lay_schedule_tab_button"}, new int[]{2, 3}, new int[]{R.layout.lay_schedule_tab_button, R.layout.lay_schedule_tab_button});
  }

  public ScheduleTabsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private ScheduleTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (app.databinding.ToggleBaseBinding) bindings[3]
      , (app.databinding.ToggleBaseBinding) bindings[2]
      , (LinearLayoutCompat) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering each toggle as a contained binding routes its change notifications to
    // onFieldChange here.
    if (this.calendarToggle != null) {
      setContainedBinding(this.calendarToggle);
    }
    if (this.listToggle != null) {
      setContainedBinding(this.listToggle);
    }
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 marks a full refresh, and each child is invalidated as well, so the next pass
        // redoes selection, listeners and the fixed enabled states.
        mDirtyFlags = 0x20L;
    }
    listToggle.invalidateAll();
    calendarToggle.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work exists if this binding or either toggle has set flags.
    if (listToggle.hasPendingBindings()) {
        return true;
    }
    if (calendarToggle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Ids map to bits as follows: 109 chosen tab 0x4, 96 calendar listener 0x8, 100 list
      // listener 0x10. Other ids return false.
      if (109 == variableId) {
        this.scheduleTab = (ScheduleTab) variable;
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        requestRebind();
      }
      else if (96 == variableId) {
        this.calendarClickListener = (View.OnClickListener) variable;
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        requestRebind();
      }
      else if (100 == variableId) {
        this.listClickListener = (View.OnClickListener) variable;
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.listToggle.setLifecycleOwner(lifecycleOwner);
    this.calendarToggle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the list toggle and 1 the calendar toggle. A child change with field id 0
    // sets bit 0x1 or 0x2; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeListToggle((app.databinding.ToggleBaseBinding) object, fieldId);
      case 1 :
        return onChangeCalendarToggle((app.databinding.ToggleBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListToggle(app.databinding.ToggleBaseBinding ListToggle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCalendarToggle(app.databinding.ToggleBaseBinding CalendarToggle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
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
    ScheduleTab scheduleTab = this.scheduleTab;
    boolean booleanScheduleTabScheduleCalendar = false;
    View.OnClickListener calendarClickListener = this.calendarClickListener;
    boolean booleanScheduleTabScheduleList = false;
    View.OnClickListener listClickListener = this.listClickListener;

    // Example: setVariable(109, ScheduleTab.ScheduleCalendar) sets 0x4, so mask 0x24 matches. The
    // calendar toggle becomes selected and the list toggle does not. A null tab deselects both.
    if ((dirtyFlags & 0x24L) != 0) {
                    booleanScheduleTabScheduleList = (scheduleTab) == (ScheduleTab.ScheduleList);
                    booleanScheduleTabScheduleCalendar = (scheduleTab) == (ScheduleTab.ScheduleCalendar);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        calendarToggle.setClickListener(calendarClickListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        calendarToggle.setSelected(booleanScheduleTabScheduleCalendar);
        listToggle.setSelected(booleanScheduleTabScheduleList);
    }
    // The enabled states are constants written only on a full refresh, so the calendar toggle
    // stays disabled whichever tab is chosen.
    if ((dirtyFlags & 0x20L) != 0) {
        calendarToggle.setEnabled(Boolean.FALSE);
        listToggle.setEnabled(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        listToggle.setClickListener(listClickListener);
    }
    // Child bindings run last, after the setters above, so their new values are applied in this
    // same pass.
    executeBindingsOn(listToggle);
    executeBindingsOn(calendarToggle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listToggle
      flag 1 (0x2L): calendarToggle
      flag 2 (0x4L): scheduleTab
      flag 3 (0x8L): calendarClickListener
      flag 4 (0x10L): listClickListener
      flag 5 (0x20L): null
    flag mapping end*/
}
