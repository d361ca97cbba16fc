package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aigestudio.wheelpicker.WheelPicker;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel;
import com.cyrezo.ui.profile.viewModel.SetPrescriptionViewModel;
import app.binding.listener.PositionClickListener;
import app.model.prescription.PrescriptionViewState;

/**
 * Binds the prescription picker screen. The label follows the mHandler's popup title, and the
 * action button sends a select-type event through the view model.
 */
public final class SetPrescriptionBinding2 extends SetPrescriptionBinding implements PositionClickListener.PositionCallback {

  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // These views have ids but no expressions. The values are the slots that mapBindings fills,
    // and the constructor reads them back by these indexes. Slots 0 to 2 are the root, the label
    // and the action button.
    viewIndexMap.put(R.id.rl_top, 3);
    viewIndexMap.put(R.id.picker1, 4);
    viewIndexMap.put(R.id.picker2, 5);
    viewIndexMap.put(R.id.picker3, 6);
  }

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final AppCompatTextView label;

  @Nullable
  public final PositionClickListener clickListener;

  /**
   * Every bit is set until invalidateAll in the constructor narrows it to 0x10. Bits: 0x1 mHandler
   * replaced or wholly changed, 0x4 view model, 0x8 mHandler field 400, 0x10 full rebind.
   */
  public long pendingFlags = -1L;

  public SetPrescriptionBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
  }

  private SetPrescriptionBinding2(View view, DataBindingComponent bindingComponent, Object[] objectsBindings) {
    super(bindingComponent, view,
      (WheelPicker) objectsBindings[4], (WheelPicker) objectsBindings[5], (WheelPicker) objectsBindings[6]);

    ConstraintLayout rlTop = (ConstraintLayout) objectsBindings[3];
    CoordinatorLayout fragmentContainer = (CoordinatorLayout) objectsBindings[0];
    fragmentContainer.setTag(null);
    this.label = (AppCompatTextView) objectsBindings[1];
    this.label.setTag(null);
    this.actionButton = (AppCompatTextView) objectsBindings[2];
    this.actionButton.setTag(null);

    setRootTag(view);

    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onPositionSelected(int sourceId) {

    // The title comes from the view model's watcher, not from the bound mHandler. A null view model
    // makes the tap do nothing.
    SetPrescriptionViewModel mViewModel = this.mViewModel;
    if (mViewModel != null) {

      PrescriptionViewState watcher = mViewModel.getWatcher();

      String title = watcher.getPrescriptionPopupTitle();

      mViewModel.onEvent(new SetPrescriptionViewModel.SetPrescriptionEvent.SelectPrescriptionTypeEvent(title));
    }
  }

  @Override
  public final void setHandler(@Nullable PrescriptionViewState mHandler) {
    // Slot 0 routes the mHandler's change notices to onFieldChange case 0.
    updateRegistration(0, mHandler);
    this.mHandler = mHandler;
    synchronized (this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewAddPrescriptionsState);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable SetPrescriptionViewModel mViewModel) {
    this.mViewModel = mViewModel;
    synchronized (this) {
      // No mask in executeBindings includes 0x4, so replacing the view model updates no view. The
      // click reads it when tapped.
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void setAddViewModel(@Nullable AddPrescriptionsViewModel addViewModel) {
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are taken and cleared under the lock, so a change that arrives during binding
      // sets bits for the next pass instead of being lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    PrescriptionViewState mHandler = this.mHandler;

    String handlerPrescriptionPopupTitle = null;
    // 0x19 is 0x1, 0x8 and 0x10: the mHandler was replaced, its field 400 changed, or a full rebind
    // was asked for.
    if ((dirtyFlags & 0x19L) != 0) {

      if (mHandler != null) {
        handlerPrescriptionPopupTitle = mHandler.getPrescriptionPopupTitle();
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.label, handlerPrescriptionPopupTitle);
    }
    // The listener is final, so attaching it on a full rebind is enough.
    if ((dirtyFlags & 0x10L) != 0) {

      this.actionButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHandler((PrescriptionViewState) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHandler(PrescriptionViewState mHandler, int fieldId) {
    // Field id 0 means the whole object changed. It sets the same bit as replacing the mHandler.
    if (fieldId == BR._all) {
      synchronized (this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.prescriptionPopupTitle) {
      synchronized (this) {
        pendingFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewAddPrescriptionsModel == variableId) {
      AddPrescriptionsViewModel addViewModel = (AddPrescriptionsViewModel) variable;
    }
    else if (BR.viewAddPrescriptionsState == variableId) {
      setHandler((PrescriptionViewState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SetPrescriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
