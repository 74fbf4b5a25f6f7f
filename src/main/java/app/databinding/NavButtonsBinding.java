/*
 * Abstract base for a row of three buttons above a recycler view, with no variables; the concrete
 * binding supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class NavButtonsBinding extends ViewDataBinding {
    public final MaterialButton thirdButton;
    public final MaterialButton secondButton;
    public final MaterialButton firstButton;
    public final EpoxyRecyclerView recyclerView;

    public NavButtonsBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, EpoxyRecyclerView epoxyRecyclerView) {
        super(obj, view, 0);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.recyclerView = epoxyRecyclerView;
    }

    /**
     * The role-named accessors alias the positional fields: close returns the third button, clear
     * the second and apply the first, following the first, second, third order of the constructor.
     */
    public MaterialButton getCloseButton() { return thirdButton; }
    public MaterialButton getClearButton() { return secondButton; }
    public MaterialButton getApplyButton() { return firstButton; }
}
