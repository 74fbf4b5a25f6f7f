package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds layout variables only. iconId is boxed and may be null. No local fields are observed.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public Integer iconId;
    public View.OnClickListener clickListener;
    public String text;

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public IconTextBinding(Object component, View view, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(component, view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
