/*
 * Abstract binding that exposes a single PDFView from the layout, with no bindable variables and
 * no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding extends ViewDataBinding {

    // fields
    public final PDFView pdfView;

    // methods
    public PdfViewBinding(Object bindingComponent, View root, PDFView pdfView) {
        super(bindingComponent, root, 0);
        this.pdfView = pdfView;
    }
}
