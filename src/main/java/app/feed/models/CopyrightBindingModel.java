package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.feed.R;

public final class CopyrightBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Bound value. Null is allowed, is passed to the layout as is, and counts as equal only to
   * another null.
   */
  public Integer yearFormat;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  /**
   * Sets the data variable on the binding and fails when the layout does not declare it.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(148, yearFormat)) {
      throw new IllegalStateException("The attribute yearFormat was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets the data variable only when it changed since the previous model, or always when the
   * previous model is of another type.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof CopyrightBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    CopyrightBindingModel that = (CopyrightBindingModel) previousModel;
    // Null-safe inequality test. A null is sent again only when the previous model held a non-null
    // value, so rebinding 7 after 7 skips setVariable.
    if (this.yearFormat != null ? !this.yearFormat.equals(that.yearFormat) : that.yearFormat != null) {
      binding.setVariable(148, this.yearFormat);
    }
  }

  public CopyrightBindingModel yearFormat(Integer yearFormat) {
    // Epoxy's mutation check runs before the write, so a change made after the model was added to
    // a controller is reported instead of slipping past the diff.
    onMutation();
    this.yearFormat = yearFormat;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state just added; handlePreBind and handlePostBind later compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CopyrightBindingModel)) return false;
    if (!super.equals(o)) return false;
    CopyrightBindingModel that = (CopyrightBindingModel) o;
    if (yearFormat != null ? !yearFormat.equals(that.yearFormat) : that.yearFormat != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = AssociateAlertLanguageConverter.computeHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The last term is added without a further multiply by 31. For a value hash of 7 the result is
    // the combined prefix plus 7, wrapping on int overflow.
    result = result + (yearFormat != null ? yearFormat.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return FeedMenuEntryConverter.newBuilderWith("CopyrightBindingModel_{yearFormat=")
        .append(yearFormat)
        .append("}").append(super.toString())
        .toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_copyright;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public CopyrightBindingModel copyright() {
    id("copyright");
    return this;
  }

  public CopyrightBindingModel defaultId() { return copyright(); }
  public CopyrightBindingModel year(Integer year) { return yearFormat(year); }
}
