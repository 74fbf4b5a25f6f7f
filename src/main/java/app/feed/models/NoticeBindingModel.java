package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.taltelin.feed.R;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;
import app.feed.callbacks.MultiActionClickListener2;

/**
 * Model for the item_notice layout; its only bound value is the click listener.
 */
public final class NoticeBindingModel extends i_2 implements b0_2<i_2.a_2> {

  public View.OnClickListener onClickListener;

  @Override
  public final void s(r_2 holder) {
    super.D((i_2.a_2) holder);
  }

  @Override
  public final int i() {
    return R.layout.item_notice;
  }

  @Override
  public final void B(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with this id, so a layout
    // without it fails on the first full bind.
    if (!dataBinding.setVariable(57, this.onClickListener)) {
      throw new IllegalStateException(
          "The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void C(ViewDataBinding dataBinding, t_2 previouslyBoundModel) {
    // A null or different-type previous model gets a full bind. A previous model of this type only
    // gets the listener rebound when it differs.
    if (!(previouslyBoundModel instanceof NoticeBindingModel)) {
      this.B(dataBinding);
    } else {
      NoticeBindingModel that = (NoticeBindingModel)previouslyBoundModel;
      // A new listener object that is not equal to the old one is rebound, even if it behaves the
      // same way.
      if (this.onClickListener != null) {
        if (!this.onClickListener.equals(that.onClickListener)) {
          dataBinding.setVariable(57, this.onClickListener);
        }
      } else if (that.onClickListener != null) {
        dataBinding.setVariable(57, this.onClickListener);
      }
    }
  }

  /**
   * The field is a View.OnClickListener, so this assignment compiles only while
   * MultiActionClickListener2 is one too.
   */
  public NoticeBindingModel setOnClickListener(MultiActionClickListener2 onClickListener) {
    this.o();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public final void a(Object object, int position) {
    i_2.a_2 holder;
    holder = (i_2.a_2) object;
    this.t(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void b(int position, Object object) {
    i_2.a_2 holder;
    holder = (i_2.a_2) object;
    this.t(position, "The model was changed during the bind call.");
  }

  @Override
  public final void c(o_2 controller) {
    controller.addInternal(this);
    this.d(controller);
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

    // Must agree with hashCode: the listener is the only own field in both.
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
    int base = AssociateAlertLanguageConverter.combineHashes(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    View.OnClickListener listener = this.onClickListener;
    return base + (listener != null ? listener.hashCode() : 0);
  }

  @Override
  public final t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final void s(Object object) {
    super.D((i_2.a_2) object);
  }

  @Override
  public final String toString() {
    return FeedMenuEntryConverter.newBuilder("NoticeBindingModel_{onClick=").append(this.onClickListener)
        .append("}").append(super.toString()).toString();
  }
}
