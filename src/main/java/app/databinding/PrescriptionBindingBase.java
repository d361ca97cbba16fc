/*
 * Holds one title view and two bindable variables, a MyPrescriptionsViewModel and a
 * PrescriptionDetailViewModel. The constructor stores the title view and passes a local field
 * count of 1. Both setters are abstract, so the implementing binding writes the fields. The
 * getters return the stored values, or null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.prescription.PrescriptionDetailViewModel;
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel;

/**
 * Views and variables of the layout item_first_prescriptions; MyPrescriptionsBinding binds them.
 */
public abstract class PrescriptionBindingBase extends ViewDataBinding {
    /**
     * Plain TextView, not AppCompatTextView; only TextView methods are available through this
     * field.
     */
    @NonNull
    public final TextView titleView;

    @Bindable
    protected MyPrescriptionsViewModel viewModel;

    /**
     * Named prescriptionState but typed as PrescriptionDetailViewModel, and set independently of
     * viewModel.
     */
    @Bindable
    protected PrescriptionDetailViewModel prescriptionState;

    protected PrescriptionBindingBase(Object _bindingComponent, View _root, TextView titleView) {
        // One observable local slot is reserved for the implementing binding.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable MyPrescriptionsViewModel viewModel);

    @Nullable
    public MyPrescriptionsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPrescriptionState(@Nullable PrescriptionDetailViewModel prescriptionState);

    @Nullable
    public PrescriptionDetailViewModel getPrescriptionState() {
        return prescriptionState;
    }
}
