/*
 * Binds a FrameShapeState to an image and a text view. The frameShapeDrawable image source goes to
 * BindingAdapters.bindDrawableViewStateImage, and the frameShape string goes to the text view.
 * setItem observes the item in slot 0, and changes to either property reach onChangeOldItem, which
 * sets separate bits in mDirtyFlags. As a result, executeBindings updates only the view whose
 * property changed. The view model is stored but never read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

import app.binding.adapter.BindingAdapters;
import model.ImageSource;
import vto.state.FrameShapeState;

public final class ShareResultBinding extends VtoShareResultBinding8 {

    @NonNull
    public final AppCompatTextView mboundView2;

    public ShareResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root layout, 1 is the image view passed to the superclass, and 2
        // is the text view kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShareResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit meanings: 0x1 item or _all, 0x4 frameShapeDrawable, 0x8 frameShape, 0x10 full rebind; no
     * method here sets 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, so a full rebind refreshes both the image and the text.
                mDirtyFlags = 0x10L;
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
        // BR.viewState is routed to setItem, and BR.viewModel to setViewModel; other ids return
        // false.
        if (BR.viewState == variableId) {
            setItem((FrameShapeState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VTOShareResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable FrameShapeState Item) {
        // Slot 0 routes this item's change callbacks to onFieldChange with index 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so mid-bind changes set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFrameShape = null;
        FrameShapeState Item = mItem;
        ImageSource itemFrameShapeDrawableGetValueItemDelegatedPropertiesKotlinFrameShapeStateKotlinDelegatesObservableFrameShapeStatePropertiesKotlinAnyAnyInt0 = null;

        // 0x1d is the union of the two masks below; a null item leaves both values null.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x15 matches the drawable bit, the item bit or a full rebind.
                if ((dirtyFlags & 0x15L) != 0) {


                        if (Item != null) {
                            // read item.frameShapeDrawable
                            itemFrameShapeDrawableGetValueItemDelegatedPropertiesKotlinFrameShapeStateKotlinDelegatesObservableFrameShapeStatePropertiesKotlinAnyAnyInt0 = (ImageSource) Item.getFrameShapeDrawable();
                        }
                }


                // 0x19 matches the frameShape bit, the item bit or a full rebind. Example: a
                // frameShape change sets 0x8, and 0x8 & 0x15 is 0, so the image is not rebound and
                // only the text updates.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (Item != null) {
                            // read item.frameShape
                            itemFrameShape = Item.getFrameShape();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.bindDrawableViewStateImage(this.imageView, itemFrameShapeDrawableGetValueItemDelegatedPropertiesKotlinFrameShapeStateKotlinDelegatesObservableFrameShapeStatePropertiesKotlinAnyAnyInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemFrameShape);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            // Slot 0, registered in setItem, is the only observed object.
            case 0 :
                return onChangeOldItem((FrameShapeState) object, fieldId);
            default:
                return false;
        }
    }
    // marks the dirty flag of the item property that changed
    private boolean onChangeOldItem(FrameShapeState object, int fieldId) {
        // _all marks the item bit, which both masks include, so the image and text are both
        // refreshed.
        if (BR._all == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (BR.frameShapeDrawable == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (BR.frameShape == fieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids leave the flags alone and report no change.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable VTOShareResultViewModel viewModel) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mShareResultViewModel = viewModel;
    }

}
