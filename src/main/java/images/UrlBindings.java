package images;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.taltelin.feed.R;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Loads images from URLs with Glide.
 */
public final class UrlBindings {
    /** The placeholders shown while an image loads, one picked per item. */
    public static final List<Integer> placeholders = Arrays.asList(R.drawable.placeholder_1, R.drawable.placeholder_2, R.drawable.placeholder_3);

    private UrlBindings() {
    }

    /** Loads the image at the URL into the view; a null URL clears it. */
    public static void loadImage(ImageView view, URL url) {
        Glide.with(view).load(url == null ? null : url.toString()).into(view);
    }

    /** Loads the image at the URL into the view; a null URL clears it. */
    public static void setImageUrl(ImageView view, URL url) {
        Glide.with(view).load(url == null ? null : url.toString()).into(view);
    }
}
