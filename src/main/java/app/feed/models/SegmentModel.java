package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;
import app.schedule.RangeLabel;
import app.schedule.ShiftDay;

import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.taltelin.feed.R;

/**
 * segment and scheduleDay feed B, C, equals and hashCode. Whether a change is noticed rests on the
 * equals and hashCode of RangeLabel and ShiftDay.
 */
public final class SegmentModel extends i_2 implements b0_2<i_2.a_2> {
	public RangeLabel segment;
	public ShiftDay scheduleDay;

	@Override
	public void s(r_2 holder) {
		super.D((i_2.a_2) holder);
	}

	@Override
	public void B(ViewDataBinding dataBinding) {
		// If q rejects either value, binding stops with IllegalStateException and the layout shows
		// nothing from this model.
		if (!dataBinding.q(112, segment)) {
			throw new IllegalStateException("The attribute segment was defined in your data binding model "
					+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
					+ "layout.");
		}
		if (!dataBinding.q(108, scheduleDay)) {
			throw new IllegalStateException(
					"The attribute scheduleDay was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
	}

	@Override
	public void C(ViewDataBinding dataBinding, t_2 previousModel) {
		if (!(previousModel instanceof SegmentModel)) {
			B(dataBinding);
			return;
		}
		SegmentModel that = (SegmentModel) previousModel;
		// A RangeLabel or ShiftDay that does not override equals counts as changed whenever a new
		// instance is set, even with the same content, so q is called again.
		if (segment != null ? !segment.equals(that.segment) : that.segment != null) {
			dataBinding.q(112, segment);
		}
		if (scheduleDay != null ? !scheduleDay.equals(that.scheduleDay) : that.scheduleDay != null) {
			dataBinding.q(108, scheduleDay);
		}
	}

	/**
	 * Both setters call o() before storing the value. The value is kept as given, and null is
	 * allowed.
	 */
	public SegmentModel setScheduleDay(ShiftDay scheduleDay) {
		o();
		this.scheduleDay = scheduleDay;
		return this;
	}

	public SegmentModel setSegment(RangeLabel segment) {
		o();
		this.segment = segment;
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
		result = result + (segment != null ? segment.hashCode() : 0);
		// Worked example: with both fields null, the result is 31 times the value computeHash
		// returned, since each null adds 0.
		result = 31 * result + (scheduleDay != null ? scheduleDay.hashCode() : 0);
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
				.newBuilderWith("SegmentBindingModel_{segment=")
				.append(segment)
				.append(", scheduleDay=")
				.append(scheduleDay)
				.append("}")
				.append(super.toString());
		return builder.toString();
	}

	@Override
	public int i() {
		return R.layout.item_segment;
	}
}
