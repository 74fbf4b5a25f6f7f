package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callbacks.NextMonthClickListener;
import callbacks.PreviousMonthClickListener;

import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.taltelin.feed.R;

/** Data binding model for the schedule calendar tab item. */
public final class TabScheduleCalendarBindingModel
    extends i_2
    implements b0_2<i_2.a_2> {
  /**
   * These four fields are the whole state of the model. equals, hashCode, toString, C and B each
   * list all four, so a new field has to be added to every one of them.
   */
  public String month;
  public String year;
  public View.OnClickListener onPreviousMonthClick;
  public View.OnClickListener onNextMonthClick;

  public final TabScheduleCalendarBindingModel tabScheduleCalendarId() {
    m("tabScheduleCalendar");
    return this;
  }

  /**
   * The month to be displayed in the calendar control.
   */
  public final TabScheduleCalendarBindingModel setMonth(String month) {
    // Every setter calls o() before it writes its field and then returns this for chaining. A new
    // setter should keep that order.
    o();
    this.month = month;
    return this;
  }

  /**
   * Sets the listener for moving to the next month.
   */
  public final TabScheduleCalendarBindingModel setOnNextMonthClick(NextMonthClickListener onNextMonthClick) {
    o();
    this.onNextMonthClick = onNextMonthClick;
    return this;
  }

  /**
   * Sets the listener for moving to the previous month.
   */
  public final TabScheduleCalendarBindingModel setOnPreviousMonthClick(PreviousMonthClickListener onPreviousMonthClick) {
    o();
    this.onPreviousMonthClick = onPreviousMonthClick;
    return this;
  }

  /**
   * The year to be displayed in the calendar control.
   */
  public final TabScheduleCalendarBindingModel setYear(String year) {
    o();
    this.year = year;
    return this;
  }

  @Override
  public final int i() {
    return R.layout.item_tab_schedule_calendar;
  }

  /**
   * Rebinds only the fields that differ from the model previously bound to this view. Any other
   * previous model, including null (instanceof is false for null), falls through to the full bind
   * in B.
   */
  @Override
  public final void C(ViewDataBinding binding, t_2 previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof TabScheduleCalendarBindingModel)) {
      B(binding);
      return;
    }
    TabScheduleCalendarBindingModel that = (TabScheduleCalendarBindingModel) previouslyBoundModel;
    // Null on both sides counts as unchanged. A value replaced by null still counts as changed and
    // is pushed as null.
    if ((month == null ? that.month != null : !month.equals(that.month))) {
      // Each number passed to q here must match the one B passes for the same field, or a partial
      // rebind and a full bind would write different slots.
      binding.q(52, this.month);
    }
    if ((year == null ? that.year != null : !year.equals(that.year))) {
      binding.q(147, this.year);
    }
    // Listeners are compared with equals. Unless their class overrides it, a new listener instance
    // counts as changed even if it behaves the same.
    if ((onPreviousMonthClick == null ? that.onPreviousMonthClick != null : !onPreviousMonthClick.equals(that.onPreviousMonthClick))) {
      binding.q(91, this.onPreviousMonthClick);
    }
    if ((onNextMonthClick == null ? that.onNextMonthClick != null : !onNextMonthClick.equals(that.onNextMonthClick))) {
      binding.q(86, this.onNextMonthClick);
    }
  }

  /**
   * Pushes all four values in field order. When q returns false for a field, binding stops at that
   * field with an exception naming it, so the layout from i() must declare every one of them.
   */
  @Override
  public final void B(ViewDataBinding binding) {
    if (!binding.q(52, this.month)) {
      throw new IllegalStateException("The attribute month was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(147, this.year)) {
      throw new IllegalStateException("The attribute year was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(91, this.onPreviousMonthClick)) {
      throw new IllegalStateException("The attribute onPreviousMonthClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(86, this.onNextMonthClick)) {
      throw new IllegalStateException("The attribute onNextMonthClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void a(Object object, int position) {
    t(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void b(int position, Object object) {
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public final void s(Object object) {
    // The cast throws ClassCastException for anything that is not an i_2.a_2.
    super.D((i_2.a_2) object);
  }

  @Override
  public final void c(o_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public final void s(r_2 holder) {
    super.D((i_2.a_2)holder);
  }

  @Override
  public final t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final String toString() {
    return "TabScheduleCalendarBindingModel_{"
        + "month=" + month
        + ", year=" + year
        + ", onPreviousMonthClick=" + onPreviousMonthClick
        + ", onNextMonthClick=" + onNextMonthClick
        + "}"
        + super.toString();
  }

  /**
   * super.equals has to agree before any field is looked at. hashCode folds in exactly these
   * fields, so equal models hash alike.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TabScheduleCalendarBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TabScheduleCalendarBindingModel that = (TabScheduleCalendarBindingModel) o;
    if ((month == null ? that.month != null : !month.equals(that.month))) {
      return false;
    }
    if ((year == null ? that.year != null : !year.equals(that.year))) {
      return false;
    }
    if ((onPreviousMonthClick == null ? that.onPreviousMonthClick != null : !onPreviousMonthClick.equals(that.onPreviousMonthClick))) {
      return false;
    }
    if ((onNextMonthClick == null ? that.onNextMonthClick != null : !onNextMonthClick.equals(that.onNextMonthClick))) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Four empty slots come before the attribute hashes.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Example: a super hash of 2 becomes 2 * 31^4 = 2 * 923521 = 1847042 after the four slots.
    // Later steps may overflow int and wrap without error.
    result = 31 * result + (month != null ? month.hashCode() : 0);
    result = 31 * result + (year != null ? year.hashCode() : 0);
    result = 31 * result + (onPreviousMonthClick != null ? onPreviousMonthClick.hashCode() : 0);
    result = 31 * result + (onNextMonthClick != null ? onNextMonthClick.hashCode() : 0);
    return result;
  }
}
