/*
 * Binds a thank-you screen of 59 mapped views to a PaymentState order summary and a
 * ThankYouViewModel. Setting either variable, or a property change that the observed PaymentState
 * reports through onFieldChange, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and rewrites only the views whose masks they hit. Eight click
 * listeners are attached on the first full pass and send their fixed numbers to
 * onPositionSelected. That method reads the view model and order summary at click time to copy an
 * account number, download an invoice, send a UI event or open a page. Only the order summary is
 * observed; the view model is only stored.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.ThankYouViewModel;
import com.cyrezo.util.BundleData;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.model.CheckOutData;
import app.cart.model.CheckOutResponse;
import app.cart.state.PaymentState;
import app.events.AppUtilsHolder;
import model.ImageSource;
import model.StringResource;

/**
 * Implements PositionCallback so each PositionClickListener built in the constructor can call back
 * into this binding's onPositionSelected.
 */
public final class ThankYouBindingImpl extends ThankYouBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps ids of views that this class never reads to array slots 32 to 58, after slots 0 to 31,
     * which hold the bound views. mapBindings in the public constructor uses it to place those
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each listener is built with this binding and a fixed number that matches a case in
     * onPositionSelected. Go by that number, not the field name: 1 Close, 2 CopyVirtualAccount, 3
     * CopyBank, 4 CopyAccount, 5 PurchaseDetail, 6 PaymentInstructions, 7 Home, 8 Checkout.
     */
    @Nullable
    public final PositionClickListener mCallbackCheckout;
    @Nullable
    public final PositionClickListener mCallbackClose;
    @Nullable
    public final PositionClickListener mCallbackPaymentInstructions;
    @Nullable
    public final PositionClickListener mCallbackHome;
    @Nullable
    public final PositionClickListener mCallbackCopyAccount;
    @Nullable
    public final PositionClickListener mCallbackPurchaseDetail;
    @Nullable
    public final PositionClickListener mCallbackCopyVirtualAccount;
    @Nullable
    public final PositionClickListener mCallbackCopyBank;
    /**
     * The view in slot 5, which has no field in the superclass; executeBindings writes the timer
     * text into it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Pending work, read and written only inside synchronized (this). 0x1 means the order summary
     * was replaced or changed as a whole, 0x2 means the view model was set, 0x4 to 0x4000 are
     * single PaymentState properties, and 0x8000 is a full rebind. Starts as -1L (all bits) until
     * the constructor's invalidateAll replaces it with 0x8000.
     */
    public long mDirtyFlags = -1L;

    static {
        // Filled once at class load, before any constructor can pass it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvThankYou, 32);
        sViewsWithIds.put(R.id.tvForYourOrder, 33);
        sViewsWithIds.put(R.id.clWhatsapp, 34);
        sViewsWithIds.put(R.id.imgWhatsapp, 35);
        sViewsWithIds.put(R.id.tvTellUs, 36);
        sViewsWithIds.put(R.id.mcvBankDetails, 37);
        sViewsWithIds.put(R.id.tvBankType, 38);
        sViewsWithIds.put(R.id.divider, 39);
        sViewsWithIds.put(R.id.tvVirtualAccountNumber, 40);
        sViewsWithIds.put(R.id.tvVirtualAccountName, 41);
        sViewsWithIds.put(R.id.tvTotal, 42);
        sViewsWithIds.put(R.id.tvBankTypePayLater, 43);
        sViewsWithIds.put(R.id.divider2, 44);
        sViewsWithIds.put(R.id.tvTotalPayLater, 45);
        sViewsWithIds.put(R.id.divider3, 46);
        sViewsWithIds.put(R.id.tvTotalCard, 47);
        sViewsWithIds.put(R.id.imgBankPaypal, 48);
        sViewsWithIds.put(R.id.tvBankNamePaypal, 49);
        sViewsWithIds.put(R.id.divider5, 50);
        sViewsWithIds.put(R.id.tvTotalPaypal, 51);
        sViewsWithIds.put(R.id.tvPaymentInstruction, 52);
        sViewsWithIds.put(R.id.divider4, 53);
        sViewsWithIds.put(R.id.tvMoreInfo, 54);
        sViewsWithIds.put(R.id.imgWhatsapp1, 55);
        sViewsWithIds.put(R.id.tvWhatsapp, 56);
        sViewsWithIds.put(R.id.imgDownload, 57);
        sViewsWithIds.put(R.id.tvDownload, 58);
    }

    /**
     * Collects the 59 views under root into one array with mapBindings, using sViewsWithIds for
     * the id-only views, then hands that array to the private constructor.
     */
    public ThankYouBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }

    /**
     * Casts array slots to typed views in the order the superclass constructor expects its
     * parameters; slot 0 is the root ScrollView and slot 5 becomes mboundView5. Reordering these
     * arguments would give the superclass fields the wrong views.
     */
    private ThankYouBindingImpl(final DataBindingComponent bindingComponent, final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.view.View) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // mapBindings finds bound views through the tags data binding puts in the layout; once
        // each view is captured, its tag is reset to null.
        continueButton.setTag(null);
        row1Layout.setTag(null);
        row2Layout.setTag(null);
        row3Layout.setTag(null);
        row4Layout.setTag(null);
        row5Layout.setTag(null);
        row6Layout.setTag(null);
        row7Layout.setTag(null);
        dividerView.setTag(null);
        icon1Image.setTag(null);
        icon2Image.setTag(null);
        icon3Image.setTag(null);
        icon4Image.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        mboundView5.setTag(null);
        summaryCard.setTag(null);
        label1Text.setTag(null);
        label2Text.setTag(null);
        label3Text.setTag(null);
        label4Text.setTag(null);
        label5Text.setTag(null);
        label6Text.setTag(null);
        label7Text.setTag(null);
        label8Text.setTag(null);
        label9Text.setTag(null);
        label10Text.setTag(null);
        label11Text.setTag(null);
        label12Text.setTag(null);
        label13Text.setTag(null);
        label14Text.setTag(null);
        label15Text.setTag(null);
        label16Text.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackCheckout = new PositionClickListener(this, 8);
        mCallbackClose = new PositionClickListener(this, 1);
        mCallbackPaymentInstructions = new PositionClickListener(this, 6);
        mCallbackHome = new PositionClickListener(this, 7);
        mCallbackCopyAccount = new PositionClickListener(this, 4);
        mCallbackPurchaseDetail = new PositionClickListener(this, 5);
        mCallbackCopyVirtualAccount = new PositionClickListener(this, 2);
        mCallbackCopyBank = new PositionClickListener(this, 3);
        // Leaves only 0x8000 set and schedules executeBindings, so the first pass writes every
        // view and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(final int sourceId) {
        ThankYouViewModel thankYouViewModel;
        PaymentState orderSummary;
        switch (sourceId) {
            // Number 2, attached to icon4Image. Copies mOrderSummary's account number to the
            // clipboard with the view model's context. It needs both variables set and a non-null
            // account number.
            case 2: {
                thankYouViewModel = mThankYouViewModel;
                orderSummary = mOrderSummary;
                final boolean modelNotNull = thankYouViewModel != null;
                final boolean orderSummaryNotNull = orderSummary != null;
                if (modelNotNull && orderSummaryNotNull) {
                    final String accountNo2 = orderSummary.getAccountNo();
                    if (accountNo2 != null) {
                        final Context context = thankYouViewModel.getContext();
                        AppUtilsHolder.AppUtils.copyToClipboard(context, accountNo2);
                    }
                }
                break;
            }
            // Number 4, attached to continueButton; it sends EmptyEvent to the view model.
            case 4: {
                thankYouViewModel = mThankYouViewModel;
                final boolean modelNotNull = thankYouViewModel != null;
                if (modelNotNull) {
                    thankYouViewModel.onEvent(ThankYouViewModel.UiEvent.EmptyEvent.INSTANCE);
                }
                break;
            }
            // Number 8, attached to row2Layout. Downloads the invoice for the order number found
            // in the view model's own payment state, not in mOrderSummary. A null response, data
            // or order number ends the click without any effect.
            case 8: {
                thankYouViewModel = mThankYouViewModel;
                final boolean modelNotNull = thankYouViewModel != null;
                if (modelNotNull) {
                    final CheckOutResponse checkOutResponse = thankYouViewModel.getPaymentState().getCheckOutResponse();
                    if (checkOutResponse != null) {
                        final CheckOutData checkOutData = checkOutResponse.getData();
                        if (checkOutData != null) {
                            final String orderNo = checkOutData.getOrderNo();
                            if (orderNo != null) {
                                thankYouViewModel.downloadInvoice(orderNo);
                            }
                        }
                    }
                }
                break;
            }
            // Number 5, attached to label12Text. Navigates to the purchase order detail route,
            // with the bundle's from value marking the thank-you screen as the source.
            case 5: {
                thankYouViewModel = mThankYouViewModel;
                final boolean modelNotNull = thankYouViewModel != null;
                if (modelNotNull) {
                    BundleData data = new BundleData();
                    data.setFrom("thank_you");
                    thankYouViewModel.onEvent(new ThankYouViewModel.UiEvent.NavigateTo("purchase_order_detail_page", data));
                }
                break;
            }
            // Number 3, attached to label14Text, the view that also displays this account number.
            // It does the same copy as case 2.
            case 3: {
                thankYouViewModel = mThankYouViewModel;
                orderSummary = mOrderSummary;
                final boolean modelNotNull = thankYouViewModel != null;
                final boolean orderSummaryNotNull = orderSummary != null;
                if (modelNotNull && orderSummaryNotNull) {
                    final String accountNo3 = orderSummary.getAccountNo();
                    if (accountNo3 != null) {
                        final Context context = thankYouViewModel.getContext();
                        AppUtilsHolder.AppUtils.copyToClipboard(context, accountNo3);
                    }
                }
                break;
            }
            // Number 1, attached to label16Text. It calls openWhatsAppOrder, as case 7
            // (row7Layout) also does.
            case 1: {
                thankYouViewModel = mThankYouViewModel;
                final boolean modelNotNull = thankYouViewModel != null;
                if (modelNotNull) {
                    thankYouViewModel.openWhatsAppOrder();
                }
                break;
            }
            case 7: {
                thankYouViewModel = mThankYouViewModel;
                final boolean modelNotNull = thankYouViewModel != null;
                if (modelNotNull) {
                    thankYouViewModel.openWhatsAppOrder();
                }
                break;
            }
            // Number 6, attached to row5Layout, which executeBindings shows only for a virtual
            // account.
            case 6: {
                thankYouViewModel = mThankYouViewModel;
                final boolean modelNotNull = thankYouViewModel != null;
                if (modelNotNull) {
                    // the instruction page depends on the selected bank
                    String instructionUrl;
                    // The bank key is compared literal-first, so a null key falls through to the
                    // empty URL instead of throwing. Six keys are recognised; any other key leaves
                    // the URL empty, and the click then does nothing.
                    if ("MANDIRI".equals(thankYouViewModel.getPaymentState().getPaymentMethodViewState().getPaymentMethodBankKey())) {
                        instructionUrl = "https://payments.example/Instructions/mandiri.html?account=";
                    } else if ("BCA".equals(thankYouViewModel.getPaymentState().getPaymentMethodViewState().getPaymentMethodBankKey())) {
                        instructionUrl = "https://payments.example/Instructions/bca.html?account=";
                    } else if ("BNI".equals(thankYouViewModel.getPaymentState().getPaymentMethodViewState().getPaymentMethodBankKey())) {
                        instructionUrl = "https://payments.example/Instructions/bni.html?account=";
                    } else if ("BRI".equals(thankYouViewModel.getPaymentState().getPaymentMethodViewState().getPaymentMethodBankKey())) {
                        instructionUrl = "https://payments.example/Instructions/bri.html?account=";
                    } else if ("BSI".equals(thankYouViewModel.getPaymentState().getPaymentMethodViewState().getPaymentMethodBankKey())) {
                        instructionUrl = "https://payments.example/Instructions/bsi.html?account=";
                    } else if ("PERMATA".equals(thankYouViewModel.getPaymentState().getPaymentMethodViewState().getPaymentMethodBankKey())) {
                        instructionUrl = "https://payments.example/Instructions/permata.html?account=";
                    } else {
                        instructionUrl = "";
                    }
                    // For a recognised key with account number 123, the key's instruction page
                    // address gets 123 appended after account=. It opens in the webview route with
                    // the payment_instructions string as toolbar title. The account number here
                    // comes from the view model's payment method view state, not from
                    // mOrderSummary.
                    if (instructionUrl.length() > 0) {
                        final String url = instructionUrl
                                + thankYouViewModel.getPaymentState().getPaymentMethodViewState().getAccountNo();
                        final String title = thankYouViewModel.getContext().getResources()
                                .getString(R.string.payment_instructions);
                        BundleData data = new BundleData();
                        data.setUrl(url);
                        data.setToolbarTitle(title);
                        thankYouViewModel.onEvent(new ThankYouViewModel.UiEvent.NavigateTo("webview", data));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void setOrderSummary(@Nullable final PaymentState OrderSummary) {
        updateRegistration(0, OrderSummary);
        this.mOrderSummary = OrderSummary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewOrderViewState);
        super.requestRebind();
    }

    @Override
    public final void setThankYouViewModel(@Nullable final ThankYouViewModel ThankYouViewModel) {
        this.mThankYouViewModel = ThankYouViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8000 forces every binding, including the click listeners, to be applied
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * @param localFieldId The local index of the observed object that changed.
     * @param localFieldObject The observed object that changed.
     * @param fieldId The BR id of the property that changed.
     * @return true if the bindings need to be executed again.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object localFieldObject, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        final PaymentState paymentState = (PaymentState) localFieldObject;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == BR.timer) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == BR.displayDate) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else if (fieldId == BR.virtualAccount) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == BR.paymentMethodBankDrawableViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else if (fieldId == BR.paymentMethodBankStringViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else if (fieldId == BR.accountNo) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else if (fieldId == BR.accountName) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
        } else if (fieldId == BR.paymentAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
        } else if (fieldId == BR.payLater) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
        } else if (fieldId == BR.creditDebitCard) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
        } else if (fieldId == BR.paymentMethodBankString) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
        } else if (fieldId == BR.paypal) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
        } else if (fieldId == BR.bankLinkString) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.reviewOrderViewState == variableId) {
            setOrderSummary((PaymentState) variable);
        } else if (BR.viewModel == variableId) {
            setThankYouViewModel((ThankYouViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every value in this pass comes from the same summary object.
        final PaymentState orderSummary = mOrderSummary;
        Integer paymentAmount = null;
        int timerVisibility = 0;
        int selectBankVisibility;
        String displayDate;
        int payLaterVisibility;
        StringResource paymentMethodBankStringViewState;
        String timer;
        String accountName;
        int bankLinkStringVisibility;
        String paymentReminder;
        String accountNo2;
        ImageSource paymentMethodBankDrawableViewState;
        int paypalVisibility;
        int virtualAccountVisibility;
        int creditDebitCardVisibility;
        SpannedString bankLinkString;
        String paymentMethodBankString;
        // 0xfffd covers every low bit except 0x2. Example: a paymentAmount change leaves 0x200,
        // which passes this test and mask 0x8201, so only the amount is refetched and only the
        // four price labels are rewritten.
        if ((dirtyFlags & 0xfffdL) != 0L) {
            // Each value is gated by 0x8000 (invalidateAll), 0x1 (order summary replaced or
            // changed as a whole) and one property bit, here 0x80 from field id 2. For example, if
            // only field 2 changes, dirtyFlags is 0x80, so only accountNo2 is refetched and only
            // label14Text is updated.
            if ((dirtyFlags & 0x8081L) != 0L && orderSummary != null) {
                accountNo2 = orderSummary.getAccountNo();
            } else {
                accountNo2 = null;
            }
            // Mask 0x8011 is full rebind, summary bit, or the virtualAccount bit 0x10.
            final long virtualAccountFlags = dirtyFlags & 0x8011L;
            if (virtualAccountFlags != 0L) {
                // safeUnbox turns a null Boolean into false, so a missing summary or a null flag
                // hides the rows.
                final boolean virtualAccount = ViewDataBinding.safeUnbox(
                        orderSummary != null ? orderSummary.getVirtualAccount() : null);
                if (virtualAccountFlags != 0L) {
                    if (virtualAccount) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. With a virtual account, row5Layout,
                // row6Layout and dividerView show; otherwise all three are gone.
                virtualAccountVisibility = virtualAccount ? 0 : 8;
                selectBankVisibility = virtualAccount ? 0 : 8;
            } else {
                // These fallbacks are never written to views, because the write below uses the
                // same mask that would have recomputed them.
                virtualAccountVisibility = 0;
                selectBankVisibility = 0;
            }
            // Mask 0xc001 adds the bankLinkString bit 0x4000; the value feeds label5Text.
            final long bankLinkStringFlags = dirtyFlags & 0xc001L;
            if (bankLinkStringFlags != 0L) {
                if (orderSummary != null) {
                    bankLinkString = orderSummary.getBankLinkString();
                } else {
                    bankLinkString = null;
                }
                // TextUtils.isEmpty treats null and zero length alike, and either one hides
                // label5Text.
                final boolean bankLinkStringEmpty = TextUtils.isEmpty(bankLinkString);
                if (bankLinkStringFlags != 0L) {
                    dirtyFlags |= bankLinkStringEmpty ? 0x80000L : 0x40000L;
                }
                if (bankLinkStringEmpty) {
                    bankLinkStringVisibility = 8;
                } else {
                    bankLinkStringVisibility = 0;
                }
            } else {
                bankLinkString = null;
                bankLinkStringVisibility = 0;
            }
            // Mask 0x8009 adds the displayDate bit 0x8; the value goes to label3Text.
            displayDate = (dirtyFlags & 0x8009L) != 0L && orderSummary != null ? orderSummary.getDisplayDate() : null;
            // Mask 0x8401 adds the payLater bit 0x400; a false or null flag hides row3Layout.
            final long payLaterFlags = dirtyFlags & 0x8401L;
            if (payLaterFlags != 0L) {
                final boolean payLater = ViewDataBinding.safeUnbox(
                        orderSummary != null ? orderSummary.getPayLater() : null);
                if (payLaterFlags != 0L) {
                    dirtyFlags |= payLater ? 0x200000L : 0x100000L;
                }
                if (!payLater) {
                    payLaterVisibility = 8;
                } else {
                    payLaterVisibility = 0;
                }
            } else {
                payLaterVisibility = 0;
            }
            // Mask 0x9001 adds bit 0x1000; the string goes to label4Text.
            if ((dirtyFlags & 0x9001L) != 0L && orderSummary != null) {
                paymentMethodBankString = orderSummary.getPaymentMethodBankString();
            } else {
                paymentMethodBankString = null;
            }
            // Mask 0x8101 adds the accountName bit 0x100; the name goes to label13Text.
            accountName = (dirtyFlags & 0x8101L) != 0L && orderSummary != null ? orderSummary.getAccountName() : null;
            // Mask 0x8041 adds bit 0x40; the bank name resource feeds label1Text, label2Text and
            // the reminder in label7Text.
            if ((dirtyFlags & 0x8041L) != 0L) {
                if (orderSummary != null) {
                    paymentMethodBankStringViewState = orderSummary.getPaymentMethodBankStringViewState();
                } else {
                    paymentMethodBankStringViewState = null;
                }
                // Formatted from label7Text's resources with the view state as the format
                // argument. It is recomputed on bit 0x40 or on a new or fully changed summary.
                paymentReminder = label7Text.getResources()
                        .getString(R.string.please_complete_your_payment_soon_so_we_can_process_your_order,
                        paymentMethodBankStringViewState != null ? label7Text.getResources().getString(paymentMethodBankStringViewState.getResId()) : null);
            } else {
                paymentReminder = null;
                paymentMethodBankStringViewState = null;
            }
            // Mask 0xa001 adds the paypal bit 0x2000; a false or null flag hides row4Layout.
            final long paypalFlags = dirtyFlags & 0xa001L;
            if (paypalFlags != 0L) {
                final boolean paypal = ViewDataBinding.safeUnbox(
                        orderSummary != null ? orderSummary.getPaypal() : null);
                if (paypalFlags != 0L) {
                    dirtyFlags |= paypal ? 0x20000L : 0x10000L;
                }
                if (!paypal) {
                    paypalVisibility = 8;
                } else {
                    paypalVisibility = 0;
                }
            } else {
                paypalVisibility = 0;
            }
            // Mask 0x8801 adds the creditDebitCard bit 0x800; a false or null flag hides
            // row1Layout.
            final long creditDebitCardFlags = dirtyFlags & 0x8801L;
            if (creditDebitCardFlags != 0L) {
                Boolean creditDebitCardValue;
                if (orderSummary != null) {
                    creditDebitCardValue = orderSummary.getCreditDebitCard();
                } else {
                    creditDebitCardValue = null;
                }
                final boolean creditDebitCard = ViewDataBinding.safeUnbox(creditDebitCardValue);
                if (creditDebitCardFlags != 0L) {
                    dirtyFlags |= creditDebitCard ? 0x800000L : 0x400000L;
                }
                if (!creditDebitCard) {
                    creditDebitCardVisibility = 8;
                } else {
                    creditDebitCardVisibility = 0;
                }
            } else {
                creditDebitCardVisibility = 0;
            }
            // Mask 0x8021 adds bit 0x20; one drawable view state serves all three bank icons.
            if ((dirtyFlags & 0x8021L) != 0L && orderSummary != null) {
                paymentMethodBankDrawableViewState = orderSummary.getPaymentMethodBankDrawableViewState();
            } else {
                paymentMethodBankDrawableViewState = null;
            }
            // Mask 0x8005 adds the timer bit 0x4.
            final long timerFlags = dirtyFlags & 0x8005L;
            if (timerFlags != 0L) {
                if (orderSummary != null) {
                    timer = orderSummary.getTimer();
                } else {
                    timer = null;
                }
                // A null or empty timer hides summaryCard, label6Text and
                // label15Text. They stay visible otherwise, because timerVisibility
                // starts at 0.
                final boolean timerEmpty = TextUtils.isEmpty(timer);
                if (timerFlags != 0L) {
                    dirtyFlags |= timerEmpty ? 0x8000000L : 0x4000000L;
                }
                if (timerEmpty) {
                    timerVisibility = 8;
                }
            } else {
                timer = null;
            }
            // Mask 0x8201 adds the paymentAmount bit 0x200. Without a summary the amount stays
            // null and null is passed to bindPrice.
            if ((dirtyFlags & 0x8201L) != 0L && orderSummary != null) {
                paymentAmount = orderSummary.getPaymentAmount();
            }
        } else {
            // Reached when no bit in 0xfffd is set, which means at most 0x2 is pending. Every view
            // block below is then skipped, so these defaults are never applied.
            paymentMethodBankDrawableViewState = null;
            timer = null;
            paymentReminder = null;
            paymentMethodBankString = null;
            bankLinkString = null;
            displayDate = null;
            paymentMethodBankStringViewState = null;
            accountNo2 = null;
            accountName = null;
            paypalVisibility = 0;
            creditDebitCardVisibility = 0;
            timerVisibility = 0;
            selectBankVisibility = 0;
            virtualAccountVisibility = 0;
            payLaterVisibility = 0;
            bankLinkStringVisibility = 0;
        }
        // Listeners are only ever set, never removed, so later passes without 0x8000 leave them
        // attached.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Listeners are attached only on a full rebind (0x8000), which the constructor
            // requests. The number each PositionClickListener was built with is the sourceId onClick
            // switches on, so the field name does not decide the action. For example, continueButton
            // runs case 4 and sends Continue, and label16Text runs case 1.
            this.continueButton.setOnClickListener(mCallbackCopyAccount);
            this.row2Layout.setOnClickListener(mCallbackCheckout);
            this.row5Layout.setOnClickListener(mCallbackPaymentInstructions);
            this.row7Layout.setOnClickListener(mCallbackHome);
            this.icon4Image.setOnClickListener(mCallbackCopyVirtualAccount);
            this.label12Text.setOnClickListener(mCallbackPurchaseDetail);
            this.label14Text.setOnClickListener(mCallbackCopyBank);
            this.label16Text.setOnClickListener(mCallbackClose);
        }
        // Shown only when the summary marks a credit or debit card payment.
        if ((dirtyFlags & 0x8801L) != 0L) {
            this.row1Layout.setVisibility(creditDebitCardVisibility);
        }
        if ((dirtyFlags & 0x8401L) != 0L) {
            this.row3Layout.setVisibility(payLaterVisibility);
        }
        // All three views follow the same virtual-account flag, since both visibility values come
        // from it.
        if ((dirtyFlags & 0x8011L) != 0L) {
            this.row5Layout.setVisibility(selectBankVisibility);
            this.row6Layout.setVisibility(virtualAccountVisibility);
            this.dividerView.setVisibility(selectBankVisibility);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            this.row4Layout.setVisibility(paypalVisibility);
        }
        // The same bank drawable view state goes to all three icons, so they always show one
        // image.
        if ((dirtyFlags & 0x8021L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.icon1Image, paymentMethodBankDrawableViewState);
            BindingAdapters.bindDrawableViewStateImage(this.icon2Image, paymentMethodBankDrawableViewState);
            BindingAdapters.bindDrawableViewStateImage(this.icon3Image, paymentMethodBankDrawableViewState);
        }
        // The timer text goes into mboundView5, while summaryCard, label6Text and label15Text
        // follow whether that text is empty.
        if ((dirtyFlags & 0x8005L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, timer);
            this.summaryCard.setVisibility(timerVisibility);
            this.label6Text.setVisibility(timerVisibility);
            this.label15Text.setVisibility(timerVisibility);
        }
        // Both labels get the bank name from the same string resource view state, and label7Text
        // gets the formatted reminder.
        if ((dirtyFlags & 0x8041L) != 0L) {
            BindingAdapters.bindText(this.label1Text, paymentMethodBankStringViewState);
            BindingAdapters.bindText(this.label2Text, paymentMethodBankStringViewState);
            TextViewBindingAdapter.setText(this.label7Text, paymentReminder);
        }
        if ((dirtyFlags & 0x8009L) != 0L) {
            TextViewBindingAdapter.setText(this.label3Text, displayDate);
        }
        if ((dirtyFlags & 0x9001L) != 0L) {
            TextViewBindingAdapter.setText(this.label4Text, paymentMethodBankString);
        }
        // A null link string leaves label5Text's previous text in place, but the view is then
        // hidden, since null counts as empty.
        if ((dirtyFlags & 0xc001L) != 0L) {
            if (bankLinkString != null) {
                this.label5Text.setText(bankLinkString, TextView.BufferType.SPANNABLE);
            }
            this.label5Text.setVisibility(bankLinkStringVisibility);
        }
        // All four price labels receive the same amount with the other bindPrice arguments null.
        if ((dirtyFlags & 0x8201L) != 0L) {
            BindingAdapters.bindPrice(this.label8Text, paymentAmount, null, null, null, null);
            BindingAdapters.bindPrice(this.label9Text, paymentAmount, null, null, null, null);
            BindingAdapters.bindPrice(this.label10Text, paymentAmount, null, null, null, null);
            BindingAdapters.bindPrice(this.label11Text, paymentAmount, null, null, null, null);
        }
        if ((dirtyFlags & 0x8101L) != 0L) {
            TextViewBindingAdapter.setText(this.label13Text, accountName);
        }
        // label14Text shows the account number that tapping it copies through case 3.
        if ((dirtyFlags & 0x8081L) != 0L) {
            TextViewBindingAdapter.setText(this.label14Text, accountNo2);
        }
    }
}
