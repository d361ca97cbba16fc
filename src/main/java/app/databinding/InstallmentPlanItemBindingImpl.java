/*
 * Keeps one text view showing the current PaymentPlan's name. Setting the plan, a change to its
 * name, or a full invalidation sets dirty bits, and executeBindings later applies them. The plan
 * is registered in observable slot 0 so its name changes reach onFieldChange. The view model is
 * stored and flagged with bit 4, which lies outside the mask executeBindings tests.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.pdp.PaymentPlan;
import com.cyrezo.BR;
import com.cyrezo.ui.pdp.viewModel.InstallmentPlanViewModel;

/**
 * Binds one installment plan row (item_installment_plan): the row's text is the plan name. mDirtyFlags
 * bits: 1 plan set or changed as a whole, 2 plan name changed, 4 view model set, 8 full invalidation.
 */
public final class InstallmentPlanItemBindingImpl extends InstallmentPlanBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;

    public InstallmentPlanItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gathers two views: index 0 is the root and index 1 the installment text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private InstallmentPlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.installmentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, because 8 alone passes the mask in
            // executeBindings and forces the text to refresh.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock keeps this consistent with executeBindings, which clears the
            // flags inside the same lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewState routes to the plan and viewModel to the view model. Other ids return false so
        // the caller knows they were not handled.
        if (BR.viewState == variableId) {
            setInstallmentInfo((PaymentPlan) variable);
        } else if (BR.viewModel == variableId) {
            setInstallmentPlan((InstallmentPlanViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInstallmentInfo(@Nullable PaymentPlan installmentInfo) {
        // Registered in observable slot 0, so a changed plan name reaches onFieldChange.
        updateRegistration(0, installmentInfo);
        this.installmentInfo = installmentInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        // A rebind is requested so the new name is shown on the next frame.
        super.requestRebind();
    }

    @Override
    public void setInstallmentPlan(@Nullable InstallmentPlanViewModel installmentPlan) {
        // No rebind is requested here. Bit 4 waits until another change schedules a pass, and even
        // then it updates no view.
        this.installmentPlan = installmentPlan;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the PaymentPlan, is observed.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        // A change to any other plan property returns false, so it triggers no rebind.
        if (fieldId == BR.planName) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared together so that changes arriving mid-bind set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentPlan plan = this.installmentInfo;
        // 11 is 1|2|8. For example, a name change (bit 2) gives 2 & 11 = 2, so the text refreshes,
        // while a view-model-only change (bit 4) gives 4 & 11 = 0 and is skipped.
        if ((dirtyFlags & 11) != 0) {
            // A null plan sets null text, which clears the row's label.
            TextViewBindingAdapter.setText(this.installmentText, plan != null ? plan.getPlanName() : null);
        }
    }
}
