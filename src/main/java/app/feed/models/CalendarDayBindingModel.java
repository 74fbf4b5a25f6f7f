/*
 * Describes one calendar day cell in an Epoxy RecyclerView list, bound to the item_calendar_day
 * data-binding layout. Callers fill it through the chainable setters or their short aliases, give
 * it an id, and add it to an EpoxyController. Epoxy then binds it by pushing each field into a
 * layout variable. If the previous model bound to the view is also a CalendarDayBindingModel, only
 * fields whose values differ are pushed again. equals and hashCode cover every field plus the base
 * state, and the pre- and post-bind checks report fields changed after the model was added.
 */
package app.feed.models;

import android.view.View.OnClickListener;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;
import app.schedule.ShiftDay;

import com.taltelin.feed.R;

public final class CalendarDayBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
   public String dayOfMonth;
   /**
    * Diffing and equals compare this with ShiftDay.equals, so that class's own equality decides
    * whether the day is rebound.
    */
   public ShiftDay scheduleDay;
   /**
    * The flags are boxed, so null is its own value: null and FALSE are unequal in equals and
    * diffing, and in hashCode null counts 0 while FALSE counts Boolean.FALSE.hashCode().
    */
   public Boolean isDayOff;
   public Boolean enabled;
   public Boolean today;
   /**
    * The listener is part of equals and hashCode, so a new listener that is not equal to the old
    * one makes the model differ and gets rebound.
    */
   public OnClickListener onDateClicked;

   @Override
   public final int getDefaultLayout() {
      // The layout must declare every variable that setDataBindingVariables(binding) sets, or that
      // method throws.
      return R.layout.item_calendar_day;
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding) {
      // Variables are set in a fixed order, and the method stops at the first one the layout
      // rejects (setVariable returns false) with an IllegalStateException. Variables after that
      // one are left unset. Each numeric id must be the id the data-binding build generated for
      // the matching layout variable.
      if (!binding.setVariable(20, this.dayOfMonth)) {
         throw new IllegalStateException("The attribute dayOfMonth was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(108, this.scheduleDay)) {
         throw new IllegalStateException("The attribute scheduleDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(39, this.isDayOff)) {
         throw new IllegalStateException("The attribute isDayOff was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(30, this.enabled)) {
         throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(140, this.today)) {
         throw new IllegalStateException("The attribute today was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(71, this.onDateClicked)) {
         throw new IllegalStateException("The attribute onDateClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
      // With no previous CalendarDayBindingModel, for example when another model type was bound to
      // this view, there is nothing to diff against, so every variable is set and checked.
      if (!(previousModel instanceof CalendarDayBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         CalendarDayBindingModel previous = (CalendarDayBindingModel)previousModel;
         // Each field is pushed only if it differs from the previous model's value: both null
         // skips it, one null pushes it, and otherwise equals decides. Example: dayOfMonth "5"
         // after "5" is skipped, while "6" after "5" is pushed. Unlike the full overload, the
         // return value of setVariable is ignored here.
         String dayOfMonth = this.dayOfMonth;
         if (dayOfMonth != null) {
            if (!dayOfMonth.equals(previous.dayOfMonth)) {
               binding.setVariable(20, this.dayOfMonth);
            }
         } else if (previous.dayOfMonth != null) {
            binding.setVariable(20, this.dayOfMonth);
         }

         ShiftDay scheduleDay = this.scheduleDay;
         if (scheduleDay != null) {
            if (!scheduleDay.equals(previous.scheduleDay)) {
               binding.setVariable(108, this.scheduleDay);
            }
         } else if (previous.scheduleDay != null) {
            binding.setVariable(108, this.scheduleDay);
         }

         Boolean flag = this.isDayOff;
         if (flag != null) {
            if (!flag.equals(previous.isDayOff)) {
               binding.setVariable(39, this.isDayOff);
            }
         } else if (previous.isDayOff != null) {
            binding.setVariable(39, this.isDayOff);
         }

         flag = this.enabled;
         if (flag != null) {
            if (!flag.equals(previous.enabled)) {
               binding.setVariable(30, this.enabled);
            }
         } else if (previous.enabled != null) {
            binding.setVariable(30, this.enabled);
         }

         flag = this.today;
         if (flag != null) {
            if (!flag.equals(previous.today)) {
               binding.setVariable(140, this.today);
            }
         } else if (previous.today != null) {
            binding.setVariable(140, this.today);
         }

         OnClickListener onDateClicked = this.onDateClicked;
         OnClickListener previousOnDateClicked = previous.onDateClicked;
         if (onDateClicked != null) {
            if (!onDateClicked.equals(previousOnDateClicked)) {
               binding.setVariable(71, this.onDateClicked);
            }
         } else if (previousOnDateClicked != null) {
            binding.setVariable(71, this.onDateClicked);
         }

      }
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      DataBindingHolder bindingHolder = (DataBindingHolder)holder;
      // Runs before binding. It reports this message with the adapter position if the model's
      // fields changed after addTo.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      DataBindingHolder bindingHolder = (DataBindingHolder)holder;
      // Runs after binding, so a field changed while the variables were being set is reported with
      // this message.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      // Registers with the controller first, then records this model for the debug validation that
      // handlePreBind and handlePostBind run.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns at once. Otherwise the class and the base Epoxy state (super.equals) must
      // match before the fields are compared one by one, returning at the first difference.
      if (other == this) {
         return true;
      } else if (!(other instanceof CalendarDayBindingModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         CalendarDayBindingModel model = (CalendarDayBindingModel)other;
         model.getClass();
         // Each comparison is null-safe: null equals only null, so a field left null never equals
         // one that was set.
         String dayOfMonth = this.dayOfMonth;
         if (dayOfMonth != null) {
            if (!dayOfMonth.equals(model.dayOfMonth)) {
               return false;
            }
         } else if (model.dayOfMonth != null) {
            return false;
         }

         ShiftDay scheduleDay = this.scheduleDay;
         if (scheduleDay != null) {
            if (!scheduleDay.equals(model.scheduleDay)) {
               return false;
            }
         } else if (model.scheduleDay != null) {
            return false;
         }

         Boolean flag = this.isDayOff;
         if (flag != null) {
            if (!flag.equals(model.isDayOff)) {
               return false;
            }
         } else if (model.isDayOff != null) {
            return false;
         }

         flag = this.enabled;
         if (flag != null) {
            if (!flag.equals(model.enabled)) {
               return false;
            }
         } else if (model.enabled != null) {
            return false;
         }

         flag = this.today;
         if (flag != null) {
            if (!flag.equals(model.today)) {
               return false;
            }
         } else if (model.today != null) {
            return false;
         }

         // Listeners are compared with their own equals, so two separately created listeners make
         // the models unequal unless that equals says otherwise.
         OnClickListener onDateClicked = this.onDateClicked;
         OnClickListener otherOnDateClicked = model.onDateClicked;
         if (onDateClicked != null) {
            if (!onDateClicked.equals(otherOnDateClicked)) {
               return false;
            }
         } else if (otherOnDateClicked != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The base hash is run through computeHash with the fixed argument list. Each field is then
      // folded in declaration order as result = (result + h) * 31, with h = 0 for null. The last
      // field is added without the multiply. Example: if the running value is r before dayOfMonth,
      // then dayOfMonth "5" gives (r + 53) * 31, because "5".hashCode() is 53.
      int fieldHash = super.hashCode();
      int result = AssociateAlertLanguageConverter.computeHash(fieldHash, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      String dayOfMonth = this.dayOfMonth;
      byte zero = 0;
      if (dayOfMonth != null) {
         fieldHash = dayOfMonth.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      ShiftDay scheduleDay = this.scheduleDay;
      if (scheduleDay != null) {
         fieldHash = scheduleDay.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      Boolean flag = this.isDayOff;
      if (flag != null) {
         fieldHash = flag.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      flag = this.enabled;
      if (flag != null) {
         fieldHash = flag.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      flag = this.today;
      if (flag != null) {
         fieldHash = flag.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      OnClickListener onDateClicked = this.onDateClicked;
      // Reset to 0 so that a null listener adds nothing to the final sum.
      fieldHash = zero;
      if (onDateClicked != null) {
         fieldHash = onDateClicked.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returns the base EpoxyModel type, so a chain after id(long) loses this class's setters;
      // id(CharSequence) below returns this class instead.
      super.id(id);
      return this;
   }

   /**
    * Every setter calls onMutation() before writing its field and returns this for chaining. Assigning the
    * public field directly skips the onMutation() call.
    */
   public final CalendarDayBindingModel setDayOfMonth(String dayOfMonth) {
      this.onMutation();
      this.dayOfMonth = dayOfMonth;
      return this;
   }

   public final CalendarDayBindingModel setEnabled(Boolean enabled) {
      this.onMutation();
      this.enabled = enabled;
      return this;
   }

   public final CalendarDayBindingModel setIsDayOff(Boolean isDayOff) {
      this.onMutation();
      this.isDayOff = isDayOff;
      return this;
   }

   public final CalendarDayBindingModel setOnDateClicked(OnClickListener onDateClicked) {
      this.onMutation();
      this.onDateClicked = onDateClicked;
      return this;
   }

   public final CalendarDayBindingModel setScheduleDay(ShiftDay scheduleDay) {
      this.onMutation();
      this.scheduleDay = scheduleDay;
      return this;
   }

   public final CalendarDayBindingModel setToday(Boolean today) {
      this.onMutation();
      this.today = today;
      return this;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Adds nothing to the base unbind; the cast only narrows the holder type.
      super.unbind((DataBindingHolder)holder);
   }

   @Override
   public final String toString() {
      // Prints the fields in declaration order after the prefix, then appends the base class's
      // toString.
      StringBuilder builder = FeedMenuEntryConverter.newBuilderWith("CalendarDayBindingModel_{dayOfMonth=");
      builder.append(this.dayOfMonth);
      builder.append(", scheduleDay=");
      builder.append(this.scheduleDay);
      builder.append(", isDayOff=");
      builder.append(this.isDayOff);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(", today=");
      builder.append(this.today);
      builder.append(", onDateClicked=");
      builder.append(this.onDateClicked);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

    /**
     * Short aliases: each one forwards to the matching setter, so it also goes through onMutation.
     */
    public CalendarDayBindingModel id(CharSequence id) { super.id(id); return this; }
    public CalendarDayBindingModel dayOfMonth(String dayOfMonth) { return setDayOfMonth(dayOfMonth); }
    public CalendarDayBindingModel isDayOff(Boolean isDayOff) { return setIsDayOff(isDayOff); }
    public CalendarDayBindingModel scheduleDay(ShiftDay scheduleDay) { return setScheduleDay(scheduleDay); }
    public CalendarDayBindingModel today(Boolean today) { return setToday(today); }
    public CalendarDayBindingModel enabled(Boolean enabled) { return setEnabled(enabled); }
    public CalendarDayBindingModel onDateClicked(OnClickListener onClick) { return setOnDateClicked(onClick); }
}
