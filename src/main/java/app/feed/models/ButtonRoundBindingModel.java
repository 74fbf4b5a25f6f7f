/*
 * A list item for an Epoxy-driven RecyclerView that pushes three values (text, content description
 * and click listener) into the item_button_round layout through data binding. The setters change a
 * field and return the model so calls can be chained; addTo then hands the model to a controller.
 * At bind time, setDataBindingVariables either writes every value or, when the view last showed a
 * model of this same class, writes only the values that differ. equals and hashCode cover the same
 * three fields, and the pre-bind and post-bind hooks report any change made after the model was
 * added.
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

public final class ButtonRoundBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * The fields are public, but assigning them directly skips the onMutation call that every setter
   * makes before it writes.
   */
  public View.OnClickListener onClickListener;
  public String contentDescription;
  public String text;

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public final int getDefaultLayout() {
    // The layout named here is the binding that must declare the variables set below; a layout
    // without them makes the full bind throw.
    return R.layout.item_button_round;
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(136, this.text)) {
      throw new IllegalStateException(
          "The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    } else if (!dataBinding.setVariable(13, this.contentDescription)) {
      throw new IllegalStateException(
          "The attribute contentDescription was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    } else if (!dataBinding.setVariable(57, this.onClickListener)) {
      throw new IllegalStateException(
          "The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ButtonRoundBindingModel)) {
      this.setDataBindingVariables(dataBinding);
    } else {
      ButtonRoundBindingModel that = (ButtonRoundBindingModel)previouslyBoundModel;
      if (this.text != null) {
        if (!this.text.equals(that.text)) {
          dataBinding.setVariable(136, this.text);
        }
      } else if (that.text != null) {
        dataBinding.setVariable(136, this.text);
      }

      if (this.contentDescription != null) {
        if (!this.contentDescription.equals(that.contentDescription)) {
          dataBinding.setVariable(13, this.contentDescription);
        }
      } else if (that.contentDescription != null) {
        dataBinding.setVariable(13, this.contentDescription);
      }

      if (this.onClickListener != null) {
        if (!this.onClickListener.equals(that.onClickListener)) {
          dataBinding.setVariable(57, this.onClickListener);
        }
      } else if (that.onClickListener != null) {
        dataBinding.setVariable(57, this.onClickListener);
      }
    }
  }

  public ButtonRoundBindingModel setContentDescription(String contentDescription) {
    // onMutation runs before the write, so the base class sees the change while the field still
    // holds its old value.
    this.onMutation();
    this.contentDescription = contentDescription;
    return this;
  }

  public ButtonRoundBindingModel setOnClickListener(View.OnClickListener onClickListener) {
    this.onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public ButtonRoundBindingModel setText(String text) {
    this.onMutation();
    this.text = text;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder;
    holder = (DataBindingEpoxyModel.DataBindingHolder)object;
    // Runs before binding; the message names the case that is reported when the fields changed
    // after the model was added.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder;
    holder = (DataBindingEpoxyModel.DataBindingHolder)object;
    // Runs after binding to catch changes made while the bind itself was in progress.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added through super first, then checked by addWithDebugValidation.
    this.addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    }

    if(!(o instanceof ButtonRoundBindingModel)) {
      return false;
    }

    // Base-class equality must hold before the fields are compared, so two models with equal
    // fields can still differ.
    if(!super.equals(o)) {
      return false;
    }

    ButtonRoundBindingModel that = ((ButtonRoundBindingModel)o);
    that.getClass();

    if(this.text != null) {
      if(!this.text.equals(that.text)) {
        return false;
      }
    }
    else if(that.text != null) {
      return false;
    }

    if(this.contentDescription != null) {
      if(!this.contentDescription.equals(that.contentDescription)) {
        return false;
      }
    }
    else if(that.contentDescription != null) {
      return false;
    }

    // The listener is compared with its own equals, so two separate listener objects that do not
    // override equals make the models unequal, even when both would do the same thing.
    if(this.onClickListener != null) {
      if(!this.onClickListener.equals(that.onClickListener)) {
        return false;
      }

      return true;
    }

    if(that.onClickListener != null) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in as (sum + fieldHash) * 31, with null counting as 0, and the last
    // field is added without a final multiply. With base 0, text "a" (hash 97) and both other
    // fields null: (0+97)*31 = 3007, then (3007+0)*31 = 93217, then 93217+0 = 93217. Large values
    // wrap around as int arithmetic.
    int base = AssociateAlertLanguageConverter.combineHashes(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    String text = this.text;
    int withText = (base + (text != null ? text.hashCode() : 0)) * 31;
    String contentDescription = this.contentDescription;
    int withDescription = (withText + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31;
    View.OnClickListener onClickListener = this.onClickListener;
    return withDescription + (onClickListener != null ? onClickListener.hashCode() : 0);
  }

  @Override
  public final EpoxyModel id(long id) {
    // Returns this rather than the base result, so a chain that sets the id keeps the
    // ButtonRoundBindingModel type.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // Prints the three fields in binding order and then appends the base class's own string.
    return FeedMenuEntryConverter.newBuilder("ButtonRoundBindingModel_{text=").append(this.text)
        .append(", contentDescription=").append(this.contentDescription)
        .append(", onClick=").append(this.onClickListener).append("}").append(super.toString()).toString();
  }

  /**
   * Chaining aliases. onClick and onClickListener both set the same onClickListener field.
   */
  public ButtonRoundBindingModel contentDescription(String contentDescription) { return setContentDescription(contentDescription); }
  public ButtonRoundBindingModel text(String text) { return setText(text); }
  public ButtonRoundBindingModel onClick(View.OnClickListener onClick) { return setOnClickListener(onClick); }
  public ButtonRoundBindingModel onClickListener(View.OnClickListener onClickListener) { return setOnClickListener(onClickListener); }
}
