/*
 * Holds a title view and two bindable inputs: a prescriptions view model and a prescription detail
 * state. Each has an abstract setter and a getter.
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

public abstract class PrescriptionsBinding2  extends ViewDataBinding {
    public PrescriptionsBinding2(Object bindingComponent, View root,
        TextView titleView) {
        // One local field slot is reserved for observing a bound object.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
    }
    @NonNull
    public final TextView titleView;
    @Bindable
    protected MyPrescriptionsViewModel mViewModel;
    @Bindable
    protected PrescriptionDetailViewModel mPrescriptionState;
    public abstract void setViewModel(@Nullable MyPrescriptionsViewModel ViewModel);
    public abstract void setPrescriptionState(@Nullable PrescriptionDetailViewModel PrescriptionState);
    public static final int DEFAULT_INDEX = 0;

    /**
     * The getters hand back the stored references, and both may be null.
     */
    @Nullable
    public MyPrescriptionsViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public PrescriptionDetailViewModel getPrescriptionState() {
        return mPrescriptionState;
    }
}
