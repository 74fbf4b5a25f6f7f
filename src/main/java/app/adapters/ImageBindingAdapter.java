package app.adapters;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import java.net.URL;

/**
 * Loads images from URLs with Glide.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    /** Loads the image at the URL into the view; a null URL clears it. */
    public static void loadImage(ImageView view, URL url) {
        Glide.with(view).load(url == null ? null : url.toString()).into(view);
    }
}
