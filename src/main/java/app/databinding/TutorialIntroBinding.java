/*
 * Binds the tutorial intro page, which has a root, an image and start and cancel buttons, and
 * binds no variables. The constructor maps four slots, passes the cancel and start buttons to
 * DualButtonBinding and requests one rebind, and that pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taltelin.feed.R;

public final class TutorialIntroBinding extends DualButtonBinding {
    
    public TutorialIntroBinding(DataBindingComponent component, View view) {
        // There are four slots: the root at 0 found by tag, and the image, start button and cancel
        // button at 1, 2 and 3 found by id through viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }
    
    // Receives the views already mapped from the layout.
    private TutorialIntroBinding(DataBindingComponent component, View view, Object[] os) {
        // The parent takes the cancel button first, so slot 3 (button_tutorialIntro_cancel) is
        // passed before slot 2 (button_tutorialIntro_start).
        super(component, view, (MaterialButton) os[3], (MaterialButton) os[2]);
        ShapeableImageView shapeableImageView = (ShapeableImageView) os[1];
        ((ConstraintLayout) os[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero flag is all that marks a pending pass here, because executeBindings has
            // nothing to write.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted without being stored.
        return true;
    }
    
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.image_tutorialIntro, 1);
        viewIdMap.put(R.id.button_tutorialIntro_start, 2);
        viewIdMap.put(R.id.button_tutorialIntro_cancel, 3);
    }
}
