/*
 * Carries the month and year strings and the previous and next listeners of a calendar header, and
 * copies them into the item_tab_schedule_calendar layout through data binding.
 * tabScheduleCalendarId gives the model a fixed id. The values then go in through the setters or
 * the short forwards at the end, and Epoxy binds them through one of the two
 * setDataBindingVariables overloads. equals and hashCode cover all four fields, and the bind hooks
 * compare that hash with the one taken when the model was added.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.taltelin.feed.R;

/** Data binding model for the schedule calendar tab item. */
public final class TabScheduleCalendarBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Both are plain strings, so no month or year range is checked here; null is allowed and is
   * bound as is.
   */
  public String month;
  public String year;
  public View.OnClickListener onPreviousMonthClick;
  public View.OnClickListener onNextMonthClick;

  public final TabScheduleCalendarBindingModel tabScheduleCalendarId() {
    // Every model that calls this gets the same id, so two such models in one controller build
    // would share it.
    id("tabScheduleCalendar");
    return this;
  }

  /**
   * The month to be displayed in the calendar control.
   */
  public final TabScheduleCalendarBindingModel setMonth(String month) {
    // Every setter calls onMutation() before it writes its field and then returns this for chaining. A new
    // setter should keep that order.
    onMutation();
    this.month = month;
    return this;
  }

  /**
   * Sets the listener for moving to the next month.
   */
  public final TabScheduleCalendarBindingModel setOnNextMonthClick(View.OnClickListener onNextMonthClick) {
    onMutation();
    this.onNextMonthClick = onNextMonthClick;
    return this;
  }

  /**
   * Sets the listener for moving to the previous month.
   */
  public final TabScheduleCalendarBindingModel setOnPreviousMonthClick(View.OnClickListener onPreviousMonthClick) {
    onMutation();
    this.onPreviousMonthClick = onPreviousMonthClick;
    return this;
  }

  /**
   * The year to be displayed in the calendar control.
   */
  public final TabScheduleCalendarBindingModel setYear(String year) {
    onMutation();
    this.year = year;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    // The layout must declare a data variable for each of the four ids used below, or the full
    // bind throws.
    return R.layout.item_tab_schedule_calendar;
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // With no earlier model of this class on the view (null included), the full overload sets all
    // four variables.
    if (!(previouslyBoundModel instanceof TabScheduleCalendarBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TabScheduleCalendarBindingModel that = (TabScheduleCalendarBindingModel) previouslyBoundModel;
    // Only fields that differ from the previous model are written, and two nulls count as equal.
    // For example, moving from month May to June in the same year with the same listener objects
    // sets only the month variable. The setVariable result is not checked here.
    if ((month == null ? that.month != null : !month.equals(that.month))) {
      binding.setVariable(52, this.month);
    }
    if ((year == null ? that.year != null : !year.equals(that.year))) {
      binding.setVariable(147, this.year);
    }
    if ((onPreviousMonthClick == null ? that.onPreviousMonthClick != null : !onPreviousMonthClick.equals(that.onPreviousMonthClick))) {
      binding.setVariable(91, this.onPreviousMonthClick);
    }
    if ((onNextMonthClick == null ? that.onNextMonthClick != null : !onNextMonthClick.equals(that.onNextMonthClick))) {
      binding.setVariable(86, this.onNextMonthClick);
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // The full bind uses the same field-to-id pairs as the partial overload. A false return means
    // the layout lacks that variable, and the throw leaves the earlier variables already set.
    if (!binding.setVariable(52, this.month)) {
      throw new IllegalStateException("The attribute month was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(147, this.year)) {
      throw new IllegalStateException("The attribute year was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(91, this.onPreviousMonthClick)) {
      throw new IllegalStateException("The attribute onPreviousMonthClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(86, this.onNextMonthClick)) {
      throw new IllegalStateException("The attribute onNextMonthClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Reports a change made after the model was added by comparing its hash with the one
    // addWithDebugValidation recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The same check after the bind catches a change made while the bind ran.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state the bind hooks compare against, after the base class has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((DataBindingEpoxyModel.DataBindingHolder)holder);
  }

  @Override
  public final EpoxyModel id(long id) {
    // Returns this same object so chaining keeps the model, though it is typed as EpoxyModel.
    super.id(id);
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
    // After the class and base class checks, the four fields are compared null-safely, and the
    // listeners compare by their own equals.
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
    // Uses the multiplier 31 with wrapping int arithmetic and 0 for null. With a base hash of 1,
    // the four empty slots give 923521 and a null month then gives 28629151.
    int result = super.hashCode();
    // Four empty slots come before the attribute hashes.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (month != null ? month.hashCode() : 0);
    result = 31 * result + (year != null ? year.hashCode() : 0);
    result = 31 * result + (onPreviousMonthClick != null ? onPreviousMonthClick.hashCode() : 0);
    result = 31 * result + (onNextMonthClick != null ? onNextMonthClick.hashCode() : 0);
    return result;
  }

    /**
     * Each short form forwards to its setter, so onMutation() still runs before the write.
     */
    public TabScheduleCalendarBindingModel month(String month) { return setMonth(month); }
    public TabScheduleCalendarBindingModel year(String year) { return setYear(year); }
    public TabScheduleCalendarBindingModel onPreviousMonthClick(View.OnClickListener onClick) { return setOnPreviousMonthClick(onClick); }
    public TabScheduleCalendarBindingModel onNextMonthClick(View.OnClickListener onClick) { return setOnNextMonthClick(onClick); }
}
