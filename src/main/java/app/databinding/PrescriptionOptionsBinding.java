/*
 * Exposes two linear layouts and three text views for one prescription option row, with a
 * prescription detail state as the bound variable. It can inflate itself from its layout resource.
 * The static inflate goes through ViewDataBinding.inflateInternal with the default binding
 * component, which creates and returns the binding for that layout.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.prescription.PrescriptionDetailViewModel;
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel;

public abstract class PrescriptionOptionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final LinearLayoutCompat layoutOne;
    @NonNull
    public final LinearLayoutCompat layoutTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    /**
     * This is the only bindable field. No view model field or getter exists in this class, so
     * getState is its only read accessor.
     */
    @Bindable
    protected PrescriptionDetailViewModel state;

    public PrescriptionOptionsBinding(Object _bindingComponent, View _root, LinearLayoutCompat layoutOne,
                                         LinearLayoutCompat layoutTwo, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, 1);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public abstract void setViewModel(@Nullable ChoosePrescriptionPopupViewModel viewModel);

    public abstract void setState(@Nullable PrescriptionDetailViewModel state);

    @NonNull
    public static PrescriptionOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters, and the caller attaches the returned root view.
        return ViewDataBinding.<PrescriptionOptionsBinding>inflateInternal(inflater, R.layout.item_first_prescriptions_from_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PrescriptionDetailViewModel getState() {
        return state;
    }
}
