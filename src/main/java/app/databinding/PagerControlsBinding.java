/*
 * Abstract base for pager controls: previous and next buttons and a page selector inside a text
 * input layout. The concrete binding implements the abstract setters, and each one stores its
 * variable in a field here, marks it dirty and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PagerControlsBinding extends ViewDataBinding {
    /**
     * In the concrete binding, selectedIndex fills the selector text and pageNumber the page-count
     * suffix of the input layout.
     */
    public Integer selectedIndex;
    public AdapterView.OnItemClickListener itemClickListener;
    public View.OnClickListener nextListener;
    public View.OnClickListener previousListener;
    public Integer pageNumber;
    public ArrayAdapter<Integer> adapter;
    public final AutoCompleteTextView pageSelector;
    public final MaterialButton nextButton;
    public final MaterialButton previousButton;
    public final TextInputLayout pageLayout;

    public abstract void setAdapter(ArrayAdapter<Integer> arrayAdapter);

    public abstract void setSelectedIndex(Integer num);

    public abstract void setOnItemClick(AdapterView.OnItemClickListener onItemClickListener);

    public abstract void setOnNextClick(View.OnClickListener onClickListener);

    public abstract void setOnPreviousClick(View.OnClickListener onClickListener);

    public abstract void setPageNumber(Integer num);

    public PagerControlsBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, AutoCompleteTextView autoCompleteTextView, TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.previousButton = materialButton;
        this.nextButton = materialButton2;
        this.pageSelector = autoCompleteTextView;
        this.pageLayout = textInputLayout;
    }

    public View.OnClickListener getOnNextClick() { return nextListener; }
    public View.OnClickListener getOnPreviousClick() { return previousListener; }
    public AdapterView.OnItemClickListener getOnItemClick() { return itemClickListener; }
    /**
     * setCurrent and setTotal route through the abstract setters, so they mark the same dirty bits
     * as calling setSelectedIndex and setPageNumber directly.
     */
    public void setCurrent(Integer current) { setSelectedIndex(current); }
    public void setTotal(Integer total) { setPageNumber(total); }
    /**
     * The controls view is the binding root.
     */
    public View getPageControls() { return getRoot(); }
}
