/*
 * Loads a collection banner image from a CollectionViewState into an inherited image view.
 * setViewState, or a change notification from the observed state, marks bits in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits, reads getBanner and hands the
 * URL to BindingAdapters.bindImageUrl with a null third argument. Every read and write of
 * mDirtyFlags is synchronized on this.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cyrezo.BR;
import com.cyrezo.ui.shop.viewState.CollectionViewState;

import app.binding.adapter.BindingAdapters;

public final class CollectionHeaderBinding extends CollectionBinding2 {

    /**
     * 0x1 marks a new or wholly changed view state, 0x2 a changed banner and 0x4 a full
     * invalidation. The -1 start value is overwritten by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    public CollectionHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots are mapped: index 0 is cast to the FrameLayout and index 1 to the
        // AppCompatImageView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CollectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains afterwards, and it falls inside the 0x7 mask, so the next bind
                // reloads the banner.
                mDirtyFlags = 0x4L;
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
        // Only the viewState id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewState == variableId) {
            setViewState((CollectionViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the CollectionViewState registered in setViewState.
                return onChangeViewState((CollectionViewState) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change and a banner change both return true so a rebind follows. Any other
     * field id returns false.
     */
    private boolean onChangeViewState(CollectionViewState ViewState, int fieldId) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change during the bind starts a new
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewStateBannerUrl = null;
        CollectionViewState viewState = this.viewState;

        // Any of the three bits rereads the banner. With no view state the URL stays null, and
        // bindImageUrl receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewState != null) {
                    // read the banner url through its property delegate
                    ViewStateBannerUrl = (String) viewState.getBanner();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindImageUrl(this.image, ViewStateBannerUrl, null);
        }
    }
    @Override
    public final void setViewState(@Nullable CollectionViewState ViewState) {
        // Registering local field 0 lets later banner changes in this object reach
        // onChangeViewState.
        updateRegistration(0, ViewState);
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses the viewState id, the same id setVariable maps to this setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
}
