/*
 * Models the row holding two tappable entries, laid out from item_my_favorite, with two labels, a
 * content description and one click listener per entry. The default setters write fixed literals,
 * and the listener setters take the controller's handlers. Each setter calls onMutation before
 * storing, so a change made after the model joins a controller can be flagged. The full bind
 * writes all five values and throws if the layout lacks any of them, while the diffing bind writes
 * only the values that differ from the previous model. equals and hashCode cover all five fields
 * and feed both Epoxy's diffing and its post-add change check.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.taltelin.feed.R;

public final class MyFavoriteModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
	/**
	 * Set only through setDefaultText; text1 and contentDescription likewise get values only from
	 * their default setters, so each stays null unless its setter is called.
	 */
	public String text;
	public String text1;
	public String contentDescription;
	/**
	 * Compared with the listener's own equals, which without an override is identity, so passing a
	 * new listener on every build makes equals fail and rewrites that variable on each rebind.
	 */
	public View.OnClickListener onClickMyFavorite;
	public View.OnClickListener onClickMySchedule;

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
		super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding) {
		// The five checks run in order, so a layout missing several variables reports only the
		// first missing one.
		if (!dataBinding.setVariable(136, text)) {
			throw new IllegalStateException("The attribute text was defined in your data binding model "
					+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
					+ "layout.");
		}
		if (!dataBinding.setVariable(137, text1)) {
			throw new IllegalStateException(
					"The attribute text1 was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
		if (!dataBinding.setVariable(13, contentDescription)) {
			throw new IllegalStateException(
					"The attribute contentDescription was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
		if (!dataBinding.setVariable(64, onClickMyFavorite)) {
			throw new IllegalStateException(
					"The attribute onClickMyFavorite was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
		if (!dataBinding.setVariable(65, onClickMySchedule)) {
			throw new IllegalStateException(
					"The attribute onClickMySchedule was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
	}

	@Override
	public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
		// Any other previous model type can't be compared field by field, so all five variables
		// are written.
		if (!(previousModel instanceof MyFavoriteModel)) {
			setDataBindingVariables(dataBinding);
			return;
		}
		MyFavoriteModel that = (MyFavoriteModel) previousModel;
		if (text != null ? !text.equals(that.text) : that.text != null) {
			dataBinding.setVariable(136, text);
		}
		if (text1 != null ? !text1.equals(that.text1) : that.text1 != null) {
			dataBinding.setVariable(137, text1);
		}
		// The comparison is null-safe: null on both sides counts as unchanged, so no write
		// happens.
		if (contentDescription != null
				? !contentDescription.equals(that.contentDescription)
				: that.contentDescription != null) {
			dataBinding.setVariable(13, contentDescription);
		}
		if (onClickMyFavorite != null
				? !onClickMyFavorite.equals(that.onClickMyFavorite)
				: that.onClickMyFavorite != null) {
			dataBinding.setVariable(64, onClickMyFavorite);
		}
		if (onClickMySchedule != null
				? !onClickMySchedule.equals(that.onClickMySchedule)
				: that.onClickMySchedule != null) {
			dataBinding.setVariable(65, onClickMySchedule);
		}
	}

	/**
	 * Writes a fixed literal and calls onMutation() first, as the other setters do.
	 */
	public MyFavoriteModel setDefaultContentDescription() {
		onMutation();
		this.contentDescription = "my favorite button?";
		return this;
	}

	public MyFavoriteModel setIdMyFavorite() {
		// Constant id, so adding two of these models in one build gives them the same id.
		id("MyFavorite");
		return this;
	}

	/**
	 * A null listener is stored and bound as is.
	 */
	public MyFavoriteModel setOnClickMyFavorite(View.OnClickListener homeClickListenerE) {
		onMutation();
		this.onClickMyFavorite = homeClickListenerE;
		return this;
	}

	public MyFavoriteModel setOnClickMySchedule(View.OnClickListener homeClickListenerD) {
		onMutation();
		this.onClickMySchedule = homeClickListenerD;
		return this;
	}

	public MyFavoriteModel setDefaultText() {
		onMutation();
		this.text = "My Favorites";
		return this;
	}

	public MyFavoriteModel setDefaultText1() {
		onMutation();
		this.text1 = "My Schedule";
		return this;
	}

	@Override
	public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		// Fails when hashCode has changed since addWithDebugValidation recorded it, which happens
		// if a setter runs after the model is added.
		validateStateHasNotChangedSinceAdded(
				"The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void addTo(EpoxyController modelCollector) {
		// super.addTo puts the model in the controller, and the debug validation then records its
		// hashCode as the baseline for the bind checks.
		super.addTo(modelCollector);
		addWithDebugValidation(modelCollector);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof MyFavoriteModel)) {
			return false;
		}
		// The base class compares its own state first, such as the id, so two models with equal
		// fields but different ids still differ.
		if (!super.equals(o)) {
			return false;
		}
		MyFavoriteModel that = (MyFavoriteModel) o;
		if (text != null ? !text.equals(that.text) : that.text != null) {
			return false;
		}
		if (text1 != null ? !text1.equals(that.text1) : that.text1 != null) {
			return false;
		}
		if (contentDescription != null
				? !contentDescription.equals(that.contentDescription)
				: that.contentDescription != null) {
			return false;
		}
		if (onClickMyFavorite != null
				? !onClickMyFavorite.equals(that.onClickMyFavorite)
				: that.onClickMyFavorite != null) {
			return false;
		}
		if (onClickMySchedule != null
				? !onClickMySchedule.equals(that.onClickMySchedule)
				: that.onClickMySchedule != null) {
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
		// After computeHash, text's hash is added once, and each later field multiplies the
		// running value by 31 before adding its own hash, so the order of fields changes the
		// result.
		result = result + (text != null ? text.hashCode() : 0);
		result = 31 * result + (text1 != null ? text1.hashCode() : 0);
		result = 31 * result + (contentDescription != null ? contentDescription.hashCode() : 0);
		result = 31 * result + (onClickMyFavorite != null ? onClickMyFavorite.hashCode() : 0);
		result = 31 * result + (onClickMySchedule != null ? onClickMySchedule.hashCode() : 0);
		return result;
	}

	@Override
	public EpoxyModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public String toString() {
		// Listeners print through their own toString, and the base class's string follows the
		// closing brace.
		StringBuilder builder = FeedMenuEntryConverter
				.newBuilderWith("MyFavoriteBindingModel_{text=")
				.append(text)
				.append(", text1=")
				.append(text1)
				.append(", contentDescription=")
				.append(contentDescription)
				.append(", onClickMyFavorite=")
				.append(onClickMyFavorite)
				.append(", onClickMySchedule=")
				.append(onClickMySchedule)
				.append("}")
				.append(super.toString());
		return builder.toString();
	}

	@Override
	public int getDefaultLayout() {
		return R.layout.item_my_favorite;
	}

    public MyFavoriteModel defaultId() { return setIdMyFavorite(); }
    public MyFavoriteModel defaultText() { return setDefaultText(); }
    public MyFavoriteModel defaultSecondaryText() { return setDefaultText1(); }
    public MyFavoriteModel defaultContentDescription() { return setDefaultContentDescription(); }
    public MyFavoriteModel onFavoritesClick(View.OnClickListener onFavoritesClick) { return setOnClickMyFavorite(onFavoritesClick); }
    public MyFavoriteModel onScheduleClick(View.OnClickListener onScheduleClick) { return setOnClickMySchedule(onScheduleClick); }
}
