/*
 * Tints the share card with the frame color of an observed FrameColorState. setShareItem registers
 * the state at local field 0 and sets bit 1, a frameColorRGB change sets bit 4 through
 * onChangeShareItem, and invalidateAll sets bit 8. executeBindings recolors the card when any of
 * these bits is present. The view model setter only stores its argument.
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
import vto.state.FrameColorState;
import app.binding.adapter.BindingAdapters;

public final class VtoShareResultBinding4 extends VtoShareResultBinding3 {

    public long dirtyFlags = -1L;

    public VtoShareResultBinding4(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 2, null, null
                )
        );
    }

    private VtoShareResultBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (MaterialCardView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shareCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        if (BR.viewState == variableId) {
            setShareItem((FrameColorState) variable);
        } else if (BR.viewModel == variableId) {
            setVtoShareResultViewModel((VTOShareResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                return onChangeShareItem((FrameColorState) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FrameColorState shareItem = this.shareItem;
        int frameColorRgb = 0;
        // 13 is 8 | 4 | 1, so full invalidation, a new share item or a frameColorRGB change all
        // recolor the card. For example, a frameColorRGB change gives 4 & 13 = 4, which is
        // nonzero.
        long dirtyFlags5 = dirtyFlags & 13L;

        if (dirtyFlags5 != 0) {
            // A null share item or a null color unboxes to 0, and that 0 is passed on as the
            // color.
            frameColorRgb = ViewDataBinding.safeUnbox(shareItem != null ? (Integer) shareItem.getFrameColorRGB() : null);
        }

        if (dirtyFlags5 != 0) {
            BindingAdapters.bindColorViewStateRgb(this.shareCard, frameColorRgb);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        boolean boolValue = false;
        synchronized (this) {
            if (dirtyFlags != 0) {
                boolValue = true;
            } else {
                boolValue = false;
            }
        }

        return boolValue;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 alone, which lies inside mask 13, so the next pass recolors the card.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private boolean onChangeShareItem(FrameColorState shareItem, int id) {

        // Field id 0 sets bit 1, the same bit as replacing the item, so a whole-object change also
        // recolors the card.
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (id == BR.frameColorRGB) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShareItem(@Nullable FrameColorState item) {
        // Moves observation to the new item at local field 0 so its property changes reach
        // onFieldChange. A null item just unregisters.
        updateRegistration(0, item);
        this.shareItem = item;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setVtoShareResultViewModel(@Nullable VTOShareResultViewModel viewModel) {
        // No dirty bit or rebind follows, so setting the view model changes no view.
        this.mShareResultViewModel = viewModel;
    }
}
