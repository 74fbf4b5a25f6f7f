/*
 * Holds a layout with a cancel button and a start button, and inflates the tutorial intro layout
 * through DataBindingUtil, which returns the binding created for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.taltelin.feed.R;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    
    public DualButtonBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        super(obj, view, 0);
        this.cancelButton = materialButton;
        this.startButton = materialButton2;
    }
    
    public static final int bindingVersion = 0;
    public final MaterialButton cancelButton;
    public final MaterialButton startButton;

    /**
     * The generic return of DataBindingUtil.inflate is taken as this type, so the inflated layout
     * must be one whose binding extends this class.
     */
    public static DualButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.page_tutorial_intro, root, attachToRoot);
    }
}
