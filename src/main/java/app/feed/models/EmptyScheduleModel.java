package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.taltelin.feed.R;

/**
 * isError is the only field. B, C, equals and hashCode all cover it, and a new field needs all
 * four.
 */
public final class EmptyScheduleModel extends i_2 implements b0_2<i_2.a_2> {
	public Boolean isError;

	@Override
	public void s(r_2 holder) {
		super.D((i_2.a_2) holder);
	}

	@Override
	public void B(ViewDataBinding dataBinding) {
		// If q rejects isError, binding stops with IllegalStateException.
		if (!dataBinding.q(41, isError)) {
			throw new IllegalStateException("The attribute isError was defined in your data binding model "
					+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
					+ "layout.");
		}
	}

	@Override
	public void C(ViewDataBinding dataBinding, t_2 previousModel) {
		if (!(previousModel instanceof EmptyScheduleModel)) {
			B(dataBinding);
			return;
		}
		EmptyScheduleModel that = (EmptyScheduleModel) previousModel;
		// Passed again only when it differs from the previous model's value. Null against null
		// means no call.
		if (isError != null ? !isError.equals(that.isError) : that.isError != null) {
			dataBinding.q(41, isError);
		}
	}

	public EmptyScheduleModel setEmptySchedule() {
		// Passes the fixed string "emptySchedule" to m and changes no field.
		m("emptySchedule");
		return this;
	}

	public EmptyScheduleModel setIsError(Boolean isError) {
		o();
		this.isError = isError;
		return this;
	}

	@Override
	public void a(Object holder, int position) {
		t(position,
				"The model was changed between being added to the controller and being bound.");
	}

	@Override
	public void b(int position, Object holder) {
		t(position, "The model was changed during the bind call.");
	}

	@Override
	public void c(o_2 modelCollector) {
		modelCollector.addInternal(this);
		d(modelCollector);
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
		// Worked values: null adds 0, Boolean.TRUE adds 1231, Boolean.FALSE adds 1237. So all
		// three states hash differently.
		result = result + (isError != null ? isError.hashCode() : 0);
		return result;
	}

	@Override
	public t_2 l(long id) {
		super.l(id);
		return this;
	}

	@Override
	public void s(Object holder) {
		super.D((i_2.a_2) holder);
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
	public int i() {
		return R.layout.item_empty_schedule;
	}
}
