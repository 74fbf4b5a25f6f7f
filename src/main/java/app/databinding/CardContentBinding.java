/*
 * Abstract binding for a card that exposes a MaterialCardView and an included
 * ContactInfoBindingBase, and inflates itself from the fragment_profile layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardContentBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final MaterialCardView card;
    public final ContactInfoBindingBase contentActions;

    public CardContentBinding(Object obj, View view, MaterialCardView materialCardView, ContactInfoBindingBase contactInfoBindingBase) {
        // Reserves one local observable-field slot in ViewDataBinding.
        super(obj, view, 1);
        this.card = materialCardView;
        this.contentActions = contactInfoBindingBase;
    }

    public static CardContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned binding's root view to a
        // parent itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltelin.feed.R.layout.fragment_profile, root, attachToRoot);
    }
}
