/*
 * Base for a card with a shapeable image, title and subtitle texts, and an included
 * CheckableOptionBinding. ContentCardBinding extends it: its setVariable stores contentItem,
 * enabled and the three listeners, and its executeBindings reads them back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import gallery.GalleryItem;

public abstract class ShapedImageBinding extends ViewDataBinding {

	public final ShapeableImageView image;
	public final CheckableOptionBinding actions;
	public final TextView titleView;
	public final TextView subtitleView;
	public GalleryItem contentItem;
	public Boolean enabled;
	public View.OnClickListener headerClickListener;
	public View.OnClickListener cardClickListener;
	public View.OnClickListener actionClickListener;

	public ShapedImageBinding(Object bindingComponent, View root, ShapeableImageView image, CheckableOptionBinding actions, TextView titleView, TextView subtitleView) {
        // The 1 is one observable field, which ContentCardBinding uses as field 0 for the actions
        // binding.
        super(bindingComponent, root, 1);
        this.image = image;
        this.actions = actions;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
