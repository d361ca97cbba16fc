/*
 * Colours a share card from the frame colour of an observable FrameColorState; the view model is
 * only stored and has no part in binding. Setting or changing the state ORs bits into mDirtyFlags
 * (0x1 whole state, 0x4 frameColorRGB, 0x8 full refresh). executeBindings recolours shareCard
 * whenever any of those bits is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

import app.binding.adapter.BindingAdapters;
import vto.state.FrameColorState;

public final class VtoShareResultBinding6 extends VtoShareResultBinding5 {
    public long mDirtyFlags = -1L;

    public VtoShareResultBinding6(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Two slots and no id map: slot 0 is the root ConstraintLayout, which gets no field, and
        // slot 1 is the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private VtoShareResultBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shareCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setVtoShareResultViewModel(@Nullable final VTOShareResultViewModel vtoShareResultViewModel) {
        this.mShareResultViewModel = vtoShareResultViewModel;
    }

    @Override
    public final void setShareInfo(@Nullable final FrameColorState ShareInfo) {
        // Registers the state under local id 0, replacing any earlier registration at that id, so
        // frameColorRGB changes arrive in onFieldChange.
        updateRegistration(0, ShareInfo);
        this.mShareInfo = ShareInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change during binding sets fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FrameColorState shareInfo = mShareInfo;
        Integer shareInfoJavaLangObjectNull = null;
        // shareInfo.frameColorRgb
        int shareInfoFrameColorRgb = 0;

        if ((dirtyFlags & 0xdL) != 0L) {
            // A null state or a null colour unboxes to 0, so the card is bound with colour value 0
            // in either case.
            shareInfoFrameColorRgb = ViewDataBinding.safeUnbox(shareInfo != null
                    ? (Integer) shareInfo.getFrameColorRGB()
                    : shareInfoJavaLangObjectNull);
        }

        // 0xd is 0x8, 0x4 and 0x1 combined, so a full refresh, a colour change or a new state each
        // recolour the card.
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.bindColorViewStateRgb(this.shareCard, shareInfoFrameColorRgb);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x8, which is in mask 0xd, so the first bind after construction sets the card
        // colour.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShareInfo((FrameColorState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShareInfo(FrameColorState ShareInfo, int fieldId) {
        // BR._all marks the whole state (0x1). Any id other than _all or frameColorRGB returns
        // false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.frameColorRGB) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true only for BR.viewState and BR.viewModel. A value of the wrong type fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setShareInfo((FrameColorState) variable);
        } else if (BR.viewModel == variableId) {
            setVtoShareResultViewModel((VTOShareResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
