/*
 * Models one schedule segment row from item_segment, binding a RangeLabel and a ShiftDay into the
 * layout. Both values arrive through the two setters, which store them as given after onMutation.
 * The full bind writes both values and throws when the layout lacks either variable. The diffing
 * bind rewrites only a value whose equals differs from the previous model's. Because equals and
 * hashCode rely on the equals and hashCode of RangeLabel and ShiftDay, those classes decide when
 * Epoxy treats this row as changed.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;
import app.schedule.RangeLabel;
import app.schedule.ShiftDay;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.taltelin.feed.R;

public final class SegmentModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
	public RangeLabel segment;
	public ShiftDay scheduleDay;

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
		super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding) {
		// setVariable returns false for an id the layout does not declare, and the exception then
		// names the missing attribute.
		if (!dataBinding.setVariable(112, segment)) {
			throw new IllegalStateException("The attribute segment was defined in your data binding model "
					+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
					+ "layout.");
		}
		if (!dataBinding.setVariable(108, scheduleDay)) {
			throw new IllegalStateException(
					"The attribute scheduleDay was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
		// Other previous model types can't be compared field by field, so both values are bound in
		// full.
		if (!(previousModel instanceof SegmentModel)) {
			setDataBindingVariables(dataBinding);
			return;
		}
		SegmentModel that = (SegmentModel) previousModel;
		// If RangeLabel keeps identity equals, a new instance with matching content still counts
		// as a change and is rebound.
		if (segment != null ? !segment.equals(that.segment) : that.segment != null) {
			dataBinding.setVariable(112, segment);
		}
		if (scheduleDay != null ? !scheduleDay.equals(that.scheduleDay) : that.scheduleDay != null) {
			dataBinding.setVariable(108, scheduleDay);
		}
	}

	/**
	 * Both setters call onMutation() before storing the value. The value is kept as given, and null is
	 * allowed.
	 */
	public SegmentModel setScheduleDay(ShiftDay scheduleDay) {
		onMutation();
		this.scheduleDay = scheduleDay;
		return this;
	}

	public SegmentModel setSegment(RangeLabel segment) {
		onMutation();
		this.segment = segment;
		return this;
	}

	@Override
	public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		// Throws when hashCode differs from the value recorded at add time, and that hash includes
		// the hashes of both held objects.
		validateStateHasNotChangedSinceAdded(
				"The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void addTo(EpoxyController modelCollector) {
		super.addTo(modelCollector);
		addWithDebugValidation(modelCollector);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof SegmentModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SegmentModel that = (SegmentModel) o;
		if (segment != null ? !segment.equals(that.segment) : that.segment != null) {
			return false;
		}
		if (scheduleDay != null ? !scheduleDay.equals(that.scheduleDay) : that.scheduleDay != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result =
				AssociateAlertLanguageConverter.computeHash(
						result,
						31,
						0,
						31,
						0,
						31,
						0,
						31,
						0,
						31);
		// Example: with r from computeHash, segment hash s and day hash d, the result is
		// 31*(r+s)+d, with int overflow wrapping.
		result = result + (segment != null ? segment.hashCode() : 0);
		result = 31 * result + (scheduleDay != null ? scheduleDay.hashCode() : 0);
		return result;
	}

	@Override
	public EpoxyModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public String toString() {
		StringBuilder builder = FeedMenuEntryConverter
				.newBuilderWith("SegmentBindingModel_{segment=")
				.append(segment)
				.append(", scheduleDay=")
				.append(scheduleDay)
				.append("}")
				.append(super.toString());
		return builder.toString();
	}

	@Override
	public int getDefaultLayout() {
		// No id setter is defined here, so an id has to come from the inherited id methods, such
		// as id(long).
		return R.layout.item_segment;
	}
}
