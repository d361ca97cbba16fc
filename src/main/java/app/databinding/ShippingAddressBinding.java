/*
 * Binds a checkout shipping screen's views to an AddressFormState and a ShippingViewModel, and
 * turns clicks on those views into view-model calls. The setters and onFieldChange only record
 * what changed as bits in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. Bit 0 stands for the whole form
 * state, bit 1 for the view model, bits 2 to 18 for single form properties and bit 19 for a full
 * invalidation, so each mask tested in executeBindings names its inputs. Clicks return through
 * onPositionSelected, which validates and saves the address form or forwards navigation and
 * location requests to the view model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.AddressFormState;
import app.events.AppUtilsHolder;
import app.events.EventsManager;
import app.request.RequestAddAddress;
import model.ImageSource;

/**
 * Adds the address-form views and nine numbered click listeners to the base shipping binding, and
 * receives those listeners' clicks as position callbacks.
 */
public final class ShippingAddressBinding extends databinding.ShippingBinding implements PositionClickListener.PositionCallback {
    /**
     * Maps layout ids to slots 35 to 66 of the 67-slot array that mapBindings fills; those views
     * are located, but no field here keeps them.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Id 5; attached to footerLayout, so a tap there runs onUseCurrentLocation.
     */
    @Nullable
    public final PositionClickListener useCurrentLocationListener;
    /**
     * Id 1; attached to closeIcon, so a tap sends ResetState to the view model.
     */
    @Nullable
    public final PositionClickListener backListener;
    /**
     * Id 6; attached to totalLayout, which also leads to onUseCurrentLocation.
     */
    @Nullable
    public final PositionClickListener editAddressListener;
    /**
     * Id 3; attached to applyButton and toggles the delivery tab.
     */
    @Nullable
    public final PositionClickListener pickLocationListener;
    /**
     * Id 4; attached to continueButton and toggles the delivery tab like id 3.
     */
    @Nullable
    public final PositionClickListener pickupTabListener;
    /**
     * Id 9; attached to btnSearchStores and runs the validate-and-save branch.
     */
    @Nullable
    public final PositionClickListener saveListener;
    /**
     * Id 2; attached to titleText and navigates to "new_add_address_fragment".
     */
    @Nullable
    public final PositionClickListener newAddressListener;
    /**
     * Id 7; attached to buttonRow, logs an analytics event, then navigates to
     * "fill_address_manual".
     */
    @Nullable
    public final PositionClickListener fillManualListener;
    /**
     * Id 8; attached to btnSaveAddress and runs onUseCurrentLocation.
     */
    @Nullable
    public final PositionClickListener confirmListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 19
     * alone; every read and write of it happens under this instance's lock.
     */
    public long dirtyFlags = -1L;
    /**
     * Shows the form's locationAddress and is GONE while that text is null or empty.
     */
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatButton btnSaveAddress;
    @NonNull
    public final AppCompatEditText etAddress;
    @NonNull
    public final AppCompatEditText etZipCode;
    @NonNull
    public final AppCompatEditText etReceiverName;
    @NonNull
    public final AppCompatEditText etMobileNo;
    /**
     * Receives the form's mobile phone text, refreshed on bits 0, 16 or 19.
     */
    @NonNull
    public final AppCompatTextView tvErrorMessage;
    @NonNull
    public final AppCompatEditText etAdditionalNote;
    /**
     * Drawn from the form's buttonViewState and wired to the id 9 save branch.
     */
    @NonNull
    public final AppCompatButton btnSearchStores;

    /**
     * mapBindings walks rootView and fills 67 slots: tagged views go to their own indexes and
     * id-only views go to the indexes from viewIdsMap.
     */
    public ShippingAddressBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 67, null, viewIdsMap));
    }

    private ShippingAddressBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot indexes must match the layout; a slot holding another view type fails here with
        // a ClassCastException.
        super(bindingComponent, rootView, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (MaterialCardView) bindings[10], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[11], (View) bindings[15], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[31], (FrameLayout) bindings[5], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[14], (MaterialCardView) bindings[33], (RecyclerView) bindings[6], (RecyclerView) bindings[16], (RecyclerView) bindings[32], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[25]);
        // The tags served only for mapBindings to find the views, so each bound view has its tag
        // cleared once it is held.
        this.applyButton.setTag(null);
        this.continueButton.setTag(null);
        this.summaryCard.setTag(null);
        this.addressLayout.setTag(null);
        this.paymentLayout.setTag(null);
        this.itemsLayout.setTag(null);
        this.totalLayout.setTag(null);
        this.discountLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.divider.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.progressContainer.setTag(null);
        this.closeIcon.setTag(null);
        this.buttonRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvStatus = (AppCompatTextView) bindings[13];
        this.tvStatus.setTag(null);
        this.btnSaveAddress = (AppCompatButton) bindings[18];
        this.btnSaveAddress.setTag(null);
        this.etAddress = (AppCompatEditText) bindings[20];
        this.etAddress.setTag(null);
        this.etZipCode = (AppCompatEditText) bindings[22];
        this.etZipCode.setTag(null);
        this.etReceiverName = (AppCompatEditText) bindings[24];
        this.etReceiverName.setTag(null);
        this.etMobileNo = (AppCompatEditText) bindings[26];
        this.etMobileNo.setTag(null);
        this.tvErrorMessage = (AppCompatTextView) bindings[28];
        this.tvErrorMessage.setTag(null);
        this.etAdditionalNote = (AppCompatEditText) bindings[29];
        this.etAdditionalNote.setTag(null);
        this.btnSearchStores = (AppCompatButton) bindings[34];
        this.btnSearchStores.setTag(null);
        this.addressCard.setTag(null);
        this.addressList.setTag(null);
        this.methodList.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.priceText.setTag(null);
        this.noteText.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from that
        // view.
        this.setRootTag(rootView);
        // The listeners are created before invalidateAll, so the first executeBindings pass finds
        // them non-null and attaches them.
        this.useCurrentLocationListener = new PositionClickListener(this, 5);
        this.backListener = new PositionClickListener(this, 1);
        this.editAddressListener = new PositionClickListener(this, 6);
        this.pickLocationListener = new PositionClickListener(this, 3);
        this.pickupTabListener = new PositionClickListener(this, 4);
        this.saveListener = new PositionClickListener(this, 9);
        this.newAddressListener = new PositionClickListener(this, 2);
        this.fillManualListener = new PositionClickListener(this, 7);
        this.confirmListener = new PositionClickListener(this, 8);
        // Sets bit 19 and asks for a rebind; every mask in executeBindings includes that bit, so
        // the first pass binds every view.
        this.invalidateAll();
    }

    /**
     * Each PositionClickListener's id selects a branch here. Several ids share an action: 3 and 4 toggle
     * the delivery tab, and 5, 6 and 8 use the current location. Every branch does nothing while
     * no view model is set.
     */
    @Override
    public final void onPositionSelected(int n) {
        // Stays false, so each case's check reduces to a null test on the view model.
        boolean bl = false;
        switch (n) {
            default: {
                break;
            }
            // The save flow validates the form first and builds a request only when every field
            // passes.
            case 9: {
                ShippingViewModel shippingViewModel = this.shippingViewModel;
                boolean bl2 = shippingViewModel != null ? true : bl;
                if (!bl2) break;
                AddressFormState form = shippingViewModel.getViewState();
                shippingViewModel.getAnalytics().newNamedEvent("Checkout - delivery - address form - save - click").send();
                // All three error flags are cleared first, so an error from an earlier attempt
                // disappears once its field is filled in.
                form.setShowZipcodeLabelError(false);
                form.setShowAddressDetailError(false);
                form.setShowReceiverNameError(false);
                boolean hasError;
                // An empty address detail, for example "", shows its error label and blocks
                // saving.
                if (form.getAddressDetail().length() == 0) {
                    form.setShowAddressDetailError(true);
                    hasError = true;
                } else {
                    hasError = false;
                }
                if (form.getZipCode().length() == 0) {
                    form.setShowZipcodeLabelError(true);
                    hasError = true;
                }
                // The phone has no error label of its own; an empty one only blocks saving.
                if (form.getMobilePhone().length() == 0) {
                    hasError = true;
                }
                // Requires at least four characters: "Ann" (3) sets the error, while "Anna" (4)
                // passes.
                if (form.getReceiverName().length() < 4) {
                    form.setShowReceiverNameError(true);
                    hasError = true;
                }
                // When any check fails, nothing is sent; the error flags set above are observed
                // form properties, so their labels update through onFieldChange.
                if (!hasError) {
                    RequestAddAddress request = new RequestAddAddress();
                    // The email comes from the stored "email" preference; a missing value, or the
                    // literal text "null", becomes an empty string.
                    request.setEmail(AppUtilsHolder.AppUtils.getStringPref(shippingViewModel.getContext(), "email"));
                    if (request.getEmail() != null) {
                        String email = request.getEmail();
                        if (email != null && email.equals("null")) {
                            request.setEmail("");
                        }
                    } else {
                        request.setEmail("");
                    }
                    request.setPhone_number(form.getMobilePhone());
                    request.setAddress(form.getSelectedAddress());
                    request.setAddress_details(form.getAddressDetail());
                    request.setZip_code(form.getZipCode());
                    request.setReceiver_name(form.getReceiverName());
                    // Addresses saved from this form are always sent as non-primary.
                    request.set_primary(Boolean.FALSE);
                    // The geocoded address may be null; then city, province, country, latitude and
                    // longitude are all sent as null, while the note still comes from the form.
                    Address address = form.getGeocodedAddress();
                    request.setCity(address != null ? address.getLocality() : null);
                    request.setProvince(address != null ? address.getAdminArea() : null);
                    request.setCountry(address != null ? address.getCountryName() : null);
                    request.setNote(form.getAdditionalNote());
                    request.setLat(address != null ? Double.valueOf(address.getLatitude()) : null);
                    request.setLong(address != null ? Double.valueOf(address.getLongitude()) : null);
                    // The view model performs the actual save; this binding only builds the
                    // request.
                    shippingViewModel.onSaveAndContinueClick(request);
                }
                break;
            }
            // Ids 5, 6 and 8 all run the same onUseCurrentLocation call.
            case 8: {
                ShippingViewModel shippingViewModel = this.shippingViewModel;
                boolean bl3 = shippingViewModel != null ? true : bl;
                if (!bl3) break;
                shippingViewModel.onUseCurrentLocation();
                break;
            }
            case 7: {
                ShippingViewModel shippingViewModel = this.shippingViewModel;
                boolean bl4 = shippingViewModel != null ? true : bl;
                if (!bl4) break;
                // The event is given user details before it is sent, and navigation follows only
                // after sending.
                EventsManager.EventBuilder event = shippingViewModel.getAnalytics().newNamedEvent("Checkout - delivery - add address manually - click");
                event.addUserDetails();
                event.send();
                shippingViewModel.sendEvent(new ShippingViewModel.ViewEvent.NavigateTo("fill_address_manual", null));
                break;
            }
            case 6: {
                ShippingViewModel shippingViewModel = this.shippingViewModel;
                boolean bl5 = shippingViewModel != null ? true : bl;
                if (!bl5) break;
                shippingViewModel.onUseCurrentLocation();
                break;
            }
            case 5: {
                ShippingViewModel shippingViewModel = this.shippingViewModel;
                boolean bl6 = shippingViewModel != null ? true : bl;
                if (!bl6) break;
                shippingViewModel.onUseCurrentLocation();
                break;
            }
            case 4: {
                ShippingViewModel shippingViewModel = this.shippingViewModel;
                boolean bl7 = shippingViewModel != null ? true : bl;
                if (!bl7) break;
                shippingViewModel.onDeliveryTabToggled();
                break;
            }
            case 3: {
                ShippingViewModel shippingViewModel = this.shippingViewModel;
                boolean bl8 = shippingViewModel != null ? true : bl;
                if (!bl8) break;
                shippingViewModel.onDeliveryTabToggled();
                break;
            }
            case 2: {
                ShippingViewModel shippingViewModel = this.shippingViewModel;
                boolean bl9 = shippingViewModel != null ? true : bl;
                if (!bl9) break;
                shippingViewModel.sendEvent(new ShippingViewModel.ViewEvent.NavigateTo("new_add_address_fragment", null));
                break;
            }
            // Id 1 is the last case, so no break is needed after the reset event.
            case 1: {
                ShippingViewModel shippingViewModel = this.shippingViewModel;
                boolean bl10 = shippingViewModel != null ? true : bl;
                if (!bl10) break;
                shippingViewModel.sendEvent(ShippingViewModel.ViewEvent.ResetState.INSTANCE);
            }
        }
    }

    @Override
    public final void setShippingViewModel(@Nullable ShippingViewModel shippingViewModel) {
        // The view model is stored without updateRegistration, so only replacing it triggers a
        // rebind; changes inside it do not.
        this.shippingViewModel = shippingViewModel;
        synchronized (this) {
            // Bit 1 is tested only by the watcher mask 0x80002, so a new view model rebinds just
            // the text watchers.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setCheckoutState(@Nullable AddressFormState addressFormState) {
        // Registers the new state in observable slot 0, so its property changes arrive in
        // onFieldChange with slot 0.
        this.updateRegistration(0, addressFormState);
        this.checkoutState = addressFormState;
        synchronized (this) {
            // Bit 0 is part of every form-derived mask, so a new state object refreshes all
            // form-driven views.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshotting and clearing under the lock means a change made during this pass sets fresh
        // bits and leads to another rebind instead of being lost.
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so a setter running mid-pass cannot mix two objects into
        // one binding pass.
        AddressFormState checkoutState = this.checkoutState;
        ShippingViewModel shippingViewModel = this.shippingViewModel;
        boolean showDivider = true;
        boolean showAddressList;
        int addressDetailErrorVisibility;
        int addressLabelErrorVisibility;
        ArrayList addressViewStates;
        int addressListVisibility;
        int addNewAddressVisibility;
        Drawable pickUpBackground;
        String receiverName;
        int zipcodeErrorVisibility;
        int currentLocationVisibility;
        String mobilePhone;
        int tabsVisibility;
        int pickUpVisibility;
        ImageSource buttonViewState;
        ArrayList placeItemViewStates;
        ArrayList placeItems;
        Drawable deliveryBackground;
        int addFormVisibility;
        boolean showPlaceResults;
        int placeListVisibility;
        int emptyVisibility;
        int receiverNameErrorVisibility;
        int addressContainerVisibility;
        int statusVisibility;
        String statusText;
        String addressText;
        // The mask 0xffffd covers bits 0 and 2 to 19 but not bit 1; when only the view model
        // changed, all form reads are skipped and the defaults in the else branch apply.
        if ((0xffffdL & l) != 0L) {
            // The mask 0x82001 is bits 0, 13 and 19.
            if ((l & 0x82001L) != 0L && checkoutState != null) {
                receiverName = checkoutState.getReceiverName();
            } else {
                receiverName = null;
            }
            // The mask 0x90001 adds bit 16, the bit onFieldChange sets for mobilePhone.
            mobilePhone = (l & 0x90001L) != 0L && checkoutState != null
                    ? (String) checkoutState.getMobilePhone() : null;
            // Bit 10 is the selectedAddress bit.
            addressText = (l & 0x80401L) != 0L && checkoutState != null ? checkoutState.getSelectedAddress() : null;
            // Bit 15 is the showReceiverNameError bit.
            long receiverErrorFlags = l & 0x88001L;
            if (receiverErrorFlags != 0L) {
                boolean showError;
                if (checkoutState != null) {
                    showError = (Boolean) checkoutState.getShowReceiverNameError();
                } else {
                    showError = false;
                }
                if (receiverErrorFlags != 0L) {
                    l |= showError ? 137438953472L : 68719476736L;
                }
                if (!showError) {
                    // Visibility 4 is INVISIBLE, so the hidden error label still keeps its space;
                    // 0 is VISIBLE and 8 is GONE.
                    receiverNameErrorVisibility = 4;
                } else {
                    receiverNameErrorVisibility = 0;
                }
            } else {
                receiverNameErrorVisibility = 0;
            }
            // Bit 4 is showAddAddress; safeUnbox turns a null state, and so a null Boolean, into
            // false.
            long addFormFlags = l & 0x80011L;
            if (addFormFlags != 0L) {
                boolean showAddAddress = ViewDataBinding.safeUnbox(checkoutState != null
                        ? (Boolean) checkoutState.getShowAddAddress()
                        : null);
                if (addFormFlags != 0L) {
                    if (showAddAddress) {
                        l = l | 0x200000000000L | 9007199254740992L;
                    } else {
                        l = l | 0x100000000000L | 4503599627370496L;
                    }
                }
                // The form and the tabs swap visibility: with showAddAddress true the form is
                // VISIBLE and the tabs are GONE; with it false the form is GONE and the tabs are
                // VISIBLE.
                addFormVisibility = showAddAddress ? 0 : 8;
                if (showAddAddress) {
                    tabsVisibility = 8;
                } else {
                    tabsVisibility = 0;
                }
            } else {
                addFormVisibility = 0;
                tabsVisibility = 0;
            }
            // The mask 0x800a1 joins bit 5 (showAddressList) and bit 7 (showPlaceList), because
            // the divider depends on both.
            if ((l & 0x800a1L) != 0L) {
                if (checkoutState != null) {
                    showPlaceResults = checkoutState.getShowPlaceList();
                } else {
                    showPlaceResults = false;
                }
                if ((l & 0x80081L) != 0L) {
                    if (showPlaceResults) {
                        l = l | 0x20000000L | 144115188075855872L;
                    } else {
                        l = l | 0x10000000L | 72057594037927936L;
                    }
                }
                if ((l & 0x800a1L) != 0L) {
                    if (showPlaceResults) {
                        l |= 0x80000000000000L;
                    } else {
                        // When place results are hidden, this bit makes the block at 675 re-read
                        // showAddressList for the divider.
                        l |= 0x40000000000000L;
                    }
                }
                // The place list is GONE only when its own bits (0, 7 or 19) are dirty and there
                // are no results; otherwise the value stays 0 and is unused.
                if ((l & 0x80081L) != 0L && !showPlaceResults) {
                    placeListVisibility = 8;
                } else {
                    placeListVisibility = 0;
                }
            } else {
                showPlaceResults = false;
                placeListVisibility = 0;
            }
            // Bit 11 is the showAddressDetailError bit.
            long addressDetailErrorFlags = l & 0x80801L;
            if (addressDetailErrorFlags != 0L) {
                boolean showError;
                if (checkoutState != null) {
                    showError = (Boolean) checkoutState.getShowAddressDetailError();
                } else {
                    showError = false;
                }
                if (addressDetailErrorFlags != 0L) {
                    l |= showError ? 549755813888L : 274877906944L;
                }
                if (!showError) {
                    addressDetailErrorVisibility = 4;
                } else {
                    addressDetailErrorVisibility = 0;
                }
            } else {
                addressDetailErrorVisibility = 0;
            }
            // Bit 18 is the buttonViewState bit.
            if ((l & 0xc0001L) != 0L && checkoutState != null) {
                buttonViewState = (ImageSource) checkoutState.getButtonViewState();
            } else {
                buttonViewState = null;
            }
            // Bit 9 is the placeItemViewStates bit.
            if ((l & 0x80201L) != 0L && checkoutState != null) {
                placeItemViewStates = (ArrayList) checkoutState.getPlaceItemViewStates();
            } else {
                placeItemViewStates = null;
            }
            // Bit 5 is the showAddressList bit.
            long addressListFlags = l & 0x80021L;
            if (addressListFlags != 0L) {
                if (checkoutState != null) {
                    showAddressList = (Boolean) checkoutState.getShowAddressList();
                } else {
                    showAddressList = false;
                }
                if (addressListFlags != 0L) {
                    if (showAddressList) {
                        l |= 0x2000000L;
                    } else {
                        l |= 0x1000000L;
                    }
                }
                if (!showAddressList) {
                    addressListVisibility = 8;
                } else {
                    addressListVisibility = 0;
                }
            } else {
                showAddressList = false;
                addressListVisibility = 0;
            }
            // Bit 8 is the locationAddress bit.
            long statusFlags = l & 0x80101L;
            if (statusFlags != 0L) {
                if (checkoutState != null) {
                    // INVISIBLE is the default for the address-label error; only the block at 606
                    // turns it VISIBLE, when that error is set.
                    addressLabelErrorVisibility = 4;
                    statusText = (String) checkoutState.getLocationAddress();
                } else {
                    addressLabelErrorVisibility = 4;
                    statusText = null;
                }
                // TextUtils.isEmpty is true for both null and "", so tvStatus is GONE in either
                // case.
                boolean empty = TextUtils.isEmpty(statusText);
                if (statusFlags != 0L) {
                    l |= empty ? 2251799813685248L : 1125899906842624L;
                }
                if (empty) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                addressLabelErrorVisibility = 4;
                statusText = null;
                statusVisibility = 0;
            }
            // The mask 0x8000d covers bits 0, 2, 3 and 19, that is, the saved address list and the
            // deliverySelected property.
            if ((l & 0x8000dL) != 0L) {
                Boolean deliverySelected;
                if (checkoutState != null) {
                    addressViewStates = (ArrayList) checkoutState.getAddressViewStates();
                    deliverySelected = checkoutState.getDeliverySelected();
                } else {
                    addressViewStates = null;
                    deliverySelected = null;
                }
                int size;
                if (addressViewStates != null) {
                    size = addressViewStates.size();
                } else {
                    size = 0;
                }
                // A null deliverySelected unboxes to false, so the pickup side is treated as
                // selected.
                boolean isDelivery = ViewDataBinding.safeUnbox(deliverySelected);
                if ((l & 0x80009L) != 0L) {
                    if (isDelivery) {
                        l = l | 0x800000L | 0x8000000L | 2199023255552L;
                    } else {
                        l = l | 0x400000L | 0x4000000L | 1099511627776L;
                    }
                }
                boolean hasAddresses = size > 0;
                boolean noAddresses;
                if (size == 0) {
                    noAddresses = true;
                } else {
                    noAddresses = false;
                }
                if ((l & 0x80005L) != 0L) {
                    l |= noAddresses ? 562949953421312L : 281474976710656L;
                }
                // For example, delivery selected with 0 addresses gives showAddresses false and
                // showEmpty true, so paymentLayout is VISIBLE and progressContainer is GONE. With
                // pickup selected, both are GONE.
                boolean showAddresses = isDelivery & hasAddresses;
                boolean showEmpty = isDelivery & noAddresses;
                if ((l & 0x8000dL) != 0L) {
                    l |= showAddresses ? 2097152L : 1048576L;
                }
                if ((l & 0x8000dL) != 0L) {
                    l |= showEmpty ? 8796093022208L : 4398046511104L;
                }
                if (showAddresses) {
                    addressContainerVisibility = 0;
                } else {
                    addressContainerVisibility = 8;
                }
                if (showEmpty) {
                    emptyVisibility = 0;
                } else {
                    emptyVisibility = 8;
                }
                // The add-new entry is GONE whenever the address list is empty, whichever tab is
                // selected.
                if ((l & 0x80005L) != 0L && noAddresses) {
                    addNewAddressVisibility = 8;
                } else {
                    addNewAddressVisibility = 0;
                }
                if ((l & 0x80009L) != 0L) {
                    // The selected tab gets bg_button7 and the other tab gets bg_button1, and
                    // discountLayout shows only while pickup is selected.
                    deliveryBackground = AppCompatResources.getDrawable(this.applyButton.getContext(),
                            isDelivery ? R.drawable.bg_button7 : R.drawable.bg_button1);
                    pickUpVisibility = isDelivery ? 8 : 0;
                    pickUpBackground = AppCompatResources.getDrawable(this.continueButton.getContext(),
                            isDelivery ? R.drawable.bg_button1 : R.drawable.bg_button7);
                } else {
                    deliveryBackground = null;
                    pickUpVisibility = 0;
                    pickUpBackground = null;
                }
            } else {
                pickUpBackground = null;
                addressViewStates = null;
                deliveryBackground = null;
                pickUpVisibility = 0;
                addNewAddressVisibility = 0;
                addressContainerVisibility = 0;
                emptyVisibility = 0;
            }
            // Bit 17 is the storesViewStates bit.
            if ((l & 0xa0001L) != 0L && checkoutState != null) {
                placeItems = (ArrayList) checkoutState.getStoresViewStates();
            } else {
                placeItems = null;
            }
            // Bit 14 is the showZipcodeLabelError bit.
            long zipcodeErrorFlags = l & 0x84001L;
            if (zipcodeErrorFlags != 0L) {
                boolean showError;
                if (checkoutState != null) {
                    showError = (Boolean) checkoutState.getShowZipcodeLabelError();
                } else {
                    showError = false;
                }
                if (zipcodeErrorFlags != 0L) {
                    l |= showError ? 140737488355328L : 70368744177664L;
                }
                if (!showError) {
                    zipcodeErrorVisibility = 4;
                } else {
                    zipcodeErrorVisibility = 0;
                }
            } else {
                zipcodeErrorVisibility = 0;
            }
            // Bit 6 is the mapLocationVisible bit.
            long currentLocationFlags = l & 0x80041L;
            if (currentLocationFlags != 0L) {
                boolean showCurrentLocation;
                if (checkoutState != null) {
                    showCurrentLocation = checkoutState.getMapLocationVisible();
                } else {
                    showCurrentLocation = false;
                }
                if (currentLocationFlags != 0L) {
                    l |= showCurrentLocation ? 8589934592L : 4294967296L;
                }
                if (!showCurrentLocation) {
                    currentLocationVisibility = 8;
                } else {
                    currentLocationVisibility = 0;
                }
            } else {
                currentLocationVisibility = 0;
            }
            // Bit 12 is the showAddressLabelError bit.
            long addressLabelErrorFlags = l & 0x81001L;
            if (addressLabelErrorFlags != 0L) {
                boolean showError;
                if (checkoutState != null) {
                    showError = (Boolean) checkoutState.getShowAddressLabelError();
                } else {
                    showError = false;
                }
                if (addressLabelErrorFlags != 0L) {
                    l |= showError ? 2147483648L : 1073741824L;
                }
                if (showError) {
                    addressLabelErrorVisibility = 0;
                }
            } else {
                addressLabelErrorVisibility = 0;
            }
        } else {
            statusText = null;
            pickUpBackground = null;
            deliveryBackground = null;
            placeItems = null;
            placeItemViewStates = null;
            buttonViewState = null;
            mobilePhone = null;
            receiverName = null;
            addressText = null;
            addressViewStates = null;
            currentLocationVisibility = 0;
            statusVisibility = 0;
            placeListVisibility = 0;
            pickUpVisibility = 0;
            emptyVisibility = 0;
            addressContainerVisibility = 0;
            tabsVisibility = 0;
            addFormVisibility = 0;
            receiverNameErrorVisibility = 0;
            showPlaceResults = false;
            showAddressList = false;
            addressListVisibility = 0;
            addressDetailErrorVisibility = 0;
            addressLabelErrorVisibility = 0;
            zipcodeErrorVisibility = 0;
            addNewAddressVisibility = 0;
        }
        ShippingViewModel.FormFieldTextWatcher noteWatcher;
        ShippingViewModel.FormFieldTextWatcher zipCodeWatcher;
        ShippingViewModel.FormFieldTextWatcher receiverNameWatcher;
        ShippingViewModel.LocationSearchWatcher placeSearchWatcher;
        ShippingViewModel.FormFieldTextWatcher mobileNoWatcher;
        ShippingViewModel.FormFieldTextWatcher addressWatcher;
        ShippingViewModel.StoresSearchTextWatcher storeSearchWatcher;
        // The watchers are fetched on bit 1 or 19; with no view model, every watcher passed to the
        // views below is null.
        if ((l & 0x80002L) != 0L && shippingViewModel != null) {
            receiverNameWatcher = shippingViewModel.getReceiverNameWatcher();
            placeSearchWatcher = shippingViewModel.getSearchWatcher();
            storeSearchWatcher = shippingViewModel.getStoresSearchWatcher();
            addressWatcher = shippingViewModel.getAddressDetailWatcher();
            mobileNoWatcher = shippingViewModel.getMobilePhoneWatcher();
            zipCodeWatcher = shippingViewModel.getZipWatcher();
            noteWatcher = shippingViewModel.getAdditionalNoteWatcher();
        } else {
            addressWatcher = null;
            placeSearchWatcher = null;
            zipCodeWatcher = null;
            receiverNameWatcher = null;
            mobileNoWatcher = null;
            noteWatcher = null;
            storeSearchWatcher = null;
        }
        // This re-read is needed because showAddressList stays at its false default when bit 5 was
        // not dirty, and the divider below needs its real value.
        if ((l & 0x40000000000000L) != 0L) {
            if (checkoutState != null) {
                showAddressList = (Boolean) checkoutState.getShowAddressList();
            }
            if ((l & 0x80021L) != 0L) {
                l |= showAddressList ? 33554432L : 16777216L;
            }
        }
        // For example, with place results hidden and the address list shown, showDivider becomes
        // true and the divider is VISIBLE; with both false it is GONE.
        long dividerFlags = l & 0x800a1L;
        int dividerVisibility;
        if (dividerFlags != 0L) {
            // the divider shows with the place results or, without them, with the address list
            if (!showPlaceResults) {
                showDivider = showAddressList;
            }
            if (dividerFlags != 0L) {
                l |= showDivider ? 34359738368L : 17179869184L;
            }
            dividerVisibility = showDivider ? 0 : 8;
        } else {
            dividerVisibility = 0;
        }
        if ((l & 0x80009L) != 0L) {
            ViewBindingAdapter.setBackground(this.applyButton, deliveryBackground);
            ViewBindingAdapter.setBackground(this.continueButton, pickUpBackground);
            this.discountLayout.setVisibility(pickUpVisibility);
        }
        // The listeners are attached only on a full invalidation; they are final fields, so later
        // passes have nothing new to attach.
        if ((0x80000L & l) != 0L) {
            this.applyButton.setOnClickListener(this.pickLocationListener);
            this.continueButton.setOnClickListener(this.pickupTabListener);
            this.totalLayout.setOnClickListener(this.editAddressListener);
            this.footerLayout.setOnClickListener(this.useCurrentLocationListener);
            this.closeIcon.setOnClickListener(this.backListener);
            this.buttonRow.setOnClickListener(this.fillManualListener);
            this.btnSaveAddress.setOnClickListener(this.confirmListener);
            this.btnSearchStores.setOnClickListener(this.saveListener);
            this.titleText.setOnClickListener(this.newAddressListener);
        }
        // The tabs and the two form containers share the showAddAddress mask, so they always
        // switch together.
        if ((l & 0x80011L) != 0L) {
            this.applyButton.setVisibility(tabsVisibility);
            this.continueButton.setVisibility(tabsVisibility);
            this.addressLayout.setVisibility(addFormVisibility);
            this.itemsLayout.setVisibility(tabsVisibility);
            this.addressCard.setVisibility(addFormVisibility);
        }
        if ((l & 0x80041L) != 0L) {
            this.summaryCard.setVisibility(currentLocationVisibility);
        }
        if ((l & 0x8000dL) != 0L) {
            this.paymentLayout.setVisibility(emptyVisibility);
            this.progressContainer.setVisibility(addressContainerVisibility);
        }
        if ((l & 0x80081L) != 0L) {
            // The location search row is GONE while place results are shown.
            this.totalLayout.setVisibility(showPlaceResults ? 8 : 0);
            this.methodList.setVisibility(placeListVisibility);
        }
        if ((l & 0x800a1L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        // The search fields and each form field get their view model watcher here, so text typed
        // in the views reaches the view model.
        if ((l & 0x80002L) != 0L) {
            BindingAdapters.bindTextChangedListener(this.nameInput, placeSearchWatcher);
            BindingAdapters.bindTextChangedListener(this.phoneInput, storeSearchWatcher);
            BindingAdapters.bindTextChangedListener(this.etAddress, addressWatcher);
            BindingAdapters.bindTextChangedListener(this.etZipCode, zipCodeWatcher);
            BindingAdapters.bindTextChangedListener(this.etReceiverName, receiverNameWatcher);
            BindingAdapters.bindTextChangedListener(this.etMobileNo, mobileNoWatcher);
            BindingAdapters.bindTextChangedListener(this.etAdditionalNote, noteWatcher);
        }
        if ((l & 0x80101L) != 0L) {
            // tvStatus gets both its text and its visibility from locationAddress in the same
            // step.
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setVisibility(statusVisibility);
        }
        if ((0x80401L & l) != 0L) {
            TextViewBindingAdapter.setText(this.discountText, addressText);
        }
        if ((l & 0x82001L) != 0L) {
            TextViewBindingAdapter.setText(this.etReceiverName, receiverName);
        }
        if ((0x90001L & l) != 0L) {
            // tvErrorMessage displays the form's mobile phone value.
            TextViewBindingAdapter.setText(this.tvErrorMessage, mobilePhone);
        }
        if ((l & 0xc0001L) != 0L) {
            BindingAdapters.bindDrawableViewStateButton(this.btnSearchStores, buttonViewState);
        }
        // The addresses recycler and the add-new entry's visibility share a mask, because both
        // depend on how many addresses there are.
        if ((l & 0x80005L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.addressList, addressViewStates);
            this.titleText.setVisibility(addNewAddressVisibility);
        }
        // The address list's own visibility follows showAddressList, separately from its items.
        if ((l & 0x80021L) != 0L) {
            this.addressList.setVisibility(addressListVisibility);
        }
        if ((l & 0x80201L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.methodList, placeItemViewStates);
        }
        if ((l & 0xa0001L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.itemList, placeItems);
        }
        // Each error label below is set only when its own property bit, bit 0 or bit 19 is dirty.
        if ((l & 0x80801L) != 0L) {
            this.subtitleText.setVisibility(addressDetailErrorVisibility);
        }
        if ((l & 0x81001L) != 0L) {
            this.totalText.setVisibility(addressLabelErrorVisibility);
        }
        if ((0x88001L & l) != 0L) {
            this.priceText.setVisibility(receiverNameErrorVisibility);
        }
        if ((l & 0x84001L) != 0L) {
            this.noteText.setVisibility(zipcodeErrorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean bl = this.dirtyFlags != 0L;
            return bl;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them; bit 19 alone is enough, since
            // every mask contains it.
            this.dirtyFlags = 524288L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Only slot 0, the form state registered in setCheckoutState, is observed; any other slot
        // reports no change.
        if (n != 0) {
            return false;
        }
        // BR._all sets bit 0, which every form mask contains, so all form-driven views refresh.
        if (n2 == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (n2 == BR.addressViewStates) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else if (n2 == BR.deliverySelected) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else if (n2 == BR.showAddAddress) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        } else if (n2 == BR.showAddressList) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        } else if (n2 == BR.mapLocationVisible) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        } else if (n2 == BR.showPlaceList) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
        } else if (n2 == BR.locationAddress) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
        } else if (n2 == BR.placeItemViewStates) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
        } else if (n2 == BR.selectedAddress) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
        } else if (n2 == BR.showAddressDetailError) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
        } else if (n2 == BR.showAddressLabelError) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
        } else if (n2 == BR.zipCode) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
        } else if (n2 == BR.showZipcodeLabelError) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
        } else if (n2 == BR.showReceiverNameError) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
        } else if (n2 == BR.mobilePhone) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
        } else if (n2 == BR.storesViewStates) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
        } else {
            // A property not listed here sets no bit and returns false, so that change triggers no
            // rebind.
            if (n2 != BR.buttonViewState) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Only BR.viewModel and BR.viewState are accepted; any other id returns false and the
        // object is ignored.
        boolean bl = false;
        switch (n) {
            default: {
                return false;
            }
            case BR.viewModel: {
                this.setShippingViewModel((ShippingViewModel) object);
                bl = true;
                break;
            }
            case BR.viewState: {
                this.setCheckoutState((AddressFormState) object);
                bl = true;
            }
        }
        return bl;
    }

    static {
        // These ids fill slots 35 to 66, above the 0 to 34 used by the constructor, and the array
        // size of 67 passed to mapBindings must cover them.
        viewIdsMap.put(R.id.clToolbar, 35);
        viewIdsMap.put(R.id.text_shipping, 36);
        viewIdsMap.put(R.id.tvDelivery, 37);
        viewIdsMap.put(R.id.divider, 38);
        viewIdsMap.put(R.id.clSearch, 39);
        viewIdsMap.put(R.id.mcvSearch, 40);
        viewIdsMap.put(R.id.tvPlaceEmpty, 41);
        viewIdsMap.put(R.id.ivMap, 42);
        viewIdsMap.put(R.id.tvMap, 43);
        viewIdsMap.put(R.id.divider1, 44);
        viewIdsMap.put(R.id.ivLocation, 45);
        viewIdsMap.put(R.id.tvUseCurrentLocation, 46);
        viewIdsMap.put(R.id.divider_manual, 47);
        viewIdsMap.put(R.id.ivManually, 48);
        viewIdsMap.put(R.id.tvManually, 49);
        viewIdsMap.put(R.id.iv_marker, 50);
        viewIdsMap.put(R.id.tv_address_based_on, 51);
        viewIdsMap.put(R.id.tv_address_detail_title, 52);
        viewIdsMap.put(R.id.mcvAddressDetail, 53);
        viewIdsMap.put(R.id.tvAddressLabel, 54);
        viewIdsMap.put(R.id.mcvAddressLabel, 55);
        viewIdsMap.put(R.id.tvZipLabel, 56);
        viewIdsMap.put(R.id.mcvZipcodeLabel, 57);
        viewIdsMap.put(R.id.tvReceiverName, 58);
        viewIdsMap.put(R.id.mcvReceiverName, 59);
        viewIdsMap.put(R.id.tvMobileNo, 60);
        viewIdsMap.put(R.id.mcvMobileNo, 61);
        viewIdsMap.put(R.id.tvAdditionalNote, 62);
        viewIdsMap.put(R.id.mcvAdditionalNote, 63);
        viewIdsMap.put(R.id.tvPickUpAtStore, 64);
        viewIdsMap.put(R.id.divider2, 65);
        viewIdsMap.put(R.id.mcvSearchStores, 66);
    }
}
