/*
 * Keeps the in-store availability screen in step with a PlacesState (uiState) and an
 * InStoreAvailabilityViewModel. setUiState and setViewModel store the variable, OR a bit into
 * mDirtyFlags and request a rebind, while property changes on the observed PlacesState arrive
 * through onFieldChange and mark one bit each. executeBindings takes and clears the bits, derives
 * text, lists and visibility from uiState for the marked ones, and updates only the affected
 * views; bit 0x1000 stands for a full rebind that also attaches the eight click listeners. Clicks
 * return to onPositionSelected with the listener's id and become view-model events or state
 * changes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.BindDelegate;
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel;
import com.cyrezo.ui.pdp.viewModel.InStoreLocationListener;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.model.pdp.PlacesState;
import app.binding.listener.PositionClickListener;

/**
 * Implements PositionCallback so every click listener below routes to onPositionSelected;
 * cardAddress, ivClear, cardStore, tvTitle and ivIcon are held here rather than in the parent.
 */
public final class InStoreAvailabilityBinding4 extends FragmentInStoreAvailabilityBinding implements PositionClickListener.PositionCallback {

   // Views without binding expressions, mapped to their index in the bindings array.
   @Nullable
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Bits: 1 uiState replaced or all its fields, 2 viewModel, 4 frameImageUrl, 8 frameName, 16
    * frameVariantName, 32 frameVariantSize, 64 totalStoreStatus, 128 showCurrentLocation, 256
    * selectedAddress, 512 placesView, 1024 placeItemViewStates, 2048 storesViewStates, 4096 full
    * rebind. Read and written only inside synchronized(this).
    */
   public long mDirtyFlags;
   @NonNull
   public final MaterialCardView cardAddress;
   @NonNull
   public final AppCompatImageView ivClear;
   /**
    * Each PositionClickListener carries the id given in the constructor: location 7, reset 3,
    * clear 8, refresh 4, back 1, current location 5, retry 6, search 2.
    */
   @Nullable
   public final PositionClickListener locationListener;
   @Nullable
   public final PositionClickListener resetListener;
   @Nullable
   public final PositionClickListener clearListener;
   @NonNull
   public final MaterialCardView cardStore;
   @Nullable
   public final PositionClickListener refreshListener;
   @Nullable
   public final PositionClickListener backListener;
   @Nullable
   public final PositionClickListener currentLocationListener;
   @Nullable
   public final PositionClickListener retryListener;
   @NonNull
   public final AppCompatTextView tvTitle;
   @Nullable
   public final PositionClickListener searchListener;
   @NonNull
   public final AppCompatImageView ivIcon;

   static {
      // Slots 22 to 36 of the 37-slot array hold views without binding expressions; slots 0 to 21
      // are the root and the bound views.
      VIEW_ID_MAP.put(R.id.clToolbar, 22);
      VIEW_ID_MAP.put(R.id.mcvSearchV2, 23);
      VIEW_ID_MAP.put(R.id.ed_searchV2, 24);
      VIEW_ID_MAP.put(R.id.viewLine, 25);
      VIEW_ID_MAP.put(R.id.view_current_location, 26);
      VIEW_ID_MAP.put(R.id.ivLocationV2, 27);
      VIEW_ID_MAP.put(R.id.tvUseCurrentLocationV2, 28);
      VIEW_ID_MAP.put(R.id.clSearch, 29);
      VIEW_ID_MAP.put(R.id.mcvSearch, 30);
      VIEW_ID_MAP.put(R.id.ivLocation, 31);
      VIEW_ID_MAP.put(R.id.tvUseCurrentLocation, 32);
      VIEW_ID_MAP.put(R.id.clAddress, 33);
      VIEW_ID_MAP.put(R.id.imgLocation, 34);
      VIEW_ID_MAP.put(R.id.tvAddress1, 35);
      VIEW_ID_MAP.put(R.id.barrier, 36);
   }

   public InStoreAvailabilityBinding4(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Maps 37 view slots from the inflated view before the private constructor picks the bound
      // views out by index.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 37, null, VIEW_ID_MAP));
   }

   private InStoreAvailabilityBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Hands the bound views to the parent by array slot; the order of these casts has to match
      // the parent constructor's parameter order.
      super(bindingComponent, root, (AppCompatEditText)bindings[13], (AppCompatEditText)bindings[24], (LinearLayoutCompat)bindings[21], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[4], (MaterialCardView)bindings[15], (RecyclerView)bindings[20], (RecyclerView)bindings[19], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[10], (ConstraintLayout)bindings[3]);
      this.mDirtyFlags = -1L;
      // Clears the view tags that mapBindings used to find each view, now that the references are
      // held in fields.
      this.etSearch.setTag((Object)null);
      this.searchResultsLayout.setTag((Object)null);
      this.btnSearch.setTag((Object)null);
      this.btnBack.setTag((Object)null);
      this.ivImage.setTag((Object)null);
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      // These five bound views are not held by the parent, so they are kept in this class's own
      // fields.
      this.cardAddress = (MaterialCardView)bindings[11];
      this.cardAddress.setTag((Object)null);
      this.ivClear = (AppCompatImageView)bindings[14];
      this.ivClear.setTag((Object)null);
      this.cardStore = (MaterialCardView)bindings[18];
      this.cardStore.setTag((Object)null);
      this.tvTitle = (AppCompatTextView)bindings[7];
      this.tvTitle.setTag((Object)null);
      this.ivIcon = (AppCompatImageView)bindings[9];
      this.ivIcon.setTag((Object)null);
      this.btnLocation.setTag((Object)null);
      this.rvStores.setTag((Object)null);
      this.rvItems.setTag((Object)null);
      this.tvAddressLine.setTag((Object)null);
      this.tvAddressLine2.setTag((Object)null);
      this.btnClear.setTag((Object)null);
      this.tvPlaceholder.setTag((Object)null);
      this.tvStoreName.setTag((Object)null);
      this.tvEmpty.setTag((Object)null);
      this.tvHeader.setTag((Object)null);
      this.btnReset.setTag((Object)null);
      this.setRootTag(root);
      // The listeners are created before invalidateAll so the first full rebind attaches non-null
      // ones.
      this.locationListener = new PositionClickListener(this, 7);
      this.resetListener = new PositionClickListener(this, 3);
      this.clearListener = new PositionClickListener(this, 8);
      this.refreshListener = new PositionClickListener(this, 4);
      this.backListener = new PositionClickListener(this, 1);
      this.currentLocationListener = new PositionClickListener(this, 5);
      this.retryListener = new PositionClickListener(this, 6);
      this.searchListener = new PositionClickListener(this, 2);
      // Replaces the -1 with 0x1000 alone; every mask in executeBindings includes that bit, so the
      // first pass fills every view.
      this.invalidateAll();
   }

   /**
    * Dispatches by listener id, and every case first reads viewModel and does nothing when it is
    * null. Ids 1 and 2 both send Back, 4 and 6 both send Refresh, 3 only sets showCurrentLocation
    * to false, which executeBindings turns into a hidden cardAddress, and 7 only starts a location
    * request without sending an event.
    */
   @Override
   public final void onPositionSelected(int callbackID) {
      InStoreAvailabilityViewModel viewModel;
      switch(callbackID) {
      case 1:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.dispatchEvent(InStoreAvailabilityViewModel.Event.Back.INSTANCE);
         }
         break;
      case 2:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.dispatchEvent(InStoreAvailabilityViewModel.Event.Back.INSTANCE);
         }
         break;
      case 3:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.getState().setShowCurrentLocation(false);
         }
         break;
      case 4:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.dispatchEvent(InStoreAvailabilityViewModel.Event.Refresh.INSTANCE);
         }
         break;
      case 5:
         viewModel = this.viewModel;
         if(viewModel != null) {
            // Starts a location request and sends a UserCurrentLocation event carrying the address
            // that uiState holds when the click is handled.
            viewModel.getLocationManager().getLocation(new InStoreLocationListener(viewModel));
            PlacesState state = viewModel.getState();
            viewModel.dispatchEvent(new InStoreAvailabilityViewModel.Event.UserCurrentLocation((String)state.getSelectedAddress()));
         }
         break;
      case 6:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.dispatchEvent(InStoreAvailabilityViewModel.Event.Refresh.INSTANCE);
         }
         break;
      case 7:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.getLocationManager().getLocation(new InStoreLocationListener(viewModel));
         }
         break;
      case 8:
         viewModel = this.viewModel;
         if(viewModel != null) {
            // Clears the search. It switches back to the places view, sets the address to "" and
            // gives the store and item lists new empty lists. These are the same properties
            // executeBindings reads: the selected address, the stores and the place items.
            viewModel.getState().setPlacesView(true);
            PlacesState clearedState = viewModel.getState();
            clearedState.setSelectedAddress("");
            PlacesState storesState = viewModel.getState();
            ArrayList storesViewStates = new ArrayList<>();
            storesState.setStoresViewStates(storesViewStates);
            PlacesState itemsState = viewModel.getState();
            ArrayList placeItems = new ArrayList<>();
            itemsState.setPlaceItemViewStates(placeItems);
         }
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
    * Replaces any finer bits with the full-rebind bit, then schedules a pass.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4096L;
      }

      this.requestRebind();
   }

   /**
    * The view model is stored without registration, so only setting a new one marks bit 2; in
    * executeBindings that bit only rebinds the search text watcher.
    */
   @Override
   public final void setViewModel(@Nullable InStoreAvailabilityViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   /**
    * Registers the new state on local slot 0 so its later property changes arrive at
    * onFieldChange; bit 1 then makes every uiState-derived view refresh.
    */
   @Override
   public final void setUiState(@Nullable PlacesState uiState) {
      this.updateRegistration(0, uiState);
      this.uiState = uiState;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Notifies under the viewState id, the same id that setVariable routes to this setter.
      this.notifyPropertyChanged(BR.viewState);
      super.requestRebind();
   }

   /**
    * Only slot 0, the registered PlacesState, is handled. Each known property ORs its own bit and
    * returns true. _all marks bit 1, which every uiState mask includes, so all uiState-derived
    * views refresh. Unknown slots or properties return false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if(localFieldId != 0) {
         return false;
      } else {
         PlacesState objPlacesState = (PlacesState)object;
         if(fieldId == BR._all) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         } else if(fieldId == BR.frameImageUrl) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }

            return true;
         } else if(fieldId == BR.frameName) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }

            return true;
         } else if(fieldId == BR.frameVariantName) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
            }

            return true;
         } else if(fieldId == BR.frameVariantSize) {
            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }

            return true;
         } else if(fieldId == BR.totalStoreStatus) {
            synchronized(this) {
               this.mDirtyFlags |= 64L;
            }

            return true;
         } else if(fieldId == BR.showCurrentLocation) {
            synchronized(this) {
               this.mDirtyFlags |= 128L;
            }

            return true;
         } else if(fieldId == BR.selectedAddress) {
            synchronized(this) {
               this.mDirtyFlags |= 256L;
            }

            return true;
         } else if(fieldId == BR.placesView) {
            synchronized(this) {
               this.mDirtyFlags |= 512L;
            }

            return true;
         } else if(fieldId == BR.placeItemViewStates) {
            synchronized(this) {
               this.mDirtyFlags |= 1024L;
            }

            return true;
         } else if(fieldId == BR.storesViewStates) {
            synchronized(this) {
               this.mDirtyFlags |= 2048L;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Routes the two known ids to their setters, so binding through either path marks the same
    * bits.
    */
   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      if(BR.viewState == variableId) {
         this.setUiState((PlacesState)variable);
         return true;
      } else if(BR.viewModel == variableId) {
         this.setViewModel((InStoreAvailabilityViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the bits under one lock lets changes made during this pass set bits
      // for the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PlacesState uiState = this.uiState;
      InStoreAvailabilityViewModel viewModel = this.viewModel;
      int variantSizeVisibility = 0;
      int storeCardVisibility;
      ArrayList storesViewStates;
      int noStoresVisibility;
      int currentLocationVisibility;
      String frameVariantName;
      int storesVisibility;
      String totalStoreStatus;
      String address;
      ArrayList placeItems;
      String frameVariantSize;
      String frameImageUrl;
      String frameName;
      // Bit 0x1000 requests a full rebind; the lower bits mark single state fields.
      if((0x1ffdL & dirtyFlags) != 0L) {
         // Each mask pairs one field bit with bit 1 and 0x1000; for example 0x1101 reads
         // selectedAddress when the address, the whole state or a full rebind is marked.
         address = (dirtyFlags & 0x1101L) != 0L && uiState != null ? (String)uiState.getSelectedAddress() : null;
         long placesViewFlags = dirtyFlags & 0x1201L;
         if(placesViewFlags != 0L) {
            boolean isPlacesView;
            if(uiState != null) {
               isPlacesView = (Boolean)uiState.getPlacesView();
            } else {
               isPlacesView = false;
            }

            if(placesViewFlags != 0L) {
               long flags;
               long extraFlag;
               if(isPlacesView) {
                  flags = dirtyFlags | 0x10000L;
                  extraFlag = 1048576L;
               } else {
                  flags = dirtyFlags | 0x8000L;
                  extraFlag = 524288L;
               }

               // These higher bits are only ORed into the local copy; no later check in this
               // method looks above 0x1000.
               dirtyFlags = flags | extraFlag;
            }

            // Example: in the places view cardStore is shown (0) and rvStores hidden (8); outside
            // it the two are swapped.
            storeCardVisibility = isPlacesView ? 0 : 8;
            storesVisibility = isPlacesView ? 8 : 0;
         } else {
            storesVisibility = 0;
            storeCardVisibility = 0;
         }

         totalStoreStatus = (dirtyFlags & 0x1041L) != 0L && uiState != null ? (String)uiState.getTotalStoreStatus() : null;
         long storesFlags = dirtyFlags & 0x1801L;
         if(storesFlags != 0L) {
            if(uiState != null) {
               storesViewStates = (ArrayList)uiState.getStoresViewStates();
            } else {
               storesViewStates = null;
            }

            // A null list counts as size 0, so null and empty both leave noStoresVisibility at 0
            // and show searchResultsLayout; a list of three stores gives 8 and hides it.
            boolean hasStores = (storesViewStates != null ? storesViewStates.size() : 0) > 0;
            if(storesFlags != 0L) {
               dirtyFlags |= hasStores ? 262144L : 131072L;
            }

            if(hasStores) {
               noStoresVisibility = 8;
            } else {
               noStoresVisibility = 0;
            }
         } else {
            storesViewStates = null;
            noStoresVisibility = 0;
         }

         long currentLocationFlags = dirtyFlags & 0x1081L;
         if(currentLocationFlags != 0L) {
            boolean showCurrentLocation;
            if(uiState != null) {
               showCurrentLocation = (Boolean)uiState.getShowCurrentLocation();
            } else {
               showCurrentLocation = false;
            }

            if(currentLocationFlags != 0L) {
               dirtyFlags |= showCurrentLocation ? 4194304L : 2097152L;
            }

            // A false showCurrentLocation, or a null uiState, gives 8 and hides cardAddress.
            if(!showCurrentLocation) {
               currentLocationVisibility = 8;
            } else {
               currentLocationVisibility = 0;
            }
         } else {
            currentLocationVisibility = 0;
         }

         if((dirtyFlags & 0x1009L) != 0L && uiState != null) {
            frameName = (String)uiState.getFrameName();
         } else {
            frameName = null;
         }

         if((dirtyFlags & 0x1005L) != 0L && uiState != null) {
            frameImageUrl = (String)uiState.getFrameImageUrl();
         } else {
            frameImageUrl = null;
         }

         long variantSizeFlags = dirtyFlags & 0x1021L;
         if(variantSizeFlags != 0L) {
            if(uiState != null) {
               frameVariantSize = (String)uiState.getFrameVariantSize();
            } else {
               frameVariantSize = null;
            }

            // TextUtils.isEmpty treats null and "" alike: either gives 8 and hides tvTitle and
            // tvEmpty, while a value such as "M" keeps both shown and becomes tvEmpty's text.
            boolean isEmpty = TextUtils.isEmpty(frameVariantSize);
            if(variantSizeFlags != 0L) {
               dirtyFlags |= isEmpty ? 16384L : 8192L;
            }

            if(isEmpty) {
               variantSizeVisibility = 8;
            }
         } else {
            frameVariantSize = null;
         }

         placeItems = (dirtyFlags & 0x1401L) != 0L && uiState != null ? (ArrayList)uiState.getPlaceItemViewStates() : null;
         if((dirtyFlags & 0x1011L) != 0L && uiState != null) {
            frameVariantName = (String)uiState.getFrameVariantName();
         } else {
            frameVariantName = null;
         }
      } else {
         // Reached only when no uiState bit is marked, so these defaults are never written: each
         // view update below that uses them needs a bit from 0x1ffd.
         frameVariantName = null;
         frameImageUrl = null;
         frameVariantSize = null;
         placeItems = null;
         address = null;
         currentLocationVisibility = 0;
         frameName = null;
         storeCardVisibility = 0;
         variantSizeVisibility = 0;
         storesViewStates = null;
         noStoresVisibility = 0;
         storesVisibility = 0;
         totalStoreStatus = null;
      }

      // Only bit 2 or 0x1000 fetches the watcher; a null view model binds a null watcher.
      long viewModelFlags = dirtyFlags & 0x1002L;
      android.text.TextWatcher searchTextWatcher = viewModelFlags != 0L && viewModel != null ? viewModel.getSearchTextWatcher() : null;
      if(viewModelFlags != 0L) {
         BindingAdapters.bindTextChangedListener(this.etSearch, searchTextWatcher);
      }

      // searchResultsLayout and rvStores share the stores mask, so the no-stores visibility and
      // the store list change together.
      if((dirtyFlags & 0x1801L) != 0L) {
         this.searchResultsLayout.setVisibility(noStoresVisibility);
         BindingAdapters.bindItemsRecycler(this.rvStores, storesViewStates);
      }

      // The listeners are fixed for the binding's life, so they are attached only on a full
      // rebind. btnSearch and btnBack send Back, cardAddress requests location and sends
      // UserCurrentLocation, ivClear and ivIcon send Refresh, btnLocation only requests location,
      // btnClear clears the search, and btnReset hides the current-location card.
      if((0x1000L & dirtyFlags) != 0L) {
         this.btnSearch.setOnClickListener(this.searchListener);
         this.btnBack.setOnClickListener(this.backListener);
         this.cardAddress.setOnClickListener(this.currentLocationListener);
         this.ivClear.setOnClickListener(this.retryListener);
         this.ivIcon.setOnClickListener(this.refreshListener);
         this.btnLocation.setOnClickListener(this.locationListener);
         this.btnClear.setOnClickListener(this.clearListener);
         this.btnReset.setOnClickListener(this.resetListener);
      }

      if((0x1005L & dirtyFlags) != 0L) {
         // Passes the frame image URL, which may be null, to the image adapter with null as its
         // third argument.
         BindingAdapters.bindImageUrl(this.ivImage, frameImageUrl, null);
      }

      if((0x1081L & dirtyFlags) != 0L) {
         this.cardAddress.setVisibility(currentLocationVisibility);
      }

      if((dirtyFlags & 0x1201L) != 0L) {
         // When placesView is marked, these two always receive opposite values, so exactly one of
         // cardStore and rvStores is shown.
         this.cardStore.setVisibility(storeCardVisibility);
         this.rvStores.setVisibility(storesVisibility);
      }

      if((dirtyFlags & 0x1021L) != 0L) {
         this.tvTitle.setVisibility(variantSizeVisibility);
         this.tvEmpty.setVisibility(variantSizeVisibility);
         TextViewBindingAdapter.setText(this.tvEmpty, frameVariantSize);
      }

      if((dirtyFlags & 0x1401L) != 0L) {
         BindingAdapters.bindItemsRecycler(this.rvItems, placeItems);
      }

      if((dirtyFlags & 0x1101L) != 0L) {
         // Both address lines show the same selectedAddress.
         TextViewBindingAdapter.setText(this.tvAddressLine, address);
         TextViewBindingAdapter.setText(this.tvAddressLine2, address);
      }

      // Each of these text views updates only for its own field bit, bit 1 or a full rebind, and
      // is set to null when uiState is null.
      if((dirtyFlags & 0x1011L) != 0L) {
         TextViewBindingAdapter.setText(this.tvPlaceholder, frameVariantName);
      }

      if((dirtyFlags & 0x1009L) != 0L) {
         TextViewBindingAdapter.setText(this.tvStoreName, frameName);
      }

      if((dirtyFlags & 0x1041L) != 0L) {
         TextViewBindingAdapter.setText(this.tvHeader, totalStoreStatus);
      }

   }
}
