/*
 * Binds the address form layout to an AddressDetailsFormAddressViewModel: the constructor resolves
 * views, executeBindings attaches click listeners and text watchers, and onPositionSelected turns
 * clicks into view-model events. setViewModel, invalidateAll, onFieldChange and executeBindings
 * share the dirtyFlags mask under a lock on this. The setters set bits and request a rebind, and
 * executeBindings snapshots and clears the mask before acting on it. While no view model is set,
 * clicks do nothing.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel;
import com.cyrezo.ui.address.viewModel.CheckZipCodeCoroutine;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.address.ConfirmAddressState;

public final class AddressFormBinding extends AddressDetailsFormBinding implements PositionClickListener.PositionCallback {

   /**
    * Maps layout ids to slots 9 to 29 of the 30-entry array from mapBindings; the constructor
    * reads slots 14 and 27 through this map.
    */
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      viewIdMap.put(R.id.toolbar, 9);
      viewIdMap.put(R.id.tv_home_try_on_appointment, 10);
      viewIdMap.put(R.id.nested_scroll_view, 11);
      viewIdMap.put(R.id.rl_map, 12);
      viewIdMap.put(R.id.iv_marker, 13);
      viewIdMap.put(R.id.tv_confirmed_address, 14);
      viewIdMap.put(R.id.divider_1, 15);
      viewIdMap.put(R.id.tv_address_based_on, 16);
      viewIdMap.put(R.id.tv_address_detail_title, 17);
      viewIdMap.put(R.id.cl_address_detail, 18);
      viewIdMap.put(R.id.tv_address_label_title, 19);
      viewIdMap.put(R.id.cl_address_label, 20);
      viewIdMap.put(R.id.tv_zipcode_title, 21);
      viewIdMap.put(R.id.cl_zipcode, 22);
      viewIdMap.put(R.id.tv_receiver_name_title, 23);
      viewIdMap.put(R.id.cl_receiver_name, 24);
      viewIdMap.put(R.id.tv_mobile_title, 25);
      viewIdMap.put(R.id.cl_mobile, 26);
      viewIdMap.put(R.id.ed_mobile, 27);
      viewIdMap.put(R.id.tv_note_title, 28);
      viewIdMap.put(R.id.cl_note, 29);
   }

   @NonNull
   public final AppCompatButton saveButton2;

   @Nullable
   public final PositionClickListener listener1;

   @Nullable
   public final PositionClickListener listener2;

   @Nullable
   public final PositionClickListener listener3;

   /**
    * Bit 1 marks a viewState change, bit 2 a new view model and bit 4 a full invalidation;
    * executeBindings reads only bits 2 and 4. The constructor's invalidateAll replaces the initial
    * -1 with 4.
    */
   public long dirtyFlags = -1L;

   public AddressFormBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, AddressFormBinding.viewIdMap));
   }

   private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
      super(bindingComponent, root, (AppCompatButton)objs[8], (AppCompatEditText)objs[3], (AppCompatEditText)objs[4], (AppCompatTextView)objs[27], (AppCompatEditText)objs[7], (AppCompatEditText)objs[6], (AppCompatEditText)objs[5], (AppCompatImageView)objs[1], (TextView)objs[14]);
      this.saveButton.setTag(null);
      this.nameInput.setTag(null);
      this.phoneInput.setTag(null);
      this.cityInput.setTag(null);
      this.streetInput.setTag(null);
      this.postalCodeInput.setTag(null);
      this.mapImage.setTag(null);
      ((ConstraintLayout)objs[0]).setTag(null);
      this.saveButton2 = ((AppCompatButton)objs[2]);
      this.saveButton2.setTag(null);
      this.setRootTag(root);
      // onPositionSelected switches on these ids: listener1 (1) sends ClearEvent, listener3 (2)
      // navigates to MAP_LOCATION_FRAGMENT and listener2 (3) runs the save flow. executeBindings
      // puts them on mapImage, saveButton2 and saveButton respectively.
      this.listener1 = new PositionClickListener(this, 1);
      this.listener2 = new PositionClickListener(this, 3);
      this.listener3 = new PositionClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void onPositionSelected(int event) {
      // Ids other than 1 to 3 are ignored, and so is any click while viewModel is null.
      switch (event) {
         case 1: {
            AddressDetailsFormAddressViewModel viewmodel = this.viewModel;
            if (viewmodel != null) {
               viewmodel.onEvent(AddressDetailsFormAddressViewModel.AddressDetailsEvent.ClearEvent.INSTANCE);
            }
            return;
         }
         case 2: {
            AddressDetailsFormAddressViewModel viewmodel = this.viewModel;
            if (viewmodel != null) {
               viewmodel.onEvent(new AddressDetailsFormAddressViewModel.AddressDetailsEvent.NavigateToEvent("MAP_LOCATION_FRAGMENT"));
            }
            return;
         }
         case 3: {
            AddressDetailsFormAddressViewModel viewmodel = this.viewModel;
            if (viewmodel != null) {
               viewmodel.getAnalytics().newNamedEvent("Checkout - delivery - address form - save - click").send();
               // The street takes the zip value before the label check, so it changes even when
               // the save stops at the toast.
               viewmodel.setStreet(viewmodel.getZip());
               // TextUtils.isEmpty is true for null or empty text. For example, a null or "" label
               // shows the address_label_can_t_empty toast and nothing is launched.
               if (TextUtils.isEmpty(viewmodel.getAddressLabel())) {
                  viewmodel.onEvent(new AddressDetailsFormAddressViewModel.AddressDetailsEvent.ShowToastEvent(this.getRoot().getContext().getString(R.string.address_label_can_t_empty)));
               }
               else {
                  viewmodel.onEvent(new AddressDetailsFormAddressViewModel.AddressDetailsEvent.ToggleLoaderEvent(true));
                  // The zip check runs in the view model's scope, so it is cancelled with that
                  // scope, and this method returns before the check finishes.
                  kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewmodel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> new CheckZipCodeCoroutine(viewmodel).invoke(continuation));
               }
            }
            return;
         }
      }
   }

   @Override
   public final void setViewModel(@Nullable AddressDetailsFormAddressViewModel Viewmodel) {
      this.viewModel = Viewmodel;
      synchronized (this) {
         // Bit 2 makes the next executeBindings fetch this view model's watchers.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long stateVariable;
      synchronized (this) {
         // The mask is read and cleared under one lock, so bits set during this pass wait for the
         // next pass instead of being lost.
         stateVariable = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      AddressDetailsFormAddressViewModel viewmodel = this.viewModel;
      AddressDetailsFormAddressViewModel.AddressFieldWatcher addressDetail = null;
      // 6 covers bits 2 and 4. When only setViewModel has run since the last pass, the mask is 2
      // and 2 & 6 = 2, so the watchers are rebound but the click listeners, which depend on bit 4,
      // are not.
      long viewModelFlags = stateVariable & 6L;
      AddressDetailsFormAddressViewModel.AddressFieldWatcher city;
      AddressDetailsFormAddressViewModel.AddressFieldWatcher apartmentDetail;
      AddressDetailsFormAddressViewModel.AddressFieldWatcher postalCode;
      AddressDetailsFormAddressViewModel.AddressFieldWatcher name;
      if (viewModelFlags != 0L && viewmodel != null) {
         apartmentDetail = viewmodel.getAdditionalNoteWatcher();
         postalCode = viewmodel.getZipWatcher();
         addressDetail = viewmodel.getAddressDetailWatcher();
         name = viewmodel.getReceiverNameWatcher();
         city = viewmodel.getAddressLabelWatcher();
      }
      else {
         city = null;
         apartmentDetail = null;
         postalCode = null;
         name = null;
      }
      if ((stateVariable & 4L) != 0L) {
         this.saveButton.setOnClickListener(this.listener2);
         this.mapImage.setOnClickListener(this.listener1);
         this.saveButton2.setOnClickListener(this.listener3);
      }
      if (viewModelFlags != 0L) {
         // Each input gets its watcher from the getter, not from the local variable's name:
         // nameInput gets the address-detail watcher, phoneInput the address-label watcher,
         // cityInput the additional-note watcher, postalCodeInput the receiver-name watcher and
         // streetInput the zip watcher. All of them are null when no view model is set.
         BindingAdapters.bindTextChangedListener(this.nameInput, addressDetail);
         BindingAdapters.bindTextChangedListener(this.phoneInput, city);
         BindingAdapters.bindTextChangedListener(this.cityInput, apartmentDetail);
         BindingAdapters.bindTextChangedListener(this.postalCodeInput, name);
         BindingAdapters.bindTextChangedListener(this.streetInput, postalCode);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The mask is assigned rather than ORed, which drops pending bits 1 and 2. Bit 4 still
         // rebinds both the listeners and the watchers, since 4 & 6 is non-zero.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int id, Object objectView, int fieldId) {
      // Local field 0 is the observed ConfirmAddressState; only a BR._all change marks bit 1 and
      // returns true.
      switch (id) {
         case 0:
            ConfirmAddressState state = (ConfirmAddressState)objectView;
            if (fieldId == BR._all) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
               return true;
            }
            return false;
         default:
            return false;
      }
   }

   @Override
   public final boolean setVariable(int id, @Nullable Object objectView) {
      // Returns true for viewState and viewModel and false for any other id. The viewState value
      // is only cast, while viewModel goes through setViewModel so that its dirty bit and rebind
      // follow.
      if (BR.viewState == id) {
         ConfirmAddressState state = (ConfirmAddressState)objectView;
      }
      else {
         if (BR.viewModel != id) {
            return false;
         }
         this.setViewModel(((AddressDetailsFormAddressViewModel)objectView));
      }
      return true;
   }

   @Override
   public final void refreshBindings() {
   }
}
