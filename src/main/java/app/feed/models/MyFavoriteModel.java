package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;
import app.feed.callbacks.HomeClickListenerD;
import app.feed.callbacks.HomeClickListenerE;

import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.taltelin.feed.R;

/**
 * The five public fields are checked in B, compared in C and equals, hashed and printed. These
 * lists must stay in step, or a changed field goes unbound or is ignored by equals.
 */
public final class MyFavoriteModel extends i_2 implements b0_2<i_2.a_2> {
	public String text;
	public String text1;
	public String contentDescription;
	public View.OnClickListener onClickMyFavorite;
	public View.OnClickListener onClickMySchedule;

	@Override
	public void s(r_2 holder) {
		super.D((i_2.a_2) holder);
	}

	@Override
	public void B(ViewDataBinding dataBinding) {
		// Values go to q in order. The first one rejected throws IllegalStateException, and the
		// fields after it are never passed.
		if (!dataBinding.q(136, text)) {
			throw new IllegalStateException("The attribute text was defined in your data binding model "
					+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
					+ "layout.");
		}
		if (!dataBinding.q(137, text1)) {
			throw new IllegalStateException(
					"The attribute text1 was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
		if (!dataBinding.q(13, contentDescription)) {
			throw new IllegalStateException(
					"The attribute contentDescription was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
		if (!dataBinding.q(64, onClickMyFavorite)) {
			throw new IllegalStateException(
					"The attribute onClickMyFavorite was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
		if (!dataBinding.q(65, onClickMySchedule)) {
			throw new IllegalStateException(
					"The attribute onClickMySchedule was defined in your data binding model "
							+ "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found "
							+ "in the layout.");
		}
	}

	@Override
	public void C(ViewDataBinding dataBinding, t_2 previousModel) {
		if (!(previousModel instanceof MyFavoriteModel)) {
			B(dataBinding);
			return;
		}
		MyFavoriteModel that = (MyFavoriteModel) previousModel;
		if (text != null ? !text.equals(that.text) : that.text != null) {
			dataBinding.q(136, text);
		}
		if (text1 != null ? !text1.equals(that.text1) : that.text1 != null) {
			dataBinding.q(137, text1);
		}
		if (contentDescription != null
				? !contentDescription.equals(that.contentDescription)
				: that.contentDescription != null) {
			dataBinding.q(13, contentDescription);
		}
		// Listener equality is whatever the listener class defines. With plain Object.equals, a
		// new listener instance on every build counts as changed: C passes it again and equals
		// returns false.
		if (onClickMyFavorite != null
				? !onClickMyFavorite.equals(that.onClickMyFavorite)
				: that.onClickMyFavorite != null) {
			dataBinding.q(64, onClickMyFavorite);
		}
		if (onClickMySchedule != null
				? !onClickMySchedule.equals(that.onClickMySchedule)
				: that.onClickMySchedule != null) {
			dataBinding.q(65, onClickMySchedule);
		}
	}

	/**
	 * Writes a fixed literal and calls o() first, as the other setters do.
	 */
	public MyFavoriteModel setDefaultContentDescription() {
		o();
		this.contentDescription = "my favorite button?";
		return this;
	}

	/**
	 * Passes the fixed string "MyFavorite" to m and changes no field.
	 */
	public MyFavoriteModel setIdMyFavorite() {
		m("MyFavorite");
		return this;
	}

	/**
	 * The parameter is narrower than the field type. Through these setters only HomeClickListenerE
	 * or HomeClickListenerD instances can be stored, while direct writes to the public field
	 * accept any View.OnClickListener.
	 */
	public MyFavoriteModel setOnClickMyFavorite(HomeClickListenerE homeClickListenerE) {
		o();
		this.onClickMyFavorite = homeClickListenerE;
		return this;
	}

	public MyFavoriteModel setOnClickMySchedule(HomeClickListenerD homeClickListenerD) {
		o();
		this.onClickMySchedule = homeClickListenerD;
		return this;
	}

	/**
	 * The text and text1 defaults are fixed strings. Calling them again stores equal values, so
	 * equals and C see no change.
	 */
	public MyFavoriteModel setDefaultText() {
		o();
		this.text = "My Favorites";
		return this;
	}

	public MyFavoriteModel setDefaultText1() {
		o();
		this.text1 = "My Schedule";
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
		if (!(o instanceof MyFavoriteModel)) {
			return false;
		}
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
		// Each field is folded into the hash with a factor of 31, and null adds 0. The order must
		// match equals for readability but not for correctness.
		result = result + (text != null ? text.hashCode() : 0);
		result = 31 * result + (text1 != null ? text1.hashCode() : 0);
		result = 31 * result + (contentDescription != null ? contentDescription.hashCode() : 0);
		result = 31 * result + (onClickMyFavorite != null ? onClickMyFavorite.hashCode() : 0);
		result = 31 * result + (onClickMySchedule != null ? onClickMySchedule.hashCode() : 0);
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
		// Listeners are printed with their own toString, which for plain objects is the class name
		// and identity hash.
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
	public int i() {
		return R.layout.item_my_favorite;
	}
}
