/*
 * Binds one voucher list item. An observable VoucherItemState drives the icon, title, code,
 * validity, limited-offer badge, error panel, applied panel and apply button, while a
 * VoucherViewModel is consulted only when the card or its button is clicked. Setting either
 * variable, or a change to a watched state property, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits and updates only views whose mask matches.
 * Clicks return through two PositionClickListener instances into onPositionSelected, which either
 * sends a navigation event for the voucher or applies or removes it in the cart.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.BindDelegate;
import com.cyrezo.ui.cart.network.VoucherDataItem;
import com.cyrezo.ui.cart.viewModel.VoucherViewModel;
import com.cyrezo.ui.cart.viewModel.VoucherApplySuspendLambda;
import com.cyrezo.util.BundleData;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.CartViewModel2;
import app.cart.state.ReferralRewardState;
import app.cart.state.VoucherItemState;
import model.ColorResource;
import model.ImageSource;

public final class VoucherCardBinding extends ItemVoucherBinding implements PositionClickListener.PositionCallback {
    /**
     * Slots 10 to 12 of the mapBindings array are filled by looking up these ids: the divider, the
     * terms text and the bottom view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final PositionClickListener mCallback28;
    @Nullable
    public final PositionClickListener mCallback29;
    /**
     * Bit layout: 1 state replaced or all its properties, 2 view model, 4 imageUrl, 8
     * limitedOffer, 16 title, 32 validity, 64 buttonDrawable, 128 appliedInOrder, 256
     * textButtonColor, 512 errorMsg, 1024 full invalidation.
     */
    public long mDirtyFlags;
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final LinearLayoutCompat mboundView3;

    static {
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tvTAndC, 11);
        sViewsWithIds.put(R.id.viewBottom, 12);
    }

    public VoucherCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots: indexes 0 to 9 come from the layout's binding tags, and 10 to 12 come from
        // sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private VoucherCardBinding(View root, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, root, (AppCompatButton) objArr[6], (AppCompatImageView) objArr[1], (LinearLayoutCompat) objArr[7], (MaterialCardView) objArr[2], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[5]);
        this.mDirtyFlags = -1L;
        View view = (View) objArr[10];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[11];
        View view2 = (View) objArr[12];
        this.applyButton.setTag(null);
        this.iconView.setTag(null);
        this.detailLayout.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        // Slots 8 and 9, the error text and the applied panel, are kept in this class rather than
        // passed to the base.
        this.mboundView4 = (AppCompatTextView) objArr[8];
        this.mboundView4.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) objArr[9];
        this.mboundView3.setTag(null);
        this.materialCardView.setTag(null);
        this.cardView.setTag(null);
        this.codeText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Each listener carries its id, which onPositionSelected uses to tell the clicks apart.
        // The listeners are attached in executeBindings on the full-invalidation pass.
        this.mCallback29 = new PositionClickListener(this, 2);
        this.mCallback28 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1024 is part of every view mask in executeBindings, so it rebinds all views and
            // also attaches the click listeners, which no other bit does.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Callback 1 comes from the whole card, callback 2 from the apply/remove button.
    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int i) {
        VoucherDataItem voucherDataItem;
        String str = null;
        if (i != 1) {
            if (i == 2) {
                // Button click: nothing happens without a view model. A voucher whose compatible
                // flag is exactly FALSE ignores the tap, while a null compatible value still
                // proceeds.
                VoucherViewModel voucherViewModel = this.voucherViewModel;
                VoucherItemState voucherItemState = this.rewardState;
                if (!(voucherViewModel != null)) {
                    return;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(voucherItemState.getCompatible(), Boolean.FALSE)) {
                    return;
                }
                // When the voucher is already applied, the tap removes it, but only if the review
                // order still holds a non-empty voucher code.
                if (kotlin.jvm.internal.Intrinsics.areEqual(voucherItemState.getAppliedInOrder(), Boolean.TRUE)) {
                    ReferralRewardState reviewOrderViewState = voucherViewModel.getCart().getReviewOrderViewState();
                    CartViewModel2 cartViewState = voucherViewModel.getCart().getCartViewState();
                    String voucher2 = reviewOrderViewState.getVoucher();
                    if (!(voucher2 != null && voucher2.length() > 0)) {
                        return;
                    }
                    // Removal sets the final price back to the total price and clears the order's
                    // voucher code, discount amount and percentage. It then resets the item to not
                    // applied, compatible and error-free, restyles it and dismisses.
                    cartViewState.setFinalPrice(cartViewState.getTotalPrice());
                    reviewOrderViewState.setVoucher(null);
                    reviewOrderViewState.setVoucherDiscountedAmount(null);
                    reviewOrderViewState.setVoucherPercentage(null);
                    voucherItemState.setAppliedInOrder(Boolean.FALSE);
                    voucherItemState.setErrorMsg(null);
                    voucherItemState.setCompatible(Boolean.TRUE);
                    VoucherViewModel.Companion.updateItemStyle(voucherItemState);
                    voucherViewModel.handleCommand(VoucherViewModel.VoucherEvent.DismissEvent.INSTANCE);
                    return;
                }
                // Otherwise the tap applies the voucher. Without an item or a code it stops;
                // otherwise it shows the loader first and then starts applyVoucher with the code
                // and this item's state.
                VoucherDataItem voucherDataItem2 = voucherItemState.getVoucherItem();
                if (voucherDataItem2 == null) {
                    return;
                }
                String voucherCode = voucherDataItem2.getVoucherCode();
                if (voucherCode == null) {
                    return;
                }
                voucherViewModel.sendEvent(new VoucherViewModel.VoucherEvent.ToggleLoader(true));
                voucherViewModel.applyVoucher(voucherCode, voucherItemState);
                return;
            }
            return;
        }
        // Card click: searches the view model's voucher list for the first entry whose code equals
        // this item's code, using null-tolerant equality, so a missing code matches the first
        // entry that also has no code. A null list leaves the match null.
        VoucherViewModel voucherViewModel2 = this.voucherViewModel;
        VoucherItemState voucherItemState2 = this.rewardState;
        if (!(voucherViewModel2 != null)) {
            return;
        }
        VoucherDataItem voucherDataItem3 = voucherItemState2.getVoucherItem();
        if (voucherDataItem3 != null) {
            str = voucherDataItem3.getVoucherCode();
        }
        Iterable vouchers = voucherViewModel2.getVouchers();
        if (vouchers != null) {
            Object obj = null;
            for (Object obj2 : vouchers) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((VoucherDataItem) obj2).getVoucherCode(), str)) {
                    obj = obj2;
                    break;
                }
            }
            voucherDataItem = (VoucherDataItem) obj;
        } else {
            voucherDataItem = null;
        }
        // Only the voucher code and the matched item are supplied; every other field keeps its
        // default.
        BundleData voucherData = new BundleData();
        voucherData.setVoucherCode(str);
        voucherData.setVoucherDataItem(voucherDataItem);
        // The bundle is sent as a navigation event even when no matching voucher was found.
        voucherViewModel2.sendEvent(new VoucherViewModel.VoucherEvent.NavigateTo(voucherData));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // viewState feeds setRewardState and viewModel feeds setVoucherViewModel; any other id
        // returns false.
        if (BR.viewState == variableId) {
            setRewardState((VoucherItemState) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setVoucherViewModel((VoucherViewModel) variable);
        }
        return true;
    }

    @Override // app.databinding.DataBindingBaseVoucher
    public final void setVoucherViewModel(@Nullable VoucherViewModel Viewmodel) {
        // The view model is stored without observation. Bit 2 appears in no view mask, so this
        // change only affects later clicks.
        this.voucherViewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.databinding.DataBindingBaseVoucher
    public final void setRewardState(@Nullable VoucherItemState rewardState) {
        // Registering the state in observable slot 0 routes its property changes through
        // onFieldChange to onChangeRewardState.
        updateRegistration(0, rewardState);
        this.rewardState = rewardState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRewardState((VoucherItemState) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so bits raised during this pass schedule
        // another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VoucherItemState voucherItemState = this.rewardState;
        String validity = null;
        int panelVisibility;
        String buttonText;
        String errorMsg;
        int errorVisibility;
        int offerVisibility;
        ImageSource buttonDrawable;
        String imageUrl;
        ColorResource textButtonColor;
        String titleValue;
        // Mask 2045 is every bit except the view-model bit. Each inner mask pairs one property bit
        // with bits 1 and 1024; for example, 1153 is 1024 + 128 + 1 for appliedInOrder.
        if ((dirtyFlags & 2045) != 0) {
            if ((dirtyFlags & 1153) != 0) {
                // safeUnbox turns a null flag or a null state into false.
                boolean safeUnbox = ViewDataBinding.safeUnbox(voucherItemState != null ? voucherItemState.getAppliedInOrder() : null);
                if ((dirtyFlags & 1153) != 0) {
                    long dirtyFlags2;
                    if (safeUnbox) {
                        dirtyFlags |= 16384;
                        dirtyFlags2 = 262144;
                    } else {
                        dirtyFlags |= 8192;
                        dirtyFlags2 = 131072;
                    }
                    dirtyFlags |= dirtyFlags2;
                }
                // Visibility 0 is VISIBLE and 8 is GONE. An applied voucher shows the applied
                // panel and labels the button remove; otherwise the panel is gone and the button
                // reads use now.
                panelVisibility = safeUnbox ? 0 : 8;
                buttonText = safeUnbox ? this.applyButton.getResources().getString(R.string.remove) : this.applyButton.getResources().getString(R.string.use_now);
            } else {
                buttonText = null;
                panelVisibility = 0;
            }
            if ((dirtyFlags & 1537) != 0) {
                if (voucherItemState != null) {
                    errorMsg = (String) voucherItemState.getErrorMsg();
                } else {
                    errorMsg = null;
                }
                // An empty or null error message hides the error layout, and any text shows it.
                // For example, an errorMsg change sets bit 512, which matches 1537 and rewrites
                // only the error text and its layout.
                boolean isEmpty = TextUtils.isEmpty(errorMsg);
                if ((dirtyFlags & 1537) != 0) {
                    dirtyFlags |= isEmpty ? 65536 : 32768;
                }
                errorVisibility = isEmpty ? 8 : 0;
            } else {
                errorMsg = null;
                errorVisibility = 0;
            }
            if ((dirtyFlags & 1033) != 0) {
                // The limited-offer badge shows only when limitedOffer is true.
                boolean safeUnbox3 = ViewDataBinding.safeUnbox(voucherItemState != null ? (Boolean) voucherItemState.getLimitedOffer() : null);
                if ((dirtyFlags & 1033) != 0) {
                    dirtyFlags |= safeUnbox3 ? 4096 : 2048;
                }
                offerVisibility = safeUnbox3 ? 0 : 8;
            } else {
                offerVisibility = 0;
            }
            // Each property is read only when its own bit, bit 1 or bit 1024 is set, and is null
            // when the state is null.
            buttonDrawable = (dirtyFlags & 1089) != 0 && voucherItemState != null ? (ImageSource) voucherItemState.getButtonDrawable() : null;
            imageUrl = (dirtyFlags & 1029) != 0 && voucherItemState != null ? (String) voucherItemState.getImageUrl() : null;
            textButtonColor = (dirtyFlags & 1281) != 0 && voucherItemState != null ? (ColorResource) voucherItemState.getTextButtonColor() : null;
            if ((dirtyFlags & 1041) != 0 && voucherItemState != null) {
                titleValue = (String) voucherItemState.getTitle();
            } else {
                titleValue = null;
            }
            // When its mask matches, validity is formatted into the valid-until string even if the
            // state or the date is null.
            if ((dirtyFlags & 1057) != 0) {
                if (voucherItemState != null) {
                    validity = (String) voucherItemState.getValidity();
                }
                validity = this.valueText.getResources().getString(R.string.valid_until_date, validity);
            }
        } else {
            // With no state-related bit set, nothing is read and no mask below matches, so no view
            // changes.
            validity = null;
            buttonText = null;
            titleValue = null;
            buttonDrawable = null;
            imageUrl = null;
            errorMsg = null;
            textButtonColor = null;
            panelVisibility = 0;
            offerVisibility = 0;
            errorVisibility = 0;
        }
        if ((dirtyFlags & 1089) != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.applyButton, buttonDrawable);
        }
        // Click listeners are attached only on a full invalidation: once from the constructor and
        // again on each later invalidateAll.
        if ((dirtyFlags & 1024) != 0) {
            this.applyButton.setOnClickListener(this.mCallback29);
            this.mboundView0.setOnClickListener(this.mCallback28);
        }
        if ((dirtyFlags & 1153) != 0) {
            TextViewBindingAdapter.setText(this.applyButton, buttonText);
            this.mboundView3.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 1281) != 0) {
            BindingAdapters.bindColorViewStateButton(this.applyButton, textButtonColor);
        }
        if ((dirtyFlags & 1029) != 0) {
            BindingAdapters.bindImageUrlSkipCache(this.iconView, imageUrl);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.detailLayout.setVisibility(errorVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, errorMsg);
        }
        if ((dirtyFlags & 1033) != 0) {
            this.materialCardView.setVisibility(offerVisibility);
        }
        if ((dirtyFlags & 1041) != 0) {
            TextViewBindingAdapter.setText(this.cardView, titleValue);
            TextViewBindingAdapter.setText(this.codeText, titleValue);
        }
        if ((dirtyFlags & 1057) != 0) {
            TextViewBindingAdapter.setText(this.valueText, validity);
        }
    }

    private boolean onChangeRewardState(VoucherItemState state, int fieldId) {
        // BR._all sets bit 1, which matches every view mask. Each named property sets its own bit,
        // and unknown ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.limitedOffer) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.validity) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.buttonDrawable) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.appliedInOrder) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.textButtonColor) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != BR.errorMsg) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }
}
