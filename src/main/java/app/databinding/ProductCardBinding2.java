/*
 * Abstract base for a product card with an image, an included actions binding and title, subtitle
 * and time text views, laid out against a guideline. The public variable fields hold card data,
 * flags and click listeners for a concrete binding to read. The constructor reserves one observed
 * field, the count passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import java.net.URL;
import java.time.LocalDate;

public abstract class ProductCardBinding2 extends ViewDataBinding {
    public final Guideline guideline;
    public final ImageView imageView;
    public final CheckableOptionBinding actionsBinding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public Boolean isBookmarked;
    public Boolean hasImage;
    public View.OnClickListener cardClickListener;
    public View.OnClickListener menuClickListener;
    public LocalDate date;
    public View.OnClickListener shareClickListener;
    public String category;
    public String subtitle;
    public String sourceName;
    public URL imageUrl;

    public ProductCardBinding2(Object obj, View view, Guideline guideline, ImageView imageView, CheckableOptionBinding checkableOptionBinding, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 1);
        this.guideline = guideline;
        this.imageView = imageView;
        this.actionsBinding = checkableOptionBinding;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.timeView = textView3;
    }
}
