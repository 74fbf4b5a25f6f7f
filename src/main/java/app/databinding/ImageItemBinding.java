/*
 * Abstract binding that holds an image item's layout variables, with zero observed fields and no
 * view references.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
    public Bitmap image;
    public View.OnClickListener clickListener;
    public Boolean checked;
    public String title;

    public ImageItemBinding(View view, Object component) {
        super(component, view, 0);
    }
}
