/*
 * Describes one empty-schedule row, laid out from item_empty_schedule, whose only bound value is
 * the nullable isError flag. A controller chains emptySchedule() for the fixed id and isError(...)
 * for the flag, then adds the model. The bind hooks push isError into the data-binding layout, and
 * rewrite it on rebind only when it differs from the previous model's value. equals, hashCode and
 * the pre- and post-bind checks let Epoxy spot a model that changed after it was added.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.taltelin.feed.R;

public final class EmptyScheduleModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
	/**
	 * Nullable: a null value is passed to the layout as is, and two nulls count as equal in both
	 * equals and the diffing bind.
	 */
	public Boolean isError;

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
		super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding) {
		// setVariable returns false when the layout declares no variable with this id, so a layout
		// and model that drift apart fail here on the first bind.
		if (!dataBinding.setVariable(41, isError)) {
			throw new IllegalStateException("The attribute isError was defined in your data binding model "
					+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
					+ "layout.");
		}
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
		// A recycled view may have held a different model type, whose fields can't be compared, so
		// that case takes the full bind.
		if (!(previousModel instanceof EmptyScheduleModel)) {
			setDataBindingVariables(dataBinding);
			return;
		}
		EmptyScheduleModel that = (EmptyScheduleModel) previousModel;
		if (isError != null ? !isError.equals(that.isError) : that.isError != null) {
			dataBinding.setVariable(41, isError);
		}
	}

	public EmptyScheduleModel setEmptySchedule() {
		// The string id is a constant, so two of these models added in one build share the same
		// id.
		id("emptySchedule");
		return this;
	}

	public EmptyScheduleModel setIsError(Boolean isError) {
		onMutation();
		this.isError = isError;
		return this;
	}

	@Override
	public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		// Epoxy compares the current hashCode with the one recorded by addWithDebugValidation, so
		// every bound field must feed hashCode for this check to notice a change.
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
		if (!(o instanceof EmptyScheduleModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		EmptyScheduleModel that = (EmptyScheduleModel) o;
		if (isError != null ? !isError.equals(that.isError) : that.isError != null) {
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
		// Example: isError TRUE adds Boolean.TRUE.hashCode() to the running value, and null adds
		// 0.
		result = result + (isError != null ? isError.hashCode() : 0);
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
				.newBuilderWith("EmptyScheduleBindingModel_{isError=")
				.append(isError)
				.append("}")
				.append(super.toString());
		return builder.toString();
	}

	@Override
	public int getDefaultLayout() {
		return R.layout.item_empty_schedule;
	}

    public EmptyScheduleModel emptySchedule() { return setEmptySchedule(); }
    public EmptyScheduleModel isError(Boolean isError) { return setIsError(isError); }
}
