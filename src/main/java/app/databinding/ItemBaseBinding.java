/*
 * Holds three text labels and an included CheckableOptionBinding header, plus variable slots for a
 * title, a subtitle, a detail, a date, a visibility flag and three click listeners. It passes 1 to
 * ViewDataBinding as its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.time.LocalDate;

public abstract class ItemBaseBinding extends ViewDataBinding {
    
    public ItemBaseBinding(Object obj, View view, CheckableOptionBinding checkableOptionBinding, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 1);
        this.header = checkableOptionBinding;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
    }
    
    public String detail;
    public LocalDate date;
    public View.OnClickListener firstClickListener;
    public final CheckableOptionBinding header;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public View.OnClickListener secondClickListener;
    public String subtitle;
    public View.OnClickListener thirdClickListener;
    public String title;
    public Boolean visible;
}
