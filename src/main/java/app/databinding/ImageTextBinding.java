/*
 * Abstract binding holding image, title and subtitle views and their title and subtitle strings as
 * untyped public fields, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    // injected properties
    public Object image;
    public Object titleView, subtitleView;
    public String title, subtitle;

    // constructors
    public ImageTextBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    /**
     * The views are stored as Object, so callers must cast them back before use.
     */
    public ImageTextBinding(Object bindingComponent, View view, ImageView image,
                            TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, 0);

        this.image=image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;


    }

}
