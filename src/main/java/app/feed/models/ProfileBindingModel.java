/*
 * Describes one profile row in an Epoxy list, bound to the item_profile data-binding layout. It
 * holds a text, an enabled flag, a Drawable and a click listener. Epoxy pushes these four fields
 * into layout variables: all of them, with checks, for a first bind or a foreign previous model,
 * and only the changed ones when the previous model is also a ProfileBindingModel. equals and
 * hashCode include every field and the base state. setIdFromNumbers derives a long model id from a
 * list of numbers, so callers can give stable ids without building a string.
 */
package app.feed.models;

import android.graphics.drawable.Drawable;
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

import com.taltelin.feed.R;

public final class ProfileBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
   public String text;
   public Boolean enabled;
   /**
    * Diffing compares the Drawable with equals, so a new Drawable instance is rebound unless
    * Drawable.equals treats it as equal.
    */
   public Drawable drawable;
   public OnClickListener onClick;

   @Override
   public final int getDefaultLayout() {
      // item_profile must declare all four variables set below, or a full bind throws.
      return R.layout.item_profile;
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding) {
      // Sets the variables in order and throws IllegalStateException at the first one the layout
      // rejects, leaving later variables unset.
      if (!binding.setVariable(136, this.text)) {
         throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(30, this.enabled)) {
         throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(27, this.drawable)) {
         throw new IllegalStateException("The attribute drawable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(57, this.onClick)) {
         throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
      // Without a previous ProfileBindingModel there is nothing to diff, so the full, checked bind
      // runs.
      if (!(previousModel instanceof ProfileBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         ProfileBindingModel previous = (ProfileBindingModel)previousModel;
         // Each field is pushed only when it differs from the previous model's value, with null
         // treated as a value of its own. Example: text "Ann" after "Ann" is skipped, and null
         // after "Ann" is pushed. setVariable results are not checked here.
         String text = this.text;
         if (text != null) {
            if (!text.equals(previous.text)) {
               binding.setVariable(136, this.text);
            }
         } else if (previous.text != null) {
            binding.setVariable(136, this.text);
         }

         Boolean enabled = this.enabled;
         if (enabled != null) {
            if (!enabled.equals(previous.enabled)) {
               binding.setVariable(30, this.enabled);
            }
         } else if (previous.enabled != null) {
            binding.setVariable(30, this.enabled);
         }

         Drawable drawable = this.drawable;
         if (drawable != null) {
            if (!drawable.equals(previous.drawable)) {
               binding.setVariable(27, this.drawable);
            }
         } else if (previous.drawable != null) {
            binding.setVariable(27, this.drawable);
         }

         OnClickListener onClick = this.onClick;
         OnClickListener previousOnClick = previous.onClick;
         if (onClick != null) {
            if (!onClick.equals(previousOnClick)) {
               binding.setVariable(57, this.onClick);
            }
         } else if (previousOnClick != null) {
            binding.setVariable(57, this.onClick);
         }

      }
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      DataBindingHolder bindingHolder = (DataBindingHolder)holder;
      // Before binding, reports this message with the position if a field changed after addTo.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      DataBindingHolder bindingHolder = (DataBindingHolder)holder;
      // After binding, reports fields changed during the bind itself.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      // Registers with the controller, then records the model for the debug checks run around each
      // bind.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   public final boolean equals(Object other) {
      // Same instance is equal. Otherwise the class and the base state must match, followed by
      // null-safe comparisons of text, enabled, drawable and onClick.
      if (other == this) {
         return true;
      } else if (!(other instanceof ProfileBindingModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         ProfileBindingModel model = (ProfileBindingModel)other;
         model.getClass();
         String text = this.text;
         if (text != null) {
            if (!text.equals(model.text)) {
               return false;
            }
         } else if (model.text != null) {
            return false;
         }

         Boolean enabled = this.enabled;
         if (enabled != null) {
            if (!enabled.equals(model.enabled)) {
               return false;
            }
         } else if (model.enabled != null) {
            return false;
         }

         Drawable drawable = this.drawable;
         if (drawable != null) {
            if (!drawable.equals(model.drawable)) {
               return false;
            }
         } else if (model.drawable != null) {
            return false;
         }

         OnClickListener onClick = this.onClick;
         OnClickListener otherOnClick = model.onClick;
         if (onClick != null) {
            if (!onClick.equals(otherOnClick)) {
               return false;
            }
         } else if (otherOnClick != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The base hash passes through computeHash with the fixed arguments. text, enabled and
      // drawable are folded as result = (result + h) * 31 with h = 0 for null, and onClick's hash
      // is added last. Example: with text "a" (hash 97), a running value r becomes (r + 97) * 31.
      int lastHash = super.hashCode();
      int result = AssociateAlertLanguageConverter.computeHash(lastHash, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      String text = this.text;
      lastHash = 0;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      Boolean enabled = this.enabled;
      if (enabled != null) {
         fieldHash = enabled.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      Drawable drawable = this.drawable;
      if (drawable != null) {
         fieldHash = drawable.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      OnClickListener onClick = this.onClick;
      if (onClick != null) {
         lastHash = onClick.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returns the base type, so a chain after id(long) cannot call this class's setters.
      super.id(id);
      return this;
   }

   /**
    * Short aliases forward to the setters; click is the alias for setOnClick.
    */
   public final ProfileBindingModel text(String text) { return setText(text); }

   public final ProfileBindingModel enabled(Boolean enabled) { return setEnabled(enabled); }

   public final ProfileBindingModel drawable(Drawable drawable) { return setDrawable(drawable); }

   public final ProfileBindingModel click(OnClickListener onClick) { return setOnClick(onClick); }

   public final ProfileBindingModel setDrawable(Drawable drawable) {
      this.onMutation();
      this.drawable = drawable;
      return this;
   }

   public final ProfileBindingModel setEnabled(Boolean enabled) {
      this.onMutation();
      this.enabled = enabled;
      return this;
   }

   // Folds the numbers' hashes into one 64-bit model id.
   public final ProfileBindingModel setIdFromNumbers(Number[] numbers) {
      // Empty input leaves the id 0. For each number, in order, the id is multiplied by 31 and the
      // number's hash is mixed by shift-xor steps and added. Wrap-around on overflow is allowed, a
      // null element counts as hash 0, and the order of elements changes the result.
      long id = 0L;
      int count = numbers.length;

      for(int index = 0; index < count; ++index) {
         Number number = numbers[index];
         // Worked case [1]: scaled = 0, hash = 1, mixed = 1 ^ (1 << 21) = 2097153, the >>> 35 step
         // leaves it unchanged, and 2097153 ^ (2097153 << 4) = 35651601, so the id is 35651601.
         long scaled = id * 31L;
         long hash = 0L;
         if (number != null) {
            hash = (long)number.hashCode();
         }

         long mixed = hash ^ hash << 21;
         mixed = mixed ^ mixed >>> 35;
         id = scaled + (mixed ^ mixed << 4);
      }

      // The id goes to super.id directly. Unlike the setters, no onMutation() call comes before it.
      super.id(id);
      return this;
   }

   public final ProfileBindingModel setOnClick(OnClickListener onClick) {
      this.onMutation();
      this.onClick = onClick;
      return this;
   }

   /**
    * Setters call onMutation() before writing and return this. Writing the public field directly skips that
    * call.
    */
   public final ProfileBindingModel setText(String text) {
      this.onMutation();
      this.text = text;
      return this;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Only forwards to the base unbind with the narrowed holder type.
      super.unbind((DataBindingHolder)holder);
   }

   @Override
   public final String toString() {
      // Prints text, enabled, drawable and onClick after the prefix, then appends the base
      // toString.
      StringBuilder builder = FeedMenuEntryConverter.newBuilderWith("ProfileBindingModel_{text=");
      builder.append(this.text);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(", drawable=");
      builder.append(this.drawable);
      builder.append(", onClick=");
      builder.append(this.onClick);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }
}
