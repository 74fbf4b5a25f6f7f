/*
 * Describes one facet section of search results for an Epoxy list backed by data binding. The
 * model carries a Facet and two callbacks: one receives the Facet.Value the user picks, and one
 * handles the expansion click. All three are bound into the section layout. Values are set through
 * chained setters or their with-prefixed aliases. The controller then adds the model, which
 * records its hash for debug validation. equals and hashCode cover the three fields, so a changed
 * Facet or a new callback instance makes Epoxy rebind. Against a previous model of the same type,
 * only the changed variables are pushed.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.taltelin.domain.models.search.Facet;
import com.taltelin.feed.R;

import java.util.function.Consumer;

import util.HashCodes;
import util.Strings;

public final class SearchFacetSectionBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Compared with Facet.equals in equals, hashCode and partial rebinds, so whether an updated
     * facet triggers a rebind depends on how Facet defines equality.
     */
    public Facet facet;
    /**
     * A java.util.function.Consumer. A lambda compares by identity, so creating a fresh one on
     * each build makes the model unequal to its predecessor and re-sets this variable.
     */
    public Consumer<Facet.Value> onItemClick;
    public View.OnClickListener onExpansionClick;
    /**
     * The with-prefixed aliases forward to the plain setters further down and return the same
     * instance for chaining.
     */
    public SearchFacetSectionBindingModel withOnItemClick(Consumer<Facet.Value> onItemClick) { return onItemClick(onItemClick); }
    public SearchFacetSectionBindingModel withOnExpansionClick(View.OnClickListener onExpansionClick) { return onExpansionClick(onExpansionClick); }

    /**
     * Before binding, Epoxy checks that the current hashCode still matches the hash recorded in
     * addTo and throws with this message if any field changed since then.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Repeats the check after binding, so a field changed during the bind is reported as well.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    // 31, 81 and 76 are the data binding variable ids of the layout
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Missing layout variables throw in field order, so when facet is missing neither callback
        // gets set.
        if (!dataBinding.setVariable(31, facet)) {
            throw new IllegalStateException("The attribute facet was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(81, onItemClick)) {
            throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(76, onExpansionClick)) {
            throw new IllegalStateException("The attribute onExpansionClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Falls back to the full bind when the previous model is null or of another type. Otherwise it
     * sets only the variables whose null-safe comparison differs. For example, reusing the same
     * facet and callbacks but passing a new expansion listener re-sets variable 76 alone.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof SearchFacetSectionBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SearchFacetSectionBindingModel that = (SearchFacetSectionBindingModel) previousModel;
        if (facet != null ? !facet.equals(that.facet) : that.facet != null) {
            dataBinding.setVariable(31, facet);
        }
        if (onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null) {
            dataBinding.setVariable(81, onItemClick);
        }
        if (onExpansionClick != null ? !onExpansionClick.equals(that.onExpansionClick) : that.onExpansionClick != null) {
            dataBinding.setVariable(76, onExpansionClick);
        }
    }

    @Override
    public final int getDefaultLayout() {
        // The layout whose data binding variables this model fills. A layout lacking any of the
        // three variables makes the full bind throw.
        return R.layout.item_search_facet_section;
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
     * The model is added first and then registered for debug validation, so the recorded hash
     * reflects the fields at add time.
     */
    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Equal only for the same exact type with equal inherited state and null-safe equal facet and
     * callbacks. Two null callbacks count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchFacetSectionBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchFacetSectionBindingModel that = (SearchFacetSectionBindingModel) o;
        if (facet != null ? !facet.equals(that.facet) : that.facet != null) {
            return false;
        }
        if (onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null) {
            return false;
        }
        if (onExpansionClick != null ? !onExpansionClick.equals(that.onExpansionClick) : that.onExpansionClick != null) {
            return false;
        }
        return true;
    }

    /**
     * Starts from HashCodes.combine over the inherited hash and folds the fields in with 31. It
     * has to track equals, since Epoxy diffing and the pre/post bind checks compare these hashes.
     */
    @Override
    public final int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (facet != null ? facet.hashCode() : 0);
        result = 31 * result + (onItemClick != null ? onItemClick.hashCode() : 0);
        result = 31 * result + (onExpansionClick != null ? onExpansionClick.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Debug text of the three fields followed by the inherited toString. The callbacks print
        // their default toString.
        return Strings.builder("SearchFacetSectionBindingModel_{facet=").append(facet).append(", onItemClick=").append(onItemClick)
                .append(", onExpansionClick=").append(onExpansionClick).append("}").append(super.toString()).toString();
    }


    // Chained setters in the Epoxy-generated style its callers use.
    public SearchFacetSectionBindingModel facet(Facet facet) { this.facet = facet; return this; }
    public SearchFacetSectionBindingModel onItemClick(Consumer<Facet.Value> onItemClick) { this.onItemClick = onItemClick; return this; }
    public SearchFacetSectionBindingModel onExpansionClick(View.OnClickListener onExpansionClick) { this.onExpansionClick = onExpansionClick; return this; }
}
