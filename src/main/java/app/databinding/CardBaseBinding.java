/*
 * Holds the views and bindable values of a card with an image, title, subtitle, date and an
 * included checkable-option layout. Values such as imageUrl, checked and the three click listeners
 * are plain public fields for a subclass to read when it binds. The final view fields are set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.net.URL;
import java.time.LocalDate;

public abstract class CardBaseBinding extends ViewDataBinding {
    public View.OnClickListener cardClickListener;
    
    public Boolean checked;
    
    public LocalDate date;
    
    public String description;
    
    public final CheckableOptionBinding actionsView;
    
    public URL imageUrl;
    
    public final ImageView imageView;
    
    public String label;
    
    public View.OnClickListener primaryClickListener;
    
    public View.OnClickListener secondaryClickListener;
    
    public String subtitle;
    
    public final TextView subtitleView;
    
    public String title;
    
    public final TextView titleView;
    
    public final TextView dateView;
    
    public CardBaseBinding(final Object component, final View root, final ImageView imageView, final CheckableOptionBinding actionsView, final TextView titleView, final TextView subtitleView, final TextView dateView) {
        // One local field slot is reserved, matching the single included actionsView binding.
        super(component, root, 1);
        this.imageView = imageView;
        this.actionsView = actionsView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
    }
}
