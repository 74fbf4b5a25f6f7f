/*
 * Holds a single image view plus variable slots for a click listener, a Boolean flag and a
 * ShiftDay model, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.schedule.ShiftDay;

public abstract class ImageBaseBinding extends ViewDataBinding {
    
    public ImageBaseBinding(Object obj, View view, ImageView imageView2) {
        super(obj, view, 0);
        this.imageView = imageView2;
    }
    
    public View.OnClickListener clickListener;
    public Boolean flag;
    public final ImageView imageView;
    public ShiftDay model;
}
