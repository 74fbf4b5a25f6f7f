/*
 * Abstract binding for a detail view with an image, three text views and an included checkable
 * header binding. It also holds bindable caption, date, expanded flag, heading, link and summary
 * values and three click listeners, which a concrete subclass copies into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.net.URL;
import java.time.LocalDate;

public abstract class DetailsBinding extends ViewDataBinding {

    public final CheckableOptionBinding header;
    public final ImageView image;
    public final TextView nameView; public final TextView dateView; public final TextView summaryView;
    public String caption;
    public LocalDate date;
    public Boolean expanded;
    public String heading; public URL link; public String summary;
    public View.OnClickListener primaryClickListener; public View.OnClickListener secondaryClickListener;
    public View.OnClickListener tertiaryClickListener;

    public DetailsBinding(Object bindingComponent, View root, ImageView image, CheckableOptionBinding header,
                             TextView nameView, TextView dateView, TextView summaryView) {
        // One observed local field is declared here, while the sibling bindings pass zero.
        super(bindingComponent, root, 1);
        this.image = image;

        this.header = header;
        this.nameView = nameView;
        this.dateView = dateView;
        this.summaryView = summaryView;
    }
}
