/*
 * Holds a layout with an icon and a text view on each side, plus variable slots for a label, a
 * description and two click listeners. It passes 0 as its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBaseBinding extends ViewDataBinding {
    
    public IconPairBaseBinding(Object obj, View view, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.leftText = appCompatTextView;
        this.rightText = appCompatTextView2;
    }
    
    public View.OnClickListener clickListener;
    public String description;
    public final ImageView leftIcon;
    public final AppCompatTextView leftText;
    public String label;
    public final ImageView rightIcon;
    public final AppCompatTextView rightText;
    public View.OnClickListener secondaryClickListener;
}
