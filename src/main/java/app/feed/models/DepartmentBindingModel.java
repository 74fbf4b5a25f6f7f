/*
 * Describes one department row for an Epoxy list backed by data binding. Callers set a title, an
 * icon resource id and a click listener through chained setters, or build them from a menu entry.
 * The controller then adds the model, and binding copies those values into the layout's data
 * binding variables. The same fields form the model's identity: equals and hashCode cover all
 * three, which lets Epoxy diff models and, under debug validation, detect a model that changed
 * after it was added. When a model replaces an earlier one of the same type, only the values that
 * changed are pushed to the binding.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.taltelin.feed.R;

import util.HashCodes;
import util.Strings;

public final class DepartmentBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Shown text of the row. Null is accepted and is handed to the binding unchanged.
     */
    public String title;
    /**
     * A boxed Integer, so it may be null. entry() fills it from the result of
     * util.IconResKt.iconRes.
     */
    public Integer resourceId;
    public View.OnClickListener onDeptClick;

    /**
     * Runs before each bind. Epoxy compares the current hashCode with the one recorded in addTo,
     * so changing any field between adding and binding throws with this message.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The same check after the bind, which catches fields changed from inside the binding itself.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Each setter calls onMutation before storing, so Epoxy can reject changes to a model that a
     * controller already holds. It returns this so calls chain, as in
     * title(t).resourceId(id).onDeptClick(l).
     */
    public final DepartmentBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final DepartmentBindingModel resourceId(Integer resourceId) {
        onMutation();
        this.resourceId = resourceId;
        return this;
    }

    public final DepartmentBindingModel onDeptClick(View.OnClickListener onDeptClick) {
        onMutation();
        this.onDeptClick = onDeptClick;
        return this;
    }

    // the numbers are the data binding variable ids of the layout; "enabled" is always bound as null
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no such variable. Each such case
        // throws, so a layout that does not match this model fails on its first full bind instead
        // of showing blank data.
        if (!dataBinding.setVariable(138, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(106, resourceId)) {
            throw new IllegalStateException("The attribute resourceId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(30, null)) {
            throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(73, onDeptClick)) {
            throw new IllegalStateException("The attribute onDeptClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial rebind. A previous model of another type, or null, since instanceof is false for
     * null, falls back to the full bind. Otherwise each field is compared null-safely and only
     * differing ones are set. For example, "Toys" against "Toys" is skipped, while null against
     * "Toys" is set. "enabled" is never set here because it is null in both models.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof DepartmentBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        DepartmentBindingModel that = (DepartmentBindingModel) previousModel;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(138, title);
        }
        if (resourceId != null ? !resourceId.equals(that.resourceId) : that.resourceId != null) {
            dataBinding.setVariable(106, resourceId);
        }
        if (onDeptClick != null ? !onDeptClick.equals(that.onDeptClick) : that.onDeptClick != null) {
            dataBinding.setVariable(73, onDeptClick);
        }
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_department;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    /**
     * The model is added first and then registered for debug validation, so the hash that
     * validation records is the state at the moment of adding.
     */
    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The checks run in order: identity, exact type, inherited model state, then the three fields
     * compared null-safely. The listener uses its own equals, and lambdas compare by identity, so
     * a new lambda instance makes two otherwise equal models differ and causes a rebind.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DepartmentBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DepartmentBindingModel that = (DepartmentBindingModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (resourceId != null ? !resourceId.equals(that.resourceId) : that.resourceId != null) {
            return false;
        }
        if (onDeptClick != null ? !onDeptClick.equals(that.onDeptClick) : that.onDeptClick != null) {
            return false;
        }
        return true;
    }

    /**
     * The inherited hash goes through HashCodes.combine, and the fields are then folded in with
     * the 31 multiplier. The hash must change whenever equals would, because diffing and the
     * pre/post bind checks rely on it.
     */
    @Override
    public final int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (resourceId != null ? resourceId.hashCode() : 0);
        // "enabled" is always null and contributes 0
        result = 31 * result + 0;
        result = 31 * result + (onDeptClick != null ? onDeptClick.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Produces a debug string of the fields followed by the inherited toString, e.g.
        // DepartmentBindingModel_{title=Toys, resourceId=null, enabled=null, onDeptClick=null} and
        // then the base text.
        return Strings.builder("DepartmentBindingModel_{title=").append(title).append(", resourceId=").append(resourceId)
                .append(", enabled=").append((Object) null).append(", onDeptClick=").append(onDeptClick).append("}")
                .append(super.toString()).toString();
    }

    /**
     * Maps a menu entry. The title comes from getTitle, and resourceId comes from passing
     * getDescription through util.IconResKt.iconRes. Both go through the checked setters, so
     * onMutation runs for each. A null entry throws NullPointerException.
     */
    public DepartmentBindingModel entry(com.taltelin.domain.models.FeedMenu.Entry entry) { return title(entry.getTitle()).resourceId(util.IconResKt.iconRes(entry.getDescription())); }
    /**
     * An alias that forwards to onDeptClick, so it takes the same onMutation path.
     */
    public DepartmentBindingModel onClick(View.OnClickListener onClick) { return onDeptClick(onClick); }
}
