package loaders;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import java.net.URL;

/**
 * Loads images from URLs with Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Loads the image at the URL into the view; a null URL clears it. */
    public static void load(ImageView view, URL url) {
        Glide.with(view).load(url == null ? null : url.toString()).into(view);
    }
}
