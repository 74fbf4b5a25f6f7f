/*
 * Describes an article tab for an Epoxy list and binds title, body and a WebViewClient onto
 * item_tab_article_content. The url takes part only in equals and hashCode. Setters guard against
 * changes after adding through onMutation(), and addTo records the state that handlePreBind and
 * handlePostBind check. defaultId gives every instance the same id, so across controller rebuilds
 * the new model lines up with the old item, and equals decides whether it is rebound.
 */
package app.feed.models;

import android.webkit.WebViewClient;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;
import java.util.Objects;

/**
 * An article dashboard tab: the article body in a web view. The url is no layout variable; it tells articles apart.
 */
public final class TabArticleContentBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public String url;
    public String title;
    public String body;
    public WebViewClient webViewClient;

    /**
     * url is never bound to the layout, but changing it makes the model unequal to the previous
     * one.
     */
    public final TabArticleContentBindingModel url(String url) {
        onMutation();
        this.url = url;
        return this;
    }

    public final TabArticleContentBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final TabArticleContentBindingModel body(String body) {
        onMutation();
        this.body = body;
        return this;
    }

    public final TabArticleContentBindingModel webViewClient(WebViewClient webViewClient) {
        onMutation();
        this.webViewClient = webViewClient;
        return this;
    }

    public final TabArticleContentBindingModel defaultId() {
        // A fixed id means each rebuild's article model is matched with the previous one by id
        // alone.
        id("tabArticleContent");
        return this;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Every variable must exist in the layout, or binding throws. The url is deliberately not
        // among them.
        if (!viewDataBinding.setVariable(138, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(5, body)) {
            throw new IllegalStateException("The attribute body was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(12, webViewClient)) {
            throw new IllegalStateException("The attribute webViewClient was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // Without a previous model of this type there is nothing to diff, so all variables are
        // set.
        if (!(epoxyModel instanceof TabArticleContentBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        TabArticleContentBindingModel that = (TabArticleContentBindingModel) epoxyModel;
        // The url is not compared here. Take two models with the same title and body but different
        // urls: they are unequal, so the item is rebound, yet this overload sets nothing because
        // neither bound variable differs.
        if (!Objects.equals(this.title, that.title)) {
            viewDataBinding.setVariable(138, this.title);
        }
        if (!Objects.equals(this.body, that.body)) {
            viewDataBinding.setVariable(5, this.body);
        }
        // Here the client is compared with Objects.equals, while equals only looks at whether a
        // client is present. A new client with otherwise equal content is pushed only if the item
        // is rebound for another reason.
        if (!Objects.equals(this.webViewClient, that.webViewClient)) {
            viewDataBinding.setVariable(12, this.webViewClient);
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_tab_article_content;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model, then records its state for the bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabArticleContentBindingModel) || !super.equals(o)) {
            return false;
        }
        TabArticleContentBindingModel that = (TabArticleContentBindingModel) o;
        // The url and the text fields are compared by value, and the client by presence only.
        return Objects.equals(this.url, that.url) && Objects.equals(this.title, that.title) && Objects.equals(this.body, that.body) && (this.webViewClient == null) == (that.webViewClient == null);
    }

    @Override
    public int hashCode() {
        // Matches equals: the client adds only its null-ness to the hash.
        return 31 * super.hashCode() + Objects.hash(url, title, body, webViewClient != null);
    }

    @Override
    public String toString() {
        return "TabArticleContentBindingModel_{"
                + "url=" + url
                + ", title=" + title
                + ", body=" + body
                + ", webViewClient=" + webViewClient
                + "}" + super.toString();
    }
}
