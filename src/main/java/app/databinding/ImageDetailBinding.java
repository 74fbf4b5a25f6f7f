/*
 * Base for an image detail layout: an image, title and subtitle texts, and an included
 * CheckableOptionBinding for actions. It also holds fields for the image URL, date, title,
 * subtitle, description, enabled state and three click listeners, which a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.net.URL;
import java.time.LocalDate;

public abstract class ImageDetailBinding extends ViewDataBinding {

	public final ImageView image;
	public final CheckableOptionBinding actions;
	public final TextView titleView;
	public final TextView subtitleView;
	public URL imageUrl;
	public LocalDate date;
	public String subtitle;
	public String title;
	public String description;
	public Boolean enabled;
	public View.OnClickListener primaryClickListener;
	public View.OnClickListener secondaryClickListener;
	public View.OnClickListener tertiaryClickListener;

	public ImageDetailBinding(Object bindingComponent, View root, ImageView image, CheckableOptionBinding actions, TextView titleView, TextView subtitleView) {
        // Tracks one observable field, like ShapedImageBinding, which also holds an included
        // actions binding.
        super(bindingComponent, root, 1);
        this.image = image;
        this.actions = actions;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
