/*
 * Gives typed access to a dialog layout and its footer layout, and carries one bindable alert view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.address.viewModel.AddressAlertViewModel;

public abstract class AddressAlertBinding  extends ViewDataBinding {
    public AddressAlertBinding(Object bindingComponent, View root,
        ConstraintLayout dialogLayout,
        ConstraintLayout footerLayout) {
        // With a local field count of 0 there is no slot in which to register mAlertViewModel for
        // change observation.
        super(bindingComponent, root, 0);
        this.dialogLayout = dialogLayout;
        this.footerLayout = footerLayout;
    }
    @NonNull
    public final ConstraintLayout dialogLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * Public and without a setter in this class, so code assigns it directly.
     */
    @Bindable
    public AddressAlertViewModel mAlertViewModel;
}
