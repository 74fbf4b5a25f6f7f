/*
 * Abstract binding base that holds a ShiftDay item, a click listener, a title and three nullable
 * Boolean flags as public fields, and registers zero observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.schedule.ShiftDay;

public abstract class BaseItemBinding extends ViewDataBinding {

    public ShiftDay item;
    public View.OnClickListener clickListener;
    public String title;
    public Boolean showClose;
    public Boolean showProgress;
    public Boolean showDivider;

    public BaseItemBinding(View view, Object obj) {
        super(obj, view, 0);
    }

}
