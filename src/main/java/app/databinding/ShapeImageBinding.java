/*
 * Abstract base for an image card: a shaped image view and a text view, plus fields for an image
 * hash, an image URL and a click listener that the concrete binding fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.net.URL;

public abstract class ShapeImageBinding extends ViewDataBinding {
    public String imageHash;
    public URL imageUrl;
    public View.OnClickListener clickListener;
    public final ShapeableImageView imageView;
    public final TextView textView;

    public ShapeImageBinding(Object obj, View view, ShapeableImageView shapeableImageView, TextView textView) {
        super(obj, view, 0);
        this.imageView = shapeableImageView;
        this.textView = textView;
    }
}
