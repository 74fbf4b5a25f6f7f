/*
 * Abstract binding holding two AppCompatImageView fields, a shared content description, a title, a
 * subtitle and one click listener for each text. A concrete subclass copies these fields into its
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding extends ViewDataBinding {
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public String contentDescription;
    public View.OnClickListener subtitleClickListener;
    public View.OnClickListener titleClickListener;
    public String subtitle;
    public String title;

    // methods
    public ImageActionBinding(Object bindingComponent, View root, AppCompatImageView leftImage, AppCompatImageView rightImage) {
        super(bindingComponent, root, 0);

        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
