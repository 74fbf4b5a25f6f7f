/*
 * Epoxy list model for one favorites-tabs row. A FavoritesTab value and three click listeners are
 * pushed into the item_favorites_tabs layout through data binding. Callers fill it with the
 * chaining setters or their short aliases, each of which calls onMutation before storing. At bind
 * time setDataBindingVariables either writes every variable or, given a previous model of this
 * class, only the ones that differ. equals and hashCode cover all four fields, and the pre- and
 * post-bind checks use that hash to reject changes made after the model was added.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.domain.models.tabs.FavoritesTab;
import com.taltelin.feed.R;

public final class FavoritesTabsBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Assigning this public field directly skips the onMutation call that setTab makes first.
     */
    public FavoritesTab tab;

    public View.OnClickListener onArticlesClick;

    public View.OnClickListener onVideosClick;

    public View.OnClickListener onResourcesClick;

    /**
     * The holder must be an DataBindingEpoxyModel.DataBindingHolder; any other holder type fails the cast with ClassCastException.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the bound layout has no variable under the given id, so a
        // layout missing any of these four variables fails on the first full bind.
        if (!dataBinding.setVariable(125, tab)) {
            throw new IllegalStateException(
                    "The attribute tab was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(55, onArticlesClick)) {
            throw new IllegalStateException(
                    "The attribute onArticlesClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(102, onVideosClick)) {
            throw new IllegalStateException(
                    "The attribute onVideosClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(95, onResourcesClick)) {
            throw new IllegalStateException(
                    "The attribute onResourcesClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // With no previous model of this class there is nothing to diff against, so every variable
        // is written and checked.
        if (!(previousModel instanceof FavoritesTabsBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        FavoritesTabsBindingModel that = (FavoritesTabsBindingModel) previousModel;
        // Each field is compared null-safely with the previous model's and pushed only if it
        // changed. For example, the same tab with a new articles listener rewrites only that
        // listener.
        if (tab != null ? !tab.equals(that.tab) : that.tab != null) {
            dataBinding.setVariable(125, tab);
        }
        // Listeners compare with equals, which for a lambda or anonymous class is identity, so a
        // listener recreated on each build counts as changed and is rebound.
        if (onArticlesClick != null ? !onArticlesClick.equals(that.onArticlesClick) : that.onArticlesClick != null) {
            dataBinding.setVariable(55, onArticlesClick);
        }
        if (onVideosClick != null ? !onVideosClick.equals(that.onVideosClick) : that.onVideosClick != null) {
            dataBinding.setVariable(102, onVideosClick);
        }
        if (onResourcesClick != null ? !onResourcesClick.equals(that.onResourcesClick) : that.onResourcesClick != null) {
            dataBinding.setVariable(95, onResourcesClick);
        }
    }

    /**
     * Sets one fixed string id, so every instance built this way gets the same id, and two of them
     * in one controller build share it.
     */
    public FavoritesTabsBindingModel withFavoritesTabButtonsId() {
        id("favoritesTabButtons");
        return this;
    }

    /**
     * Each setter calls onMutation() before writing its field, and new setters should keep that order.
     */
    public FavoritesTabsBindingModel setOnArticlesClick(View.OnClickListener onArticlesClick) {
        onMutation();
        this.onArticlesClick = onArticlesClick;
        return this;
    }

    public FavoritesTabsBindingModel setOnResourcesClick(View.OnClickListener onResourcesClick) {
        onMutation();
        this.onResourcesClick = onResourcesClick;
        return this;
    }

    public FavoritesTabsBindingModel setOnVideosClick(View.OnClickListener onVideosClick) {
        onMutation();
        this.onVideosClick = onVideosClick;
        return this;
    }

    public FavoritesTabsBindingModel setTab(FavoritesTab tab) {
        onMutation();
        this.tab = tab;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Before binding, compares the current hashCode with the one recorded when the model was
        // added, and fails with this message if a setter ran in between.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Same check after binding, so it catches changes made to the model during the bind
        // itself.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController builder) {
        // The model is added first, and then addWithDebugValidation records the hash that the pre-
        // and post-bind checks compare against.
        super.addTo(builder);
        addWithDebugValidation(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FavoritesTabsBindingModel)) {
            return false;
        }
        // The base comparison runs first, so two models with equal fields but different base
        // state, such as the id, are unequal.
        if (!super.equals(o)) {
            return false;
        }
        FavoritesTabsBindingModel that = (FavoritesTabsBindingModel) o;
        if (tab != null ? !tab.equals(that.tab) : that.tab != null) {
            return false;
        }
        if (onArticlesClick != null ? !onArticlesClick.equals(that.onArticlesClick) : that.onArticlesClick != null) {
            return false;
        }
        if (onVideosClick != null ? !onVideosClick.equals(that.onVideosClick) : that.onVideosClick != null) {
            return false;
        }
        if (onResourcesClick != null ? !onResourcesClick.equals(that.onResourcesClick) : that.onResourcesClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, so equal models hash equally. If the
        // base hash were 1, the empty slots would bring it to 31⁴ = 923521, and each later step
        // multiplies by 31 again before adding the field hash, with int overflow wrapping around.
        int result = super.hashCode();
        // four empty slots for the model listeners, which are never set
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (tab != null ? tab.hashCode() : 0);
        result = 31 * result + (onArticlesClick != null ? onArticlesClick.hashCode() : 0);
        result = 31 * result + (onVideosClick != null ? onVideosClick.hashCode() : 0);
        result = 31 * result + (onResourcesClick != null ? onResourcesClick.hashCode() : 0);
        return result;
    }

    /**
     * Returns this so calls can chain. The declared type is EpoxyModel, so callers lose the subclass
     * type.
     */
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "FavoritesTabsBindingModel_{" +
                "tab=" + tab +
                ", onArticlesClick=" + onArticlesClick +
                ", onVideosClick=" + onVideosClick +
                ", onResourcesClick=" + onResourcesClick +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // The layout must declare all four variables, or the full bind throws.
        return R.layout.item_favorites_tabs;
    }

    /**
     * applyDefaults only sets the fixed id. The other one-line methods are aliases that delegate
     * to the setters, so they also call onMutation.
     */
    public FavoritesTabsBindingModel applyDefaults() { return withFavoritesTabButtonsId(); }
    public FavoritesTabsBindingModel tab(FavoritesTab tab) { return setTab(tab); }
    public FavoritesTabsBindingModel onArticlesClick(View.OnClickListener onArticlesClick) { return setOnArticlesClick(onArticlesClick); }
    public FavoritesTabsBindingModel onResourcesClick(View.OnClickListener onResourcesClick) { return setOnResourcesClick(onResourcesClick); }
    public FavoritesTabsBindingModel onVideosClick(View.OnClickListener onVideosClick) { return setOnVideosClick(onVideosClick); }
}
