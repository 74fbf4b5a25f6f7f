/*
 * Holds the text, the inverse flag and two click listeners for the item_quicklinks_header row, and
 * binds them as data binding variables. A full bind writes all four variables and throws if the
 * layout lacks one. A diff bind against a previous QuicklinksHeaderModel rewrites only the changed
 * values. equals and hashCode cover the four fields on top of the superclass state, and the bind
 * hooks use that state to detect changes after addTo. onMoreClick delegates to setOnMoreClick,
 * while the other chaining methods call onMutation() themselves.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;

import support.Hashing;
import support.StringBuilders;

public final class QuicklinksHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public String text;
    /**
     * Boxed, so null is a third state, distinct from FALSE, in equals and the diff. What the row
     * shows for null depends on the layout's binding expressions.
     */
    public Boolean inverse;
    public View.OnClickListener onMoreClick;
    public View.OnClickListener onQuickLinksInfoClick;

    /**
     * Sets text, inverse, onMoreClick and onQuickLinksInfoClick in that order. The first rejected
     * id throws and leaves the earlier variables set.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // The numbers are the layout's data binding variable ids
        if (!binding.setVariable(136, text)) {
            // setVariable returns false when the layout has no variable with the given id.
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(37, inverse)) {
            throw new IllegalStateException("The attribute inverse was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(84, onMoreClick)) {
            throw new IllegalStateException("The attribute onMoreClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(94, onQuickLinksInfoClick)) {
            throw new IllegalStateException("The attribute onQuickLinksInfoClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Falls back to the full bind for a null or foreign previous model. Otherwise it rebinds only
     * the fields whose null-safe comparison differs, and it ignores setVariable's result.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof QuicklinksHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        QuicklinksHeaderModel modQuicklinksHeader = (QuicklinksHeaderModel) previousModel;
        // For example, if the previous text is "A" and this text is "B", id 136 is rebound with
        // "B". If both are null or both are "A", the call is skipped.
        if (this.text != null
                ? !this.text.equals(modQuicklinksHeader.text)
                : modQuicklinksHeader.text != null) {
            binding.setVariable(136, this.text);
        }
        if (this.inverse != null
                ? !this.inverse.equals(modQuicklinksHeader.inverse)
                : modQuicklinksHeader.inverse != null) {
            binding.setVariable(37, this.inverse);
        }
        if (this.onMoreClick != null
                ? !this.onMoreClick.equals(modQuicklinksHeader.onMoreClick)
                : modQuicklinksHeader.onMoreClick != null) {
            binding.setVariable(84, this.onMoreClick);
        }
        if (this.onQuickLinksInfoClick != null
                ? !this.onQuickLinksInfoClick.equals(modQuicklinksHeader.onQuickLinksInfoClick)
                : modQuicklinksHeader.onQuickLinksInfoClick != null) {
            binding.setVariable(94, this.onQuickLinksInfoClick);
        }
    }

    /**
     * Typed as EpoxyModel, so after chaining id() the QuicklinksHeaderModel methods need a cast.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Assigning the public field directly skips the onMutation() call made here.
     */
    public final QuicklinksHeaderModel setOnMoreClick(View.OnClickListener onMoreClick) {
        onMutation();
        this.onMoreClick = onMoreClick;
        return this;
    }

    /**
     * Throws when the model's state differs from what was recorded at addTo, for example when a
     * public field was assigned after adding.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        DataBindingEpoxyModel.DataBindingHolder model = (DataBindingEpoxyModel.DataBindingHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Repeats the check after binding, to catch changes made during the bind itself.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        DataBindingEpoxyModel.DataBindingHolder model = (DataBindingEpoxyModel.DataBindingHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Registers with the controller, then records the state that the two bind hooks compare
     * against.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks identity, class and superclass state, then text, inverse and the two listeners, each
     * null-safe and in the same order hashCode uses.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QuicklinksHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        QuicklinksHeaderModel that = (QuicklinksHeaderModel) o;
        that.getClass();
        if (this.text != null
                ? !this.text.equals(that.text)
                : that.text != null) {
            return false;
        }
        if (this.inverse != null
                ? !this.inverse.equals(that.inverse)
                : that.inverse != null) {
            return false;
        }
        if (this.onMoreClick != null
                ? !this.onMoreClick.equals(that.onMoreClick)
                : that.onMoreClick != null) {
            return false;
        }
        if (this.onQuickLinksInfoClick != null
                ? !this.onQuickLinksInfoClick.equals(that.onQuickLinksInfoClick)
                : that.onQuickLinksInfoClick != null) {
            return false;
        }
        return true;
    }

    /**
     * Example: with seed s from Hashing.combine, text hash t and the other three fields null, the
     * result is (s + t) times 29791, which is 31 cubed, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int result = Hashing.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (inverse != null ? inverse.hashCode() : 0);
        result = 31 * result + (onMoreClick != null ? onMoreClick.hashCode() : 0);
        result = 31 * result + (onQuickLinksInfoClick != null ? onQuickLinksInfoClick.hashCode() : 0);
        return result;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    /**
     * Appends the superclass string after the closing brace of the field list.
     */
    @Override
    public final String toString() {
        return StringBuilders.of("QuicklinksHeaderBindingModel_{text=").append(text)
                .append(", inverse=").append(inverse)
                .append(", onMoreClick=").append(onMoreClick).append(", onQuickLinksInfoClick=").append(onQuickLinksInfoClick)
                .append("}")
                .append(super.toString()).toString();
    }

    /**
     * The four variable ids used in the binding methods must be declared in this layout.
     */
    @Override
    public final int getDefaultLayout() {
        return R.layout.item_quicklinks_header;
    }

    /**
     * An alias for setOnMoreClick, so it gets the same onMutation() call.
     */
    public QuicklinksHeaderModel onMoreClick(View.OnClickListener onMoreClick) { return setOnMoreClick(onMoreClick); }

    /**
     * Each calls onMutation() before writing the field, and returns this for chaining.
     */
    public QuicklinksHeaderModel text(String text) { onMutation(); this.text = text; return this; }
    public QuicklinksHeaderModel inverse(Boolean inverse) { onMutation(); this.inverse = inverse; return this; }
    public QuicklinksHeaderModel onQuickLinksInfoClick(View.OnClickListener onQuickLinksInfoClick) { onMutation(); this.onQuickLinksInfoClick = onQuickLinksInfoClick; return this; }
}
