/*
 * Abstract binding base holding the left and right MaterialButtons of the fragment_logout layout.
 * A subclass supplies the buttons, and inflate returns the binding DataBindingUtil creates for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltelin.feed.R;

import com.google.android.material.button.MaterialButton;

abstract public class TwoButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final MaterialButton leftButton;

    public final MaterialButton rightButton;

    public TwoButtonBinding(Object _bindingComponent, View _root, MaterialButton leftButton, MaterialButton rightButton) {
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters from it.
     */
    public static TwoButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_logout, root, attachToRoot);
    }
}
