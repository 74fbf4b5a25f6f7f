/*
 * Abstract base for article bindings: the public date, text, listener and image fields hold the
 * values, and the constructor keeps the image, the included actions binding and three text views
 * that subclasses update from them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.net.URL;
import java.time.LocalDate;

/**
 * A binding allowing to set the values for an Article.
 */
public abstract class ArticleBinding3  extends ViewDataBinding {

    // injected properties
    public LocalDate date;
    public String footer;
    public String summary;
    public String title;
    public View.OnClickListener actionClickListener;
    public View.OnClickListener cardClickListener;
    public View.OnClickListener primaryClickListener;
    public URL imageUrl;
    public String imageDescription;

    // fields
    public final ImageView image;

    public final CheckableOptionBinding actions;

    public final TextView titleView, summaryView, footerView;

    // constructor
    public ArticleBinding3(Object bindingComponent, View view, ImageView image, CheckableOptionBinding actions,
                           TextView block, TextView block2, TextView block3) {
        super(bindingComponent, view, 1);

        this.image = image;
        this.actions = actions;
        // block, block2 and block3 become the title, summary and footer views, in that order.
        titleView = block;
        summaryView = block2;
        footerView = block3;
    }

}
