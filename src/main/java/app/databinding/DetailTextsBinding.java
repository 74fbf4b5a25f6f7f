/*
 * Abstract binding holder for a layout with five text views, a click handler and four string
 * variables. The views are taken positionally, so the order of the five TextView arguments decides
 * which field each view lands in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextsBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView headerView;
    public final TextView captionView;
    public final TextView rightLabelView;

    /**
     * These string fields and clickHandler have no setters in this class and are not written to
     * any view here.
     */
    public java.lang.String headerText;
    public java.lang.String rightLabel;

    public android.view.View.OnClickListener clickHandler;

    public java.lang.String footerText;
    public java.lang.String subheaderText;
    public java.lang.String leftLabel;

    /**
     * Example: the first argument becomes titleView and the fifth becomes rightLabelView; swapping
     * two arguments swaps the fields without any error.
     */
    public DetailTextsBinding(Object component, View root, TextView _TextView, TextView _TextView2, TextView _TextView3, TextView _TextView4, TextView _TextView5) {
        super(component, root, 0);
            this.titleView = _TextView;
            this.subtitleView = _TextView2;
            this.headerView = _TextView3;
            this.captionView = _TextView4;
            this.rightLabelView = _TextView5;
    }

}
