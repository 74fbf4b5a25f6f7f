/*
 * Describes one menu row for an Epoxy list, binding a title, a chevron flag and a click listener
 * into item_menu. Values come in through set methods or their short-named aliases; both routes
 * call onMutation before writing. On rebind, the two-argument setDataBindingVariables pushes only
 * fields that differ from the previous model, and equals and hashCode cover the same fields as the
 * bind checks.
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

/**
 * Epoxy data binding model for a menu entry.
 */
public final class MenuBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public View.OnClickListener onClick;

    /**
     * Boxed Boolean, so null passes through to the layout unchanged.
     */
    public Boolean showChevron;

    /**
     * Compared with String.equals, so equal text in a new model skips rebinding this variable.
     */
    public String title;

    /**
     * Like the other setters, it calls onMutation() first and returns this.
     */
    public MenuBindingModel setOnClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public MenuBindingModel setShowChevron(Boolean showChevron) {
        onMutation();
        this.showChevron = showChevron;
        return this;
    }

    public MenuBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The aliases forward to the set methods, so either form runs onMutation and the post-add
     * checks.
     */
    public MenuBindingModel onClick(View.OnClickListener onClick) { return setOnClick(onClick); }

    public MenuBindingModel showChevron(Boolean showChevron) { return setShowChevron(showChevron); }

    public MenuBindingModel title(String title) { return setTitle(title); }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Each id must match a variable the item_menu binding accepts; any setVariable that
        // returns false throws, naming the missing attribute.
        if (!dataBinding.setVariable(138, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(117, showChevron)) {
            throw new IllegalStateException("The attribute showChevron was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(57, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // Without a previous MenuBindingModel there is nothing to diff, so the full path sets
        // every variable and runs its checks.
        if (!(previousModel instanceof MenuBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        MenuBindingModel that = ((MenuBindingModel) previousModel);
        // Example: "Home" against "Home" skips the set; "Home" against null, or null against
        // "Home", sets it.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(138, title);
        }
        if (showChevron != null ? !showChevron.equals(that.showChevron) : that.showChevron != null) {
            dataBinding.setVariable(117, showChevron);
        }
        // Listeners without their own equals compare by identity, so creating one per build
        // rebinds the click handler on every build.
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
            dataBinding.setVariable(57, onClick);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws if the model's state differs from what was recorded when it was added, for
        // example after a setter call made post-add.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getDefaultLayout() {
        // Layout used unless the caller picks another; its binding must accept the three variable
        // ids used above.
        return R.layout.item_menu;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Parent registration comes first, then addWithDebugValidation records the state checked
        // in the bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MenuBindingModel)) return false;
        // Requires the base state (such as the id) to match before comparing title, chevron and
        // listener.
        if (!super.equals(o)) return false;
        MenuBindingModel that = (MenuBindingModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (showChevron != null ? !showChevron.equals(that.showChevron) : that.showChevron != null) return false;
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in as 31 * result + h, using 0 for a null field; it must cover the same
        // fields as equals so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (showChevron != null ? showChevron.hashCode() : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the three fields, then the base class's string.
        return "MenuBindingModel_{" +
                "title=" + title +
                ", showChevron=" + showChevron +
                ", onClick=" + onClick +
                "}" + super.toString();
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
}
