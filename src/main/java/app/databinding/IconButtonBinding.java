/*
 * Base for a layout with an action button, an icon, and title and subtitle text views, which a
 * subclass maps and passes in. No data variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class IconButtonBinding extends ViewDataBinding {

	public static final int noFlags = 0;
	public final MaterialButton actionButton;
	public final ImageView iconView;
	public final TextView titleView;
	public final TextView subtitleView;

	public IconButtonBinding(Object bindingComponent, View root, MaterialButton actionButton, ImageView iconView, TextView titleView, TextView subtitleView) {
        // The 0 means no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
