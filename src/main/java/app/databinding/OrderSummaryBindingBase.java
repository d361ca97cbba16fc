package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.prescription.PrescriptionDetailViewModel;

/**
 * Views and variables of the layout bound by OrderSummaryBinding; OrderSummaryBinding binds them.
 */
public abstract class OrderSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    @Bindable
    protected PrescriptionDetailViewModel summaryItem;

    protected OrderSummaryBindingBase(Object _bindingComponent, View _root, androidx.appcompat.widget.LinearLayoutCompat rootLayout, android.widget.TextView tvCancel, androidx.appcompat.widget.AppCompatTextView valueText) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.valueText = valueText;
    }

    public abstract void setSummaryItem(@Nullable PrescriptionDetailViewModel summaryItem);

    @Nullable
    public PrescriptionDetailViewModel getSummaryItem() {
        return summaryItem;
    }
}
