/*
 * Binds one card to an observable OnboardingItemViewState: the icon URL goes to the image, the
 * background color resource to the card, the description to valueText and the title to label.
 * Changes arrive either as a whole new state through setState or as single-property notifications
 * through onFieldChange. Both only set bits in dirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and pushes only the values whose bits are set, so every
 * writer of dirtyFlags holds the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import com.cyrezo.BR;
import model.ColorResource;
import app.model.prescription.OnboardingItemViewState;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding extends ImageTextBinding
{
    
    /**
     * Bit 0x1 is the whole state, 0x2 bgColor, 0x4 iconUrl, 0x8 title, 0x10 description and 0x20 a
     * full invalidation; starting at -1 sets every bit.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView valueText;

    public CardItemBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Four view slots are mapped: 0 is the card, 1 the image, 2 the label and 3 valueText.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }
    
    // The views are mapped once and handed to the superclass from the same array.
    private CardItemBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2]);
        // Each mapped view's tag is cleared once the view has been captured in a field.
        this.image.setTag((Object)null);
        this.cardView = (MaterialCardView)bindings[0];
        this.cardView.setTag((Object)null);
        this.valueText = (AppCompatTextView)bindings[3];
        this.valueText.setTag((Object)null);
        this.label.setTag((Object)null);
        this.setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }
    
    @Override
    public final void setState(@Nullable final OnboardingItemViewState state) {
        // Registers the state as observed field 0, which is the only localFieldId that
        // onFieldChange accepts.
        this.updateRegistration(0, state);
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OnboardingItemViewState state = this.state;
        String iconUrl;
        ColorResource bgColor;
        String description;
        String title;
        // 0x3F covers every bit, and a getter is called only when its own bit, the whole-state bit
        // or the full bit is set. Example: after a title-only change the flags are 0x8, so 0x8 &
        // 0x29 reads the title, while 0x8 & 0x25, 0x23 and 0x31 are zero and leave the other
        // values null.
        if ((dirtyFlags2 & 0x3FL) != 0x0L) {
            iconUrl = (dirtyFlags2 & 0x25L) != 0x0L && state != null ? (String)state.getIconUrl() : null;
            if ((dirtyFlags2 & 0x23L) != 0x0L && state != null) {
                bgColor = (ColorResource)state.getBgColor();
            }
            else {
                bgColor = null;
            }
            description = (dirtyFlags2 & 0x31L) != 0x0L && state != null ? (String)state.getDescription() : null;
            title = (dirtyFlags2 & 0x29L) != 0x0L && state != null ? (String)state.getTitle() : null;
        }
        else {
            title = null;
            iconUrl = null;
            bgColor = null;
            description = null;
        }
        if ((dirtyFlags2 & 0x25L) != 0x0L) {
            BindingAdapters.bindImageUrl(this.image, iconUrl, null);
        }
        if ((dirtyFlags2 & 0x23L) != 0x0L) {
            final MaterialCardView cardView = this.cardView;
            // A null color, from a null state or a missing value, leaves the card's current
            // background untouched instead of resetting it.
            if (bgColor != null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), bgColor.getResId()));
            }
        }
        if ((dirtyFlags2 & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, (CharSequence)description);
        }
        if ((dirtyFlags2 & 0x29L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, (CharSequence)title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask checked in executeBindings, so this alone forces every
            // view to be rebound.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // BR._all means the state may have changed in any property, so it is handled like a new
        // state.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == BR.bgColor) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == BR.iconUrl) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
        }
        else {
            if (fieldId != BR.description) {
                // Other properties of the state feed none of these views, so false reports that
                // nothing needs rebinding.
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        }
        return true;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            // Only viewState is recognised; its value must be an OnboardingItemViewState or null,
            // or the cast throws.
            case BR.viewState: {
                this.setState((OnboardingItemViewState)variable);
                return true;
            }
        }
    }
}
