/*
 * Describes one feed row for the item_hr_resource layout as an Epoxy data binding model that holds
 * a tag, title, resource id, enabled flag and click listener. Callers set fields through the
 * chainable setters or their aliases, then add the model to an EpoxyController with addTo. On
 * bind, Epoxy pushes the fields into the layout's binding variables: all of them, or only the ones
 * that differ when the previous model is also a BriraTecModel. equals and hashCode cover every
 * field, so the pre-bind and post-bind checks can catch a field that changed after the model was
 * added.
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

public final class BriraTecModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * These fields are public, but a direct assignment skips the onMutation check that every
     * setter runs before it writes.
     */
    public Boolean enabled;
    public Integer resourceId;
    public String tag;
    public String title;
    public View.OnClickListener onHrResourcesClick;

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    // The numbers are the layout's generated data binding variable ids.
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Variables are set in a fixed order, and the first one the layout lacks throws, so the
        // ones after it stay unset. For example, a layout without a title variable gets tag set,
        // then fails before resourceId, enabled or the listener.
        if (!viewDataBinding.setVariable(135, this.tag)) {
            throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(138, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(106, this.resourceId)) {
            throw new IllegalStateException("The attribute resourceId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(30, this.enabled)) {
            throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(79, this.onHrResourcesClick)) {
            throw new IllegalStateException("The attribute onHrResourcesClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * onMutation runs before each field write, so if it throws, the old value stays.
     */
    public final BriraTecModel setEnabled(Boolean enabled) {
        onMutation();
        this.enabled = enabled;
        return this;
    }

    public final BriraTecModel setOnHrResourcesClick(View.OnClickListener listener) {
        onMutation();
        this.onHrResourcesClick = listener;
        return this;
    }

    public final BriraTecModel setResourceId(Integer resourceId) {
        onMutation();
        this.resourceId = resourceId;
        return this;
    }

    public final BriraTecModel setTag(String tag) {
        onMutation();
        this.tag = tag;
        return this;
    }

    public final BriraTecModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * When the previous model is also an BriraTecModel, only fields that differ from it are
     * pushed, and null counts as equal to null. The setVariable results are ignored here, so only
     * the full bind throws on a missing variable.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // A previous model of another type, or a null one, offers no fields to compare, so every
        // variable goes through the full bind, which can throw.
        if (!(previousModel instanceof BriraTecModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        BriraTecModel briraTecModel = (BriraTecModel) previousModel;
        String tag = this.tag;
        // For example, previous tag "a" and new tag "a" skip the write and keep the view's value
        // from the last bind; null to "a" writes "a"; "a" to null writes null.
        if (tag == null ? briraTecModel.tag != null : !tag.equals(briraTecModel.tag)) {
            viewDataBinding.setVariable(135, this.tag);
        }
        String title = this.title;
        if (title == null ? briraTecModel.title != null : !title.equals(briraTecModel.title)) {
            viewDataBinding.setVariable(138, this.title);
        }
        Integer resourceId = this.resourceId;
        if (resourceId == null ? briraTecModel.resourceId != null : !resourceId.equals(briraTecModel.resourceId)) {
            viewDataBinding.setVariable(106, this.resourceId);
        }
        Boolean enabled = this.enabled;
        if (enabled == null ? briraTecModel.enabled != null : !enabled.equals(briraTecModel.enabled)) {
            viewDataBinding.setVariable(30, this.enabled);
        }
        View.OnClickListener clickListener = this.onHrResourcesClick;
        View.OnClickListener otherClickListener = briraTecModel.onHrResourcesClick;
        // The listener's own equals decides here. For a class that doesn't override it, that is
        // identity, so a listener created fresh on each build is pushed on every partial bind.
        if (clickListener == null ? otherClickListener != null : !clickListener.equals(otherClickListener)) {
            viewDataBinding.setVariable(79, this.onHrResourcesClick);
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Epoxy's diffing treats equal models as unchanged. super.equals covers the base model's
        // own state, such as its id, before the fields are compared null-safely.
        if (object == this) {
            return true;
        }
        if (!(object instanceof BriraTecModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        BriraTecModel briraTecModel = (BriraTecModel) object;
        String tag = this.tag;
        if (tag == null ? briraTecModel.tag != null : !tag.equals(briraTecModel.tag)) {
            return false;
        }
        String title = this.title;
        if (title == null ? briraTecModel.title != null : !title.equals(briraTecModel.title)) {
            return false;
        }
        Integer resourceId = this.resourceId;
        if (resourceId == null ? briraTecModel.resourceId != null : !resourceId.equals(briraTecModel.resourceId)) {
            return false;
        }
        Boolean enabled = this.enabled;
        if (enabled == null ? briraTecModel.enabled != null : !enabled.equals(briraTecModel.enabled)) {
            return false;
        }
        View.OnClickListener clickListener = this.onHrResourcesClick;
        View.OnClickListener otherClickListener = briraTecModel.onHrResourcesClick;
        return clickListener == null ? otherClickListener == null : clickListener.equals(otherClickListener);
    }

    @Override
    public final int hashCode() {
        // The four added zeros contribute nothing, so this prefix is super.hashCode() times 31 to
        // the fifth power, wrapping on int overflow.
        int withAttributes = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        String tag = this.tag;
        // Each field hash is added and the sum is multiplied by 31, so with every field null the
        // result is super.hashCode() times 31 to the ninth. A non-null field usually shifts it,
        // which is what lets the mutation checks notice a change.
        int withTag = (withAttributes + (tag != null ? tag.hashCode() : 0)) * 31;
        String title = this.title;
        int withTitle = (withTag + (title != null ? title.hashCode() : 0)) * 31;
        Integer resourceId = this.resourceId;
        int withResourceId = (withTitle + (resourceId != null ? resourceId.hashCode() : 0)) * 31;
        Boolean enabled = this.enabled;
        int withEnabled = (withResourceId + (enabled != null ? enabled.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.onHrResourcesClick;
        return withEnabled + (clickListener != null ? clickListener.hashCode() : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        // Overridden only to return this. The declared type is EpoxyModel, so reaching the setters
        // after id needs a cast.
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BriraTecBindingModel_{tag=").append(this.tag).append(", title=").append(this.title).append(", resourceId=").append(this.resourceId).append(", enabled=").append(this.enabled).append(", onHrResourcesClick=").append(this.onHrResourcesClick).append("}").append(super.toString()).toString();
    }

    @Override
    public final int getDefaultLayout() {
        // This layout's data variables must include the five ids used in the bind methods, or the
        // full bind throws.
        return R.layout.item_hr_resource;
    }

    /**
     * These aliases forward to the setters, so they run the same onMutation check. label sets tag,
     * isEnabled sets enabled, onClick sets onHrResourcesClick and resourceResId sets resourceId.
     */
    public BriraTecModel title(String title) { return setTitle(title); }
    public BriraTecModel isEnabled(Boolean isEnabled) { return setEnabled(isEnabled); }
    public BriraTecModel onClick(View.OnClickListener onClick) { return setOnHrResourcesClick(onClick); }
    public BriraTecModel resourceResId(Integer resourceResId) { return setResourceId(resourceResId); }

    public BriraTecModel label(String label) { return setTag(label); }
}
