/*
 * Abstract data-binding class for a bottom sheet with a top and a bottom ConstraintLayout, plus
 * one bindable view model. The constructor keeps both containers. The view model comes in through
 * the abstract setter, which a concrete subclass must implement, and the getter reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.profile.viewModel.AddPrescriptionBottomSheetViewModel;

public abstract class AddPrescriptionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @Bindable
  protected AddPrescriptionBottomSheetViewModel mAddPrescriptionViewModel;

  public AddPrescriptionBottomSheetBinding(Object _bindingComponent, View _root,
      ConstraintLayout topContainer, ConstraintLayout bottomContainer) {
    // Zero tells ViewDataBinding that this binding has no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
  }

  public abstract void setAddPrescriptionViewModel(
      @Nullable AddPrescriptionBottomSheetViewModel addPrescriptionViewModel);

    @Nullable
    public AddPrescriptionBottomSheetViewModel getAddPrescriptionViewModel() {
        // Returns null until the field is assigned, because object fields start as null.
        return mAddPrescriptionViewModel;
    }
}
