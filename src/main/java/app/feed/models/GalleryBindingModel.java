/*
 * Describes one gallery tile in an Epoxy list, bound to the item_gallery data-binding layout. It
 * holds a GalleryItem, a favorite flag and three click listeners for the tile, share and heart
 * actions. Epoxy binds it by pushing the five fields into layout variables. All five are pushed on
 * the first bind or when the previous model had another type, and only changed ones when the
 * previous model was also a GalleryBindingModel. equals and hashCode span all five fields plus the
 * base state, so swapping any listener for one that is not equal marks the tile as changed.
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
import gallery.GalleryItem;

import com.taltelin.feed.R;

public final class GalleryBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
   /**
    * Rebinding depends on GalleryItem.equals, so an item whose equals ignores a changed property
    * is not pushed again.
    */
   public GalleryItem item;
   /**
    * Boxed: null, TRUE and FALSE are three distinct states for equals, diffing and hashing.
    */
   public Boolean favorite;
   /**
    * Each listener is compared with equals, so creating a fresh listener on every build makes the
    * tile differ on every build unless its equals is overridden.
    */
   public OnClickListener onClick;
   public OnClickListener onClickShare;
   public OnClickListener onClickHeart;

   @Override
   public final int getDefaultLayout() {
      // item_gallery must declare all five variables set below, or a full bind throws.
      return R.layout.item_gallery;
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding) {
      // Stops at the first variable the layout does not accept and throws IllegalStateException,
      // leaving the rest unset. The messages name the attributes data and isFavorite for the item
      // and favorite fields.
      if (!binding.setVariable(17, this.item)) {
         throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(42, this.favorite)) {
         throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(57, this.onClick)) {
         throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(66, this.onClickShare)) {
         throw new IllegalStateException("The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(61, this.onClickHeart)) {
         throw new IllegalStateException("The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
      // A previous model of another type gives no values to diff against, so the full, checked
      // bind runs instead.
      if (!(previousModel instanceof GalleryBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         GalleryBindingModel previous = (GalleryBindingModel)previousModel;
         // Pushes a field only when its value changed: null to null is skipped, null on one side
         // pushes it, and otherwise equals decides. Example: favorite TRUE after TRUE is skipped,
         // and null after FALSE is pushed. Results of setVariable are not checked on this path.
         GalleryItem item = this.item;
         if (item != null) {
            if (!item.equals(previous.item)) {
               binding.setVariable(17, this.item);
            }
         } else if (previous.item != null) {
            binding.setVariable(17, this.item);
         }

         Boolean favorite = this.favorite;
         if (favorite != null) {
            if (!favorite.equals(previous.favorite)) {
               binding.setVariable(42, this.favorite);
            }
         } else if (previous.favorite != null) {
            binding.setVariable(42, this.favorite);
         }

         OnClickListener listener = this.onClick;
         if (listener != null) {
            if (!listener.equals(previous.onClick)) {
               binding.setVariable(57, this.onClick);
            }
         } else if (previous.onClick != null) {
            binding.setVariable(57, this.onClick);
         }

         listener = this.onClickShare;
         if (listener != null) {
            if (!listener.equals(previous.onClickShare)) {
               binding.setVariable(66, this.onClickShare);
            }
         } else if (previous.onClickShare != null) {
            binding.setVariable(66, this.onClickShare);
         }

         listener = this.onClickHeart;
         if (listener != null) {
            if (!listener.equals(previous.onClickHeart)) {
               binding.setVariable(61, this.onClickHeart);
            }
         } else if (previous.onClickHeart != null) {
            binding.setVariable(61, this.onClickHeart);
         }

      }
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      DataBindingHolder bindingHolder = (DataBindingHolder)holder;
      // Before binding, reports this message with the position if a field changed since the model
      // was added to the controller.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      DataBindingHolder bindingHolder = (DataBindingHolder)holder;
      // After binding, reports fields that changed while the variables were being set.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      // The base registration comes first; addWithDebugValidation then records the model for the
      // bind-time checks.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   public final boolean equals(Object other) {
      // Same instance is equal. Otherwise the class and the base state must match, and then each
      // of the five fields is compared null-safely, returning false at the first mismatch.
      if (other == this) {
         return true;
      } else if (!(other instanceof GalleryBindingModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         GalleryBindingModel model = (GalleryBindingModel)other;
         model.getClass();
         GalleryItem item = this.item;
         if (item != null) {
            if (!item.equals(model.item)) {
               return false;
            }
         } else if (model.item != null) {
            return false;
         }

         Boolean favorite = this.favorite;
         if (favorite != null) {
            if (!favorite.equals(model.favorite)) {
               return false;
            }
         } else if (model.favorite != null) {
            return false;
         }

         OnClickListener listener = this.onClick;
         if (listener != null) {
            if (!listener.equals(model.onClick)) {
               return false;
            }
         } else if (model.onClick != null) {
            return false;
         }

         listener = this.onClickShare;
         if (listener != null) {
            if (!listener.equals(model.onClickShare)) {
               return false;
            }
         } else if (model.onClickShare != null) {
            return false;
         }

         listener = this.onClickHeart;
         OnClickListener otherOnClickHeart = model.onClickHeart;
         if (listener != null) {
            if (!listener.equals(otherOnClickHeart)) {
               return false;
            }
         } else if (otherOnClickHeart != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The base hash goes through computeHash with the fixed arguments. Then item, favorite,
      // onClick and onClickShare are each folded as result = (result + h) * 31 with h = 0 for
      // null, and onClickHeart's hash is added last without a multiply. Example: favorite null
      // adds 0 before the multiply, while FALSE adds Boolean.FALSE.hashCode(), so the two hash
      // differently.
      int lastHash = super.hashCode();
      int result = AssociateAlertLanguageConverter.computeHash(lastHash, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      GalleryItem item = this.item;
      // lastHash is reused as the slot for onClickHeart and stays 0 when that listener is null.
      lastHash = 0;
      int fieldHash;
      if (item != null) {
         fieldHash = item.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      Boolean favorite = this.favorite;
      if (favorite != null) {
         fieldHash = favorite.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      OnClickListener listener = this.onClick;
      if (listener != null) {
         fieldHash = listener.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      listener = this.onClickShare;
      if (listener != null) {
         fieldHash = listener.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      listener = this.onClickHeart;
      if (listener != null) {
         lastHash = listener.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returns the base type; use id(CharSequence) or the setters when the chain must stay on
      // GalleryBindingModel.
      super.id(id);
      return this;
   }

   /**
    * Setters call onMutation() before writing and return this. Direct field writes skip that call.
    */
   public final GalleryBindingModel setFavorite(Boolean favorite) {
      this.onMutation();
      this.favorite = favorite;
      return this;
   }

   public final GalleryBindingModel setItem(GalleryItem item) {
      this.onMutation();
      this.item = item;
      return this;
   }

   public final GalleryBindingModel setOnClick(OnClickListener onClick) {
      this.onMutation();
      this.onClick = onClick;
      return this;
   }

   public final GalleryBindingModel setOnClickHeart(OnClickListener onClickHeart) {
      this.onMutation();
      this.onClickHeart = onClickHeart;
      return this;
   }

   public final GalleryBindingModel setOnClickShare(OnClickListener onClickShare) {
      this.onMutation();
      this.onClickShare = onClickShare;
      return this;
   }

   /**
    * Each alias forwards to its setter, so the onMutation call still happens.
    */
   public GalleryBindingModel id(CharSequence id) { super.id(id); return this; }

   public GalleryBindingModel favorite(Boolean favorite) { return setFavorite(favorite); }

   public GalleryBindingModel item(GalleryItem item) { return setItem(item); }

   public GalleryBindingModel onClick(OnClickListener onClick) { return setOnClick(onClick); }

   public GalleryBindingModel onClickHeart(OnClickListener onClickHeart) { return setOnClickHeart(onClickHeart); }

   public GalleryBindingModel onClickShare(OnClickListener onClickShare) { return setOnClickShare(onClickShare); }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Only forwards to the base unbind with the narrowed holder type.
      super.unbind((DataBindingHolder)holder);
   }

   @Override
   public final String toString() {
      // Labels the item and favorite fields as data and isFavorite, then lists the listeners and
      // appends the base toString.
      StringBuilder builder = FeedMenuEntryConverter.newBuilderWith("GalleryBindingModel_{data=");
      builder.append(this.item);
      builder.append(", isFavorite=");
      builder.append(this.favorite);
      builder.append(", onClick=");
      builder.append(this.onClick);
      builder.append(", onClickShare=");
      builder.append(this.onClickShare);
      builder.append(", onClickHeart=");
      builder.append(this.onClickHeart);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }
}
