package app.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds layout variables only. It passes 0 to super, so no local fields are observed.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    public Bitmap mImage;
    public View.OnClickListener mOnClick;
    public Boolean mSelected;
    public String mTitle;

    public ImageItemBinding(View view, Object component) {
        super(component, view, 0);
    }
}
