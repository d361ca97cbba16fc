/*
 * Keeps the review-order screen's views in step with four bound objects: an address or pick-up
 * summary, a payment and referral state, a cart-delivery state, and a view model that receives
 * click events. Setters and field-change callbacks only set bits in the shared dirtyFlags mask and
 * ask for a rebind. executeBindings later takes and clears that mask under the same lock,
 * recomputes only the values whose bits are set, and writes them to the views. Bit 28 marks a full
 * refresh and is part of every mask, so invalidateAll makes the next pass bind everything; the
 * constructor calls it after building the click listeners. Clicks come back through
 * onPositionSelected, which turns a source id into a view-model event.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.AddressFormState;
import app.cart.state.CartItemViewState;
import app.cart.state.CartViewModel2;
import app.cart.state.ReferralRewardState;
import app.model.pdp.Outlet;

/**
 * Implements PositionCallback so the five PositionClickListener fields can route clicks back here
 * by source id. setVariable is the generic entry that maps BR ids onto the four typed setters.
 */
public final class ReviewOrderBindingImpl extends databinding.ReviewOrderBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * One bit per tracked input. Bits 0 to 4 stand for the selected outlet and the four variables.
     * Bits 5 to 13 are outlet and summary fields, 14 to 23 payment fields, 24 to 27 delivery
     * fields, and bit 28 is the full-refresh bit. The field starts at -1, with every bit set,
     * until the constructor's invalidateAll replaces it with bit 28 alone. It is only read or
     * written inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView tvShippingMethod;
    @NonNull
    public final AppCompatTextView tvTotalAmount;
    /**
     * Listener objects are created once in the constructor. executeBindings attaches them only on
     * a full refresh, so the same instances stay on their views across later rebinds.
     */
    @Nullable
    public final PositionClickListener shippingMethodClickListener;
    @NonNull
    public final ConstraintLayout clVoucher;
    @Nullable
    public final PositionClickListener vouchersClickListener;
    @Nullable
    public final PositionClickListener addressClickListener;
    @NonNull
    public final AppCompatImageView imgVoucherArrow;
    @NonNull
    public final AppCompatTextView tvPaymentMethod;
    @Nullable
    public final PositionClickListener shippingClickListener;
    @NonNull
    public final MaterialCardView cardPaymentMethod;
    @Nullable
    public final PositionClickListener paymentClickListener;
    @NonNull
    public final AppCompatTextView tvNoteText;
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final AppCompatImageView imgStoreLogo;

    static {
        // Slots 37 to 51 follow the range 0 to 36 that the constructor reads as bound views, which
        // is why 52 is the array size passed to mapBindings.
        viewIdIndexes.put(R.id.clToolbar, 37);
        viewIdIndexes.put(R.id.tvPickUpAddress, 38);
        viewIdIndexes.put(R.id.imgStore, 39);
        viewIdIndexes.put(R.id.tvDeliveryAddress, 40);
        viewIdIndexes.put(R.id.barrier, 41);
        viewIdIndexes.put(R.id.divider1, 42);
        viewIdIndexes.put(R.id.divider2, 43);
        viewIdIndexes.put(R.id.tvPromoCode, 44);
        viewIdIndexes.put(R.id.tvRefferalCode, 45);
        viewIdIndexes.put(R.id.divider4, 46);
        viewIdIndexes.put(R.id.tvPaymentSummary, 47);
        viewIdIndexes.put(R.id.tvTotalPrice, 48);
        viewIdIndexes.put(R.id.tvShippingFee, 49);
        viewIdIndexes.put(R.id.tvGrandTotal, 50);
        viewIdIndexes.put(R.id.mcvContinue, 51);
    }

    public ReviewOrderBindingImpl(@NonNull View bindingView, @Nullable DataBindingComponent component) {
        // mapBindings walks the inflated view tree and returns a 52-slot array of views. The
        // private constructor then casts each slot to a concrete view type, so a layout change
        // that moves a view to another slot or type fails here with a ClassCastException.
        this(component, bindingView, ViewDataBinding.mapBindings(component, bindingView, 52, null, viewIdIndexes));
    }

    private ReviewOrderBindingImpl(DataBindingComponent component, View bindingView, Object[] dataBindingImplFields) {
        // Hands the base class its view fields in the order its constructor declares them; each
        // cast must match the view type held at that slot.
        super(component, bindingView, ((ConstraintLayout) dataBindingImplFields[10]), ((ConstraintLayout) dataBindingImplFields[2]), ((ConstraintLayout) dataBindingImplFields[13]), ((View) dataBindingImplFields[22]), ((AppCompatImageView) dataBindingImplFields[21]), ((AppCompatImageView) dataBindingImplFields[1]), ((AppCompatImageView) dataBindingImplFields[8]), ((RecyclerView) dataBindingImplFields[17]), ((SwitchCompat) dataBindingImplFields[24]), ((AppCompatTextView) dataBindingImplFields[6]), ((AppCompatTextView) dataBindingImplFields[7]), ((AppCompatTextView) dataBindingImplFields[12]), ((AppCompatTextView) dataBindingImplFields[33]), ((AppCompatTextView) dataBindingImplFields[16]), ((AppCompatTextView) dataBindingImplFields[9]), ((AppCompatTextView) dataBindingImplFields[28]), ((AppCompatTextView) dataBindingImplFields[27]), ((AppCompatTextView) dataBindingImplFields[29]), ((AppCompatTextView) dataBindingImplFields[23]), ((AppCompatTextView) dataBindingImplFields[31]), ((AppCompatTextView) dataBindingImplFields[30]), ((AppCompatTextView) dataBindingImplFields[32]), ((AppCompatTextView) dataBindingImplFields[26]), ((AppCompatTextView) dataBindingImplFields[5]), (AppCompatTextView) dataBindingImplFields[25], (AppCompatTextView) dataBindingImplFields[14], (AppCompatTextView) dataBindingImplFields[20]);
        
        // The views read into locals here are only cast and not kept. Views needed later are
        // reached through the base-class fields or through the finals assigned below.
        Barrier barrier = (Barrier) dataBindingImplFields[41];
        ConstraintLayout clDeliveryAddress = (ConstraintLayout) dataBindingImplFields[10];
        ConstraintLayout clPickUpAddress = (ConstraintLayout) dataBindingImplFields[2];
        ConstraintLayout clPaymentCard = (ConstraintLayout) dataBindingImplFields[13];
        ConstraintLayout clToolbar = (ConstraintLayout) dataBindingImplFields[37];
        View divider1 = (View) dataBindingImplFields[42];
        View divider2 = (View) dataBindingImplFields[43];
        View dividerBubble = (View) dataBindingImplFields[22];
        View divider4 = (View) dataBindingImplFields[46];
        AppCompatImageView editIcon = (AppCompatImageView) dataBindingImplFields[21];
        AppCompatImageView imageDeleteAddress = (AppCompatImageView) dataBindingImplFields[1];
        AppCompatImageView infoPickupTime = (AppCompatImageView) dataBindingImplFields[8];
        MaterialCardView imgStore = (MaterialCardView) dataBindingImplFields[39];
        MaterialCardView mcvContinue = (MaterialCardView) dataBindingImplFields[51];
        RecyclerView reviewOrderItems = (RecyclerView) dataBindingImplFields[17];
        SwitchCompat scBubble = (SwitchCompat) dataBindingImplFields[24];
        AppCompatTextView subTotal = (AppCompatTextView) dataBindingImplFields[6];
        AppCompatTextView tvsubsequentPrice = (AppCompatTextView) dataBindingImplFields[7];
        AppCompatTextView tvDeliveryAddress = (AppCompatTextView) dataBindingImplFields[40];
        AppCompatTextView tvTax = (AppCompatTextView) dataBindingImplFields[12];
        AppCompatTextView tvGrandTotal = (AppCompatTextView) dataBindingImplFields[50];
        AppCompatTextView tvCartTotalPrice = (AppCompatTextView) dataBindingImplFields[33];
        AppCompatTextView tvBubbleTime = (AppCompatTextView) dataBindingImplFields[16];
        AppCompatTextView tvCallLabel = (AppCompatTextView) dataBindingImplFields[9];
        AppCompatTextView tvPaymentSummary = (AppCompatTextView) dataBindingImplFields[47];
        AppCompatTextView tvPickUpAddress = (AppCompatTextView) dataBindingImplFields[38];
        AppCompatTextView tvPromoCode = (AppCompatTextView) dataBindingImplFields[44];
        AppCompatTextView tvTotalAddressLabel = (AppCompatTextView) dataBindingImplFields[28];
        AppCompatTextView tvTotalAddresVal = (AppCompatTextView) dataBindingImplFields[27];
        AppCompatTextView tvTotalPhoneVal = (AppCompatTextView) dataBindingImplFields[29];
        AppCompatTextView tvReferralAmount = (AppCompatTextView) dataBindingImplFields[23];
        AppCompatTextView tvRefferalCode = (AppCompatTextView) dataBindingImplFields[45];
        AppCompatTextView tvTotalPhoneLabel = (AppCompatTextView) dataBindingImplFields[31];
        AppCompatTextView tvTotalEmailLabel = (AppCompatTextView) dataBindingImplFields[30];
        AppCompatTextView tvTotalEmailVal = (AppCompatTextView) dataBindingImplFields[32];
        AppCompatTextView tvShippingFee = (AppCompatTextView) dataBindingImplFields[49];
        AppCompatTextView tvPaymentMethodVal = (AppCompatTextView) dataBindingImplFields[26];
        AppCompatTextView lblTotal = (AppCompatTextView) dataBindingImplFields[5];
        AppCompatTextView tvTotalPrice = (AppCompatTextView) dataBindingImplFields[48];
        // Each bound view's tag is cleared once its slot has been read from the array.
        this.clDeliveryAddress.setTag(null);
        this.clPickUpAddress.setTag(null);
        this.clPaymentCard.setTag(null);
        this.dividerBubble.setTag(null);
        this.editIcon.setTag(null);
        this.imageDeleteAddress.setTag(null);
        this.infoPickupTime.setTag(null);
        ((ConstraintLayout) dataBindingImplFields[0]).setTag(null);
        // Views with no base-class field are kept in these finals so that executeBindings can
        // write to them.
        this.tvShippingMethod = (AppCompatTextView) dataBindingImplFields[11];
        this.tvShippingMethod.setTag(null);
        this.tvTotalAmount = (AppCompatTextView) dataBindingImplFields[15];
        this.tvTotalAmount.setTag(null);
        this.clVoucher = (ConstraintLayout) dataBindingImplFields[18];
        this.clVoucher.setTag(null);
        this.imgVoucherArrow = (AppCompatImageView) dataBindingImplFields[19];
        this.imgVoucherArrow.setTag(null);
        this.tvPaymentMethod = (AppCompatTextView) dataBindingImplFields[3];
        this.tvPaymentMethod.setTag(null);
        this.cardPaymentMethod = (MaterialCardView) dataBindingImplFields[34];
        this.cardPaymentMethod.setTag(null);
        this.tvNoteText = (AppCompatTextView) dataBindingImplFields[35];
        this.tvNoteText.setTag(null);
        this.btnContinue = (AppCompatButton) dataBindingImplFields[36];
        this.btnContinue.setTag(null);
        this.imgStoreLogo = (AppCompatImageView) dataBindingImplFields[4];
        this.imgStoreLogo.setTag(null);
        this.reviewOrderItems.setTag(null);
        this.scBubble.setTag(null);
        this.subTotal.setTag(null);
        this.tvsubsequentPrice.setTag(null);
        this.tvTax.setTag(null);
        this.tvCartTotalPrice.setTag(null);
        this.tvBubbleTime.setTag(null);
        this.tvCallLabel.setTag(null);
        this.tvTotalAddressLabel.setTag(null);
        this.tvTotalAddresVal.setTag(null);
        this.tvTotalPhoneVal.setTag(null);
        this.tvReferralAmount.setTag(null);
        this.tvTotalPhoneLabel.setTag(null);
        this.tvTotalEmailLabel.setTag(null);
        this.tvTotalEmailVal.setTag(null);
        this.tvPaymentMethodVal.setTag(null);
        this.lblTotal.setTag(null);
        this.tvCharges.setTag(null);
        this.tvNote.setTag(null);
        this.tvTimeMessage.setTag(null);
        // Stores this binding on the root view, so the data-binding library can return the same
        // binding for that view later.
        setRootTag(bindingView);
        // The ids 1 to 5 given to the listeners are the sourceId values onPositionSelected
        // switches on. The listeners must exist before invalidateAll, because the first binding
        // pass attaches them.
        this.shippingMethodClickListener = new PositionClickListener(this, 3);
        this.vouchersClickListener = new PositionClickListener(this, 4);
        this.addressClickListener = new PositionClickListener(this, 1);
        this.shippingClickListener = new PositionClickListener(this, 2);
        this.paymentClickListener = new PositionClickListener(this, 5);
        // Sets only the full-refresh bit and schedules the first binding pass, which computes and
        // writes every value.
        invalidateAll();
    }

    /**
     * Reads the view model at click time, so a click that comes before setReviewOrderViewModel, or
     * after it is set to null, does nothing. Id 1 sends the dismiss event. Ids 2 and 3 both send a
     * navigation event for "shipping_method", 4 sends one for "vouchers" and 5 one for
     * "payment_method", each with a null second argument. Any other id is ignored.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        ReviewOrderViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.reviewOrderViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(ReviewOrderViewModel.ReviewOrderEvent.ReviewDismissEvent.INSTANCE);
                }
                return;
            case 2:
                viewModel = this.reviewOrderViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(new ReviewOrderViewModel.ReviewOrderEvent.NavigateToEvent("shipping_method", null));
                }
                return;
            case 3:
                viewModel = this.reviewOrderViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(new ReviewOrderViewModel.ReviewOrderEvent.NavigateToEvent("shipping_method", null));
                }
                return;
            case 4:
                viewModel = this.reviewOrderViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(new ReviewOrderViewModel.ReviewOrderEvent.NavigateToEvent("vouchers", null));
                }
                return;
            case 5:
                viewModel = this.reviewOrderViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(new ReviewOrderViewModel.ReviewOrderEvent.NavigateToEvent("payment_method", null));
                }
                return;
            default:
                return;
        }
    }

    /**
     * Moves observation slot 3 to the new delivery object before storing it, so its field changes
     * arrive in onFieldChange case 3. Bit 8 then makes the next pass recompute the whole delivery
     * group, because mask 0x1f000008 covers bits 3 and 24 to 27. notifyPropertyChanged uses
     * BR.cartViewState, the same id setVariable maps to this setter.
     */
    @Override
    public final void setCartDelivery(@Nullable CartViewModel2 cartDelivery) {
        updateRegistration(3, cartDelivery);
        this.cartDelivery = cartDelivery;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.cartViewState);
        super.requestRebind();
    }

    /**
     * Uses slot 1 and bit 2. Bit 2 appears in every summary mask and every selected-outlet mask,
     * so replacing the summary also re-reads its selected outlet and moves slot 0 onto it.
     */
    @Override
    public final void setCartSummary(@Nullable AddressFormState cartSummary) {
        updateRegistration(1, cartSummary);
        this.cartSummary = cartSummary;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.shippingViewState);
        super.requestRebind();
    }

    /**
     * Unlike the other three setters, this one registers no observation slot. Only this setter,
     * through bit 16, refreshes what comes from the view model, which is the checked-change
     * listener on scBubble. Clicks read the field directly and need no rebind.
     */
    @Override
    public final void setReviewOrderViewModel(@Nullable ReviewOrderViewModel reviewOrderViewModel) {
        this.reviewOrderViewModel = reviewOrderViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Uses slot 2 and bit 4, which every payment mask includes, from 0x10ffc004 down to each
     * per-field mask such as 0x10004004.
     */
    @Override
    public final void setCartPayment(@Nullable ReferralRewardState cartPayment) {
        updateRegistration(2, cartPayment);
        this.cartPayment = cartPayment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of dirtyFlags and clears it inside the lock, so a change that arrives while
     * the pass runs sets a fresh bit and gets its own pass. The pass computes the summary, payment
     * and delivery groups, each behind its own mask, and then writes only the views whose mask
     * bits are set. A value whose mask is clear keeps a null, 0 or false default and is never
     * written, so those defaults never reach a view.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read into locals once, and the whole pass works from these copies.
        AddressFormState summary = this.cartSummary;
        ReferralRewardState payment = this.cartPayment;
        CartViewModel2 delivery = this.cartDelivery;
        ReviewOrderViewModel viewModel = this.reviewOrderViewModel;
        String changeText;
        String addressDetail;
        int deliveryVisibility;
        String storeName;
        Float distance;
        int distanceVisibility;
        String address1;
        int primaryVisibility;
        String addressLabel;
        int pickUpVisibility;
        String address2;
        String imageUrl;
        // Summary group, covering bits 0, 1, 5 to 13 and 28. A null summary leaves every value
        // derived from it at its null, 0 or false default.
        if ((0x10003fe3L & dirty) != 0L) {
            // Outlet sub-group, covering bits 0, 1 and 5 to 9: the selected place is re-read
            // whenever either the summary or the place itself changed.
            if ((0x100003e3L & dirty) != 0L) {
                Outlet selectedPlace;
                if (summary != null) {
                    selectedPlace = summary.getSelectedPlace();
                } else {
                    selectedPlace = null;
                }
                // Re-registers observation slot 0 on whichever place is now selected, so later
                // field changes of that outlet reach onFieldChange case 0 and set bit 0 or one of
                // bits 5 to 9.
                updateRegistration(0, selectedPlace);
                // Each outlet field has its own bit. For example, imageUrl uses 0x10000023, which
                // is bits 0, 1, 5 and 28, so a name change (bit 6) alone leaves the image
                // untouched.
                if ((dirty & 0x10000023L) != 0L && selectedPlace != null) {
                    imageUrl = selectedPlace.getImageUrl();
                } else {
                    imageUrl = null;
                }
                if ((dirty & 0x10000043L) != 0L && selectedPlace != null) {
                    storeName = selectedPlace.getName();
                } else {
                    storeName = null;
                }
                long distanceDirty = dirty & 0x10000203L;
                if (distanceDirty != 0L) {
                    if (selectedPlace != null) {
                        distance = selectedPlace.getDistance();
                    } else {
                        distance = null;
                    }
                    // safeUnbox turns a null distance into 0. Visibility 0 shows the label and the
                    // pick-up info icon and 8 hides them: a distance of 1.5 gives 0, while null or
                    // 0.0 gives 8.
                    boolean hasDistance = ViewDataBinding.safeUnbox(distance) > 0.0F;
                    if (distanceDirty != 0L) {
                        dirty |= hasDistance ? 4294967296L : 2147483648L;
                    }
                    distanceVisibility = hasDistance ? 0 : 8;
                } else {
                    distance = null;
                    distanceVisibility = 0;
                }
                if ((dirty & 0x10000083L) != 0L && selectedPlace != null) {
                    address1 = selectedPlace.getAddress1();
                } else {
                    address1 = null;
                }
                if ((dirty & 0x10000103L) != 0L && selectedPlace != null) {
                    address2 = selectedPlace.getAddress2();
                } else {
                    address2 = null;
                }
            } else {
                address2 = null;
                imageUrl = null;
                storeName = null;
                distance = null;
                distanceVisibility = 0;
                address1 = null;
            }
            // changeText has no field bit of its own. It refreshes only on bit 1, set when the
            // summary is replaced or reports BR._all, or on bit 28.
            changeText = (dirty & 0x10000002L) != 0L && summary != null ? summary.getChangeText() : null;
            addressDetail = (dirty & 0x10002002L) != 0L && summary != null ? summary.getAddressDetail() : null;
            // primary set to false, or a null summary, hides the payment-card block with 8; true
            // shows it with 0.
            long primaryDirty = dirty & 0x10001002L;
            if (primaryDirty != 0L) {
                boolean primary;
                if (summary != null) {
                    primary = summary.getPrimary();
                } else {
                    primary = false;
                }
                if (primaryDirty != 0L) {
                    dirty |= primary ? 70368744177664L : 35184372088832L;
                }
                primaryVisibility = primary ? 0 : 8;
            } else {
                primaryVisibility = 0;
            }
            if ((dirty & 0x10000802L) != 0L && summary != null) {
                addressLabel = summary.getAddressLabel();
            } else {
                addressLabel = null;
            }
            long deliverySelectedDirty = dirty & 0x10000402L;
            if (deliverySelectedDirty != 0L) {
                // A null summary or a null deliverySelected unboxes to false, which shows the
                // pick-up block and hides the delivery block. True does the reverse, so exactly
                // one of the two is visible.
                boolean deliverySelected = ViewDataBinding.safeUnbox(summary != null ? summary.getDeliverySelected() : null);
                if (deliverySelectedDirty != 0L) {
                    if (deliverySelected) {
                        dirty = dirty | 0x400000000L | 274877906944L;
                    } else {
                        dirty = dirty | 0x200000000L | 137438953472L;
                    }
                }
                deliveryVisibility = deliverySelected ? 0 : 8;
                pickUpVisibility = deliverySelected ? 8 : 0;
            } else {
                // These zeros are only placeholders; both visibilities are written under the same
                // mask that would have computed them.
                deliveryVisibility = 0;
                pickUpVisibility = 0;
            }
        } else {
            address2 = null;
            imageUrl = null;
            changeText = null;
            addressDetail = null;
            storeName = null;
            distance = null;
            distanceVisibility = 0;
            address1 = null;
            primaryVisibility = 0;
            addressLabel = null;
            deliveryVisibility = 0;
            pickUpVisibility = 0;
        }
        boolean voucherEmpty;
        int voucherVisibility;
        String voucherDescription;
        Integer voucherDiscountedAmount;
        Integer referralAmount;
        boolean showReferralAmount;
        ArrayList cartItems;
        Drawable arrowDrawable;
        String nameAndPhoneNo;
        Integer finalReferralAmount;
        String estimatedReward;
        int estimatedRewardVisibility;
        String voucherText;
        int referralCreditVisibility;
        // Payment group, covering bits 2, 14 to 23 and 28. A null payment leaves every value
        // derived from it at its default.
        if ((dirty & 0x10ffc004L) != 0L) {
            if ((dirty & 0x10100004L) != 0L && payment != null) {
                voucherDiscountedAmount = (Integer) payment.getVoucherDiscountedAmount();
            } else {
                voucherDiscountedAmount = null;
            }
            // The voucher percentage and text are read together when either changes, because the
            // voucher description string needs both.
            if ((dirty & 0x10090004L) != 0L) {
                Integer voucherPercentage;
                if (payment != null) {
                    voucherPercentage = (Integer) payment.getVoucherPercentage();
                    voucherText = payment.getVoucher();
                } else {
                    voucherPercentage = null;
                    voucherText = null;
                }
                long voucherDirty = dirty & 0x10010004L;
                // Emptiness and the arrow drawable depend only on the voucher text through bit 16,
                // and not on the percentage.
                if (voucherDirty != 0L) {
                    voucherEmpty = TextUtils.isEmpty(voucherText);
                    if (voucherDirty != 0L) {
                        if (voucherEmpty) {
                            dirty = dirty | 0x40000000000L | 0x100000000000L | 281474976710656L;
                        } else {
                            dirty = dirty | 0x20000000000L | 0x80000000000L | 140737488355328L;
                        }
                    }
                    // An empty or null voucher gives 8, which hides the arrow and the three
                    // voucher detail views.
                    voucherVisibility = voucherEmpty ? 8 : 0;
                    // The arrow is loaded through editIcon's context each time the voucher bit is
                    // set, and is then applied to editIcon.
                    arrowDrawable = AppCompatResources.getDrawable(this.editIcon.getContext(), R.drawable.ic_right_arr);
                } else {
                    arrowDrawable = null;
                    voucherEmpty = false;
                    voucherVisibility = 0;
                }
                // Formats voucher_description with the percentage and the raw voucher text as its
                // two arguments; either may be null here.
                voucherDescription = this.tvTotalAddresVal.getResources().getString(R.string.voucher_description, voucherPercentage, voucherText);
            } else {
                voucherDescription = null;
                voucherText = null;
                arrowDrawable = null;
                voucherEmpty = false;
                voucherVisibility = 0;
            }
            long referralCreditDirty = dirty & 0x10200004L;
            if (referralCreditDirty != 0L) {
                Boolean useReferralCredit;
                if (payment != null) {
                    useReferralCredit = payment.getUseReferralCredit();
                } else {
                    useReferralCredit = null;
                }
                // A null useReferralCredit counts as false and hides the three referral-credit
                // views with 8.
                boolean useCredit = ViewDataBinding.safeUnbox(useReferralCredit);
                if (referralCreditDirty != 0L) {
                    dirty |= useCredit ? 1073741824L : 536870912L;
                }
                referralCreditVisibility = useCredit ? 0 : 8;
            } else {
                referralCreditVisibility = 0;
            }
            long showReferralDirty = dirty & 0x10020004L;
            if (showReferralDirty != 0L) {
                Boolean showReferral;
                if (payment != null) {
                    showReferral = (Boolean) payment.getShowReferralAmount();
                } else {
                    showReferral = null;
                }
                // scBubble is enabled only when showReferralAmount unboxes to true; null or false
                // disables it.
                showReferralAmount = ViewDataBinding.safeUnbox(showReferral);
                if (showReferralDirty != 0L) {
                    dirty |= showReferralAmount ? 68719476736L : 34359738368L;
                }
            } else {
                showReferralAmount = false;
            }
            if ((dirty & 0x10008004L) != 0L && payment != null) {
                // The list is passed to bindItemsRecycler as it is returned, with only a cast.
                cartItems = (ArrayList) payment.getCartItemViewStatesWithoutTreshold();
            } else {
                cartItems = null;
            }
            if ((dirty & 0x10040004L) != 0L && payment != null) {
                referralAmount = (Integer) payment.getReferralAmount();
            } else {
                referralAmount = null;
            }
            finalReferralAmount = (dirty & 0x10400004L) != 0L && payment != null ? payment.getFinalReferralAmount() : null;
            long estimatedRewardDirty = dirty & 0x10800004L;
            if (estimatedRewardDirty != 0L) {
                if (payment != null) {
                    estimatedReward = (String) payment.getEstimatedRewardAmountString();
                } else {
                    estimatedReward = null;
                }
                // An empty or null estimated-reward string hides the payment-method card with 8;
                // otherwise the card is shown with the string as tvNoteText's text.
                boolean estimatedRewardEmpty = TextUtils.isEmpty(estimatedReward);
                if (estimatedRewardDirty != 0L) {
                    dirty |= estimatedRewardEmpty ? 1099511627776L : 549755813888L;
                }
                estimatedRewardVisibility = estimatedRewardEmpty ? 8 : 0;
            } else {
                estimatedReward = null;
                estimatedRewardVisibility = 0;
            }
            if ((dirty & 0x10004004L) != 0L && payment != null) {
                nameAndPhoneNo = (String) payment.getNameAndPhoneNo();
            } else {
                nameAndPhoneNo = null;
            }
        } else {
            estimatedReward = null;
            showReferralAmount = false;
            voucherVisibility = 0;
            arrowDrawable = null;
            estimatedRewardVisibility = 0;
            nameAndPhoneNo = null;
            referralCreditVisibility = 0;
            voucherEmpty = false;
            referralAmount = null;
            voucherText = null;
            voucherDiscountedAmount = null;
            cartItems = null;
            finalReferralAmount = null;
            voucherDescription = null;
        }
        int finalPrice;
        String itemsCountText;
        int totalPrice;
        int shippingPrice;
        // Delivery group, covering bits 3, 24 to 27 and 28. A null delivery gives prices of 0 and
        // an item count of 0.
        if ((dirty & 0x1f000008L) != 0L) {
            if ((dirty & 0x12000008L) != 0L && delivery != null) {
                totalPrice = delivery.getTotalPrice();
            } else {
                totalPrice = 0;
            }
            if ((dirty & 0x11000008L) != 0L) {
                ArrayList<CartItemViewState> cartItemViewStates;
                if (delivery != null) {
                    cartItemViewStates = (ArrayList) delivery.getCartItemViewStates();
                } else {
                    cartItemViewStates = null;
                }
                int size;
                if (cartItemViewStates != null) {
                    size = cartItemViewStates.size();
                } else {
                    size = 0;
                }
                // Only the list size is used: with 3 items, review_items_n is formatted with 3,
                // and a null list counts as 0.
                itemsCountText = this.tvBubbleTime.getResources().getString(R.string.review_items_n, Integer.valueOf(size));
            } else {
                itemsCountText = null;
            }
            // finalPrice, totalPrice and shippingPrice each have their own bit (27, 25 and 26), so
            // a change to one price refreshes only its own label.
            finalPrice = (dirty & 0x18000008L) != 0L && delivery != null ? delivery.getFinalPrice() : 0;
            if ((dirty & 0x14000008L) != 0L && delivery != null) {
                shippingPrice = delivery.getShippingPrice();
            } else {
                shippingPrice = 0;
            }
        } else {
            totalPrice = 0;
            shippingPrice = 0;
            finalPrice = 0;
            itemsCountText = null;
        }
        long viewModelDirty = dirty & 0x10000010L;
        // The view model's listener is fetched only when bit 4 or bit 28 is set. Otherwise null is
        // computed but not applied, so the listener already on scBubble stays.
        ReviewOrderViewModel.SatPointCheckListener satPointListener = viewModelDirty != 0L && viewModel != null ? viewModel.getSatPointListener() : null;
        long voucherTextDirty = dirty & 0x10010004L;
        // When the voucher text is empty, tvTimeMessage shows the use_voucher string instead; a
        // non-empty voucher is shown as it is. The voucher description was formatted earlier from
        // the raw text, so this replacement does not reach it.
        if (voucherTextDirty != 0L) {
            if (voucherEmpty) {
                voucherText = this.tvTimeMessage.getResources().getString(R.string.use_voucher);
            }
        } else {
            voucherText = null;
        }
        // From here on, each view is written under the same mask its value was computed with, so a
        // view is touched only when one of its inputs changed.
        if ((dirty & 0x10000402L) != 0L) {
            this.clDeliveryAddress.setVisibility(deliveryVisibility);
            this.clPickUpAddress.setVisibility(pickUpVisibility);
        }
        if ((dirty & 0x10001002L) != 0L) {
            this.clPaymentCard.setVisibility(primaryVisibility);
        }
        if ((dirty & 0x10020004L) != 0L) {
            this.dividerBubble.setVisibility(0);
            this.scBubble.setEnabled(showReferralAmount);
        }
        if (voucherTextDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.editIcon, arrowDrawable);
            this.imgVoucherArrow.setVisibility(voucherVisibility);
            this.tvTotalAddressLabel.setVisibility(voucherVisibility);
            this.tvTotalAddresVal.setVisibility(voucherVisibility);
            this.tvTotalPhoneVal.setVisibility(voucherVisibility);
            TextViewBindingAdapter.setText(this.tvTimeMessage, voucherText);
        }
        // Listeners are attached only on a full refresh, meaning bit 28. They are fixed instances,
        // so later passes have nothing to re-attach.
        if ((0x10000000L & dirty) != 0L) {
            this.imageDeleteAddress.setOnClickListener(this.addressClickListener);
            this.tvShippingMethod.setOnClickListener(this.shippingMethodClickListener);
            this.clVoucher.setOnClickListener(this.vouchersClickListener);
            this.tvPaymentMethod.setOnClickListener(this.shippingClickListener);
            this.btnContinue.setOnClickListener(this.paymentClickListener);
        }
        // The distance text and both visibilities share mask 0x10000203, so the icon and the label
        // show or hide together.
        if ((dirty & 0x10000203L) != 0L) {
            this.infoPickupTime.setVisibility(distanceVisibility);
            BindingAdapters.bindDistance(this.tvCallLabel, distance);
            this.tvCallLabel.setVisibility(distanceVisibility);
        }
        if ((dirty & 0x10000002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvShippingMethod, changeText);
        }
        if ((dirty & 0x10002002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTotalAmount, addressDetail);
        }
        if ((dirty & 0x10800004L) != 0L) {
            this.cardPaymentMethod.setVisibility(estimatedRewardVisibility);
            TextViewBindingAdapter.setText(this.tvNoteText, estimatedReward);
        }
        if ((0x10000023L & dirty) != 0L) {
            BindingAdapters.bindImageUrl(this.imgStoreLogo, imageUrl, null);
        }
        if ((dirty & 0x10008004L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.reviewOrderItems, cartItems);
        }
        if (viewModelDirty != 0L) {
            this.scBubble.setOnCheckedChangeListener(satPointListener);
        }
        if ((dirty & 0x10000083L) != 0L) {
            TextViewBindingAdapter.setText(this.subTotal, address1);
        }
        if ((dirty & 0x10000103L) != 0L) {
            TextViewBindingAdapter.setText(this.tvsubsequentPrice, address2);
        }
        if ((dirty & 0x10000802L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTax, addressLabel);
        }
        // bindPrice receives an int here, so a null delivery shows a price of 0 rather than
        // nothing.
        if ((dirty & 0x18000008L) != 0L) {
            BindingAdapters.bindPrice(this.tvCartTotalPrice, finalPrice, null, null, null, null);
        }
        if ((dirty & 0x11000008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBubbleTime, itemsCountText);
        }
        if ((dirty & 0x10090004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTotalAddresVal, voucherDescription);
        }
        if ((dirty & 0x10100004L) != 0L) {
            BindingAdapters.bindPrice(this.tvTotalPhoneVal, voucherDiscountedAmount, null, null, null, null);
        }
        if ((dirty & 0x10040004L) != 0L) {
            // Only the referral amount passes Boolean.TRUE as the second bindPrice argument; every
            // other price call passes null there.
            BindingAdapters.bindPrice(this.tvReferralAmount, referralAmount, Boolean.TRUE, null, null, null);
        }
        if ((dirty & 0x10200004L) != 0L) {
            this.tvTotalPhoneLabel.setVisibility(referralCreditVisibility);
            this.tvTotalEmailLabel.setVisibility(referralCreditVisibility);
            this.tvTotalEmailVal.setVisibility(referralCreditVisibility);
        }
        if ((dirty & 0x10400004L) != 0L) {
            BindingAdapters.bindPrice(this.tvTotalEmailVal, finalReferralAmount, null, null, null, null);
        }
        if ((dirty & 0x14000008L) != 0L) {
            BindingAdapters.bindPrice(this.tvPaymentMethodVal, shippingPrice, null, null, null, null);
        }
        if ((0x10000043L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.lblTotal, storeName);
        }
        if ((dirty & 0x12000008L) != 0L) {
            BindingAdapters.bindPrice(this.tvCharges, totalPrice, null, null, null, null);
        }
        if ((dirty & 0x10004004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNote, nameAndPhoneNo);
        }
    }

    /**
     * Reports whether any bit is set, including bits that onFieldChange set and that no pass has
     * bound yet. It reads under the same lock as the writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the mask with bit 28 alone rather than adding to it. Every mask in executeBindings
     * contains that bit, so the next pass recomputes and writes every value and attaches the click
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 268435456;
        }
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the outlet, 1 the summary, 2
     * payment and 3 delivery. BR._all sets the object's own bit, which all of its masks include,
     * and a known field sets only its field bit. Any other field returns false and leaves the
     * flags unchanged. Returning true tells the base class that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                Outlet selectedPlace = (Outlet) object;
                // For the outlet, BR._all sets bit 0. A distance change sets 512 (bit 9), which
                // among the per-field masks only the distance mask 0x10000203 contains.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == BR.imageUrl) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                } else if (fieldId == BR.name) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                } else if (fieldId == BR.address1) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                } else if (fieldId == BR.address2) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                } else if (fieldId != BR.distance) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
            case 1:
                AddressFormState addressFormState = (AddressFormState) object;
                // Summary fields map onto bits 10 to 13, and BR._all sets bit 2, the same bit
                // setCartSummary uses.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == BR.deliverySelected) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                } else if (fieldId == BR.addressLabel) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                } else if (fieldId == BR.primary) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096;
                    }
                    return true;
                } else if (fieldId != BR.addressDetail) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8192;
                    }
                    return true;
                }
            case 2:
                ReferralRewardState referralRewardState = (ReferralRewardState) object;
                // Ten payment fields map onto bits 14 to 23 in the order checked below, and
                // BR._all sets bit 4.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == BR.nameAndPhoneNo) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384;
                    }
                    return true;
                } else if (fieldId == BR.cartItemViewStatesWithoutTreshold) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768;
                    }
                    return true;
                } else if (fieldId == BR.voucher) {
                    synchronized (this) {
                        this.dirtyFlags |= 65536;
                    }
                    return true;
                } else if (fieldId == BR.showReferralAmount) {
                    synchronized (this) {
                        this.dirtyFlags |= 131072;
                    }
                    return true;
                } else if (fieldId == BR.referralAmount) {
                    synchronized (this) {
                        this.dirtyFlags |= 262144;
                    }
                    return true;
                } else if (fieldId == BR.voucherPercentage) {
                    synchronized (this) {
                        this.dirtyFlags |= 524288;
                    }
                    return true;
                } else if (fieldId == BR.voucherDiscountedAmount) {
                    synchronized (this) {
                        this.dirtyFlags |= 1048576;
                    }
                    return true;
                } else if (fieldId == BR.useReferralCredit) {
                    synchronized (this) {
                        this.dirtyFlags |= 2097152;
                    }
                    return true;
                } else if (fieldId == BR.finalReferralAmount) {
                    synchronized (this) {
                        this.dirtyFlags |= 4194304;
                    }
                    return true;
                } else if (fieldId != BR.estimatedRewardAmountString) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8388608;
                    }
                    return true;
                }
            case 3:
                CartViewModel2 cartViewModel2 = (CartViewModel2) object;
                // Delivery fields map onto bits 24 to 27. A cartItemViewStates change (bit 24)
                // only re-counts the items and leaves the prices as bound.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId == BR.cartItemViewStates) {
                    synchronized (this) {
                        this.dirtyFlags |= 16777216;
                    }
                    return true;
                } else if (fieldId == BR.totalPrice) {
                    synchronized (this) {
                        this.dirtyFlags |= 33554432;
                    }
                    return true;
                } else if (fieldId == BR.shippingPrice) {
                    synchronized (this) {
                        this.dirtyFlags |= 67108864;
                    }
                    return true;
                } else if (fieldId != BR.finalPrice) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 134217728;
                    }
                    return true;
                }
            // Only slots 0 to 3 are ever registered, so any other slot reports no change.
            default:
                return false;
        }
    }

    /**
     * Maps layout variable ids to the typed setters: shippingViewState to the summary, viewState
     * to payment, cartViewState to delivery and viewModel to the view model. It returns false for
     * any other id and leaves all state unchanged. Each cast throws ClassCastException if the
     * object passed does not match the type for its id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.shippingViewState == variableId) {
            setCartSummary((AddressFormState) variable);
        } else if (BR.viewState == variableId) {
            setCartPayment((ReferralRewardState) variable);
        } else if (BR.cartViewState == variableId) {
            setCartDelivery((CartViewModel2) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setReviewOrderViewModel((ReviewOrderViewModel) variable);
        }
        return true;
    }
}
