/*
 * Epoxy list model for one stock-ticker row in item_stock_ticker. Name, price, change and
 * last-updated are bound as ready-made strings, and profit as a boxed Boolean. Values are set
 * through chaining setters or short aliases, and each setter calls onMutation first. The full bind
 * writes and checks all five variables, while a bind against a previous StockTickerBindingModel
 * rewrites only the fields that differ. equals and hashCode cover the five fields, and the pre-
 * and post-bind checks use the hash to reject changes made after the model was added.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.feed.R;

public final class StockTickerBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    public String name;

    public String price;

    public String change;

    /**
     * Null is a third value next to true and false, and it is bound to the layout unchanged.
     */
    public Boolean profit;

    public String lastUpdated;

    /**
     * The holder must be an DataBindingEpoxyModel.DataBindingHolder; any other holder type fails the cast with ClassCastException.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no variable under the given id, so a
        // layout missing any of the five variables fails on the first full bind.
        if (!dataBinding.setVariable(53, name)) {
            throw new IllegalStateException(
                    "The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(104, price)) {
            throw new IllegalStateException(
                    "The attribute price was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(9, change)) {
            throw new IllegalStateException(
                    "The attribute change was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(105, profit)) {
            throw new IllegalStateException(
                    "The attribute profit was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(47, lastUpdated)) {
            throw new IllegalStateException(
                    "The attribute lastUpdated was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // With no previous model of this class there is nothing to diff against, so all five
        // variables are written and checked.
        if (!(previousModel instanceof StockTickerBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        StockTickerBindingModel that = (StockTickerBindingModel) previousModel;
        // Only fields that differ from the previous model are pushed. For example, a price of
        // "101.50" against a previous "101.20", with the rest equal, rewrites only price.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            dataBinding.setVariable(53, name);
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            dataBinding.setVariable(104, price);
        }
        if (change != null ? !change.equals(that.change) : that.change != null) {
            dataBinding.setVariable(9, change);
        }
        // Boolean.equals treats null and FALSE as different, so a change between them is rebound.
        if (profit != null ? !profit.equals(that.profit) : that.profit != null) {
            dataBinding.setVariable(105, profit);
        }
        if (lastUpdated != null ? !lastUpdated.equals(that.lastUpdated) : that.lastUpdated != null) {
            dataBinding.setVariable(47, lastUpdated);
        }
    }

    /**
     * Each setter calls onMutation() before writing its field, and new setters should keep that order.
     * Strings are stored as given, with no formatting or null check.
     */
    public StockTickerBindingModel setChange(String change) {
        onMutation();
        this.change = change;
        return this;
    }

    public StockTickerBindingModel setLastUpdated(String lastUpdated) {
        onMutation();
        this.lastUpdated = lastUpdated;
        return this;
    }

    public StockTickerBindingModel setName(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public StockTickerBindingModel setPrice(String price) {
        onMutation();
        this.price = price;
        return this;
    }

    public StockTickerBindingModel setProfit(Boolean profit) {
        onMutation();
        this.profit = profit;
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
        // Same check after the bind, catching changes made during the bind itself.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController builder) {
        // The model is added first, and then addWithDebugValidation records the hash that the bind
        // checks compare against.
        super.addTo(builder);
        addWithDebugValidation(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StockTickerBindingModel)) {
            return false;
        }
        // The base state, such as the id, must match before the five fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        StockTickerBindingModel that = (StockTickerBindingModel) o;
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            return false;
        }
        if (change != null ? !change.equals(that.change) : that.change != null) {
            return false;
        }
        if (profit != null ? !profit.equals(that.profit) : that.profit != null) {
            return false;
        }
        if (lastUpdated != null ? !lastUpdated.equals(that.lastUpdated) : that.lastUpdated != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the five fields in declaration order after the four empty slots, so it agrees with
        // equals. Each position gets a different power of 31, so swapping the name and price
        // strings changes the result.
        int result = super.hashCode();
        // four empty slots for the model listeners, which are never set
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (change != null ? change.hashCode() : 0);
        result = 31 * result + (profit != null ? profit.hashCode() : 0);
        result = 31 * result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
        return result;
    }

    /**
     * Returns this so calls can chain, typed as EpoxyModel.
     */
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Lists the five fields and then appends the base model's own description.
        return "StockTickerBindingModel_{" +
                "name=" + name +
                ", price=" + price +
                ", change=" + change +
                ", profit=" + profit +
                ", lastUpdated=" + lastUpdated +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // The layout must declare all five variables, or the full bind throws.
        return R.layout.item_stock_ticker;
    }

    /**
     * Aliases delegate to the setters, so they also call onMutation. stockLastUpdated is the one
     * alias whose name differs from its field; it stores into lastUpdated.
     */
    public StockTickerBindingModel change(String change) { return setChange(change); }
    public StockTickerBindingModel name(String name) { return setName(name); }
    public StockTickerBindingModel price(String price) { return setPrice(price); }
    public StockTickerBindingModel profit(Boolean profit) { return setProfit(profit); }
    public StockTickerBindingModel stockLastUpdated(String stockLastUpdated) { return setLastUpdated(stockLastUpdated); }
}
