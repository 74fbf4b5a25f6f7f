/*
 * Binds a contact row of nine variables to the root ConstraintLayout and six text views. Each
 * branch of setVariable stores its value, ORs that variable's own bit into dirtyFlags and requests
 * a rebind. executeBindings later takes a copy of the bits under the lock, clears them, and
 * updates only the views whose bits are set. Bit 0x200 comes only from invalidateAll and is part
 * of every guard, so it forces all views to update on the first pass. Each access to dirtyFlags in
 * this class is synchronized, because setters and the binding pass may run on different threads.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import b8.DateFormats;

public final class ContactInfoBinding2 extends ContactInfoBase {

    /**
     * Tells mapBindings to find the ll_search_contact_methods view by its resource id and put it
     * in slot 7 of the array it returns.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_search_contact_methods, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll narrows it to 0x200.
     */
    public long dirtyFlags = -1;

    public ContactInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-slot array: slot 0 is the root layout,
        // slots 1 to 6 are the tagged text views, and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 8, null, sViewsWithIds
        ));
    }

    private ContactInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
                bindingComponent,
                root,
                (TextView) objects[3],
                (TextView) objects[6],
                (TextView) objects[5],
                (TextView) objects[1],
                (TextView) objects[2],
                (TextView) objects[4]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        // The tags that were used to locate views are cleared once the views are mapped, so those
        // tags are not left on the views.
        this.rootLayout.setTag(null);
        this.summaryView.setTag(null);
        this.faxView.setTag(null);
        this.emailView.setTag(null);
        this.addressView.setTag(null);
        this.websiteView.setTag(null);
        this.dateView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so a later lookup from the view
        // returns this object.
        root.setTag(R.id.dataBinding, this);

        // Marks the full-rebind bit so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localState;
        // The bits are read and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit and asks for another pass, so its change is not lost.
        synchronized (this) {
            localState = dirtyFlags;

            dirtyFlags = 0;
        }
        // Each field is read once into a local, so every view update in this pass uses the same
        // value for that field.
        Boolean localSelectedFlag = this.selectedFlag;
        String localAddressText = this.addressText;
        String localDateText = this.dateText;
        String localTitleText = this.titleText;
        String localFaxText = this.faxText;
        String localWebsiteText = this.websiteText;
        String localSubtitleText = this.subtitleText;
        String localEmailText = this.emailText;
        View.OnClickListener localClickListener = this.clickListener;
        boolean selectedFlagIsTrue;
        int stringColorSelectedFlagColorPaleGreyColorTransparent;
        // Runs when selectedFlag (0x1) changed or on a full rebind (0x200). safeUnbox turns a null
        // Boolean into false, so a null or false flag gives a transparent background and true
        // gives paleGrey.
        if ((localState & 0x201L) != 0) {
            selectedFlagIsTrue = ViewDataBinding.safeUnbox(localSelectedFlag);
            if ((localState & 0x201L) != 0) {
                // Records in the local copy of the bits which branch the flag took.
                localState |= selectedFlagIsTrue
                        ? 0x800L
                        : 0x400L;
            }
            stringColorSelectedFlagColorPaleGreyColorTransparent = ViewDataBinding.getColorFromResource(
                    this.rootLayout,
                    selectedFlagIsTrue
                            ? R.color.paleGrey
                            : android.R.color.transparent
            );
        } else {
            selectedFlagIsTrue = false;
            stringColorSelectedFlagColorPaleGreyColorTransparent = 0;
        }
        boolean dateTextIsNull;
        String dateFormatDateDateText;
        int visibleModelDateViewGone;
        // dateTextIsNull holds true when dateText is not null. A present date therefore makes
        // dateView VISIBLE and shows it through DateFormats.formatPhoneNumber, while a null date
        // makes the view GONE.
        if ((localState & 0x204L) != 0) {
            dateFormatDateDateText = DateFormats.formatPhoneNumber(localDateText);
            dateTextIsNull = localDateText != null;
            if ((localState & 0x204L) != 0) {
                localState |= dateTextIsNull
                        ? 0x8000L
                        : 0x4000L;
            }
            visibleModelDateViewGone = dateTextIsNull
                    ? View.VISIBLE
                    : View.GONE;
        } else {
            dateTextIsNull = false;
            dateFormatDateDateText = null;
            visibleModelDateViewGone = 0;
        }
        String getResourcesGetStringR_string_format_bulletDateFormatCallFormatWithContextDateFormatsGetContextSubtitleTextTitleText;
        // 0x248 covers subtitleText (0x40), titleText (0x8) and the full rebind, because the
        // summary reads both variables. The subtitle goes through DateFormats.formatWithContext,
        // and format_bullet joins it with the title. For example, changing only titleText sets
        // 0x8, which matches 0x248, so the summary is rebuilt together with the current subtitle.
        if ((localState & 0x248L) != 0) {
            getResourcesGetStringR_string_format_bulletDateFormatCallFormatWithContextDateFormatsGetContextSubtitleTextTitleText = this.summaryView.getResources().getString(R.string.format_bullet, DateFormats.formatWithContext(getRoot().getContext(), localSubtitleText), localTitleText);
        } else {
            getResourcesGetStringR_string_format_bulletDateFormatCallFormatWithContextDateFormatsGetContextSubtitleTextTitleText = null;
        }
        boolean faxTextIsNull;
        int visibleModelFaxViewGone;
        // A non-null faxText shows faxView and a null one hides it with GONE. The fax text is
        // bound as given, with no formatting.
        if ((localState & 0x210L) != 0) {
            faxTextIsNull = localFaxText != null;
            if ((localState & 0x210L) != 0) {
                localState |= faxTextIsNull
                        ? 0x20000L
                        : 0x10000L;
            }
            visibleModelFaxViewGone = faxTextIsNull
                    ? View.VISIBLE
                    : View.GONE;
        } else {
            faxTextIsNull = false;
            visibleModelFaxViewGone = 0;
        }
        boolean emailTextIsNull;
        String dateFormatDateEmailText;
        int visibleModelEmailViewGone;
        // emailText is shown through DateFormats.formatPhoneNumber, and emailView is VISIBLE only
        // when emailText is not null.
        if ((localState & 0x280L) != 0) {
            dateFormatDateEmailText = DateFormats.formatPhoneNumber(localEmailText);
            emailTextIsNull = localEmailText != null;
            if ((localState & 0x280L) != 0) {
                localState |= emailTextIsNull
                        ? 0x2000L
                        : 0x1000L;
            }
            visibleModelEmailViewGone = emailTextIsNull
                    ? View.VISIBLE
                    : View.GONE;
        } else {
            emailTextIsNull = false;
            dateFormatDateEmailText = null;
            visibleModelEmailViewGone = 0;
        }
        // Each update below is guarded by the bits of the variables it reads plus 0x200, so a
        // change to one variable touches only its own views. For example, setting faxText gives
        // 0x10, which passes only the 0x210 check.
        if ((localState & 0x201L) != 0) {
            // Builds a new ColorDrawable on each pass in which selectedFlag or a full rebind is
            // pending.
            this.rootLayout.setBackground(new ColorDrawable(stringColorSelectedFlagColorPaleGreyColorTransparent));
        }
        // 0x300 pairs clickListener (0x100) with the full rebind. The listener is handed to
        // setOnClickListener as it is, null included.
        if ((localState & 0x300L) != 0) {
            this.rootLayout.setOnClickListener(localClickListener);
        }
        if ((localState & 0x248L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, getResourcesGetStringR_string_format_bulletDateFormatCallFormatWithContextDateFormatsGetContextSubtitleTextTitleText);
        }
        if ((localState & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faxView, localFaxText);
            this.faxView.setVisibility(visibleModelFaxViewGone);
        }
        if ((localState & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, dateFormatDateEmailText);
            this.emailView.setVisibility(visibleModelEmailViewGone);
        }
        // addressView and websiteView take their strings as given, with no visibility change.
        if ((localState & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, localAddressText);
        }
        if ((localState & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteView, localWebsiteText);
        }
        if ((localState & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateFormatDateDateText);
            this.dateView.setVisibility(visibleModelDateViewGone);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks only this binding's own bits, because mapBindings was given no included layouts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, because 0x200 alone matches every guard in
            // executeBindings.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Maps each known id to one field and one bit, from 0x1 for id 45 up to 0x100 for id 57,
        // and returns false for any other id so the caller knows it was not handled. A value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (45 == variableId) {
            this.selectedFlag = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Observers are notified with the same id that selected the branch, and then a rebind
            // is requested. Several setters called in a row just add their bits, so one later pass
            // can apply all of them.
            notifyPropertyChanged(45);
            requestRebind();
        } else if (53 == variableId) {
            this.addressText = (String) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(53);
            requestRebind();
        } else if (146 == variableId) {
            this.dateText = (String) value;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(146);
            requestRebind();
        } else if (48 == variableId) {
            this.titleText = (String) value;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(48);
            requestRebind();
        } else if (29 == variableId) {
            this.faxText = (String) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(29);
            requestRebind();
        } else if (107 == variableId) {
            this.websiteText = (String) value;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(107);
            requestRebind();
        } else if (25 == variableId) {
            this.subtitleText = (String) value;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(25);
            requestRebind();
        } else if (51 == variableId) {
            this.emailText = (String) value;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(51);
            requestRebind();
        } else if (57 == variableId) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change report never marks this binding dirty.
        return false;
    }
}
