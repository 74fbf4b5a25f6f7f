package app.feed.models;

import android.view.View.OnClickListener;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;
import app.listeners.DispatchingClickListener;
import app.schedule.ShiftDay;

import com.taltelin.feed.R;

/**
 * Epoxy model for one calendar day cell in item_calendar_day. B, C, equals, hashCode and toString
 * each walk the same six fields in the same order, so a new field has to be added to all five of
 * them.
 */
public final class CalendarDayBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
   public String dayOfMonth;
   public ShiftDay scheduleDay;
   public Boolean isDayOff;
   public Boolean enabled;
   public Boolean today;
   public OnClickListener onDateClicked;

   @Override
   public final int i() {
      // B expects a data variable in this layout for each field. Removing one from the layout
      // makes every full bind throw.
      return R.layout.item_calendar_day;
   }

   @Override
   public final void B(ViewDataBinding binding) {
      if (!binding.q(20, this.dayOfMonth)) {
         throw new IllegalStateException("The attribute dayOfMonth was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.q(108, this.scheduleDay)) {
         throw new IllegalStateException("The attribute scheduleDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.q(39, this.isDayOff)) {
         throw new IllegalStateException("The attribute isDayOff was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.q(30, this.enabled)) {
         throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.q(140, this.today)) {
         throw new IllegalStateException("The attribute today was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.q(71, this.onDateClicked)) {
         throw new IllegalStateException("The attribute onDateClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public final void C(ViewDataBinding binding, EpoxyModel previousModel) {
      if (!(previousModel instanceof CalendarDayBindingModel)) {
         this.B(binding);
      } else {
         CalendarDayBindingModel previous = (CalendarDayBindingModel)previousModel;
         String dayOfMonth = this.dayOfMonth;
         if (dayOfMonth != null) {
            if (!dayOfMonth.equals(previous.dayOfMonth)) {
               binding.q(20, this.dayOfMonth);
            }
         } else if (previous.dayOfMonth != null) {
            binding.q(20, this.dayOfMonth);
         }

         ShiftDay scheduleDay = this.scheduleDay;
         if (scheduleDay != null) {
            if (!scheduleDay.equals(previous.scheduleDay)) {
               binding.q(108, this.scheduleDay);
            }
         } else if (previous.scheduleDay != null) {
            binding.q(108, this.scheduleDay);
         }

         Boolean flag = this.isDayOff;
         if (flag != null) {
            if (!flag.equals(previous.isDayOff)) {
               binding.q(39, this.isDayOff);
            }
         } else if (previous.isDayOff != null) {
            binding.q(39, this.isDayOff);
         }

         flag = this.enabled;
         if (flag != null) {
            if (!flag.equals(previous.enabled)) {
               binding.q(30, this.enabled);
            }
         } else if (previous.enabled != null) {
            binding.q(30, this.enabled);
         }

         flag = this.today;
         if (flag != null) {
            if (!flag.equals(previous.today)) {
               binding.q(140, this.today);
            }
         } else if (previous.today != null) {
            binding.q(140, this.today);
         }

         // Listeners are compared with equals. A listener that keeps Object's identity equality is
         // passed on again whenever a new instance is set, even if it behaves the same.
         OnClickListener onDateClicked = this.onDateClicked;
         OnClickListener previousOnDateClicked = previous.onDateClicked;
         if (onDateClicked != null) {
            if (!onDateClicked.equals(previousOnDateClicked)) {
               binding.q(71, this.onDateClicked);
            }
         } else if (previousOnDateClicked != null) {
            binding.q(71, this.onDateClicked);
         }

      }
   }

   @Override
   public final void a(Object holder, int position) {
      DataBindingHolder bindingHolder = (DataBindingHolder)holder;
      this.t(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void b(int position, Object holder) {
      DataBindingHolder bindingHolder = (DataBindingHolder)holder;
      this.t(position, "The model was changed during the bind call.");
   }

   @Override
   public final void c(EpoxyController controller) {
      controller.addInternal(this);
      this.d(controller);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CalendarDayBindingModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         CalendarDayBindingModel model = (CalendarDayBindingModel)other;
         model.getClass();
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
      // This reuses the zero from above, so a null listener adds nothing to the final sum.
      fieldHash = zero;
      if (onDateClicked != null) {
         fieldHash = onDateClicked.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public final EpoxyModel l(long id) {
      super.l(id);
      return this;
   }

   /**
    * Every setter calls o() before writing its field and returns this for chaining. Assigning the
    * public field directly skips the o() call.
    */
   public final CalendarDayBindingModel setDayOfMonth(String dayOfMonth) {
      this.o();
      this.dayOfMonth = dayOfMonth;
      return this;
   }

   public final CalendarDayBindingModel setEnabled(Boolean enabled) {
      this.o();
      this.enabled = enabled;
      return this;
   }

   public final CalendarDayBindingModel setIsDayOff(Boolean isDayOff) {
      this.o();
      this.isDayOff = isDayOff;
      return this;
   }

   /**
    * This accepts only DispatchingClickListener, although the field holds any OnClickListener.
    * Writing the field directly bypasses this narrowing.
    */
   public final CalendarDayBindingModel setOnDateClicked(DispatchingClickListener onDateClicked) {
      this.o();
      this.onDateClicked = onDateClicked;
      return this;
   }

   public final CalendarDayBindingModel setScheduleDay(ShiftDay scheduleDay) {
      this.o();
      this.scheduleDay = scheduleDay;
      return this;
   }

   public final CalendarDayBindingModel setToday(Boolean today) {
      this.o();
      this.today = today;
      return this;
   }

   @Override
   public final void s(EpoxyHolder holder) {
      super.D((DataBindingHolder)holder);
   }

   @Override
   public final void s(Object holder) {
      super.D((DataBindingHolder)holder);
   }

   @Override
   public final String toString() {
      // super.toString() is appended after the closing brace, so the base fields print outside the
      // braces.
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
}
