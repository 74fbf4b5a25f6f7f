package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * A binding allowing to set the values for a text view.
 */
public abstract class TextLinesBinding extends ViewDataBinding {

    // injected fields
    public String text;

    // fields
    public final AppCompatTextView firstLine, secondLine, thirdLine;

    // constructor
    public TextLinesBinding(Object bindingComponent, View view, AppCompatTextView block, AppCompatTextView
            block2, AppCompatTextView block3) {
        // Observes no local fields. The three line views are fixed at construction.
        super(bindingComponent, view, 0);
        // In the subclass shown, only thirdLine receives the text.
        firstLine = block;
        secondLine = block2;
        thirdLine = block3;
    }

    // methods

    /**
     * Sets the third line text.
     * @param thirdLine The text.
     */
    public abstract void setText(String thirdLine);

}
