package app.feed.models;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

import app.converter.FeedMenuEntryConverter;
import app.converter.HashCodes;
import app.navigation.ResourcesItemClickListener;
import app.schedule.TextValue;
import gallery.GalleryAdapter;

import com.taltelin.feed.R;

/**
 * Binds an adapter, the selected sort method and an item-click listener into item_sort.
 */
public final class SortBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public ArrayAdapter adapter;

  public TextValue sortMethod;

  public AdapterView.OnItemClickListener onItemClick;

  // Delegates to the data binding holder overload.
  @Override
  public final void s(com.airbnb.epoxy.r_2 holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  // Pushes every attribute into the layout's binding variables.
  @Override
  public final void B(ViewDataBinding dataBinding) {
    // C reuses ids 1, 123 and 81 for the same three attributes, and they must stay in step with
    // these.
    if (!dataBinding.q(1, this.adapter)) {
      throw new IllegalStateException("The attribute adapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.q(123, this.sortMethod)) {
      throw new IllegalStateException("The attribute sortMethod was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.q(81, this.onItemClick)) {
      throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Pushes only the attributes that differ from the previously bound model.
  @Override
  public final void C(final ViewDataBinding dataBinding,
      final com.airbnb.epoxy.t_2 previousEpoxyModel) {
    if (!(previousEpoxyModel instanceof SortBindingModel)) {
      B(dataBinding);
    } else {
      SortBindingModel that = (SortBindingModel) previousEpoxyModel;
      // ArrayAdapter equality is identity unless a subclass overrides equals. A new adapter
      // instance is therefore pushed again even if it holds the same items.
      if (this.adapter != null ? !this.adapter.equals(that.adapter) : that.adapter != null) {
        dataBinding.q(1, this.adapter);
      }
      if (this.sortMethod != null ? !this.sortMethod.equals(that.sortMethod) : that.sortMethod != null) {
        dataBinding.q(123, this.sortMethod);
      }
      if (this.onItemClick != null ? !this.onItemClick.equals(that.onItemClick) : that.onItemClick != null) {
        dataBinding.q(81, this.onItemClick);
      }
    }
  }

  /**
   * Only a GalleryAdapter is accepted, so GalleryAdapter must extend ArrayAdapter for this
   * assignment to compile.
   */
  public final SortBindingModel setAdapter(GalleryAdapter adapter) {
    o();
    this.adapter = adapter;
    return this;
  }

  /**
   * Changes no field and does not call o(). It only passes the fixed string "sort" to m.
   */
  public final SortBindingModel setDefaultSort() {
    m("sort");
    return this;
  }

  /**
   * ResourcesItemClickListener must be an AdapterView.OnItemClickListener for this assignment to
   * compile.
   */
  public final SortBindingModel setOnItemClick(ResourcesItemClickListener onItemClick) {
    o();
    this.onItemClick = onItemClick;
    return this;
  }

  public final SortBindingModel setSortMethod(TextValue sortMethod) {
    o();
    this.sortMethod = sortMethod;
    return this;
  }

  // Fails if the model was changed after being added to the controller.
  @Override
  public final void a(Object dataBinding, int position) {
    t(position, "The model was changed between being added to the controller and being bound.");
  }

  // Fails if the model was changed while being bound.
  @Override
  public final void b(int position,
      Object dataBinding) {
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public final void c(com.airbnb.epoxy.o_2 modelList) {
    modelList.addInternal(this);
    d(modelList);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SortBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SortBindingModel that = (SortBindingModel) o;
    that.getClass();
    if (adapter != null ? !adapter.equals(that.adapter) : that.adapter != null) {
      return false;
    }
    if (sortMethod != null ? !sortMethod.equals(that.sortMethod) : that.sortMethod != null) {
      return false;
    }
    if (onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: with all three fields null the result is the fold value times 31^2 (961), wrapping
    // on int overflow.
    int _result = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    _result = _result + (adapter != null ? adapter.hashCode() : 0);
    _result = 31 * _result + (sortMethod != null ? sortMethod.hashCode() : 0);
    _result = 31 * _result + (onItemClick != null ? onItemClick.hashCode() : 0);
    return _result;
  }

  @Override
  public final com.airbnb.epoxy.t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final int i() {
    return R.layout.item_sort;
  }

  @Override
  public final void s(Object holder) {
    // A holder that is not i_2.a_2 throws ClassCastException.
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  @Override
  public final String toString() {
    StringBuilder _sb = FeedMenuEntryConverter.newBuilderWith("SortBindingModel_{adapter=");
    _sb.append(this.adapter);
    _sb.append(", ");
    _sb.append("sortMethod=");
    _sb.append(this.sortMethod);
    _sb.append(", ");
    _sb.append("onItemClick=");
    _sb.append(this.onItemClick);
    _sb.append("}");
    _sb.append(super.toString());
    return _sb.toString();
  }
}
