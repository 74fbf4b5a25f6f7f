/*
 * Abstract data-binding holder for a row layout that exposes its two buttons, icon, label and
 * nested list as final view references, with a static inflate entry point that builds the concrete
 * binding from its layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView listView;
    public final TextView labelText;
    public final MaterialButton secondaryButton;
    public final AppCompatImageView iconView;
    public final MaterialButton primaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonRowBinding(Object component, View view, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView iconView, RecyclerView listView, TextView labelText) {
        // Zero local field slots: this binding watches no observable objects.
        super(component, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.listView = listView;
        this.labelText = labelText;
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the generated subclass for this layout id, and the generic result
        // is cast to ButtonRowBinding on return, so the layout must map to a subclass of this
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sort_quicklinks, root, attachToRoot);
    }
}
