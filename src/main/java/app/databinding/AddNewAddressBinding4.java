/*
 * Keeps the add-address screen's views in step with an AddressSearchState item and an
 * AddNewAddressViewModel. Setting either variable, or a change event from the observed item, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs are marked. The bits are 1 for the whole item, 2 for the
 * view model, 4 for addressString, 8 for placeItemViewStates and 16 for a full rebind. A click on
 * button comes back through onPositionSelected, which resets the view model's address state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.model.address.AddressSearchState;
import app.binding.listener.PositionClickListener;

/**
 * Binds the add-address layout to an AddressSearchState (item) and an AddNewAddressViewModel. It
 * has one click target, button.
 */
public final class AddNewAddressBinding4 extends AddNewAddressBinding3 implements PositionClickListener.PositionCallback {

   // Views without binding expressions, mapped to their index in the bindings array.
   @Nullable
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Pending-change bits, read and written only inside synchronized(this); zero means the views
    * already match the current variables.
    */
   public long mDirtyFlags;
   @Nullable
   public final PositionClickListener clickListener;

   static {
      // Slots 5 and 6 of the 7-entry bindings array; slots 0 to 4 hold the root and the four bound
      // views.
      VIEW_ID_MAP.put(R.id.iv_marker, 5);
      VIEW_ID_MAP.put(R.id.mcvSearch, 6);
   }

   /**
    * Builds the 7-slot view array from root and hands it to the private constructor, which picks
    * out the bound views by index.
    */
   public AddNewAddressBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
   }

   private AddNewAddressBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 2, 3, 4 and 1 become button, editText, recyclerView and textView in the parent; slot
      // 0 is the root RelativeLayout.
      super(bindingComponent, root, (AppCompatButton)bindings[2], (AppCompatEditText)bindings[3], (RecyclerView)bindings[4], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      // Clears the view tags that mapBindings used to find each view, now that the references are
      // held in fields.
      this.button.setTag((Object)null);
      this.editText.setTag((Object)null);
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      this.textView.setTag((Object)null);
      this.setRootTag(root);
      // The listener carries id 1 back to onPositionSelected; it is created before invalidateAll
      // so the first pass can attach it.
      this.clickListener = new PositionClickListener(this, 1);
      // Replaces the -1 set above with bit 16 alone, which every mask in executeBindings includes,
      // so the first pass fills every view.
      this.invalidateAll();
   }

   /**
    * Runs on the button click; the id is not checked because there is only one listener. With no
    * view model it does nothing. Otherwise it clears the selected and current address, leaves
    * search mode, zeroes latitude and sets both coordinate texts to "0.0", and only then sends
    * ResetEvent, so the event follows the reset state.
    */
   @Override
   public final void onPositionSelected(int callbackID) {
      AddNewAddressViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         viewModel.getUiState().setSelectedAddress("");
         viewModel.getUiState().setCurrentAddress(null);
         viewModel.getUiState().setSearchView(false);
         viewModel.setLatitude(0.0);
         viewModel.setLatitudeText(String.valueOf(0.0));
         viewModel.setLongitudeText(String.valueOf(0.0));
         viewModel.sendEvent(AddNewAddressViewModel.AddressEvent.ResetEvent.INSTANCE);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Replaces any finer bits with the full-rebind bit, since bit 16 alone already selects every
    * binding.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   /**
    * Receives change events from the item registered on local slot 0. Each known property ORs its
    * bit and returns true so a rebind follows; any other slot or property returns false and marks
    * nothing.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if(localFieldId != 0) {
         return false;
      } else {
         AddressSearchState objAddressSearchState = (AddressSearchState)object;
         if(fieldId == BR._all) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         } else if(fieldId == BR.addressString) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }

            return true;
         } else if(fieldId == BR.placeItemViewStates) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Accepts only the viewState and viewModel ids and returns false for any other. The item is
    * registered on slot 0 so its property changes reach onFieldChange; the view model is stored
    * without registration, so only assigning a new view model marks bit 2.
    */
   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if(BR.viewState == variableId) {
         AddressSearchState item = (AddressSearchState)variable;
         this.updateRegistration(0, item);
         this.mItem = item;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(BR.viewState);
         super.requestRebind();
      } else if(BR.viewModel == variableId) {
         this.mViewModel = (AddNewAddressViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(BR.viewModel);
         super.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Takes and clears the bits under one lock, so changes made while this pass runs set fresh
      // bits for the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AddressSearchState item = this.mItem;
      AddNewAddressViewModel viewModel = this.mViewModel;
      int placesVisibility = 0;
      String selectedAddress;
      ArrayList placeList;
      // 0x1d is 1|4|8|16, so item-derived values are computed only when the item, its address, its
      // list or a full rebind is marked; with a null item the text and list stay null.
      if((0x1dL & dirtyFlags) != 0L) {
         selectedAddress = (dirtyFlags & 0x15L) != 0L && item != null ? item.getAddressString() : null;
         long l1 = dirtyFlags & 0x19L;
         if(l1 != 0L) {
            if(item != null) {
               placeList = (ArrayList)item.getPlaceItemViewStates();
            } else {
               placeList = null;
            }

            boolean b;
            // Only a non-null empty list hides recyclerView. A null list leaves it visible.
            if(placeList != null) {
               b = placeList.isEmpty();
            } else {
               b = false;
            }

            if(l1 != 0L) {
               dirtyFlags |= b ? 64L : 32L;
            }

            if(b) {
               // 8 is View.GONE; otherwise placesVisibility stays 0, View.VISIBLE. Example: an
               // empty list gives 8, a list of two places gives 0.
               placesVisibility = 8;
            }
         } else {
            placeList = null;
         }
      } else {
         placeList = null;
         selectedAddress = null;
      }

      // 0x12 is 2|16, so the text watcher is fetched only after a new view model or on a full
      // rebind; a null view model passes a null watcher to the adapter.
      long viewModelFlags = 0x12L & dirtyFlags;
      AddNewAddressViewModel.AddressTextWatcher addressSearchTextWatcher = viewModelFlags != 0L && viewModel != null ? viewModel.getAddressTextWatcher() : null;
      // The listener field never changes, so it is attached only on a full rebind.
      if((dirtyFlags & 16L) != 0L) {
         this.button.setOnClickListener(this.clickListener);
      }

      if(viewModelFlags != 0L) {
         BindingAdapters.bindTextChangedListener(this.editText, addressSearchTextWatcher);
      }

      // 25 is 0x19, that is 1|8|16: the list and its visibility are pushed together whenever the
      // item or its list changes.
      if((dirtyFlags & 25L) != 0L) {
         BindingAdapters.bindItemsRecycler(this.recyclerView, placeList);
         this.recyclerView.setVisibility(placesVisibility);
      }

      // 21 is 0x15, that is 1|4|16; a null item or address sets the text to null.
      if((dirtyFlags & 21L) != 0L) {
         this.textView.setText(selectedAddress);
      }

   }
}
