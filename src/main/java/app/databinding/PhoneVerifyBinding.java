/*
 * Binds the phone verification screen to a LoginRegisterViewModel. The view model is held without
 * field observation, so only setViewModel or invalidateAll schedule a rebind. A rebind moves the
 * view model's OTP text watcher onto the PIN input. On a full rebind it also attaches two
 * position-carrying click listeners that call back into onPositionSelected, which reads the
 * current view model when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.chaos.view.PinView;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

import app.binding.listener.PositionClickListener;

public final class PhoneVerifyBinding extends LoginPinBinding implements PositionClickListener.PositionCallback {

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 4);
    viewsWithIds.put(R.id.tv_subtitle3, 5);
    viewsWithIds.put(R.id.tv_phoneno3, 6);
    viewsWithIds.put(R.id.layout_pin3, 7);
    viewsWithIds.put(R.id.tv_phone, 8);
    viewsWithIds.put(R.id.tv_wrong_number3, 9);
    viewsWithIds.put(R.id.tv_didnt_get_the_code3, 10);
    viewsWithIds.put(R.id.tv_by_signing_up3, 11);
    viewsWithIds.put(R.id.tv_privacy_policy3, 12);
  }
  public long dirtyFlags = -1L;

  /**
   * Carries position 1, which onPositionSelected turns into a call to onOtpOptionsBackClicked.
   */
  @Nullable
    public final PositionClickListener resendClickListener;

    /**
     * Carries position 2, which onPositionSelected turns into onSendOtpViaSMSClicked(true).
     */
    @Nullable
    public final PositionClickListener submitClickListener;

    /**
     * The watcher this class last attached to pinInput, kept so the next rebind removes exactly
     * that one.
     */
    @Nullable
    private LoginRegisterViewModel.InputTextWatcher boundOtpWatcher;

  public PhoneVerifyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
  }

  private PhoneVerifyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 8 is tv_phone, found by ID. Slots 1 to 3 come from binding tags, and those tags are
    // cleared below.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (PinView) bindings[2],
        (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3]);
    this.imageLogo.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.pinInput.setTag(null);
    this.textResend.setTag(null);
    this.setRootTag(root);

    this.resendClickListener = new PositionClickListener(this, 1);
    this.submitClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full rebind and bit 0 marks a new view model. Only the full bit reattaches
        // the click listeners.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LoginRegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields: the view model is never passed to updateRegistration. A watcher it swaps
    // in later reaches pinInput only after setViewModel or invalidateAll.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoginRegisterViewModel.InputTextWatcher viewModelMissedCallOtpWatcher = null;
    LoginRegisterViewModel viewModel = this.viewModel;

    // Mask 0x3 fires on either bit. setViewModel alone sets 0x1, which refreshes the watcher but
    // skips the listener block below.
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.missedCallOtpWatcher
                viewModelMissedCallOtpWatcher = viewModel.getMissedCallWatcher();
            }
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // imageLogo maps to position 1, textResend to position 2. The listeners read viewModel at
        // click time, so a later setViewModel needs no reattach.
        this.imageLogo.setOnClickListener(resendClickListener);
        this.textResend.setOnClickListener(submitClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextView pinInput = this.pinInput;
        // Removing the previous watcher first keeps at most one watcher from this class on the PIN
        // input. A null view model or null watcher just detaches the old one.
        if (boundOtpWatcher != null) {
            pinInput.removeTextChangedListener(boundOtpWatcher);
        }
        boundOtpWatcher = viewModelMissedCallOtpWatcher;
        if (viewModelMissedCallOtpWatcher != null) {
            pinInput.addTextChangedListener(viewModelMissedCallOtpWatcher);
        }
    }
  }

    @Override
    public final void onPositionSelected(int position) {
        // Any other position is ignored, and a click made while viewModel is null does nothing.
        switch (position) {
            case 1: {
                LoginRegisterViewModel viewModel = this.viewModel;
                // viewModel.onOtpOptionsBackClicked()
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOtpOptionsBackClicked();
                }
                break;
            }
            case 2: {
                LoginRegisterViewModel viewModel = this.viewModel;
                // viewModel.onSendOtpViaSMSClicked(true)
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSendOtpViaSMSClicked(true);
                }
                break;
            }
        }
    }


  @Override
  public final void setViewModel(@Nullable LoginRegisterViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
