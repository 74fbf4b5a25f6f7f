/*
 * Describes a calendar segment row for an Epoxy list backed by data binding, holding a single
 * RangeLabel that is bound into the item_segment_calendar layout. The first bind pushes segment
 * and throws if the layout lacks that variable. A rebind against a previous model of this class
 * pushes segment again only when it differs. equals, hashCode and the bind-time checks all depend
 * on that one field.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.converter.FeedMenuEntryConverter;
import app.converter.HashCodes;
import app.schedule.RangeLabel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.feed.R;

public final class SegmentCalendarBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Both the rebind diff and equals compare this field using RangeLabel's own equals.
   */
  public RangeLabel segment;

  // Delegates to the data binding holder overload.
  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  // Pushes every attribute into the layout's binding variables.
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false if the layout has no variable with this id, and that is turned
    // into an exception naming the attribute.
    if (!dataBinding.setVariable(112, this.segment)) {
      throw new IllegalStateException("The attribute segment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Pushes only the attributes that differ from the previously bound model.
  @Override
  public final void setDataBindingVariables(final ViewDataBinding dataBinding,
      final com.airbnb.epoxy.EpoxyModel<?> previousEpoxyModel) {
    // A null previous model, or one of another class, gets the full bind with its missing-variable
    // check. Otherwise segment is rebound only when it changed, and null against null counts as
    // unchanged.
    if (!(previousEpoxyModel instanceof SegmentCalendarBindingModel)) {
      setDataBindingVariables(dataBinding);
    } else {
      SegmentCalendarBindingModel that = (SegmentCalendarBindingModel) previousEpoxyModel;
      if (this.segment != null ? !this.segment.equals(that.segment) : that.segment != null) {
        dataBinding.setVariable(112, this.segment);
      }
    }
  }

  // Fails if the model was changed after being added to the controller.
  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // When debug validation is on, the baseline is the hash recorded in addTo. Changing segment
    // after addTo, even by a direct field write, makes this check throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // Fails if the model was changed while being bound.
  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController modelList) {
    // Adds the model to the controller, then records the state that the pre-bind and post-bind
    // checks compare against.
    super.addTo(modelList);
    addWithDebugValidation(modelList);
  }

  /**
   * onMutation() runs before the field write, as in every setter in these models. The field is public, so a
   * direct write skips that call.
   */
  public final SegmentCalendarBindingModel segment(RangeLabel segment) { return setSegment(segment); }

  public final SegmentCalendarBindingModel setSegment(RangeLabel segment) {
    onMutation();
    this.segment = segment;
    return this;
  }

  /**
   * Two models are equal only if they are the same class, their superclass state is equal, and
   * their segments are equal by the null-safe check.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SegmentCalendarBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SegmentCalendarBindingModel that = (SegmentCalendarBindingModel) o;
    that.getClass();
    if (segment != null ? !segment.equals(that.segment) : that.segment != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // With only one field, the result is the fold value plus segment's hash, with no
    // multiplication by 31. Example: when segment is null, it is the fold value plus 0.
    int _result = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    _result = _result + (segment != null ? segment.hashCode() : 0);
    return _result;
  }

  /**
   * Returns this, but typed as EpoxyModel, so a builder chain that continues after id(...) needs a
   * cast.
   */
  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_segment_calendar;
  }

  @Override
  public final String toString() {
    // Prints segment, followed by the superclass's toString after the closing brace.
    StringBuilder _sb = FeedMenuEntryConverter.newBuilderWith("SegmentCalendarBindingModel_{segment=");
    _sb.append(this.segment);
    _sb.append("}");
    _sb.append(super.toString());
    return _sb.toString();
  }
}
