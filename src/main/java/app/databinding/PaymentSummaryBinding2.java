/*
 * Binds the payment summary layout to three observable states. A ReferralRewardState supplies
 * voucher, referral and contact text, an AddressFormState with its selected Outlet supplies the
 * delivery or pickup address, and a CartViewModel2 supplies prices and cart items. The setters and
 * the four onChange methods only record which values changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, reads just the changed values in
 * three groups, derives visibilities, formatted strings and an item count, and writes only the
 * affected views. The selected Outlet has no setter; it is re-observed each time the address group
 * is read.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;

import app.binding.adapter.BindingAdapters;
import app.cart.state.AddressFormState;
import app.cart.state.CartViewModel2;
import app.cart.state.ProductViewState;
import app.cart.state.ReferralRewardState;
import app.model.pdp.Outlet;

import java.util.ArrayList;

public final class PaymentSummaryBinding2 extends BasePaymentSummaryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding slots 23 to 34; the constructor casts only slots 0 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPaymentDetail, 23);
        sViewsWithIds.put(R.id.clPaymentSummary, 24);
        sViewsWithIds.put(R.id.tvPaymentSummary, 25);
        sViewsWithIds.put(R.id.tvTotalPrice, 26);
        sViewsWithIds.put(R.id.tvShippingFee, 27);
        sViewsWithIds.put(R.id.tvGrandTotal, 28);
        sViewsWithIds.put(R.id.divider1, 29);
        sViewsWithIds.put(R.id.clReviewItems, 30);
        sViewsWithIds.put(R.id.divider2, 31);
        sViewsWithIds.put(R.id.tvPickUpAddress, 32);
        sViewsWithIds.put(R.id.imgStore, 33);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 34);
    }
    // views
    @NonNull
    public final AppCompatImageView mIcon;
    @NonNull
    public final AppCompatTextView mVoucherText;

    public PaymentSummaryBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Allocates 35 slots: 0 to 22 for the views this class binds and 23 to 34 for the ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private PaymentSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the parent constructor's parameter order; slots
        // 13 and 22 go to this class's own mIcon and mVoucherText fields instead.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[12]
            , (AppCompatImageView) bindings[17]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[21]
        );
        this.deliveryAddressLayout.setTag(null);
        this.pickupAddressLayout.setTag(null);
        this.distanceIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mIcon = (AppCompatImageView) bindings[13];
        this.mIcon.setTag(null);
        this.mVoucherText = (AppCompatTextView) bindings[22];
        this.mVoucherText.setTag(null);
        this.itemsRecycler.setTag(null);
        this.outletAddress1Text.setTag(null);
        this.outletAddress2Text.setTag(null);
        this.addressLabelText.setTag(null);
        this.finalPriceText.setTag(null);
        this.itemsCountText.setTag(null);
        this.distanceText.setTag(null);
        this.voucherLabelText.setTag(null);
        this.voucherDescriptionText.setTag(null);
        this.voucherAmountText.setTag(null);
        this.referralLabelText.setTag(null);
        this.referralDescriptionText.setTag(null);
        this.referralAmountText.setTag(null);
        this.shippingPriceText.setTag(null);
        this.outletNameText.setTag(null);
        this.totalPriceText.setTag(null);
        this.nameAndPhoneNoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400000 is part of every mask in executeBindings, so a full invalidation
                // rereads and rewrites every view. Assigning also replaces the all-ones value the
                // field starts with, since that initializer runs before the constructor body calls
                // invalidateAll.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.reviewOrderViewState == variableId) {
                setVoucher((ReferralRewardState) variable);
            }
            else if (BR.shippingViewState == variableId) {
                setAddressInfo((AddressFormState) variable);
            }
            else if (BR.cartViewState == variableId) {
                setOrderSummary((CartViewModel2) variable);
            }
            else {
                // Returning false tells the caller this layout has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrderSummary(@Nullable CartViewModel2 OrderSummary) {
        // Observes the cart state under local id 3; 0x8 is in every cart mask, so a new object
        // rereads total, shipping and final price and the item list.
        updateRegistration(3, OrderSummary);
        this.orderSummary = OrderSummary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cartViewState);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable ReferralRewardState Voucher) {
        // Observes the voucher state under local id 0; 0x1 is in every voucher mask, so a new
        // object rereads all six voucher-derived values.
        updateRegistration(0, Voucher);
        this.voucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewOrderViewState);
        super.requestRebind();
    }
    @Override
    public void setAddressInfo(@Nullable AddressFormState AddressInfo) {
        // Observes the address state under local id 2; 0x4 is in every address mask, including the
        // selected-place ones, so a new object also rereads and re-registers its Outlet.
        updateRegistration(2, AddressInfo);
        this.addressInfo = AddressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shippingViewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the ones passed to updateRegistration: 0 voucher, 1 the
        // selected Outlet registered in executeBindings, 2 address state, 3 cart state.
        switch (localFieldId) {
            case 0 :
                return onChangeVoucher((ReferralRewardState) object, fieldId);
            case 1 :
                return onChangeAddressInfoSelectedPlace((Outlet) object, fieldId);
            case 2 :
                return onChangeAddressInfo((AddressFormState) object, fieldId);
            case 3 :
                return onChangeOrderSummary((CartViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoucher(ReferralRewardState Voucher, int fieldId) {
        // Each voucher property gets its own bit from 0x10 to 0x200, tested alongside 0x1 and
        // 0x400000 in executeBindings; unknown properties return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.voucherPercentage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.voucher) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.voucherDiscountedAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.useReferralCredit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.finalReferralAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.nameAndPhoneNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressInfoSelectedPlace(Outlet AddressInfoSelectedPlace, int fieldId) {
        // Outlet properties use bits 0x400 to 0x4000, and BR._all sets 0x2, which appears in every
        // selected-place mask alongside 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.address1) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == BR.address2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == BR.distance) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressInfo(AddressFormState AddressInfo, int fieldId) {
        // Only BR._all and these three address properties return true; each of the three has a bit
        // of its own from 0x8000 to 0x20000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.deliverySelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == BR.addressLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == BR.addressDetail) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderSummary(CartViewModel2 OrderSummary, int fieldId) {
        // Cart properties map to bits 0x40000 to 0x200000, each paired with 0x8 and 0x400000 in
        // the cart masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.totalPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (fieldId == BR.shippingPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        if (fieldId == BR.finalPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        if (fieldId == BR.cartItemViewStates) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means changes flagged while this pass
            // runs schedule a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralRewardState voucher = this.voucher;
        AddressFormState addressInfo = this.addressInfo;
        CartViewModel2 orderSummary = this.orderSummary;
        // A view is written only under the same mask that computed its value, so these defaults
        // reach a view only when the source object is null: prices then bind 0 and texts null.
        int pickupAddressVisibility = 0;
        int deliveryAddressVisibility = 0;
        java.lang.Float addressInfoSelectedPlaceDistance = null;
        java.lang.String addressInfoSelectedPlacePickUpImageUrl = null;
        int voucherVisibility = 0;
        java.lang.String voucherDescription = null;
        int useReferralVisibility = 0;
        java.lang.Integer voucherVoucherDiscountedAmount = null;
        java.lang.Integer voucherFinalReferralAmount = null;
        int orderSummaryTotalPrice = 0;
        int orderSummaryFinalPrice = 0;
        int orderSummaryShippingPrice = 0;
        ArrayList<ProductViewState> cartItemViewStates = null;
        java.lang.String itemsCountString = null;
        Outlet addressInfoSelectedPlace = null;
        java.lang.String addressInfoSelectedPlaceName = null;
        java.lang.String addressInfoAddressLabel = null;
        java.lang.String addressInfoAddressDetail = null;
        java.lang.String voucherNameAndPhoneNo = null;
        java.lang.String addressInfoSelectedPlaceAddress1 = null;
        java.lang.String addressInfoSelectedPlaceAddress2 = null;
        int distanceVisibility = 0;

        if ((dirtyFlags & 0x4003f1L) != 0) {


            // 0x400031 covers both inputs of the voucher description, percentage 0x10 and voucher
            // string 0x20; the description is formatted even when voucher is null, with both
            // arguments null.
            if ((dirtyFlags & 0x400031L) != 0) {
                    java.lang.Integer voucherVoucherPercentage = null;
                    java.lang.String voucherVoucher = null;

                    if (voucher != null) {
                        // read voucher.voucherPercentage
                        voucherVoucherPercentage = (java.lang.Integer) voucher.getVoucherPercentage();
                        // read voucher.voucher
                        voucherVoucher = voucher.getVoucher();
                    }

                if ((dirtyFlags & 0x400021L) != 0) {

                        // read TextUtils.isEmpty(voucher.voucher)
                        boolean voucherVoucherEmpty = TextUtils.isEmpty(voucherVoucher);
                    if((dirtyFlags & 0x400021L) != 0) {
                        // A null or zero-length voucher string hides the voucher label,
                        // description and amount together; any non-empty voucher shows all three.
                        if(voucherVoucherEmpty) {
                                // These high bits only mark the branch taken on the local copy;
                                // they are never written back to mDirtyFlags.
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    // read voucherVoucherEmpty ? View.GONE : View.VISIBLE
                    voucherVisibility = voucherVoucherEmpty ? View.GONE : View.VISIBLE;
                }
                    // read @string/voucher_description
                    voucherDescription = this.voucherDescriptionText.getResources().getString(R.string.voucher_description, voucherVoucherPercentage, voucherVoucher);
            }

            if ((dirtyFlags & 0x400101L) != 0) {

                    if (voucher != null) {
                        // read voucher.finalReferralAmount
                        voucherFinalReferralAmount = voucher.getFinalReferralAmount();
                    }
            }

            // safeUnbox turns a null voucher or null flag into false, so the three referral views
            // stay hidden unless useReferralCredit is true.
            if ((dirtyFlags & 0x400081L) != 0) {

                    // read ViewDataBinding.safeUnbox(voucher.useReferralCredit)
                    boolean voucherUseReferralCredit = ViewDataBinding.safeUnbox(voucher != null ? voucher.getUseReferralCredit() : null);
                if((dirtyFlags & 0x400081L) != 0) {
                    if(voucherUseReferralCredit) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read voucherUseReferralCredit ? View.VISIBLE : View.GONE
                useReferralVisibility = voucherUseReferralCredit ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x400041L) != 0) {

                    if (voucher != null) {
                        // read voucher.voucherDiscountedAmount
                        voucherVoucherDiscountedAmount = (java.lang.Integer) voucher.getVoucherDiscountedAmount();
                    }
            }

            if ((dirtyFlags & 0x400201L) != 0) {

                    if (voucher != null) {
                        // read voucher.nameAndPhoneNo
                        voucherNameAndPhoneNo = (java.lang.String) voucher.getNameAndPhoneNo();
                    }
            }
        }
        if ((dirtyFlags & 0x43fc06L) != 0) {


            // 0x407c06 joins the Outlet property bits 0x400 to 0x4000 with 0x4 and 0x2; whenever
            // any is set, the Outlet is read again from addressInfo.
            if ((dirtyFlags & 0x407c06L) != 0) {

                    if (addressInfo != null) {
                        // read addressInfo.selectedPlace
                        addressInfoSelectedPlace = addressInfo.getSelectedPlace();
                    }
                    // Re-observes whichever Outlet is now selected under local id 1, so its
                    // property changes reach onChangeAddressInfoSelectedPlace; a null place drops
                    // the observation.
                    updateRegistration(1, addressInfoSelectedPlace);


                if ((dirtyFlags & 0x401006L) != 0) {

                        if (addressInfoSelectedPlace != null) {
                            // read addressInfo.selectedPlace.address1
                            addressInfoSelectedPlaceAddress1 = addressInfoSelectedPlace.getAddress1();
                        }
                }
                if ((dirtyFlags & 0x400406L) != 0) {

                        if (addressInfoSelectedPlace != null) {
                            // read addressInfo.selectedPlace.pickUpImageUrl
                            addressInfoSelectedPlacePickUpImageUrl = addressInfoSelectedPlace.getImageUrl();
                        }
                }
                if ((dirtyFlags & 0x400806L) != 0) {

                        if (addressInfoSelectedPlace != null) {
                            // read addressInfo.selectedPlace.name
                            addressInfoSelectedPlaceName = addressInfoSelectedPlace.getName();
                        }
                }
                // safeUnbox maps a missing place or null distance to 0f, so the icon and text show
                // only for a positive value: 2.5 gives VISIBLE, 0 or null gives GONE.
                if ((dirtyFlags & 0x404006L) != 0) {

                        if (addressInfoSelectedPlace != null) {
                            // read addressInfo.selectedPlace.distance
                            addressInfoSelectedPlaceDistance = addressInfoSelectedPlace.getDistance();
                        }

                        // read ViewDataBinding.safeUnbox(addressInfo.selectedPlace.distance) > 0f
                        boolean addressInfoSelectedPlaceHasDistance = (ViewDataBinding.safeUnbox(addressInfoSelectedPlaceDistance)) > (0f);
                    if((dirtyFlags & 0x404006L) != 0) {
                        if(addressInfoSelectedPlaceHasDistance) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // read addressInfoSelectedPlaceHasDistance ? View.VISIBLE : View.GONE
                    distanceVisibility = addressInfoSelectedPlaceHasDistance ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x402006L) != 0) {

                        if (addressInfoSelectedPlace != null) {
                            // read addressInfo.selectedPlace.address2
                            addressInfoSelectedPlaceAddress2 = addressInfoSelectedPlace.getAddress2();
                        }
                }
            }
            if ((dirtyFlags & 0x410004L) != 0) {

                    if (addressInfo != null) {
                        // read addressInfo.addressLabel
                        addressInfoAddressLabel = addressInfo.getAddressLabel();
                    }
            }
            if ((dirtyFlags & 0x420004L) != 0) {

                    if (addressInfo != null) {
                        // read addressInfo.addressDetail
                        addressInfoAddressDetail = addressInfo.getAddressDetail();
                    }
            }

            // One boolean drives both layouts in opposite ways, so delivery and pickup never show
            // together; a null address state or null flag counts as pickup.
            if ((dirtyFlags & 0x408004L) != 0) {

                    // read ViewDataBinding.safeUnbox(addressInfo.deliverySelected)
                    boolean addressInfoDeliverySelected = ViewDataBinding.safeUnbox(addressInfo != null ? addressInfo.getDeliverySelected() : null);
                if((dirtyFlags & 0x408004L) != 0) {
                    if(addressInfoDeliverySelected) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read addressInfoDeliverySelected ? View.VISIBLE : View.GONE
                deliveryAddressVisibility = addressInfoDeliverySelected ? View.VISIBLE : View.GONE;
                // read addressInfoDeliverySelected ? View.GONE : View.VISIBLE
                pickupAddressVisibility = addressInfoDeliverySelected ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x7c0008L) != 0) {


            if ((dirtyFlags & 0x440008L) != 0) {

                    if (orderSummary != null) {
                        // read orderSummary.totalPrice
                        orderSummaryTotalPrice = orderSummary.getTotalPrice();
                    }
            }
            if ((dirtyFlags & 0x500008L) != 0) {

                    if (orderSummary != null) {
                        // read orderSummary.finalPrice
                        orderSummaryFinalPrice = orderSummary.getFinalPrice();
                    }
            }
            if ((dirtyFlags & 0x480008L) != 0) {

                    if (orderSummary != null) {
                        // read orderSummary.shippingPrice
                        orderSummaryShippingPrice = orderSummary.getShippingPrice();
                    }
            }

            // A null list counts as 0 items, so items_n is formatted with 0; a list of 3 formats
            // with 3.
            if ((dirtyFlags & 0x600008L) != 0) {

                    if (orderSummary != null) {
                        // read orderSummary.cartItemViewStates
                        cartItemViewStates = orderSummary.getCartItemViewStates2();
                    }


                    // read ((cartItemViewStates) != (null)) ? (cartItemViewStates.size()) : (0)
                    int cartItemViewStatesSize = ((cartItemViewStates) != (null)) ? (cartItemViewStates.size()) : (0);
                    // read @string/items_n
                    itemsCountString = this.itemsCountText.getResources().getString(R.string.items_n, Integer.valueOf(cartItemViewStatesSize));
            }
        }
        // Each write below repeats the mask that computed its value, so a view is touched only
        // when one of its inputs changed or on a full invalidation.
        if ((dirtyFlags & 0x408004L) != 0) {
            this.deliveryAddressLayout.setVisibility(deliveryAddressVisibility);
            this.pickupAddressLayout.setVisibility(pickupAddressVisibility);
        }
        if ((dirtyFlags & 0x404006L) != 0) {
            this.distanceIcon.setVisibility(distanceVisibility);
            // bindDistance gets the raw Float, which may be null, while both visibilities use the
            // positive-distance result.
            BindingAdapters.bindDistance(this.distanceText, addressInfoSelectedPlaceDistance);
            this.distanceText.setVisibility(distanceVisibility);
        }
        if ((dirtyFlags & 0x400406L) != 0) {
            BindingAdapters.bindImageUrl(this.mIcon, addressInfoSelectedPlacePickUpImageUrl, null);
        }
        if ((dirtyFlags & 0x420004L) != 0) {
            // mVoucherText shows the address detail, under bit 0x20000 with 0x4, not a voucher
            // value.
            TextViewBindingAdapter.setText(this.mVoucherText, addressInfoAddressDetail);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            BindingAdapters.bindItemsRecycler(this.itemsRecycler, cartItemViewStates);
            TextViewBindingAdapter.setText(this.itemsCountText, itemsCountString);
        }
        if ((dirtyFlags & 0x401006L) != 0) {
            TextViewBindingAdapter.setText(this.outletAddress1Text, addressInfoSelectedPlaceAddress1);
        }
        if ((dirtyFlags & 0x402006L) != 0) {
            TextViewBindingAdapter.setText(this.outletAddress2Text, addressInfoSelectedPlaceAddress2);
        }
        if ((dirtyFlags & 0x410004L) != 0) {
            TextViewBindingAdapter.setText(this.addressLabelText, addressInfoAddressLabel);
        }
        if ((dirtyFlags & 0x500008L) != 0) {
            // A null orderSummary binds 0 here, because the int locals start at 0.
            BindingAdapters.bindPrice(this.finalPriceText, orderSummaryFinalPrice, null, null, null, null);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            this.voucherLabelText.setVisibility(voucherVisibility);
            this.voucherDescriptionText.setVisibility(voucherVisibility);
            this.voucherAmountText.setVisibility(voucherVisibility);
        }
        if ((dirtyFlags & 0x400031L) != 0) {
            TextViewBindingAdapter.setText(this.voucherDescriptionText, voucherDescription);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            // The amount stays null when voucher is null; its visibility follows the voucher
            // string under 0x20, not this amount.
            BindingAdapters.bindPrice(this.voucherAmountText, voucherVoucherDiscountedAmount, null, null, null, null);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
            this.referralLabelText.setVisibility(useReferralVisibility);
            this.referralDescriptionText.setVisibility(useReferralVisibility);
            this.referralAmountText.setVisibility(useReferralVisibility);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            BindingAdapters.bindPrice(this.referralAmountText, voucherFinalReferralAmount, null, null, null, null);
        }
        if ((dirtyFlags & 0x480008L) != 0) {
            BindingAdapters.bindPrice(this.shippingPriceText, orderSummaryShippingPrice, null, null, null, null);
        }
        if ((dirtyFlags & 0x400806L) != 0) {
            TextViewBindingAdapter.setText(this.outletNameText, addressInfoSelectedPlaceName);
        }
        if ((dirtyFlags & 0x440008L) != 0) {
            BindingAdapters.bindPrice(this.totalPriceText, orderSummaryTotalPrice, null, null, null, null);
        }
        // The contact text comes from the voucher state's nameAndPhoneNo under bit 0x200, not from
        // the address state.
        if ((dirtyFlags & 0x400201L) != 0) {
            TextViewBindingAdapter.setText(this.nameAndPhoneNoText, voucherNameAndPhoneNo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
