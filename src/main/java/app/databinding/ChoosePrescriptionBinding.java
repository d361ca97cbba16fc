/*
 * Gives typed access to a popup with an options area, a footer and an option list, and carries a
 * popup view model and a prescription items state as bindable inputs. Concrete subclasses supply
 * the setters, and the getters return whatever those setters left in the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.prescription.PrescriptionItemsViewState;
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel;

public abstract class ChoosePrescriptionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutPopup;
    @NonNull
    public final ConstraintLayout layoutOptions;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final RecyclerView optionList;

    @Bindable
    protected ChoosePrescriptionPopupViewModel viewModel;
    @Bindable
    protected PrescriptionItemsViewState state;

    /**
     * The views must arrive in the declared order. Three of them share the ConstraintLayout type,
     * so swapping them compiles but binds the wrong views to the fields.
     */
    public ChoosePrescriptionBinding(Object _bindingComponent, View _root,
                                        ConstraintLayout layoutPopup, ConstraintLayout layoutOptions, ConstraintLayout layoutFooter,
                                        RecyclerView optionList) {
        // One observed-field slot is reserved in the base binding.
        super(_bindingComponent, _root, 1);
        this.layoutPopup = layoutPopup;
        this.layoutOptions = layoutOptions;
        this.layoutFooter = layoutFooter;
        this.optionList = optionList;
    }

    public abstract void setViewModel(@Nullable ChoosePrescriptionPopupViewModel viewModel);

    public abstract void setState(@Nullable PrescriptionItemsViewState state);

    @Nullable
    public ChoosePrescriptionPopupViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public PrescriptionItemsViewState getState() {
        return state;
    }
}
