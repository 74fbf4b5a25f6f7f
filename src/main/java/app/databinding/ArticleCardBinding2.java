/*
 * Binds article data onto a card layout whose action row is an included layout bound by a
 * CheckableOptionBinding. setVariable stores a value, sets one bit in dirtyFlags and requests a
 * rebind; executeBindings then snapshots and clears the flags and updates only the views whose
 * masks match. Bit 1024 is set only by invalidateAll and is part of every input mask, so a full
 * refresh rewrites every view. The included binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;
import dates.DateFormatter;
import images.ImageLoader;
import app.textwatch.TextBindingAdapter;

import java.net.URL;
import java.time.LocalDate;

/**
 * A binding allowing to set the values for a card article.
 */
public final class ArticleCardBinding2 extends ArticleBinding3 {


    // util
    public long dirtyFlags = -1L;
    public final MaterialCardView card;


    /**
     * The view in slot 1 contains the layout_content_actions include, whose binding lands in slot
     * 6; the array is sized for 8 slots.
     */
    public static final IncludedLayouts
            includedLayouts;
    /**
     * Maps the guideline's id to slot 7, the only view found by id.
     */
    public static final SparseIntArray viewIndexes;


    static {
        includedLayouts =
                new IncludedLayouts(8);
        includedLayouts.setIncludes(
                1,
                new String[]{"layout_content_actions"},
                new int[]{6},
                new int[]{R.layout.layout_content_actions});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.guide_contentNews, 7);
    }



    /**
     * mapBindings walks the view tree once into an 8-slot array that the private constructor casts
     * slot by slot.
     */
    public ArticleCardBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                includedLayouts, viewIndexes));
    }

    private ArticleCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the image and slot 6 the actions binding, while slots 4, 5 and 3 become the
        // title, summary and footer views.
        super(bindingComponent, view, (ImageView) bindings[2], (CheckableOptionBinding) bindings[6], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3]);
        Guideline guideline = (Guideline) bindings[7];

        image.setTag(null);
        // the included actions layout reports its changes to this binding
        ViewDataBinding actions = this.actions;
        // Registers the included binding as a child of this one; skipped if slot 6 held nothing.
        if (actions != null) {
            setContainedBinding(actions);
        }
        card = (MaterialCardView) bindings[0];
        card.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        titleView.setTag(null);
        summaryView.setTag(null);
        footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter running during this pass sets its
        // bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        URL imageUrl = this.imageUrl;
        View.OnClickListener primaryClickListener = this.primaryClickListener;

        LocalDate date = this.date;
        String imageDescription = this.imageDescription;
        String summary = this.summary;
        String footer = this.footer;
        String title = this.title;
        View.OnClickListener actionClickListener = this.actionClickListener;

        View.OnClickListener cardClickListener = this.cardClickListener;

        String dateString = null;
        String titledateString = null;
        String titleString = null;

        boolean hasDate = false;
        int imageVisibility = 0;
        int summaryVisibility = 0;

        // Mask 1026 is full refresh (1024) or a new image URL (2); a null URL gives visibility 8,
        // View.GONE, otherwise 0, View.VISIBLE, and the branch is also recorded as bit 4096 or
        // 2048.
        if ((dirtyFlags & 1026L) != 0)
        {
            boolean noImage = (imageUrl == null);

            if (noImage) {
                dirtyFlags |= 4096;
            } else {
                dirtyFlags |= 2048;
            }

            imageVisibility = noImage ? 8 : 0;
        }
        // Mask 1160 is full refresh, title (128) or date (8); a present date is recorded as bit
        // 16384, a null one as 8192, and the title blocks below key off these bits.
        if ((dirtyFlags & 1160L) != 0)
        {
            hasDate = (date != null);

            if (hasDate) {
                dirtyFlags |= 16384;
            } else {
                dirtyFlags |= 8192;
            }
        }

        // Mask 1056 is full refresh or summary (32); a null summary hides the summary view with
        // visibility 8.
        if ((dirtyFlags & 1056L) != 0)
        {
            boolean hasSummary = (summary != null);

            if (hasSummary) {
                dirtyFlags |= 65536L;
            } else {
                dirtyFlags |= 32768L;
            }

            summaryVisibility = hasSummary ? 0 : 8;
        }

        // Bit 16384 is set in this pass only when the date is non-null, so the formatter never
        // receives null here.
        if ((dirtyFlags & 16384L) != 0)
        {
            dateString = DateFormatter.format(date);
        }

        // The combined title passes the formatted date and the title as the two arguments of the
        // format_enDash string resource, and is built only when a date is present.
        if ((dirtyFlags & 24576L) != 0 && (dirtyFlags & 16384L) != 0)
        {
            titledateString = titleView.getResources().getString(R.string.format_enDash, dateString, title);
        }

        // Example: setting only the title leaves flags at 128, which matches 1160; with a date
        // present the title view shows the combined string, otherwise the plain title.
        if ((dirtyFlags & 1160L) != 0)
        {
            if (hasDate)
            {
                titleString = titledateString;
            }
            else
            {
                titleString = title;
            }
        }

        // Mask 1040 is full refresh or image description (16); the description is applied only
        // when the build SDK value is at least 4.
        if ((dirtyFlags & 1040L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4)
        {
            this.image.setContentDescription(imageDescription);
        }

        // Visibility and loading share mask 1026, so ImageLoader.load is also called with a null
        // URL while the image is hidden.
        if ((dirtyFlags & 1026L) != 0)
        {
            this.image.setVisibility(imageVisibility);
            ImageLoader.load(this.image, imageUrl);
        }

        // Bit 1024 comes only from invalidateAll, so the actions are marked checked only on a full
        // refresh.
        if ((dirtyFlags & 1024L) != 0)
        {
            actions.setChecked(Boolean.TRUE);
        }

        if ((dirtyFlags & 1028L) != 0)
        {
            actions.setPrimaryClickListener(primaryClickListener);
        }

        if ((dirtyFlags & 1280L) != 0)
        {
            actions.setSecondaryClickListener(actionClickListener);
        }

        if ((dirtyFlags & 1536L) != 0)
        {
            this.card.setOnClickListener(cardClickListener);
        }

        // The title shares mask 1160 with the date logic, so a date change alone also rewrites the
        // title.
        if ((dirtyFlags & 1160L) != 0)
        {
            TextBindingAdapter.setText(this.titleView, titleString);
        }

        // Text and visibility are set together so a summary cleared to null is also hidden.
        if ((dirtyFlags & 1056L) != 0)
        {
            TextBindingAdapter.setText(this.summaryView, summary);
            this.summaryView.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 1088L) != 0)
        {
            TextBindingAdapter.setText(this.footerView, footer);
        }

        // Runs the included binding's pending updates in this same pass, after its listeners and
        // checked state have been pushed into it.
        executeBindingsOn(this.actions);
    }
    /**
     * Replaces, rather than ORs, the flags with 0x400 (1024), the bit every input mask contains,
     * then invalidates the included binding as well.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x400L;
        }
        this.actions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.actions.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActions((CheckableOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActions(CheckableOptionBinding actions, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bits per input: 2 image URL, 4 primary listener, 8 date, 16 description, 32 summary, 64
     * footer, 128 title, 256 action listener, 512 card listener; unknown ids return false.
     * Example: setting the summary sets bit 32, which only mask 1056 matches, so the next pass
     * touches only the summary view.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (36 == variableId)
        {

            imageUrl = (URL) variable;
            synchronized (this)
            {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(36);

            requestRebind();
        }
        else if (61 == variableId)
        {

            primaryClickListener = (View.OnClickListener) variable;
            synchronized (this)
            {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(61);

            requestRebind();
        }
        else if (18 == variableId)
        {

            date = (LocalDate) variable;
            synchronized (this)
            {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(18);

            requestRebind();
        }
        else if (34 == variableId)
        {

            imageDescription = (String) variable;
            synchronized (this)
            {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(34);

            requestRebind();
        }
        else if (136 == variableId)
        {

            summary = (String) variable;
            synchronized (this)
            {
                dirtyFlags |= 32L;
            }
            notifyPropertyChanged(136);

            requestRebind();
        }
        else if (138 == variableId)
        {

            footer = (String) variable;
            synchronized (this)
            {
                dirtyFlags |= 64L;
            }
            notifyPropertyChanged(138);

            requestRebind();
        }
        else if (135 ==variableId)
        {

            title = (String) variable;
            synchronized (this)
            {
                dirtyFlags |= 128L;
            }
            notifyPropertyChanged(135);

            requestRebind();
        }
        else if (66 == variableId)
        {

            actionClickListener = (View.OnClickListener) variable;
            synchronized (this)
            {
                dirtyFlags |= 256L;
            }
            notifyPropertyChanged(66);

            requestRebind();
        }
        else if (57 == variableId)
        {

            cardClickListener = (View.OnClickListener) variable;
            synchronized (this)
            {
                dirtyFlags |= 512L;
            }
            notifyPropertyChanged(57);

            requestRebind();
        }
        else
        {

            variableSet = false;
        }
        return variableSet;
    }


}
