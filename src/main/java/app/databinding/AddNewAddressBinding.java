/*
 * Binds the address-search screen's views to an AddressSearchState and an AddNewAddressViewModel,
 * and turns clicks on five of those views into view-model actions. Each setter or observed field
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, then updates only the views whose masks match them. The state object is registered
 * for change notifications, but the view model is only read when it is set or after a full
 * invalidation. Click listeners are attached on the pass that follows invalidateAll, and each
 * carries a source id that onPositionSelected dispatches on.
 */
package app.databinding;

import android.location.LocationManager;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel.AddressEvent;
import com.google.android.gms.location.LocationResult;

import app.binding.adapter.BindingAdapters;
import app.model.address.AddressSearchState;
import app.events.EventsManager;
import app.binding.listener.PositionClickListener;

import java.util.ArrayList;
import java.util.Collections;

public final class AddNewAddressBinding extends AddressBindingBase implements PositionClickListener.PositionCallback {

    /**
     * Maps view resource ids to slots in the bindings array filled by mapBindings; slots 11 to 17
     * hold views that are located but not bound here, and the 18-slot array covers indexes 0 to
     * 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_my_prescriptions, 12);
        sViewsWithIds.put(R.id.cl_search, 13);
        sViewsWithIds.put(R.id.divider_1, 14);
        sViewsWithIds.put(R.id.divider_manual, 15);
        sViewsWithIds.put(R.id.ivManually, 16);
        sViewsWithIds.put(R.id.tvManually, 17);
    }
    /**
     * Bit set of pending updates: 0x1 means the state was replaced or changed as a whole, 0x2 the
     * view model was replaced, 0x4 to 0x80 one state field each, and 0x100 a full invalidation;
     * the initial -1 is replaced by 0x100 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * These listeners call back into onPositionSelected with ids 1 (ivBack), 2 (ivSearch), 3
     * (tvPinOnMap), 4 (tvCurrentLocation) and 5 (llManualEntry), matching where executeBindings
     * attaches them.
     */
    @Nullable
    public final PositionClickListener mCallback17;
    @Nullable
    public final PositionClickListener mCallback14;
    @Nullable
    public final PositionClickListener mCallback12;
    @Nullable
    public final PositionClickListener mCallback15;
    @Nullable
    public final PositionClickListener mCallback13;

    public AddNewAddressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private AddNewAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[9]
            , (AppCompatEditText) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Tags are reset to null now that mapBindings has assigned every view to its slot.
        this.searchViewDivider.setTag(null);
        this.etSearch.setTag(null);
        this.ivSearch.setTag(null);
        this.ivBack.setTag(null);
        this.llManualEntry.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.placesRecyclerview.setTag(null);
        this.tvCurrentAddress.setTag(null);
        this.tvNoResult.setTag(null);
        this.tvPinOnMap.setTag(null);
        this.tvCurrentLocation.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first binding pass, which sees
        // 0x100, has non-null callbacks to attach.
        mCallback17 = new PositionClickListener(this, 5);
        mCallback14 = new PositionClickListener(this, 3);
        mCallback12 = new PositionClickListener(this, 1);
        mCallback15 = new PositionClickListener(this, 4);
        mCallback13 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x100, which every mask in executeBindings
                // includes, so the next pass rebinds every view and attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable ids to the typed setters; any other id returns false, which
     * tells the caller the variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setAddressState((AddressSearchState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AddNewAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddressState(@Nullable AddressSearchState AddressState) {
        // Registering under local id 0 makes property-change notifications from the state arrive
        // in onFieldChange with mLocalFieldId 0, replacing any earlier registration for that id.
        updateRegistration(0, AddressState);
        this.mAddressState = AddressState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable AddNewAddressViewModel ViewModel) {
        // The view model is not registered as an observable, so only this setter or invalidateAll
        // refreshes the text watcher read from it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return _internalCallbackOnFieldChangeAddressState((AddressSearchState) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed state property to its own dirty bit; returning true makes the framework
     * schedule a rebind, while an unknown field id returns false and nothing is rebound.
     */
    private boolean _internalCallbackOnFieldChangeAddressState(AddressSearchState AddressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.noSearchResultVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.currentLocationViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.currentAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.searchViewDividerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.savedAddressList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.searchResultVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddressSearchState addressState = mAddressState;
        AddNewAddressViewModel viewModel = this.viewModel;
        int searchResultVisibility = 0;
        int searchViewDividerVisibility;
        int noSearchResultVisibility;
        String currentAddress;
        int currentAddressVisibility;
        ArrayList placesList;
        int currentLocationVisibility;

        // 0x1fd is every state-related bit: all of 0x1ff except the view-model bit 0x2. Each block
        // below reads one state property when its mask matches that field's bit, 0x1 or 0x100. For
        // example, a change to currentAddress alone gives dirtyFlags 0x10, so only the 0x111 block
        // runs and only tvCurrentAddress is updated.
        if ((dirtyFlags & 0x1fdL) != 0L) {
            if ((dirtyFlags & 0x109L) != 0L) {
                boolean visible;
                // A null state counts as not visible, so the current-location row is hidden.
                if (addressState != null) {
                    visible = addressState.getCurrentLocationViewVisibility();
                } else {
                    visible = false;
                }
                dirtyFlags |= visible ? 0x4000L : 0x2000L;
                currentLocationVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // The 0 left by a skipped branch is never applied, because the matching
                // setVisibility call below checks the same mask.
                currentLocationVisibility = 0;
            }

            if ((dirtyFlags & 0x121L) != 0L) {
                boolean visible;
                if (addressState != null) {
                    visible = addressState.getSearchViewDividerVisibility();
                } else {
                    visible = false;
                }
                dirtyFlags |= visible ? 0x10000L : 0x8000L;
                searchViewDividerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                searchViewDividerVisibility = 0;
            }

            if ((dirtyFlags & 0x105L) != 0L) {
                boolean visible;
                if (addressState != null) {
                    visible = addressState.getNoSearchResultVisibility();
                } else {
                    visible = false;
                }
                dirtyFlags |= visible ? 0x1000L : 0x800L;
                noSearchResultVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                noSearchResultVisibility = 0;
            }

            if ((dirtyFlags & 0x111L) != 0L) {
                if (addressState != null) {
                    currentAddress = addressState.getCurrentAddress();
                } else {
                    currentAddress = null;
                }
                // A null or empty address hides tvCurrentAddress; any non-empty text shows it.
                boolean empty = TextUtils.isEmpty(currentAddress);
                dirtyFlags |= empty ? 0x40000L : 0x20000L;
                currentAddressVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                currentAddress = null;
                currentAddressVisibility = 0;
            }

            if ((dirtyFlags & 0x181L) != 0L) {
                boolean visible;
                if (addressState != null) {
                    visible = addressState.getSearchResultVisibility();
                } else {
                    visible = false;
                }
                dirtyFlags |= visible ? 0x400L : 0x200L;
                // searchResultVisibility starts at 0, which equals View.VISIBLE, so only the
                // hidden case needs an assignment here.
                if (!visible) {
                    searchResultVisibility = View.GONE;
                }
            }

            // The saved-address list fills the places recycler; with a null state the adapter
            // receives null.
            placesList = (dirtyFlags & 0x141L) != 0L && addressState != null
                    ? (ArrayList) addressState.getSavedAddressList()
                    : null;
        } else {
            placesList = null;
            searchResultVisibility = 0;
            searchViewDividerVisibility = 0;
            currentLocationVisibility = 0;
            noSearchResultVisibility = 0;
            currentAddress = null;
            currentAddressVisibility = 0;
        }
        // 0x102 combines the view-model bit with full invalidation; a null view model hands a null
        // watcher to the adapter.
        long textWatcherFlags = dirtyFlags & 0x102L;
        AddNewAddressViewModel.AddressTextWatcher viewModelAddressTextWatcher = textWatcherFlags != 0L && viewModel != null ? viewModel.getAddressTextWatcher() : null;
        if ((dirtyFlags & 0x121L) != 0L) {
            this.searchViewDivider.setVisibility(searchViewDividerVisibility);
        }
        if (textWatcherFlags != 0L) {
            BindingAdapters.bindTextChangedListener(this.etSearch, viewModelAddressTextWatcher);
        }
        // The listeners are final fields, so they are attached only after invalidateAll; later
        // partial passes leave them in place.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.ivSearch.setOnClickListener(mCallback13);
            this.ivBack.setOnClickListener(mCallback12);
            this.llManualEntry.setOnClickListener(mCallback17);
            this.tvPinOnMap.setOnClickListener(mCallback14);
            this.tvCurrentLocation.setOnClickListener(mCallback15);
        }
        // The list contents and the recycler's visibility use separate masks, so a visibility
        // change alone does not rebind the list.
        if ((dirtyFlags & 0x141L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.placesRecyclerview, placesList);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.placesRecyclerview.setVisibility(searchResultVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            this.tvCurrentAddress.setVisibility(currentAddressVisibility);
            this.tvCurrentAddress.setText(currentAddress);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            this.tvNoResult.setVisibility(noSearchResultVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            this.tvCurrentLocation.setVisibility(currentLocationVisibility);
        }
    }

    // Handles clicks of the bound views; sourceId is the id given to each PositionClickListener.
    @Override
    public final void onPositionSelected(int sourceId) {
        // Each branch reads the current view model and does nothing when it is null, so clicks
        // before setViewModel are ignored.
        if (sourceId == 1) {
            AddNewAddressViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.sendEvent(AddressEvent.DismissEvent.INSTANCE);
            }
        } else if (sourceId == 2) {
            AddNewAddressViewModel viewModel = this.viewModel;
            // The search icon starts a search only when the query has at least one character; with
            // an empty query the current results stay as they are.
            if (viewModel != null && viewModel.getSearchQuery().length() > 0) {
                viewModel.searchPlaces();
            }
        } else if (sourceId == 3) {
            AddNewAddressViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.sendEvent(new AddressEvent.NavigateToEvent("MAP_LOCATION_FRAGMENT"));
            }
        } else if (sourceId == 4) {
            AddNewAddressViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Both coarse and fine location permissions must be granted (0 is
                // PackageManager.PERMISSION_GRANTED); if either is missing, the view model is
                // asked to request permission instead.
                if (!(ContextCompat.checkSelfPermission(viewModel.getContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0
                        && ContextCompat.checkSelfPermission(viewModel.getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0)) {
                    viewModel.sendEvent(AddressEvent.RequestLocationPermissionEvent.INSTANCE);
                } else {
                    LocationManager locationManager = (LocationManager) viewModel.getContext().getSystemService("location");
                    // When both the gps and network providers are off, a ResetEvent is sent
                    // instead of reading a location.
                    if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
                        viewModel.sendEvent(AddressEvent.ResetEvent.INSTANCE);
                    } else if (ContextCompat.checkSelfPermission(viewModel.getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0
                            || ContextCompat.checkSelfPermission(viewModel.getContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        // The last known location is read asynchronously; only a successful task
                        // is wrapped in a LocationResult and handed to the view model's location
                        // callback, so a failed task produces no update.
                        viewModel.getFusedLocationClient().getLastLocation().addOnCompleteListener(task -> { if (task.isSuccessful()) { viewModel.getLocationCallback().onLocationResult(LocationResult.create(Collections.singletonList(task.getResult()))); } });
                    }
                }
                // These lines run after whichever branch above was taken, including the permission
                // request. So with a view model present, every click hides the search results, the
                // no-result text and the divider, and sends the analytics event.
                viewModel.getUiState().setNoSearchResultVisibility(false);
                viewModel.getUiState().setSearchResultVisibility(false);
                viewModel.getUiState().setSearchViewDividerVisibility(false);
                viewModel.getAnalytics().newNamedEvent("Checkout - delivery - use current loc - click").send();
            }
        } else if (sourceId == 5) {
            AddNewAddressViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // The analytics event is sent with user details attached before navigating to the
                // manual address form.
                EventsManager.EventBuilder event = viewModel.getAnalytics().newNamedEvent("Checkout - delivery - add address manually - click");
                event.addUserDetails();
                event.send();
                viewModel.sendEvent(new AddressEvent.NavigateToEvent("fill_address_manual"));
            }
        }
    }
}
