/*
 * Abstract binding holder for the fragment_edit_quicklinks layout: two buttons, an icon, two
 * RecyclerViews, a SearchView, a switch and a title text, all passed positionally to the
 * constructor. inflate creates it through DataBindingUtil. No bindable variables are declared, so
 * the holder only gives typed access to those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public abstract class SearchScreenBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final AppCompatImageView iconView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final SearchView searchView;
    public final SwitchCompat toggleSwitch;
    public final TextView titleText;

    /**
     * Argument order matters: swapping two arguments of the same type, such as the two
     * RecyclerViews, would swap firstList and secondList with no error.
     */
    public SearchScreenBinding(Object component, View root, MaterialButton _MaterialButton, MaterialButton _MaterialButton2, AppCompatImageView _AppCompatImageView, RecyclerView _RecyclerView, RecyclerView _RecyclerView2, SearchView _SearchView, SwitchCompat _SwitchCompat, TextView _TextView) {
        // Zero local observable fields, so nothing here is observed.
        super(component, root, 0);
            this.firstButton = _MaterialButton;
            this.secondButton = _MaterialButton2;
            this.iconView = _AppCompatImageView;
            this.firstList = _RecyclerView;
            this.secondList = _RecyclerView2;
            this.searchView = _SearchView;
            this.toggleSwitch = _SwitchCompat;
            this.titleText = _TextView;
    }

public static final int DEFAULT_ID = 0;

    /**
     * root supplies layout parameters, and the view is added to root only when attachToRoot is
     * true.
     */
    public static SearchScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_quicklinks, root, attachToRoot);
    }
}
