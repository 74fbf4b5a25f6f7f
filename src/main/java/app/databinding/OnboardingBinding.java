/*
 * Abstract binding for the onboarding screen with a next button, a linear progress bar, a
 * ViewPager2 pager and a ViewStubProxy for the page indicator. The static inflate goes through
 * DataBindingUtil with the fragment_tutorial layout and returns its generated binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.taltelin.feed.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {

    // fields
    public final MaterialButton nextButton;
    public final LinearProgressIndicator progressBar;
    public final ViewPager2 pager;
    /**
     * A ViewStubProxy wraps a ViewStub, so the indicator view exists only after the stub is
     * inflated and must be checked before use.
     */
    public final androidx.databinding.ViewStubProxy pageIndicator;

    public static final int DEFAULT_PAGE = 0;

    public OnboardingBinding(Object bindingComponent, View root, MaterialButton nextButton,
                                LinearProgressIndicator progressBar, ViewPager2 pager, androidx.databinding.ViewStubProxy pageIndicator) {
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, root, attachToRoot);
    }
}
