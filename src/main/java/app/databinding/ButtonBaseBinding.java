/*
 * Holds the views of a layout with an action button, an icon and a label, plus variable slots for
 * two click listeners, an enabled flag and text. It passes 0 to ViewDataBinding as its count of
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    
    public ButtonBaseBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.iconView = appCompatImageView;
        this.labelView = textView;
    }
    
    public View.OnClickListener altClickListener;
    public final MaterialButton actionButton;
    public View.OnClickListener clickListener;
    public Boolean enabled;
    public final AppCompatImageView iconView;
    public final TextView labelView;
    public String text;
}
