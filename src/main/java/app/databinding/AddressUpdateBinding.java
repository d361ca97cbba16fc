/*
 * Abstract binding for a layout with delete, update and cancel rows, a divider and a bindable view
 * model. Concrete subclasses implement setViewModel, and getViewModel returns whatever mViewModel
 * holds, which is null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.address.viewModel.AddressUpdateAndDeleteViewmodel;

public abstract class AddressUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected AddressUpdateAndDeleteViewmodel mViewModel;

  public AddressUpdateBinding(Object _bindingComponent, View _root,
      ConstraintLayout deleteLayout, ConstraintLayout updateLayout, ConstraintLayout cancelLayout,
      View divider) {
    // Zero is the observable field count, so the view model is stored but none of its property
    // changes are registered for tracking.
    super(_bindingComponent, _root, 0);
    this.deleteLayout = deleteLayout;
    this.updateLayout = updateLayout;
    this.cancelLayout = cancelLayout;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable AddressUpdateAndDeleteViewmodel viewModel);

    @Nullable
    public AddressUpdateAndDeleteViewmodel getViewModel() {
        return mViewModel;
    }
}
