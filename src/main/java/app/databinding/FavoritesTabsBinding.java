/*
 * Abstract binding holder for a row of three included action-tab bindings inside a
 * LinearLayoutCompat, carrying the current FavoritesTab and one click listener per tab. The
 * constructor passes 3 as the local field count, which reserves three slots for observed objects.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.taltelin.domain.models.tabs.FavoritesTab;

public abstract class FavoritesTabsBinding extends ViewDataBinding {
    public final ActionBinding firstTab;
    public final ActionBinding secondTab;
    public final ActionBinding thirdTab;
    public final LinearLayoutCompat tabContainer;

    public FavoritesTab favoritesTab;

    public android.view.View.OnClickListener secondTabClickListener;
    public android.view.View.OnClickListener firstTabClickListener;
    public android.view.View.OnClickListener thirdTabClickListener;

    public FavoritesTabsBinding(Object component, View root, ActionBinding _ActionBinding, ActionBinding _ActionBinding2, ActionBinding _ActionBinding3, LinearLayoutCompat _LinearLayoutCompat) {
        // Assigning the three tab bindings in argument order decides which one is first, second
        // and third.
        super(component, root, 3);
            this.firstTab = _ActionBinding;
            this.secondTab = _ActionBinding2;
            this.thirdTab = _ActionBinding3;
            this.tabContainer = _LinearLayoutCompat;
    }

}
