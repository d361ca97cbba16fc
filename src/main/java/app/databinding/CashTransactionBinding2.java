/*
 * Binds one cash-transaction row: it fills the row's texts, image, colours and visibilities from a
 * TransactionItemViewModel and forwards taps on the card and the dollar icon to a
 * SaturdaysCashTransactionViewModel. Each setter and each observed property change ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose mask overlaps them. The item is observed in slot
 * 0, so its property changes arrive through onFieldChange. The view model is read only when a
 * click reaches onPositionSelected.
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

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel;
import com.cyrezo.util.BundleData;
import app.model.prescription.TransactionItemViewModel;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.StringResource;

public final class CashTransactionBinding2 extends CashTransactionBindingBase implements PositionClickListener.PositionCallback {

    /**
     * Gives the two views that have no binding expressions slots 12 and 13 of the 14-slot array
     * built by mapBindings; the other slots are found through layout tags.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    @NonNull
    public final AppCompatTextView textAmount;

    @NonNull
    public final AppCompatTextView textPayment;

    @Nullable
    public final PositionClickListener callback1;

    @NonNull
    public final AppCompatImageView imageDollar;

    @Nullable
    public final PositionClickListener callback2;

    /**
     * Bit 0x1 is the whole item, 0x2 the view model, 0x4 through 0x100 single item properties in
     * the order onChangeItem tests them, and 0x200 a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.tvPaymentText, 12);
        viewIdToIndex.put(R.id.imgDollar, 13);
    }

    public CashTransactionBinding2(@NonNull final View root, @Nullable DataBindingComponent component) {
        // Fourteen slots cover the tagged views plus the two ids in viewIdToIndex; the private
        // constructor casts each slot by index, so the count and indices must match the layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private CashTransactionBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[8] /* imageView */, (MaterialCardView) bindings[5] /* cardBackground */, (MaterialCardView) bindings[7] /* cardClickable */, (AppCompatTextView) bindings[9] /* itemName */, (AppCompatTextView) bindings[10] /* totalItems */, (AppCompatTextView) bindings[11] /* orderNo */, (AppCompatTextView) bindings[1] /* transactionType */, (AppCompatTextView) bindings[4] /* cashAmount */);
        
        // views without binding expressions, not kept by the base binding
        AppCompatImageView dollarImageView = (AppCompatImageView) bindings[13];
        AppCompatTextView paymentTextView = (AppCompatTextView) bindings[12];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.imageDollar = (AppCompatImageView) bindings[2];
        this.imageDollar.setTag((Object) null);
        this.textPayment = (AppCompatTextView) bindings[3];
        this.textPayment.setTag((Object) null);
        this.textAmount = (AppCompatTextView) bindings[6];
        this.textAmount.setTag((Object) null);

        super.cardBackground.setTag((Object) null);

        super.cardClickable.setTag((Object) null);

        super.itemName.setTag((Object) null);

        super.totalItems.setTag((Object) null);

        super.orderNo.setTag((Object) null);

        super.transactionType.setTag((Object) null);

        super.cashAmount.setTag((Object) null);
        this.setRootTag(root);
        // listeners
        this.callback1 = new PositionClickListener(this, 2);
        this.callback2 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every view and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable SaturdaysCashTransactionViewModel Variable) {
        // The view model feeds no view, so bit 0x2 is in none of executeBindings' masks; the pass
        // this schedules changes nothing on screen, and the new value only matters when the next
        // click arrives.
        super.viewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setItem(@Nullable TransactionItemViewModel Variable) {
        // Registering in slot 0 moves observation from any previous item to this one, so its
        // property changes reach onFieldChange; bit 0x1 then marks every item-driven view dirty.
        updateRegistration(0, Variable);
        super.item = Variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The change is announced under BR.viewState, the same id setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x200 is part of every view mask in executeBindings, so it alone
            // forces every view to be written, and it is the only bit that attaches the click
            // listeners.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeItem((TransactionItemViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each recognised property ORs its own bit and returns true so that a rebind is scheduled;
     * BR._all marks the whole item (0x1), and an unknown field id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeItem(TransactionItemViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.transactionTypeTitle) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.transactionType) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.saturdaysCash) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.itemName) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.totalItemsAddons) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.orderNo) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are being written
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionItemViewModel item = this.item;
        // Locals keep these defaults when their section is not dirty; each one is written to a
        // view only under the same mask that computed it, so a default never reaches the screen.
        String imageUrl = null;
        String itemName = null;
        String totalItems = null;
        StringResource transType = null;
        Integer saturdaysCash = null;
        int totalItemsVisibility = View.VISIBLE;
        int dollarVisibility = View.VISIBLE;
        String orderNo = null;
        int textColor = 0;
        int amountColor = 0;
        int bg = 0;
        int cashColor = 0;
        String transactionType = null;
        boolean isTaken = false;
        boolean isPending = false;
        int payVisiblity = View.VISIBLE;

        // 0x3fd is every bit except 0x2, so a change to the view model alone skips all reads of
        // the item.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Example: when only the amount changes, dirtyFlags is 0x10, which matches 0x211 but
            // none of the other masks, so only the two price views are rebound.
            if ((dirtyFlags & 0x205L) != 0) {

                if (item != null) {
                    transType = (StringResource) item.getTransactionTypeTitle();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (item != null) {
                    saturdaysCash = (Integer) item.getSaturdaysCash();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                String itemOrderNo = null;
                if (item != null) {
                    itemOrderNo = (String) item.getOrderNo();
                }

                // The order number is formatted through the order_no string resource even when the
                // item is null, in which case the format argument is null.
                orderNo = this.orderNo.getResources().getString(R.string.order_no, itemOrderNo);
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (item != null) {
                    imageUrl = (String) item.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (item != null) {
                    itemName = (String) item.getItemName();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (item != null) {
                    totalItems = (String) item.getTotalItemsAddons();
                }

                // Null and empty strings both count as empty, so the items-and-addons line is GONE
                // in either case and VISIBLE otherwise.
                boolean MultiItemsJavaLangStringEmpty1 = TextUtils.isEmpty(totalItems);
                if ((dirtyFlags & 0x281L) != 0) {
                    if (MultiItemsJavaLangStringEmpty1) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                totalItemsVisibility = (MultiItemsJavaLangStringEmpty1) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (item != null) {
                    transactionType = item.getTransactionType();
                }

                // Comparisons ignore case, and a null type leaves both flags false, so it is
                // styled like any non-redeemed type. Example: "Pending" gives isTaken false and
                // isPending true.
                if (transactionType != null) {
                    isTaken = transactionType.equalsIgnoreCase("redeemed");
                    isPending = transactionType.equalsIgnoreCase("pending");
                }

                if ((dirtyFlags & 0x209L) != 0) {
                    if (isTaken) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
            }

            if ((dirtyFlags & 0x209L) != 0) {
                if (isPending) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            if ((dirtyFlags & 0x209L) != 0) {
                // A redeemed transaction turns the payment text, both amounts and the card
                // background red (alert_red, red_1); every other type uses success_green and a
                // blue_2 background.
                textColor = (isTaken) ? (getColorFromResource(this.textPayment, R.color.alert_red)) : (getColorFromResource(this.textPayment, R.color.success_green));
                amountColor = (isTaken) ? (getColorFromResource(this.textAmount, R.color.alert_red)) : (getColorFromResource(this.textAmount, R.color.success_green));
                bg = (isTaken) ? (getColorFromResource(this.cardBackground, R.color.red_1)) : (getColorFromResource(this.cardBackground, R.color.blue_2));
                cashColor = (isTaken) ? (getColorFromResource(this.cashAmount, R.color.alert_red)) : (getColorFromResource(this.cashAmount, R.color.success_green));

                // The payment text shows only for redeemed transactions and the dollar icon only
                // for pending ones; for "Pending" the payment text is hidden and the icon visible.
                payVisiblity = (!isTaken) ? (payVisiblity = View.GONE) : (payVisiblity);
                dollarVisibility = (isPending) ? (View.VISIBLE) : (View.GONE);
            }


        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.totalItems, totalItems);
            this.totalItems.setVisibility(totalItemsVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // A null item passes a null URL to the image adapter.
            BindingAdapters.bindImageUrl(this.imageView, imageUrl, null);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.imageDollar.setVisibility(dollarVisibility);
            this.textPayment.setTextColor(textColor);
            this.textPayment.setVisibility(payVisiblity);
            this.textAmount.setTextColor(amountColor);
            this.cardBackground.setCardBackgroundColor(bg);
            this.cashAmount.setTextColor(cashColor);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.imageDollar.setOnClickListener(this.callback2);
            this.cardClickable.setOnClickListener(this.callback1);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            BindingAdapters.bindText(this.transactionType, transType);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Both amount views show the same value; the two calls differ only in their fifth
            // argument.
            BindingAdapters.bindPrice(this.textAmount, saturdaysCash, Boolean.TRUE, null, null, null);
            BindingAdapters.bindPrice(this.cashAmount, saturdaysCash, Boolean.TRUE, null, Boolean.FALSE, null);

        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.itemName, itemName);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.orderNo, orderNo);
        }
    }

    @Override
    public final void onPositionSelected(int _internalCallbackPosition) {
        // Position 1 comes from the dollar icon and opens the pending-info destination with no
        // bundle. Position 2 comes from the card and opens the order detail page with the item's
        // order number as the order id. Nothing is sent while the view model is null.
        if (_internalCallbackPosition != 1) {
            if (_internalCallbackPosition == 2) {
                TransactionItemViewModel item = this.item;
                SaturdaysCashTransactionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BundleData bundleData = new BundleData();
                    bundleData.setOrderId((String) item.getOrderNo());
                    viewModel.onEvent(new SaturdaysCashTransactionViewModel.CashTransactionEvent.NavigateToEvent("purchase_order_detail_page", bundleData));
                }
            }
        } else {
            SaturdaysCashTransactionViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onEvent(new SaturdaysCashTransactionViewModel.CashTransactionEvent.NavigateToEvent("saturdays_point_pending_info", null));
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // viewState routes to the item setter and viewModel to the view model setter; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (BR.viewState == variableId) {
            setItem((TransactionItemViewModel) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((SaturdaysCashTransactionViewModel) variable);
        }
        return true;
    }
}
