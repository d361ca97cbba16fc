/*
 * Declares a bottom sheet layout split into top, middle and bottom constraint layouts, with a
 * plain dimming view, bound to one prescriptions sheet view model. setViewModel is left to a
 * subclass. getViewModel returns the protected field, which stays null until that setter stores
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel;

public abstract class PrimaryPrescriptionSheetBinding extends ViewDataBinding {
    @Bindable
    protected PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel mViewModel;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View dimView;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ConstraintLayout topLayout;

    public PrimaryPrescriptionSheetBinding(Object _bindingComponent, View _root,
                                              ConstraintLayout topLayout, ConstraintLayout middleLayout,
                                              ConstraintLayout bottomLayout, View dimView) {
        // Zero observable local fields: the view model is bound only as a variable, so the base
        // binding tracks no field changes.
        super(_bindingComponent, _root, 0);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.dimView = dimView;
    }

    public abstract void setViewModel(
            @Nullable PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel viewModel);

    @Nullable
    public PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel getViewModel() {
        return mViewModel;
    }
}
