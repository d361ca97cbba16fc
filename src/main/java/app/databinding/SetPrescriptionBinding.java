/*
 * Abstract binding exposing day, month and year wheel pickers, with a bindable
 * SetPrescriptionViewModel and PrescriptionViewState handler. Subclasses implement three setters,
 * and the getters return the stored view model and handler, which are null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel;
import com.cyrezo.ui.profile.viewModel.SetPrescriptionViewModel;
import app.model.prescription.PrescriptionViewState;

public abstract class SetPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final WheelPicker dayPicker;

  @NonNull
  public final WheelPicker monthPicker;

  @NonNull
  public final WheelPicker yearPicker;

  @Bindable
  protected SetPrescriptionViewModel mViewModel;

  @Bindable
  protected PrescriptionViewState mHandler;

  public SetPrescriptionBinding(Object _bindingComponent, View _root,
      WheelPicker dayPicker, WheelPicker monthPicker, WheelPicker yearPicker) {
    // One is the observable field count, reserving a single slot for a value whose property
    // changes are tracked.
    super(_bindingComponent, _root, 1);
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  /**
   * This setter has no matching field or getter in this class.
   */
  public abstract void setAddViewModel(@Nullable AddPrescriptionsViewModel addViewModel);

  public abstract void setHandler(@Nullable PrescriptionViewState handler);

  public abstract void setViewModel(@Nullable SetPrescriptionViewModel viewModel);

    @Nullable
    public PrescriptionViewState getHandler() {
        return mHandler;
    }

    @Nullable
    public SetPrescriptionViewModel getViewModel() {
        return mViewModel;
    }
}
