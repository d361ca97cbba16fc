/*
 * Binds a CollaborationViewState to the two AppCompatImageViews of its layout through
 * BindingAdapters.bindImageUrl. setViewState and change notifications from the observed state set
 * bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose masks match. Bit 0x1 means a new or wholly changed state, 0x2 the
 * banner, 0x4 the description and 0x8 a full invalidation.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapter.BindingAdapters;
import com.cyrezo.BR;

public final class CollaborationBinding2 extends CollaborationBinding {

    public CollaborationBinding2(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root and returns 3 view slots. Slot 0 is the ConstraintLayout, and
        // slots 1 and 2 are the image views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CollaborationBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones initial flag value with 0x8 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both read masks (0xb and 0xd), so a full invalidation refreshes both
                // icons. The plain assignment drops any bits already pending, which 0x8 covers
                // anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged. A matching id whose value has
        // another type fails with ClassCastException at the cast.
        if (BR.viewState == variableId) {
            setViewState((com.cyrezo.ui.shop.viewState.CollaborationViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewState(@Nullable com.cyrezo.ui.shop.viewState.CollaborationViewState ViewState) {
        // Registers the new state as local field 0, so its property changes reach onFieldChange
        // with that id.
        updateRegistration(0, ViewState);
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewState((com.cyrezo.ui.shop.viewState.CollaborationViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(com.cyrezo.ui.shop.viewState.CollaborationViewState ViewState, int fieldId) {
        // Each recognised field ORs in its own bit and returns true, so the base class schedules a
        // rebind. Other field ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.banner) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = null;
        com.cyrezo.ui.shop.viewState.CollaborationViewState viewState = this.viewState;
        java.lang.String banner = null;

            // 0xd is 0x8 | 0x4 | 0x1, that is a full invalidation, a description change or a new
            // state. With a null state, description stays null and that null is what bindImageUrl
            // receives.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewState != null) {
                            // read viewState.description
                            description = viewState.getDescription();
                    }
            }

            // 0xb is 0x8 | 0x2 | 0x1. For example, a banner-only change sets 0x2; 0x2 & 0xd is 0,
            // so rightIcon is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewState != null) {
                            // read viewState.banner
                            banner = viewState.getBanner();
                    }
            }

        // leftIcon shows the banner, while rightIcon loads the description string
        // as its image URL.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.bindImageUrl(this.leftIcon, banner, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindImageUrl(this.rightIcon, description, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
