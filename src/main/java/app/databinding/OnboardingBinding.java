package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Exposes the pager and its controls as views; declares no bound variables.
 */
public abstract class OnboardingBinding extends ViewDataBinding {

    // fields
    public final MaterialButton nextButton;
    public final LinearProgressIndicator progressBar;
    public final ViewPager2 pager;
    public final androidx.databinding.i_2 pageIndicator;

    public static final int DEFAULT_PAGE = 0;

    public OnboardingBinding(Object bindingComponent, View root, MaterialButton nextButton,
                                LinearProgressIndicator progressBar, ViewPager2 pager, androidx.databinding.i_2 pageIndicator) {
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }
}
