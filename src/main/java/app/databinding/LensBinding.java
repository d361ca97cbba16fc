/*
 * Binding contract for a lens choice row. Eight views passed to the constructor stay fixed for the
 * binding's life, and two bindable values, a LensOption and a LensViewModel, arrive through
 * abstract setters that a concrete subclass implements. The getters return the protected fields
 * directly, so each reads null until the subclass's setter stores a value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.pdp.viewModel.LensViewModel;

import app.model.pdp.LensOption;

public abstract class LensBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant, and other classes read
     * it at run time.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final MaterialCardView cardMain;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final MaterialCardView cardSelect;

    @NonNull
    public final AppCompatTextView textMainInfo;

    @NonNull
    public final AppCompatTextView textInfoSubtitle;

    @NonNull
    public final AppCompatTextView textInfoBalance;

    @NonNull
    public final AppCompatTextView textMultipleInfo;

    @Bindable
    protected LensOption mLensInfo;

    @Bindable
    protected LensViewModel mLensViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public LensBinding(Object bindingComponent, View root, ConstraintLayout layoutContainer, MaterialCardView cardMain, AppCompatImageView imageIcon, MaterialCardView cardSelect, AppCompatTextView textMainInfo, AppCompatTextView textInfoSubtitle, AppCompatTextView textInfoBalance, AppCompatTextView textMultipleInfo) {
        // Reserves one observable-field listener slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.layoutContainer = layoutContainer;
        this.cardMain = cardMain;
        this.imageIcon = imageIcon;
        this.cardSelect = cardSelect;
        this.textMainInfo = textMainInfo;
        this.textInfoSubtitle = textInfoSubtitle;
        this.textInfoBalance = textInfoBalance;
        this.textMultipleInfo = textMultipleInfo;
    }

    /**
     * Null is accepted, so a row can be unbound; what the views then show is up to the subclass.
     */
    public abstract void setLensInfo(@Nullable LensOption lensInfo);

    public abstract void setLensViewModel(@Nullable LensViewModel lensViewModel);

    @Nullable
    public LensOption getLensInfo() {
        return mLensInfo;
    }

    @Nullable
    public LensViewModel getLensViewModel() {
        return mLensViewModel;
    }
}
