/*
 * Abstract base holding four clickable views and four listener slots (top, right, left, bottom). A
 * subclass fills the slots from setVariable and attaches them in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class SocialMediaIconsBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public final ImageView imageView3;

    public final AppCompatButton keepMeSignedIn;

    public final ImageView youtubeVector;

    /**
     * A listener stays null until it is set, and passing null to setOnClickListener removes the
     * view's listener.
     */
    public View.OnClickListener onTopClick;

    public View.OnClickListener onRightClick;

    public View.OnClickListener onLeftClick;

    public View.OnClickListener onBottomClick;

    /**
     * Views are stored by position; the subclass decides which mapped slot each one comes from.
     */
    public SocialMediaIconsBindingBase(Object _bindingComponent, View _root, ImageView imageView, ImageView imageView3, AppCompatButton keepMeSignedIn, ImageView youtubeVector) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.imageView3 = imageView3;
        this.keepMeSignedIn = keepMeSignedIn;
        this.youtubeVector = youtubeVector;
    }
}
