/*
 * Abstract binding holder for the fragment_quicklinks layout, giving typed access to an icon, an
 * Epoxy list, a switch and an empty-state text. inflate creates it through DataBindingUtil, and no
 * bindable variables are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public abstract class ListSwitchBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final EpoxyRecyclerView itemList;
    public final SwitchCompat toggleSwitch;
    public final TextView emptyText;

    public ListSwitchBinding(Object component, View root, AppCompatImageView _AppCompatImageView, EpoxyRecyclerView _EpoxyRecyclerView, SwitchCompat _SwitchCompat, TextView _TextView) {
        // Zero local observable fields, so only the view references are held.
        super(component, root, 0);
            this.iconView = _AppCompatImageView;
            this.itemList = _EpoxyRecyclerView;
            this.toggleSwitch = _SwitchCompat;
            this.emptyText = _TextView;
    }

public static final int DEFAULT_ID = 0;

    /**
     * root supplies layout parameters for the inflated view; with attachToRoot false the view is
     * returned without being added to root.
     */
    public static ListSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_quicklinks, root, attachToRoot);
    }
}
