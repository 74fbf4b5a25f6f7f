/*
 * An Epoxy list item that binds five strings (sender, titleMessage, displayMessage, contentTitle
 * and updated) plus the onContentClick listener into the item_notification layout through data
 * binding. Each setter calls onMutation before writing its field and returns the model, and addTo
 * registers the model with a controller. setDataBindingVariables, equals, hashCode and toString
 * all walk the six values in that same order, which differs from the order of the field
 * declarations. The incremental bind rewrites only the values that changed since the previous
 * model of this class, and the pre-bind and post-bind hooks report changes made after the model
 * was added or during binding.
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


import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

public final class NotificationBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * All six fields are public, but only the setters call onMutation, so writing to them directly
   * bypasses that step.
   */
  public View.OnClickListener onContentClick;
  public String contentTitle;
  public String displayMessage;
  public String titleMessage;
  public String updated;
  public String sender;

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_notification;
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(114, this.sender)) {
      throw new IllegalStateException(
          "The attribute sender was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    } else if (!dataBinding.setVariable(139, this.titleMessage)) {
      throw new IllegalStateException(
          "The attribute titleMessage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    } else if (!dataBinding.setVariable(23, this.displayMessage)) {
      throw new IllegalStateException(
          "The attribute displayMessage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    } else if (!dataBinding.setVariable(14, this.contentTitle)) {
      throw new IllegalStateException(
          "The attribute contentTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    } else if (!dataBinding.setVariable(143, this.updated)) {
      throw new IllegalStateException(
          "The attribute updated was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    } else if (!dataBinding.setVariable(69, this.onContentClick)) {
      throw new IllegalStateException(
          "The attribute onContentClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof NotificationBindingModel)) {
      this.setDataBindingVariables(dataBinding);
    } else {
      NotificationBindingModel that = (NotificationBindingModel)previouslyBoundModel;
      if (this.sender != null) {
        if (!this.sender.equals(that.sender)) {
          dataBinding.setVariable(114, this.sender);
        }
      } else if (that.sender != null) {
        dataBinding.setVariable(114, this.sender);
      }

      if (this.titleMessage != null) {
        if (!this.titleMessage.equals(that.titleMessage)) {
          dataBinding.setVariable(139, this.titleMessage);
        }
      } else if (that.titleMessage != null) {
        dataBinding.setVariable(139, this.titleMessage);
      }

      if (this.displayMessage != null) {
        if (!this.displayMessage.equals(that.displayMessage)) {
          dataBinding.setVariable(23, this.displayMessage);
        }
      } else if (that.displayMessage != null) {
        dataBinding.setVariable(23, this.displayMessage);
      }

      if (this.contentTitle != null) {
        if (!this.contentTitle.equals(that.contentTitle)) {
          dataBinding.setVariable(14, this.contentTitle);
        }
      } else if (that.contentTitle != null) {
        dataBinding.setVariable(14, this.contentTitle);
      }

      if (this.updated != null) {
        if (!this.updated.equals(that.updated)) {
          dataBinding.setVariable(143, this.updated);
        }
      } else if (that.updated != null) {
        dataBinding.setVariable(143, this.updated);
      }

      if (this.onContentClick != null) {
        if (!this.onContentClick.equals(that.onContentClick)) {
          dataBinding.setVariable(69, this.onContentClick);
        }
      } else if (that.onContentClick != null) {
        dataBinding.setVariable(69, this.onContentClick);
      }
    }
  }

  /**
   * The setters are listed in alphabetical order, while binding happens in the order used by
   * setDataBindingVariables; the order of calls does not matter.
   */
  public NotificationBindingModel setContentTitle(String contentTitle) {
    this.onMutation();
    this.contentTitle = contentTitle;
    return this;
  }

  public NotificationBindingModel setDisplayMessage(String displayMessage) {
    this.onMutation();
    this.displayMessage = displayMessage;
    return this;
  }

  /**
   * There is no onClick-style alias on this model; the listener is set only through this method.
   */
  public NotificationBindingModel setOnContentClick(View.OnClickListener onContentClick) {
    this.onMutation();
    this.onContentClick = onContentClick;
    return this;
  }

  public NotificationBindingModel setSender(String sender) {
    this.onMutation();
    this.sender = sender;
    return this;
  }

  public NotificationBindingModel setTitleMessage(String titleMessage) {
    this.onMutation();
    this.titleMessage = titleMessage;
    return this;
  }

  public NotificationBindingModel setUpdated(String updated) {
    this.onMutation();
    this.updated = updated;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder;
    holder = (DataBindingEpoxyModel.DataBindingHolder)object;
    // Reports a field change made between addTo and the start of binding.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder;
    holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    // Reports a field change made during the bind call itself.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added first, then checked by addWithDebugValidation.
    this.addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    }

    if(!(o instanceof NotificationBindingModel)) {
      return false;
    }

    // Base-class equality is required before any field is compared.
    if(!super.equals(o)) {
      return false;
    }

    NotificationBindingModel that = (NotificationBindingModel)o;
    that.getClass();
    if(this.sender != null) {
      if(!this.sender.equals(that.sender)) {
        return false;
      }
    }
    else if(that.sender != null) {
      return false;
    }

    if(this.titleMessage != null) {
      if(!this.titleMessage.equals(that.titleMessage)) {
        return false;
      }
    }
    else if(that.titleMessage != null) {
      return false;
    }

    if(this.displayMessage != null) {
      if(!this.displayMessage.equals(that.displayMessage)) {
        return false;
      }
    }
    else if(that.displayMessage != null) {
      return false;
    }

    if(this.contentTitle != null) {
      if(!this.contentTitle.equals(that.contentTitle)) {
        return false;
      }
    }
    else if(that.contentTitle != null) {
      return false;
    }

    if(this.updated != null) {
      if(!this.updated.equals(that.updated)) {
        return false;
      }
    }
    else if(that.updated != null) {
      return false;
    }

    // The last field decides the result directly. A listener without its own equals matches only
    // the very same object, so a new listener instance on every rebuild makes the models unequal.
    if(this.onContentClick != null) {
      if(!this.onContentClick.equals(that.onContentClick)) {
        return false;
      }

      return true;
    }

    if(that.onContentClick != null) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Each string is folded in as (sum + hash) * 31, with null counting as 0, and the listener is
    // added last without a multiply. With base 0, sender "a" (hash 97) and everything else null,
    // the steps are 3007, 93217, 2889727 and 89581537, and then 2777027647, which wraps around in
    // int to -1517939649. Reordering these steps changes the hash values.
    int base = AssociateAlertLanguageConverter.combineHashes(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    String sender = this.sender;
    int withSender = (base + (sender != null ? sender.hashCode() : 0)) * 31;
    String titleMessage = this.titleMessage;
    int withTitle = (withSender + (titleMessage != null ? titleMessage.hashCode() : 0)) * 31;
    String displayMessage = this.displayMessage;
    int withMessage = (withTitle + (displayMessage != null ? displayMessage.hashCode() : 0)) * 31;
    String contentTitle = this.contentTitle;
    int withContentTitle = (withMessage + (contentTitle != null ? contentTitle.hashCode() : 0)) * 31;
    String updated = this.updated;
    int withUpdated = (withContentTitle + (updated != null ? updated.hashCode() : 0)) * 31;
    View.OnClickListener onClickListener = this.onContentClick;
    return withUpdated + (onClickListener != null ? onClickListener.hashCode() : 0);
  }

  @Override
  public final EpoxyModel id(long id) {
    // Returns this so that chained calls keep the NotificationBindingModel type.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // Prints the six values in binding order, followed by the base class's string.
    return FeedMenuEntryConverter.newBuilder("NotificationBindingModel_{sender=").append(this.sender)
        .append(", titleMessage=").append(this.titleMessage)
        .append(", displayMessage=").append(this.displayMessage)
        .append(", contentTitle=").append(this.contentTitle)
        .append(", updated=").append(this.updated)
        .append(", onContentClick=").append(this.onContentClick)
        .append("}").append(super.toString()).toString();
  }
}
