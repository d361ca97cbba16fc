/*
 * Abstract binding for an installment-plan item with a single text view, bound to an
 * InstallmentPlanViewModel and a PaymentPlan. The static inflate method at the end creates it from
 * R.layout.item_installment_plan with the default binding component. The two models are set
 * through the abstract setters and read back from their protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.pdp.PaymentPlan;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.InstallmentPlanViewModel;

public abstract class InstallmentPlanBinding extends ViewDataBinding {

    // Assigned in a static initializer, so it is not a compile-time constant.
    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatTextView installmentText;

    @Bindable
    protected InstallmentPlanViewModel installmentPlan;

    @Bindable
    protected PaymentPlan installmentInfo;

    static {
        DEFAULT_VALUE = 0;
    }

    public InstallmentPlanBinding(
            Object bindingComponent,
            View root,
            AppCompatTextView installmentText
    ) {
        // Passing 1 reserves one observable slot, and then the only view, installmentText, is
        // stored once.
        super(bindingComponent, root, 1);
        this.installmentText = installmentText;
    }

    public abstract void setInstallmentPlan(@Nullable InstallmentPlanViewModel installmentPlan);

    public abstract void setInstallmentInfo(@Nullable PaymentPlan installmentInfo);

    @Nullable
    public InstallmentPlanViewModel getInstallmentPlan() {
        return installmentPlan;
    }

    @Nullable
    public PaymentPlan getInstallmentInfo() {
        return installmentInfo;
    }

    @NonNull
    public static InstallmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. In that case nothing is attached, and the caller places the returned
        // binding's root view itself.
        return ViewDataBinding.<InstallmentPlanBinding>inflateInternal(inflater, R.layout.item_installment_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
