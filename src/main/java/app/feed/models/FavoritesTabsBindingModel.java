package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.view.NewsShareClickListener;
import animation.view.VideosClickListener;
import app.injection.ViewClickListener;

import com.taltelin.domain.models.tabs.FavoritesTab;
import com.taltelin.feed.R;

/**
 * Epoxy data-binding model for R.layout.item_favorites_tabs, holding one tab and three click
 * listeners. Every field must appear in B, C, equals, hashCode and toString together. A field left
 * out of C is not pushed when C runs against a previous model.
 */
public final class FavoritesTabsBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
    public FavoritesTab tab;

    public View.OnClickListener onArticlesClick;

    public View.OnClickListener onVideosClick;

    public View.OnClickListener onResourcesClick;

    /**
     * The holder must be an i_2.a_2; any other holder type fails the cast with ClassCastException.
     */
    @Override
    public void s(com.airbnb.epoxy.r_2 holder) {
        super.D((com.airbnb.epoxy.i_2.a_2) holder);
    }

    /**
     * Full bind of all four fields. Each number is paired with one field and must match the number
     * used for that field in C. Per its message, a false result means the layout lacks that
     * variable, and the bind stops with IllegalStateException.
     */
    @Override
    public void B(ViewDataBinding dataBinding) {
        if (!dataBinding.q(125, tab)) {
            throw new IllegalStateException(
                    "The attribute tab was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(55, onArticlesClick)) {
            throw new IllegalStateException(
                    "The attribute onArticlesClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(102, onVideosClick)) {
            throw new IllegalStateException(
                    "The attribute onVideosClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(95, onResourcesClick)) {
            throw new IllegalStateException(
                    "The attribute onResourcesClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind. A previous model of another type, or null, fails instanceof and falls back to
     * the full bind in B. Otherwise only fields that differ by equals are pushed. Null against
     * null counts as unchanged; null against a value counts as changed.
     */
    @Override
    public void C(ViewDataBinding dataBinding, com.airbnb.epoxy.t_2 previousModel) {
        if (!(previousModel instanceof FavoritesTabsBindingModel)) {
            B(dataBinding);
            return;
        }
        FavoritesTabsBindingModel that = (FavoritesTabsBindingModel) previousModel;
        if (tab != null ? !tab.equals(that.tab) : that.tab != null) {
            dataBinding.q(125, tab);
        }
        // Listeners compare with equals. A new listener instance whose type keeps Object's
        // identity equals counts as changed and is pushed again.
        if (onArticlesClick != null ? !onArticlesClick.equals(that.onArticlesClick) : that.onArticlesClick != null) {
            dataBinding.q(55, onArticlesClick);
        }
        if (onVideosClick != null ? !onVideosClick.equals(that.onVideosClick) : that.onVideosClick != null) {
            dataBinding.q(102, onVideosClick);
        }
        if (onResourcesClick != null ? !onResourcesClick.equals(that.onResourcesClick) : that.onResourcesClick != null) {
            dataBinding.q(95, onResourcesClick);
        }
    }

    /**
     * Every call passes the same fixed string, so all instances built this way carry the same
     * value.
     */
    public FavoritesTabsBindingModel withFavoritesTabButtonsId() {
        m("favoritesTabButtons");
        return this;
    }

    /**
     * This compiles only because NewsShareClickListener is assignable to View.OnClickListener.
     * Each setter calls o() before writing its field, and new setters should keep that order.
     */
    public FavoritesTabsBindingModel setOnArticlesClick(NewsShareClickListener onArticlesClick) {
        o();
        this.onArticlesClick = onArticlesClick;
        return this;
    }

    public FavoritesTabsBindingModel setOnResourcesClick(ViewClickListener onResourcesClick) {
        o();
        this.onResourcesClick = onResourcesClick;
        return this;
    }

    public FavoritesTabsBindingModel setOnVideosClick(VideosClickListener onVideosClick) {
        o();
        this.onVideosClick = onVideosClick;
        return this;
    }

    public FavoritesTabsBindingModel setTab(FavoritesTab tab) {
        o();
        this.tab = tab;
        return this;
    }

    /**
     * a and b pass the same position to t with different messages. The messages tell apart a
     * change after adding from a change during bind.
     */
    @Override
    public void a(Object holder, int position) {
        super.t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, Object object) {
        super.t(position, "The model was changed during the bind call.");
    }

    /**
     * The model adds itself to the builder before d runs with the same builder.
     */
    @Override
    public void c(com.airbnb.epoxy.o_2 builder) {
        builder.addInternal(this);
        d(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FavoritesTabsBindingModel)) {
            return false;
        }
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
        // Eight multiplications by 31 follow. With every field null, the result is
        // super.hashCode() times 31^8, wrapping on int overflow.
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
     * Returns this so calls can chain. The declared type is t_2, so callers lose the subclass
     * type.
     */
    public com.airbnb.epoxy.t_2 l(long id) {
        super.l(id);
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

    /**
     * This layout must declare the four variables that B sets.
     */
    @Override
    public int i() {
        return R.layout.item_favorites_tabs;
    }
}
