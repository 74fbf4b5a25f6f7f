/*
 * Supplies a title, a body string and a WebViewClient to the item_tab_industry layout through data
 * binding, as one row of an Epoxy list. Callers set the values through the setters or the short
 * aliases at the end, optionally fix the id, and add the model to a controller. After that,
 * onMutation and the pre-bind and post-bind checks reject further changes. A bind sets all three
 * variables, or only the changed ones when the view last showed a model of this type. equals and
 * hashCode cover all three fields.
 */
package app.feed.models;

import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;

import helpers.HashCodes;
import helpers.StringBuilders;

public final class TabIndustryBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public String title;
    public String body;
    /**
     * The client goes into the layout as a binding variable. It is compared with equals in equals,
     * hashCode and the partial rebind, so a new instance on each build makes the model differ
     * unless its class defines equals.
     */
    public WebViewClient client;

    public final TabIndustryBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final TabIndustryBindingModel setBody(String body) {
        onMutation();
        this.body = body;
        return this;
    }

    public final TabIndustryBindingModel setClient(WebViewClient client) {
        onMutation();
        this.client = client;
        return this;
    }

    /**
     * Constant string id "tabIndustry", also reached through defaultId.
     */
    public final TabIndustryBindingModel asTabIndustry() {
        id("tabIndustry");
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Every variable must exist in the layout. A false return from setVariable becomes an
        // IllegalStateException, so a renamed or removed layout variable shows up on the first
        // bind.
        if (!viewDataBinding.setVariable(138, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(5, body)) {
            throw new IllegalStateException("The attribute body was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(12, client)) {
            throw new IllegalStateException("The attribute client was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // Only a model of this same type can be diffed field by field; anything else gets a full
        // bind.
        if (!(epoxyModel instanceof TabIndustryBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        TabIndustryBindingModel that = (TabIndustryBindingModel) epoxyModel;
        // The title is re-set only if its null-ness changed or both are non-null and unequal. For
        // example, "A" after "B" re-sets it, while null after null does not.
        if ((this.title == null) != (that.title == null)) {
            viewDataBinding.setVariable(138, this.title);
        } else if (this.title != null && !this.title.equals(that.title)) {
            viewDataBinding.setVariable(138, this.title);
        }
        if ((this.body == null) != (that.body == null)) {
            viewDataBinding.setVariable(5, this.body);
        } else if (this.body != null && !this.body.equals(that.body)) {
            viewDataBinding.setVariable(5, this.body);
        }
        // Same rule for the client. With no equals of its own it is compared by identity, so only
        // a different instance re-sets it.
        if ((this.client == null) != (that.client == null)) {
            viewDataBinding.setVariable(12, this.client);
        } else if (this.client != null && !this.client.equals(that.client)) {
            viewDataBinding.setVariable(12, this.client);
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_tab_industry;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Saves the state at add time for the later bind checks to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder rr, int position) {
        DataBindingEpoxyModel.DataBindingHolder _rr = (DataBindingEpoxyModel.DataBindingHolder) rr;
        // Fails if a setter ran between adding the model and binding it at this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder rr, int position) {
        DataBindingEpoxyModel.DataBindingHolder _rr = (DataBindingEpoxyModel.DataBindingHolder) rr;
        // Fails if the model was changed during the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabIndustryBindingModel)) {
            return false;
        }
        // Base model state is compared first by the superclass; the three fields are checked only
        // if it matches.
        if (!super.equals(o)) {
            return false;
        }

        TabIndustryBindingModel that = (TabIndustryBindingModel) o;

        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }
        if (this.body != null ? !this.body.equals(that.body) : that.body != null) {
            return false;
        }
        if (this.client != null ? !this.client.equals(that.client) : that.client != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from HashCodes.combine over the superclass hash, then folds in the three fields
        // in order. With c0 from that call and hashes t, b and k for title, body and client, the
        // result is 31·(31·(c0+t)+b)+k.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = 31 * (result + (this.title != null ? this.title.hashCode() : 0));
        result = 31 * (result + (this.body != null ? this.body.hashCode() : 0));
        result = result + (this.client != null ? this.client.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilderWith("TabIndustryBindingModel_{")
                .append("title=").append(this.title)
                .append(", body=").append(this.body)
                .append(", client=").append(this.client)
                .append("}")
                .append(super.toString())
                .toString();
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Shorthand names that call the setters and asTabIndustry. webViewClient sets the same client
     * field that setClient does.
     */
    public TabIndustryBindingModel defaultId() { return asTabIndustry(); }
    public TabIndustryBindingModel title(String title) { return setTitle(title); }
    public TabIndustryBindingModel body(String body) { return setBody(body); }
    public TabIndustryBindingModel webViewClient(WebViewClient webViewClient) { return setClient(webViewClient); }
}
