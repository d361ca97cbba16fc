/*
 * Declares a binding with one MaterialCardView and two bindable variables, a FrameColorState and a
 * VTOShareResultViewModel. Each variable has an abstract setter for a subclass and a getter that
 * returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

import vto.state.FrameColorState;

public abstract class VtoShareResultBinding3 extends ViewDataBinding {
    @Bindable
    protected VTOShareResultViewModel mShareResultViewModel;


    public static final int DEFAULT_VALUE;

    @NonNull
    public final MaterialCardView shareCard;

    /**
     * shareItem has no m prefix, unlike the view model field above it.
     */
    @Bindable
    protected FrameColorState shareItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public VtoShareResultBinding3(Object bindingComponent, View root, MaterialCardView shareCard) {
        // One observable local field slot is reserved for the subclass.
        super(bindingComponent, root, 1);
        this.shareCard = shareCard;
    }

    public abstract void setShareItem(@Nullable FrameColorState shareItem);

    /**
     * The subclass stores the view model in mShareResultViewModel.
     */
    public abstract void setVtoShareResultViewModel(@Nullable VTOShareResultViewModel vTOShareResultViewModel);


    @Nullable
    public FrameColorState getShareItem() {
        return shareItem;
    }

    /**
     * The getter's name differs from the field it reads; it returns mShareResultViewModel, which
     * stays null until the setter has run.
     */
    @Nullable
    public VTOShareResultViewModel getVtoShareResultViewModel() {
        return mShareResultViewModel;
    }
}
