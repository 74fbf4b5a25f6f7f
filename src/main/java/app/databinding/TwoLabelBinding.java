/*
 * Abstract base for a binding with two text views, title and label, plus the subtitle, label1 and
 * click listener values bound to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView label;
    public String subtitle;
    public String label1;
    public View.OnClickListener clickListener;

    public TwoLabelBinding(Object parent, View d, TextView title, TextView label) {
        super(parent, d, 0);
        this.title = title;
        this.label = label;
    }
}
