package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

import vto.state.FrameColorState;

/**
 * Share result card bound to a FrameColorState, with a view model set through a separate setter.
 */
public abstract class VtoShareResultBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final MaterialCardView cardMain;

    @Bindable
    public FrameColorState mShareItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public VtoShareResultBinding(Object bindingComponent, View root, MaterialCardView cardMain) {
        super(bindingComponent, root, 1);
        this.cardMain = cardMain;
    }

    public abstract void setShareItem(@Nullable FrameColorState shareItem);

    /**
     * No field backs this setter here. Only the implementing subclass holds the view model.
     */
    public abstract void setVtoShareResultViewModel(@Nullable VTOShareResultViewModel vTOShareResultViewModel);
}
