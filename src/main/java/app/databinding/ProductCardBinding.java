/*
 * Abstract base for a product card, holding icon, badge, name, rating and price views plus a name,
 * a price, a boxed state flag and two click listeners for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding extends ViewDataBinding {

    // field
    public final ImageView badgeView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView priceView;
    public final androidx.appcompat.widget.AppCompatTextView ratingView;
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public String name;
    public String price;
    /**
     * Boxed, so it remains null until a value is assigned.
     */
    public Boolean state;
    public View.OnClickListener badgeClickListener;
    public View.OnClickListener iconClickListener;

    /**
     * Stores the views only; every variable starts null, and the observed field count passed up is
     * 0.
     */
    public ProductCardBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView iconView, ImageView badgeView, androidx.appcompat.widget.AppCompatTextView nameView, androidx.appcompat.widget.AppCompatTextView ratingView, androidx.appcompat.widget.AppCompatTextView priceView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.nameView = nameView;
        this.ratingView = ratingView;
        this.priceView = priceView;
    }

}
