/*
 * Holds the update and delete containers of a prescription bottom sheet and the bindable view
 * model that concrete subclasses assign through setViewModel. getViewModel returns that view
 * model, which is null before it is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel;

public abstract class PrescriptionSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout deleteContainer;
    @Bindable
    protected PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel mViewModel;
    @NonNull
    public final ConstraintLayout updateContainer;

    public abstract void setViewModel(@Nullable PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel primaryUpdateAndDeletePrescriptionsBottomSheetViewModel);

    public PrescriptionSheetBinding(Object _bindingComponent, View _root, ConstraintLayout updateContainer, ConstraintLayout deleteContainer) {
        // Passing 0 reserves no observable slots. The update container is the first view argument
        // and the delete container the second.
        super(_bindingComponent, _root, 0);
        this.updateContainer = updateContainer;
        this.deleteContainer = deleteContainer;
    }

    @Nullable
    public PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel getViewModel() {
        return mViewModel;
    }
}
