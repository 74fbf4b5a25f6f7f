/*
 * Models a section header row from item_section_header, with a title, a nullable inverse flag and
 * a right-side drawable. Besides these three fields, the full bind also writes null into two more
 * layout variables, centerVertically and onFilterClick, which the model has no field or setter
 * for. The diffing bind leaves those two alone, since they can't differ between models. Each
 * setter calls onMutation before writing. hashCode covers the three fields plus two fixed zeros,
 * and Epoxy uses it to notice changes after the model is added.
 */
package app.feed.models;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.taltelin.feed.R;

public final class SectionHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
	public String text;
	public Boolean inverse;
	/**
	 * Compared with Drawable's equals, which without an override is identity, so a drawable
	 * created fresh on each build makes the model differ and rebinds it.
	 */
	public Drawable drawableRight;

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
		super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding) {
		if (!dataBinding.setVariable(136, text)) {
			throw new IllegalStateException("The attribute text was defined in your data binding model "
					+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
					+ "layout.");
		}
		if (!dataBinding.setVariable(37, inverse)) {
			throw new IllegalStateException("The attribute inverse was defined in your data binding model "
					+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
					+ "layout.");
		}
		// Writing null still requires the layout to declare the variable, so removing
		// centerVertically from the layout makes this bind throw.
		if (!dataBinding.setVariable(8, null)) {
			throw new IllegalStateException(
					"The attribute centerVertically was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
		if (!dataBinding.setVariable(77, null)) {
			throw new IllegalStateException("The attribute onFilterClick was defined in your data binding model "
					+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
					+ "layout.");
		}
		if (!dataBinding.setVariable(28, drawableRight)) {
			throw new IllegalStateException(
					"The attribute drawableRight was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
		// Any other previous model gets the full bind, which also writes the two fixed nulls.
		if (!(previousModel instanceof SectionHeaderModel)) {
			setDataBindingVariables(dataBinding);
			return;
		}
		SectionHeaderModel that = (SectionHeaderModel) previousModel;
		// Only these three fields are diffed; the two fixed variables were already written as null
		// by the full bind that first bound a model of this type.
		if (text != null ? !text.equals(that.text) : that.text != null) {
			dataBinding.setVariable(136, text);
		}
		if (inverse != null ? !inverse.equals(that.inverse) : that.inverse != null) {
			dataBinding.setVariable(37, inverse);
		}
		if (drawableRight != null ? !drawableRight.equals(that.drawableRight) : that.drawableRight != null) {
			dataBinding.setVariable(28, drawableRight);
		}
	}

	public SectionHeaderModel setDrawableRight(Drawable drawableRight) {
		// Each setter calls onMutation() before writing its field. New setters should keep that order.
		onMutation();
		this.drawableRight = drawableRight;
		return this;
	}

	public SectionHeaderModel setInverse(Boolean inverse) {
		onMutation();
		this.inverse = inverse;
		return this;
	}

	public SectionHeaderModel setText(String text) {
		onMutation();
		// A null title is stored and bound as is.
		this.text = text;
		return this;
	}

	@Override
	public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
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
		if (!(o instanceof SectionHeaderModel)) {
			return false;
		}
		// Beyond the base class, equals checks only the three fields, since the two fixed nulls
		// can never differ.
		if (!super.equals(o)) {
			return false;
		}
		SectionHeaderModel that = (SectionHeaderModel) o;
		if (text != null ? !text.equals(that.text) : that.text != null) {
			return false;
		}
		if (inverse != null ? !inverse.equals(that.inverse) : that.inverse != null) {
			return false;
		}
		if (drawableRight != null
				? !drawableRight.equals(that.drawableRight)
				: that.drawableRight != null) {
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
		result = result + (text != null ? text.hashCode() : 0);
		result = 31 * result + (inverse != null ? inverse.hashCode() : 0);
		// centerVertically and onFilterClick are always null
		result = 31 * result + 0;
		// Worked chain: with r the value after inverse, these steps give 31r, then 961r, then
		// 29791r plus drawableRight's hash, with int overflow wrapping.
		result = 31 * result + 0;
		result = 31 * result + (drawableRight != null ? drawableRight.hashCode() : 0);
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
				.newBuilderWith("SectionHeaderBindingModel_{text=")
				.append(text)
				.append(", inverse=")
				.append(inverse)
				.append(", centerVertically=")
				.append((Object) null)
				.append(", onFilterClick=")
				.append((Object) null)
				.append(", drawableRight=")
				.append(drawableRight)
				.append("}")
				.append(super.toString());
		return builder.toString();
	}

	@Override
	public int getDefaultLayout() {
		return R.layout.item_section_header;
	}

    public SectionHeaderModel inverse(Boolean inverse) { return setInverse(inverse); }
    public SectionHeaderModel text(String text) { return setText(text); }

    /**
     * Alias for setDrawableRight, kept in the same chainable form as inverse and text.
     */
    public SectionHeaderModel drawableRight(Drawable drawableRight) { return setDrawableRight(drawableRight); }
}
