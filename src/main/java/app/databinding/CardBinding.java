/*
 * Exposes one card view from its layout and has no bindable variables. The zero passed to the base
 * constructor reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    public CardBinding(Object _bindingComponent, View _root, MaterialCardView cardView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }
}
