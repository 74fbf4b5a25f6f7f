package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base class for the summary card. The m-prefixed fields are layout variables; the final views
 * come from the subclass's slot mapping.
 */
public abstract class SummaryCardBinding extends ViewDataBinding {
    public Boolean mEnabled;
    public View.OnClickListener mOnClick;
    public String mPrice;
    public String mSubtitle;
    public String mText;
    public String mTitle;
    public String mLabel;

    public final MaterialButton selectCard;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView26;

    /**
     * Subclasses must pass views in this order. The five TextViews share a type, so swapping two
     * still compiles but binds the wrong view.
     */
    public SummaryCardBinding(Object component, View view, MaterialButton selectCard, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26) {
        super(component, view, 0);
        this.selectCard = selectCard;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
    }
}
