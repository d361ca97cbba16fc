/*
 * Binds a summary row, a LinearLayoutCompat with a label TextView and a value AppCompatTextView,
 * to a PrescriptionDetailViewModel item. Only the item setter is declared, and it is left to
 * subclasses. The getter returns the @Bindable field that setter fills, or null before any call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.prescription.PrescriptionDetailViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @Bindable
    protected PrescriptionDetailViewModel mSummaryItem;

    public SummaryBinding(final Object _bindingComponent, final View _root, final LinearLayoutCompat rootLayout,
                          final TextView labelText, final AppCompatTextView valueText) {
        // One observable local field slot is reserved so the bound item can be watched for
        // changes.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setSummaryItem(@Nullable final PrescriptionDetailViewModel SummaryItem);

    @Nullable
    public PrescriptionDetailViewModel getSummaryItem() {
        return mSummaryItem;
    }
}
