/*
 * Binds one voucher's observable state to a voucher detail view and turns its two clicks into view
 * model actions. Setting the state or the view model, and property changes reported through
 * onFieldChange, mark bits in mDirtyFlags. executeBindings clears those bits and refreshes only
 * the views whose mask is hit: it hides the details while loading, shows the error container and
 * hint when an error message exists, switches the button label and promo block on appliedInOrder,
 * and shows the voucher card only for limited offers. The close icon sends a clear event; the
 * use-now button either removes an applied voucher from the cart and review order, or shows a
 * loader and requests applying the promo code.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.BindDelegate;
import com.cyrezo.ui.cart.viewModel.VoucherViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.CartViewModel2;
import app.cart.state.OfferItemState;
import app.cart.state.ReferralRewardState;
import model.ColorResource;
import model.ImageSource;
import app.util.ObjectUtils;

import java.util.ArrayList;

public final class VoucherItemBinding extends VoucherBinding implements PositionClickListener.PositionCallback {

    /**
     * Seven views without binding expressions take slots 14 to 20, after the fourteen tagged slots
     * 0 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    static {
        sViewIndexes.put(R.id.clToolbar, 14);
        sViewIndexes.put(R.id.tvTitle, 15);
        sViewIndexes.put(R.id.divider, 16);
        sViewIndexes.put(R.id.tvValidity, 17);
        sViewIndexes.put(R.id.clPromoCode, 18);
        sViewIndexes.put(R.id.tvTermAndCondition, 19);
        sViewIndexes.put(R.id.mcvUseNow, 20);
    }
    /**
     * Bits of pending work: 0x1 whole state replaced, 0x2 view model, 0x4 through 0x2000 one bit
     * per observed state property in the order checked in onChangeCartState, and 0x4000 full
     * refresh with listener wiring. The initial -1 is replaced by 0x4000 in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView tvUseNowHint;
    @NonNull
    public final LinearLayoutCompat clPromoContainer;
    @NonNull
    public final AppCompatButton btnUseNow;
    @NonNull
    public final NestedScrollView svVoucherDetails;
    @NonNull
    public final AppCompatTextView tvVoucherCode;
    @NonNull
    public final AppCompatTextView tvVoucherDetail;
    // listeners
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback1;

    public VoucherItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twenty-one view slots are gathered in one pass over the inflated hierarchy.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewIndexes));
    }

    private VoucherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] listenerBindings) {
        // Slots 1, 3, 10, 4, 9, 5 and 6 go to the parent constructor, whose fields are tagged and
        // bound below as closeIcon, infoIcon, container, voucherCard, voucherList, titleText and
        // subtitleText.
        super(bindingComponent, root
            , (AppCompatImageView) listenerBindings[1]
            , (AppCompatImageView) listenerBindings[3]
            , (LinearLayoutCompat) listenerBindings[10]
            , (MaterialCardView) listenerBindings[4]
            , (RecyclerView) listenerBindings[9]
            , (AppCompatTextView) listenerBindings[5]
            , (AppCompatTextView) listenerBindings[6]
        );
        // Clearing the tags removes the layout markers that mapBindings read, for every bound view
        // including the root at slot 0.
        this.closeIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) listenerBindings[0]).setTag(null);
        this.tvUseNowHint = (AppCompatTextView) listenerBindings[11];
        this.tvUseNowHint.setTag(null);
        this.clPromoContainer = (LinearLayoutCompat) listenerBindings[12];
        this.clPromoContainer.setTag(null);
        this.btnUseNow = (AppCompatButton) listenerBindings[13];
        this.btnUseNow.setTag(null);
        this.svVoucherDetails = (NestedScrollView) listenerBindings[2];
        this.svVoucherDetails.setTag(null);
        this.tvVoucherCode = (AppCompatTextView) listenerBindings[7];
        this.tvVoucherCode.setTag(null);
        this.tvVoucherDetail = (AppCompatTextView) listenerBindings[8];
        this.tvVoucherDetail.setTag(null);
        this.voucherCard.setTag(null);
        this.voucherList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Called after both listeners exist, so the first pass, flagged 0x4000, can attach them
        // and bind every field.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the state object registered under id 0 in setCartState is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeCartState((OfferItemState) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets its own bit and returns true, so the framework schedules a rebind;
     * an unknown property id returns false and binds nothing. Example: a promoCode change sets
     * 0x100, and the next pass updates only the promo code text.
     */
    private boolean onChangeCartState(OfferItemState cartState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.limitedOffer) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.validity) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.minPurchase) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.promoCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.tAndC) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.errorMsg) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.appliedInOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.buttonDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.textButtonColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoucherViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is masked out of every update in executeBindings; the view model is read
            // only when a click is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCartState(@Nullable OfferItemState cartState) {
        // Moves observation to the new state, so its property changes reach onChangeCartState
        // under local id 0.
        updateRegistration(0, cartState);
        this.cartState = cartState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.viewState is notified because setVariable routes that id to this setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OfferItemState cartState = this.cartState;
        int voucherCardVisibility = 0;
        int detailsVisibility;
        String promoCode;
        String imageUrl;
        ArrayList termsAndConditions;
        int containerVisibility;
        String useNowText;
        int promoContainerVisibility;
        ImageSource buttonDrawable;
        ColorResource textButtonColor;
        String errorMsg;
        Integer minPurchase;
        String validity;
        String name;

        // 0x7ffd covers every bit except the view model bit (0x2). Every update mask below lies
        // inside it, so when this test fails all values take the defaults in the else branch and
        // no view is touched.
        if ((dirtyFlags & 0x7ffdL) != 0L) {
            // Each property mask is its own bit plus 0x1 (state replaced) plus 0x4000 (full
            // refresh), so replacing the state or a full refresh recomputes every value. Example:
            // loading gives 0x4 | 0x1 | 0x4000 = 0x4005.
            long loadingFlags = dirtyFlags & 0x4005L;
            if (loadingFlags != 0L) {
                // read cartState.loading
                boolean loading = ViewDataBinding.safeUnbox(cartState != null ? (Boolean) cartState.getLoading() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x400000L : 0x200000L;
                }
                // While loading, the details scroll view is hidden.
                detailsVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                detailsVisibility = 0;
            }
            // A value whose mask is not hit stays null. This is harmless because the matching view
            // update below is skipped under the same mask.
            promoCode = (dirtyFlags & 0x4101L) != 0L && cartState != null ? (String) cartState.getPromoCode() : null;
            imageUrl = (dirtyFlags & 0x4009L) != 0L && cartState != null ? (String) cartState.getImageUrl() : null;
            if ((dirtyFlags & 0x4021L) != 0L && cartState != null) {
                name = (String) cartState.getTitle();
            } else {
                name = null;
            }
            termsAndConditions = (dirtyFlags & 0x4201L) != 0L && cartState != null ? (ArrayList) cartState.getTAndC() : null;
            if ((dirtyFlags & 0x4041L) != 0L && cartState != null) {
                validity = (String) cartState.getValidity();
            } else {
                validity = null;
            }
            long errorMsgFlags = dirtyFlags & 0x4401L;
            if (errorMsgFlags != 0L) {
                // read cartState.errorMsg
                if (cartState != null) {
                    errorMsg = (String) cartState.getErrorMsg();
                } else {
                    errorMsg = null;
                }
                // A null or zero-length error hides the error container; any text shows it, and
                // the same text is written into tvUseNowHint.
                boolean empty = TextUtils.isEmpty(errorMsg);
                if (errorMsgFlags != 0L) {
                    dirtyFlags |= empty ? 0x100000L : 0x80000L;
                }
                containerVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                errorMsg = null;
                containerVisibility = 0;
            }
            long appliedFlags = dirtyFlags & 0x4801L;
            if (appliedFlags != 0L) {
                boolean appliedInOrder = ViewDataBinding.safeUnbox(cartState != null ? cartState.getAppliedInOrder() : null);
                if (appliedFlags != 0L) {
                    if (appliedInOrder) {
                        dirtyFlags |= 0x10000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x800000L;
                    }
                }
                // read cartState.appliedInOrder ? R.string.remove : R.string.use_now
                useNowText = btnUseNow.getResources().getString(appliedInOrder ? R.string.remove : R.string.use_now);
                promoContainerVisibility = appliedInOrder ? View.VISIBLE : View.GONE;
            } else {
                useNowText = null;
                promoContainerVisibility = 0;
            }
            long limitedOfferFlags = dirtyFlags & 0x4011L;
            if (limitedOfferFlags != 0L) {
                // read cartState.limitedOffer
                boolean limitedOffer = ViewDataBinding.safeUnbox(cartState != null ? (Boolean) cartState.getLimitedOffer() : null);
                if (limitedOfferFlags != 0L) {
                    dirtyFlags |= limitedOffer ? 0x40000L : 0x20000L;
                }
                // voucherCardVisibility starts at 0, which is VISIBLE, so the voucher card shows
                // only when limitedOffer is true; null or false hides it.
                if (!limitedOffer) {
                    voucherCardVisibility = View.GONE;
                }
            }
            buttonDrawable = (dirtyFlags & 0x5001L) != 0L && cartState != null ? (ImageSource) cartState.getButtonDrawable() : null;
            if ((dirtyFlags & 0x6001L) != 0L && cartState != null) {
                textButtonColor = (ColorResource) cartState.getTextButtonColor();
            } else {
                textButtonColor = null;
            }
            if ((dirtyFlags & 0x4081L) != 0L && cartState != null) {
                minPurchase = (Integer) cartState.getMinPurchase();
            } else {
                minPurchase = null;
            }
        } else {
            textButtonColor = null;
            promoCode = null;
            validity = null;
            useNowText = null;
            imageUrl = null;
            name = null;
            termsAndConditions = null;
            buttonDrawable = null;
            errorMsg = null;
            containerVisibility = 0;
            detailsVisibility = 0;
            promoContainerVisibility = 0;
            minPurchase = null;
        }

        // Listeners are attached only on a full refresh because both are final.
        if ((dirtyFlags & 0x4000L) != 0L) {
                this.closeIcon.setOnClickListener(mCallback1);
                this.btnUseNow.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4009L) != 0L) {
                // The image url is loaded through the adapter variant that skips the cache.
                BindingAdapters.bindImageUrlSkipCache(this.infoIcon, imageUrl);
        }
        if ((dirtyFlags & 0x4401L) != 0L) {
                this.container.setVisibility(containerVisibility);
                TextViewBindingAdapter.setText(this.tvUseNowHint, errorMsg);
        }
        if ((dirtyFlags & 0x4801L) != 0L) {
                this.clPromoContainer.setVisibility(promoContainerVisibility);
                TextViewBindingAdapter.setText(this.btnUseNow, useNowText);
        }
        // Drawable and text colour are bound under separate bits, so a change to one leaves the
        // other as it is.
        if ((dirtyFlags & 0x5001L) != 0L) {
                BindingAdapters.bindDrawableViewStateButton(this.btnUseNow, buttonDrawable);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
                BindingAdapters.bindColorViewStateButton(this.btnUseNow, textButtonColor);
        }
        if ((dirtyFlags & 0x4005L) != 0L) {
                this.svVoucherDetails.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0L) {
                // The minimum purchase value is formatted by bindPrice into tvVoucherCode, with
                // the four trailing arguments passed as null.
                BindingAdapters.bindPrice(this.tvVoucherCode, minPurchase, null, null, null, null);
        }
        if ((dirtyFlags & 0x4101L) != 0L) {
                TextViewBindingAdapter.setText(this.tvVoucherDetail, promoCode);
        }
        if ((dirtyFlags & 0x4011L) != 0L) {
                this.voucherCard.setVisibility(voucherCardVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
                // The terms list, null when there is no state, is handed to the recycler binder.
                BindingAdapters.bindItemsRecycler(this.voucherList, termsAndConditions);
        }
        if ((dirtyFlags & 0x4021L) != 0L) {
                TextViewBindingAdapter.setText(this.titleText, name);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {
                TextViewBindingAdapter.setText(this.subtitleText, validity);
        }
    }
    // callback impls
    private void handleClick1(int callbackArg_0) {
        final VoucherViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            // The close icon only sends ClearEvent, and the click is dropped while no view model
            // is set.
            viewModel.sendEvent(VoucherViewModel.VoucherEvent.ClearEvent.INSTANCE);
        }
    }
    private void handleClick2(int callbackArg_0) {
        final OfferItemState cartState = this.cartState;
        final VoucherViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull && cartState != null) {
            // A null compatible value counts as compatible; only an explicit FALSE blocks both
            // removing and applying.
            if (!ObjectUtils.areEqual(cartState.getCompatible(), Boolean.FALSE)) {
                // A null or FALSE appliedInOrder takes the apply branch.
                if (ObjectUtils.areEqual(cartState.getAppliedInOrder(), Boolean.TRUE)) {
                    // the voucher is already applied: take it off the order again
                    ReferralRewardState reviewOrderViewState = viewModel.getCart().getReviewOrderViewState();
                    CartViewModel2 cartViewState = viewModel.getCart().getCartViewState();
                    String voucherCode = reviewOrderViewState.getVoucher();
                    // If the review order holds no voucher code, nothing is changed and no dismiss
                    // event is sent, even though the item reports itself as applied.
                    if (voucherCode != null && voucherCode.length() > 0) {
                        // The final price is reset to the total before the voucher code, discount
                        // and percentage are cleared. The item is then marked unapplied and
                        // compatible with no error, its button restyled, and the screen closed.
                        cartViewState.setFinalPrice(cartViewState.getTotalPrice());
                        reviewOrderViewState.setVoucher(null);
                        reviewOrderViewState.setVoucherDiscountedAmount(null);
                        reviewOrderViewState.setVoucherPercentage(null);
                        cartState.setAppliedInOrder(Boolean.FALSE);
                        cartState.setErrorMsg(null);
                        cartState.setCompatible(Boolean.TRUE);
                        // Runs after the item fields have been reset, and the dismiss event is
                        // sent last.
                        viewModel.updateButtonStyle();
                        viewModel.sendEvent(VoucherViewModel.VoucherEvent.DismissEvent.INSTANCE);
                    }
                } else {
                    // apply the promo code unless the voucher shows an error
                    String errorMsg = cartState.getErrorMsg();
                    // A non-empty error message blocks applying. So does a null promo code, so no
                    // loader is shown without a request behind it.
                    if (!(errorMsg != null && errorMsg.length() > 0)) {
                        String promoCode = cartState.getPromoCode();
                        if (promoCode != null) {
                            // The loader is shown before the request starts; the request runs in
                            // the view model scope and is cancelled with it.
                            viewModel.sendEvent(new VoucherViewModel.VoucherEvent.ToggleLoader(true));
                            // Both the promo code and the state object itself are passed on.
                            viewModel.useVoucherNow(promoCode, cartState);
                        }
                    }
                }
            }
        }
    }

    /**
    * Initialize mDirtyFlags and call requestRebind()
    */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x4000. Every update mask contains that bit, so
                // the next pass rebinds all views and reattaches the listeners.
                mDirtyFlags = 0x4000L;
        }
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewState and viewModel ids are accepted; any other id returns false.
            if (BR.viewState == variableId) {
                setCartState((OfferItemState) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((VoucherViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void onPositionSelected(int index) {
        // Indexes other than 1 and 2 are ignored.
        switch (index) {
            case 1:
                handleClick1(index);
                break;

            case 2:
                handleClick2(index);
                break;
        }
    }
}
