/*
 * Binds one NPS option checkbox to a selectable option state and the review view model, and
 * provides an inflate factory for the item_nps_options layout. Subclasses implement setNps and
 * setViewModel to store the values and schedule a rebind. getNps and getViewModel return them,
 * null until set.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel;

import app.home.model.SelectableOptionViewState;

public abstract class ReviewNpsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final MaterialCheckBox checkBox;
    @Bindable
    protected SelectableOptionViewState mNps;
    @Bindable
    protected ReviewNpsViewModel mViewModel;

    public ReviewNpsBinding(Object _bindingComponent, View _root,
            MaterialCheckBox checkBox) {
        // One observable slot is reserved for the subclass's updateRegistration calls.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
    }

    public abstract void setNps(@Nullable SelectableOptionViewState nps);

    public abstract void setViewModel(@Nullable ReviewNpsViewModel viewModel);

    @NonNull
    public static ReviewNpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated view is added to
        // root; otherwise root only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<ReviewNpsBinding>inflateInternal(inflater, R.layout.item_nps_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SelectableOptionViewState getNps() {
        return mNps;
    }

    @Nullable
    public ReviewNpsViewModel getViewModel() {
        return mViewModel;
    }
}
