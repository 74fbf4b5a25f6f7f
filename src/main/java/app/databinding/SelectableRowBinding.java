/*
 * Abstract binding that holds an indicator view and a nullable selected Boolean for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableRowBinding extends ViewDataBinding {

    public final View indicator;

    public Boolean selected;

    public SelectableRowBinding(Object localFieldId, View view, View indicator) {
        super(localFieldId, view, 0);
        this.indicator = indicator;
    }
}
