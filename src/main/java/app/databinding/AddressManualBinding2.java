/*
 * Drives the manual address form from an observable AddressFormState and an
 * AddressManualViewModel. Setters record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads those bits, fetches only the affected state values and pushes them
 * into the label texts, the save button drawable and the cancel label's visibility. Three
 * PositionClickListener instances send clicks on the location icon, save label and save button to
 * onPositionSelected with a fixed position number, and the view model is read only at that point.
 * The save position validates the form state, builds a RequestAddAddress and launches the save in
 * the view model's coroutine scope.
 */
package app.databinding;

import android.location.Address;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.AddressManualViewModel;
import com.cyrezo.ui.cart.viewModel.AddressSaveSuspendLambda;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.AddressFormState;
import app.events.AppUtilsHolder;
import app.request.RequestAddAddress;
import model.ImageSource;

/**
 * Binds the manual address form. Text, visibility and button state follow addressState, and
 * clicks are routed by position to the view model read at click time.
 */
public final class AddressManualBinding2 extends AddressManualBinding
    implements PositionClickListener.PositionCallback {
  /**
   * Maps layout views that have no binding expression to their slot in the bindings array. Slots 0
   * to 5 hold the root and the bound views, and these take 6 to 24, so mapBindings must be asked
   * for 25 entries.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.appBar, 6);
    VIEW_IDS.put(R.id.text_view_title, 7);
    VIEW_IDS.put(R.id.view_fillAddressManually, 8);
    VIEW_IDS.put(R.id.tvReceiverNameManual, 9);
    VIEW_IDS.put(R.id.mcvReceiverNameManual, 10);
    VIEW_IDS.put(R.id.editTextReceiverName, 11);
    VIEW_IDS.put(R.id.tvMobileNoManual, 12);
    VIEW_IDS.put(R.id.mcvMobileNoManual, 13);
    VIEW_IDS.put(R.id.tvLabelProvinceCity, 14);
    VIEW_IDS.put(R.id.mcvProvinceCity, 15);
    VIEW_IDS.put(R.id.tvAddressNameManual, 16);
    VIEW_IDS.put(R.id.mcvAddressNameManual, 17);
    VIEW_IDS.put(R.id.editTextAddressNameManual, 18);
    VIEW_IDS.put(R.id.tvAddressDetail, 19);
    VIEW_IDS.put(R.id.mcvAddressDetailManual, 20);
    VIEW_IDS.put(R.id.etAddressDetailManual, 21);
    VIEW_IDS.put(R.id.tvPrimary, 22);
    VIEW_IDS.put(R.id.primarySwitch, 23);
    VIEW_IDS.put(R.id.mcvSaveAndContinue, 24);
  }

  @NonNull
  public final AppCompatTextView locationLabel;
  @NonNull
  public final AppCompatButton saveButton;
  /**
   * Click positions are what onPositionSelected switches on. mCallback3 carries 2 and is attached
   * to saveLabel, mCallback4 carries 1 for locationIcon, and mCallback5 carries 3 for saveButton.
   */
  @Nullable
  public final PositionClickListener mCallback3;
  @Nullable
  public final PositionClickListener mCallback4;
  @Nullable
  public final PositionClickListener mCallback5;
  /**
   * Pending changes, one bit each: 0x1 a new addressState object, 0x2 viewModel, 0x4
   * showReceiverNameError, 0x8 mobilePhone, 0x10 selectedAddress, 0x20 buttonViewState and 0x40 a
   * full invalidate. It is always read and written under synchronized (this), because setters and
   * field callbacks add bits while executeBindings takes and clears them.
   */
  public long mDirtyFlags = -1L;

  public AddressManualBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
  }

  private AddressManualBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatEditText) bindings[18], (AppCompatEditText) bindings[11],
        (AppCompatEditText) bindings[21], (ImageView) bindings[1], (SwitchCompat) bindings[23],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    // Clears the inflation tags that mapBindings used to find each bound view.
    this.locationIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.locationLabel = ((AppCompatTextView) bindings[3]);
    this.locationLabel.setTag(null);
    this.saveButton = ((AppCompatButton) bindings[5]);
    this.saveButton.setTag(null);
    this.saveLabel.setTag(null);
    this.cancelLabel.setTag(null);
    // Stores this binding on the root view so the root can be mapped back to it.
    setRootTag(root);
    // listeners
    mCallback3 = new PositionClickListener(this, 2);
    mCallback4 = new PositionClickListener(this, 1);
    mCallback5 = new PositionClickListener(this, 3);
    // Replaces the initial -1 with 0x40, so the first pass attaches the click listeners and fills
    // every state-driven view even before any variable is set.
    invalidateAll();
  }

  /**
   * Reads this.viewModel when the click happens, so a view model set after the listeners were
   * attached is still used. If no view model is set, a click does nothing.
   */
  @Override
  public final void onPositionSelected(int position) {
    switch (position) {
      // Position 2, from saveLabel, navigates to "search_province_city" with no extra data.
      case 2: {
        AddressManualViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onEvent(new AddressManualViewModel.UiEvent.NavigateTo("search_province_city", null));
        }
        break;
      }
      // Position 1, from locationIcon, dismisses the form.
      case 1: {
        AddressManualViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onEvent(AddressManualViewModel.UiEvent.Dismiss.INSTANCE);
        }
        break;
      }
      // Position 3, from saveButton, logs the click, validates the form and saves only when every
      // check passes.
      case 3: {
        AddressManualViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.getAnalytics().newNamedEvent("Checkout - delivery - address form - save - click").send();
          AddressFormState formState = viewModel.getFormState();
          // The receiver name, label and detail error flags are cleared first, so a field fixed
          // since the last attempt loses its error. Each failing check below turns its own flag
          // back on.
          formState.setShowAddressDetailError(false);
          formState.setShowAddressLabelError(false);
          formState.setShowReceiverNameError(false);
          // Failures are collected rather than stopping at the first, so every bad field shows its
          // error at once. For example, an empty label plus a three-character zip code sets both
          // error flags and sends nothing.
          boolean hasError = false;
          if (formState.getAddressLabel().length() == 0) {
            formState.setShowAddressLabelError(true);
            hasError = true;
          }
          if (formState.getAddressDetail().length() == 0) {
            formState.setShowAddressDetailError(true);
            hasError = true;
          }
          // The receiver name check reads getPlaceholderText, the same value passed to
          // setReceiver_name below.
          if (formState.getPlaceholderText().length() == 0) {
            formState.setShowReceiverNameError(true);
            hasError = true;
          }
          // The zip code needs at least 4 characters, as in the form watcher: "812" is rejected and
          // "8123" passes.
          if (formState.getZipCode().length() < 4) {
            formState.setShowZipcodeLabelError(true);
            hasError = true;
          }
          if (!hasError) {
            RequestAddAddress request = new RequestAddAddress();
            // Phone and email come from stored preferences through the view model's context, not
            // from the form.
            request.setPhone_number(AppUtilsHolder.AppUtils.getStringPref(viewModel.getContext(), "phone_no"));
            request.setEmail(AppUtilsHolder.AppUtils.getStringPref(viewModel.getContext(), "email"));
            // the stored email may be missing or the literal text "null"
            String email = request.getEmail();
            if (email == null || email.equals("null")) {
              request.setEmail("");
            }
            request.setReceiver_name(formState.getPlaceholderText());
            request.setAddress(formState.getSelectedAddress());
            request.setLabel_address(formState.getAddressLabel());
            request.setAddress_details(formState.getAddressDetail());
            request.setZip_code(formState.getZipCode());
            request.setNote(formState.getAdditionalNote());
            // With no geocoded address, city, province, country and both coordinates are sent as
            // null. Otherwise they come from the Address locality, admin area, country name,
            // latitude and longitude.
            Address location = formState.getGeocodedAddress();
            request.setCity(location != null ? location.getLocality() : null);
            request.setProvince(location != null ? location.getAdminArea() : null);
            request.setCountry(location != null ? location.getCountryName() : null);
            request.set_primary(formState.getPrimary());
            request.setLat(location != null ? Double.valueOf(location.getLatitude()) : null);
            request.setLong(location != null ? Double.valueOf(location.getLongitude()) : null);
            // The save runs in the view model's scope, so it is cancelled when that view model is
            // cleared. The lambda captures the view model and the finished request, and the click
            // handler returns at once.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new AddressSaveSuspendLambda(viewModel, request).invoke(continuation));
          }
        }
        break;
      }
    }
  }

  /**
   * Stores the view model and sets 0x2, but no group in executeBindings reads bit 0x2. The click
   * handler fetches the field itself, so nothing observes the view model.
   */
  @Override
  public final void setViewModel(@Nullable com.cyrezo.ui.cart.viewModel.AddressManualViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * updateRegistration at local id 0 drops the listener on the previous state and observes the new
   * one, so property changes reach onFieldChange case 0. The whole-object bit 0x1 then refreshes
   * every view that reads the state.
   */
  @Override
  public final void setAddressState(@Nullable AddressFormState addressState) {
    updateRegistration(0, addressState);
    this.addressState = addressState;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The change is announced under BR.viewState, the id that setVariable maps to this setter.
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  /**
   * Flags are copied and cleared under the lock before any view is touched, so bits set while
   * views update survive for the next pass.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddressFormState addressState = this.addressState;
    java.lang.String addressStateMobilePhoneGetValue = null;
    boolean addressStateShowReceiverNameErrorGetValue = false;
    java.lang.String addressStateGetSelectedAddress = null;
    ImageSource addressStateButtonViewStateGetValue = null;
    int addressStateShowReceiverNameErrorViewVISIBLEViewINVISIBLE = 0;

    // 0x7d is every known bit except 0x2, so a view-model-only change reads nothing here.
    if ((dirtyFlags & 0x7dL) != 0) {


      // Each mask combines the field's own bit with 0x1 and 0x40, so a new state object or a full
      // invalidate refreshes it too. A mobilePhone change alone gives 0x8, which matches 0x49 but
      // not 0x51, 0x45 or 0x61, so only locationLabel is updated.
      if ((dirtyFlags & 0x49L) != 0) {

        // With a null state the locals keep their defaults. The labels then get null text, the
        // button drawable gets null, and cancelLabel becomes invisible.
        if (addressState != null) {
          // read addressState.mobilePhone
          addressStateMobilePhoneGetValue = addressState.getMobilePhone();
        }
      }


      if ((dirtyFlags & 0x51L) != 0) {

        if (addressState != null) {
          // read addressState.getSelectedAddress()
          addressStateGetSelectedAddress = addressState.getSelectedAddress();
        }
      }
      if ((dirtyFlags & 0x45L) != 0) {

        if (addressState != null) {
          // read addressState.showReceiverNameError
          addressStateShowReceiverNameErrorGetValue =
              addressState.getShowReceiverNameError();
        }
        if ((dirtyFlags & 0x45L) != 0) {
          if (addressStateShowReceiverNameErrorGetValue) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }


        // read addressState.showReceiverNameError ? View.VISIBLE : View.INVISIBLE
        addressStateShowReceiverNameErrorViewVISIBLEViewINVISIBLE =
            (addressStateShowReceiverNameErrorGetValue) ? android.view.View.VISIBLE :
                android.view.View.INVISIBLE;
      }
      if ((dirtyFlags & 0x61L) != 0) {

        if (addressState != null) {
          // read addressState.buttonViewState
          addressStateButtonViewStateGetValue =
              addressState.getButtonViewState();
        }
      }
    }
    // Listeners are attached only on a full invalidate, which the constructor triggers; later
    // state changes leave them in place.
    if ((dirtyFlags & 0x40L) != 0) {

      this.locationIcon.setOnClickListener(mCallback4);
      this.saveButton.setOnClickListener(mCallback5);
      this.saveLabel.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      TextViewBindingAdapter.setText(this.locationLabel,
          addressStateMobilePhoneGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      BindingAdapters.bindDrawableViewStateButton(this.saveButton,
          addressStateButtonViewStateGetValue);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      TextViewBindingAdapter.setText(this.saveLabel,
          addressStateGetSelectedAddress);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      // INVISIBLE rather than GONE keeps the label's space, so showing the receiver name error
      // does not shift the views around it.
      this.cancelLabel.setVisibility(addressStateShowReceiverNameErrorViewVISIBLEViewINVISIBLE);
    }
  }

  /**
   * Stays true while any bit remains, including a pending 0x40.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Assigns rather than ORs, dropping any other bits, since 0x40 alone covers every group in
    // executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Routes BR.viewState and BR.viewModel to their setters and returns false for any other id,
   * telling the caller the variable was not taken.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      setAddressState((AddressFormState) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel(
          (com.cyrezo.ui.cart.viewModel.AddressManualViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only local id 0 is observed: the address state registered in setAddressState.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeAddressState((AddressFormState) object, fieldId);
    }
    return false;
  }

  /**
   * Maps a changed property to its dirty bit, with BR._all meaning the whole object and using 0x1.
   * A true result makes the base class schedule a rebind, while an unknown property returns false
   * and is ignored.
   */
  private boolean onChangeAddressState(AddressFormState addressState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.showReceiverNameError) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.mobilePhone) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == BR.selectedAddress) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == BR.buttonViewState) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
}
