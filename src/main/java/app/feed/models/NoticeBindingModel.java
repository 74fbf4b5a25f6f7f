/*
 * An Epoxy list item that binds a single click listener into the item_notice layout through data
 * binding. setOnClickListener, or its onClick alias, stores the listener after calling onMutation.
 * addTo registers the model with a controller, and at bind time the listener is written either
 * unconditionally or only when it differs from the one held by the previous model of the same
 * class. equals and hashCode compare that listener in addition to the base-class state.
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

public final class NoticeBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Public, but assigning it directly skips the onMutation call made by the setter.
   */
  public View.OnClickListener onClickListener;

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_notice;
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(57, this.onClickListener)) {
      throw new IllegalStateException(
          "The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof NoticeBindingModel)) {
      this.setDataBindingVariables(dataBinding);
    } else {
      NoticeBindingModel that = (NoticeBindingModel)previouslyBoundModel;
      if (this.onClickListener != null) {
        if (!this.onClickListener.equals(that.onClickListener)) {
          dataBinding.setVariable(57, this.onClickListener);
        }
      } else if (that.onClickListener != null) {
        dataBinding.setVariable(57, this.onClickListener);
      }
    }
  }

  public NoticeBindingModel setOnClickListener(View.OnClickListener onClickListener) {
    this.onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder;
    holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder;
    holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo comes first, then the debug validation.
    this.addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    }

    if(!(o instanceof NoticeBindingModel)) {
      return false;
    }

    if(!super.equals(o)) {
      return false;
    }

    NoticeBindingModel that = ((NoticeBindingModel)o);
    that.getClass();

    // The listener's own equals decides the result, so two distinct listener objects that do not
    // override it make the models unequal.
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
    // The listener's hash, or 0 when it is null, is added to the combined base with no further
    // multiply. A null listener leaves the result equal to the base value.
    int base = AssociateAlertLanguageConverter.combineHashes(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    View.OnClickListener listener = this.onClickListener;
    return base + (listener != null ? listener.hashCode() : 0);
  }

  @Override
  public final EpoxyModel id(long id) {
    // Returns this so that chained calls keep the NoticeBindingModel type.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    return FeedMenuEntryConverter.newBuilder("NoticeBindingModel_{onClick=").append(this.onClickListener)
        .append("}").append(super.toString()).toString();
  }

  /**
   * Alias that forwards to setOnClickListener.
   */
  public NoticeBindingModel onClick(View.OnClickListener onClick) { return setOnClickListener(onClick); }
}
