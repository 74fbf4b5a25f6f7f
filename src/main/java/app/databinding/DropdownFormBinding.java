/*
 * Base for a dropdown form: an AutoCompleteTextView inside a TextInputLayout, fed by an Integer
 * ArrayAdapter, plus two Material buttons. Subclasses implement the setters that store the
 * adapter, the selected and default values, the item-click listener and the two button listeners.
 * setCurrent and setTotal are thin aliases that forward to two of those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DropdownFormBinding extends ViewDataBinding {

	public final MaterialButton firstButton;
	public final MaterialButton secondButton;
	public final AutoCompleteTextView dropdownField;
	public final TextInputLayout inputLayout;
	public ArrayAdapter<Integer> optionsAdapter;
	public Integer selectedItem;
	public Integer defaultValue;
	public Boolean enabled;
	public AdapterView.OnItemClickListener itemClickListener;
	public View.OnClickListener firstClickListener;
	public View.OnClickListener secondClickListener;

	public DropdownFormBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, AutoCompleteTextView dropdownField, TextInputLayout inputLayout) {
        // The 0 tells the base binding that this layout has no observable fields.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.dropdownField = dropdownField;
        this.inputLayout = inputLayout;
    }

	public abstract void setOptionsAdapter(ArrayAdapter<Integer> adapter);
	public abstract void setSelectedItem(Integer item);
	public abstract void setItemClickListener(AdapterView.OnItemClickListener listener);
	public abstract void setFirstClickListener(View.OnClickListener listener);
	public abstract void setSecondClickListener(View.OnClickListener listener);
	public abstract void setDefaultValue(Integer defaultValue);
	// The pager's current page is the selected item; its total is the default value the "of N" text shows.
	public void setCurrent(Integer current) { setSelectedItem(current); }
	/**
	 * Like setCurrent, this only forwards. What is stored and when the view rebinds is up to the
	 * subclass's setDefaultValue.
	 */
	public void setTotal(Integer total) { setDefaultValue(total); }

}
