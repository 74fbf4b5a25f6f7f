/*
 * Abstract binding pairing a title view with an EpoxyRecyclerView, keeping the title text in a
 * public field that subclasses update through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public String text;

    public final TextView titleView;

    public final EpoxyRecyclerView list;

    public TitledListBinding(Object bindingComponent,
                             View view, TextView tv, EpoxyRecyclerView rv) {
        super(bindingComponent, view, 0);

        this.titleView = tv;
        this.list = rv;
    }

    public abstract void setText(String text);

}
