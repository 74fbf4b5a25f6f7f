/*
 * Groups the header parsers, loader, bitmap pool and content resolver as final public fields, each
 * set once by the constructor; the parser list is stored by reference, so later changes to it show
 * through.
 */
package app.imageloading;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import w2.b_2;

import zd.z_2;

public final class ImageDecodeContext {
    public final b_2 bitmapPool;
    public final ContentResolver contentResolver;
    public final ImageLoader loader;
    public final List<ImageHeaderParser> parsers;

    // Instance is created for its side effects only and not kept
    static {
        new z_2();
    }

    /**
     * The argument order differs from the field order, so callers pass the parser list first and
     * the content resolver last.
     */
    public ImageDecodeContext(List<ImageHeaderParser> list, ImageLoader imageLoader, b_2 bitmapPool, ContentResolver contentResolver) {
        this.loader = imageLoader;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.parsers = list;
    }
}
