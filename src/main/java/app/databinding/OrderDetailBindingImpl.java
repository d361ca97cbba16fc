/*
 * Binds an order-detail screen's views to two variables: a uiState object that is observed for
 * property changes, and a viewModel that is only read when a view is clicked. onFieldChange turns
 * each observed property change into one bit in dirtyFlags, and the setters and invalidateAll set
 * their own bits before requesting a rebind. executeBindings takes and clears those bits under the
 * lock, recomputes only the values whose masks match, and pushes them into text, price, image and
 * visibility setters. Thirteen numbered click listeners route clicks into onPositionSelected. It
 * turns the number into view-model calls or navigation events, using whatever variables are set at
 * click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;
import com.cyrezo.util.BundleData;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.order.OrderDetailData2;
import app.order.PaymentDetails;
import app.orders.viewmodel.OrderDetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import model.ImageSource;
import model.StringResource;

import java.util.ArrayList;

/**
 * The binding is its own PositionCallback, so every listener it creates calls back into this
 * instance rather than into a separate handler object.
 */
public final class OrderDetailBindingImpl extends OrdersBinding implements PositionClickListener.PositionCallback {
    /**
     * Built with number 13 and attached to btnAction, so its clicks run the payment-instructions
     * or reviews branch of onPositionSelected.
     */
    public final PositionClickListener actionListener;
    /**
     * Built with number 1 and attached to iconProduct; its clicks send the retry event.
     */
    public final PositionClickListener bankListener;
    /**
     * Taken from binding slot 58; its text comes from uiState's button text resource and its
     * clicks carry number 13.
     */
    public final AppCompatButton btnAction;
    /**
     * Taken from slot 6; shown only while uiState reports a pending payment.
     */
    public final MaterialCardView cardStatus;
    /**
     * Built with number 2 and attached to labelSubtitle; the click opens a link for the current
     * order id.
     */
    public final PositionClickListener cancelListener;
    /**
     * Built with number 9 and attached to layoutItems; the click starts the invoice download.
     */
    public final PositionClickListener chatListener;
    /**
     * Built with number 8 and attached to textDelivery; the click opens the account number as a
     * link.
     */
    public final PositionClickListener copyListener;
    /**
     * One bit per input. Bit 0 is the whole uiState, bit 1 is viewModel, bits 2 to 34 are single
     * uiState properties in the order onFieldChange lists them, and bit 35 (0x800000000) is the
     * full-rebind bit from invalidateAll. Every uiState mask in executeBindings is 0x800000001
     * plus one property bit.
     */
    public long dirtyFlags;
    /**
     * Built with number 12 and attached to layoutActions; the click opens the return-and-exchange
     * page.
     */
    public final PositionClickListener detailListener;
    /**
     * Built with number 11 and attached to layoutHeader; its clicks run the order cancellation
     * branch, not a download.
     */
    public final PositionClickListener downloadListener;
    /**
     * Built with number 5 and attached to labelTitle; the click opens a link for the current order
     * id.
     */
    public final PositionClickListener invoiceListener;
    /**
     * Built with number 4 and attached to tvOrderDate; the click reloads the order history.
     */
    public final PositionClickListener paymentListener;
    /**
     * Starts at -1 from the constructor and is otherwise only cleared, so hasPendingBindings stays
     * true through it only until the first executeBindings or invalidateAll.
     */
    public long pendingDirtyFlags;
    /**
     * Built with number 6 and attached to iconArrow; the click opens a link for the current order
     * id.
     */
    public final PositionClickListener promoListener;
    /**
     * Built with number 3 and attached to iconStatus; the click opens a link for the current order
     * id.
     */
    public final PositionClickListener returnListener;
    /**
     * Built with number 7 and attached to iconReview; the click opens the account number as a
     * link.
     */
    public final PositionClickListener reviewListener;
    /**
     * Held in this class rather than the base binding, because it is the target of
     * paymentListener.
     */
    public final AppCompatTextView tvOrderDate;
    /**
     * Displays uiState's order date, set at the end of executeBindings under the orderDate bit.
     */
    public final AppCompatTextView tvOrderNumber;
    /**
     * Its text is the waiting_payment_for_time resource formatted with uiState's payment timer.
     */
    public final AppCompatTextView tvWaitingPayment;
    /**
     * Built with number 10 and attached to layoutFooter; the click sends the chat navigation
     * event.
     */
    public final PositionClickListener whatsappListener;
    /**
     * Maps layout ids of views that carry no binding expression to slots 59 to 111 of the bindings
     * array. mapBindings can then collect them in the same pass as the tagged views in slots 0 to
     * 58.
     */
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        // The slot numbers here must stay unique and below the 112 passed to mapBindings. A slot
        // at or past that size would fall outside the array that mapBindings fills.
        SPARSE_VIEW_IDS.put(R.id.clToolbar, 59);
        SPARSE_VIEW_IDS.put(R.id.tvOrderStatus, 60);
        SPARSE_VIEW_IDS.put(R.id.mcvOrderStatus, 61);
        SPARSE_VIEW_IDS.put(R.id.mcvDot, 62);
        SPARSE_VIEW_IDS.put(R.id.barrier, 63);
        SPARSE_VIEW_IDS.put(R.id.tvOrderId, 64);
        SPARSE_VIEW_IDS.put(R.id.tvOrderDate, 65);
        SPARSE_VIEW_IDS.put(R.id.divider1, 66);
        SPARSE_VIEW_IDS.put(R.id.tvPaymentMethod, 67);
        SPARSE_VIEW_IDS.put(R.id.clBankDetails, 68);
        SPARSE_VIEW_IDS.put(R.id.tvBankType, 69);
        SPARSE_VIEW_IDS.put(R.id.divider, 70);
        SPARSE_VIEW_IDS.put(R.id.tvVirtualAccountNumber, 71);
        SPARSE_VIEW_IDS.put(R.id.tvVirtualAccountName, 72);
        SPARSE_VIEW_IDS.put(R.id.tvTotal, 73);
        SPARSE_VIEW_IDS.put(R.id.tvBankTypePayLater, 74);
        SPARSE_VIEW_IDS.put(R.id.divider2, 75);
        SPARSE_VIEW_IDS.put(R.id.tvTotalPayLater, 76);
        SPARSE_VIEW_IDS.put(R.id.divider3, 77);
        SPARSE_VIEW_IDS.put(R.id.tvTotalCard, 78);
        SPARSE_VIEW_IDS.put(R.id.imgBankPaypal, 79);
        SPARSE_VIEW_IDS.put(R.id.tvBankNamePaypal, 80);
        SPARSE_VIEW_IDS.put(R.id.divider10, 81);
        SPARSE_VIEW_IDS.put(R.id.tvTotalPaypal, 82);
        SPARSE_VIEW_IDS.put(R.id.divider11, 83);
        SPARSE_VIEW_IDS.put(R.id.tvTotalOther, 84);
        SPARSE_VIEW_IDS.put(R.id.tvPaymentInfo, 85);
        SPARSE_VIEW_IDS.put(R.id.divider4, 86);
        SPARSE_VIEW_IDS.put(R.id.tvPaymentSummary, 87);
        SPARSE_VIEW_IDS.put(R.id.tvPaymentMet, 88);
        SPARSE_VIEW_IDS.put(R.id.dividerPaymentMethod, 89);
        SPARSE_VIEW_IDS.put(R.id.tvTotalPrice, 90);
        SPARSE_VIEW_IDS.put(R.id.tvShippingFee, 91);
        SPARSE_VIEW_IDS.put(R.id.tvShippingFeeValue, 92);
        SPARSE_VIEW_IDS.put(R.id.tvGrandTotal, 93);
        SPARSE_VIEW_IDS.put(R.id.divider14, 94);
        SPARSE_VIEW_IDS.put(R.id.tvOrderDetail, 95);
        SPARSE_VIEW_IDS.put(R.id.divider5, 96);
        SPARSE_VIEW_IDS.put(R.id.tvProcessEstimation, 97);
        SPARSE_VIEW_IDS.put(R.id.tvProcessEstimationValue, 98);
        SPARSE_VIEW_IDS.put(R.id.divider6, 99);
        SPARSE_VIEW_IDS.put(R.id.tvExtraInfo1, 100);
        SPARSE_VIEW_IDS.put(R.id.tvExtraInfo2, 101);
        SPARSE_VIEW_IDS.put(R.id.divider7, 102);
        SPARSE_VIEW_IDS.put(R.id.imgDownload, 103);
        SPARSE_VIEW_IDS.put(R.id.tvDownload, 104);
        SPARSE_VIEW_IDS.put(R.id.imgWhatsapp, 105);
        SPARSE_VIEW_IDS.put(R.id.tvWhatsapp, 106);
        SPARSE_VIEW_IDS.put(R.id.imgCross, 107);
        SPARSE_VIEW_IDS.put(R.id.tvCancel, 108);
        SPARSE_VIEW_IDS.put(R.id.imgReturn, 109);
        SPARSE_VIEW_IDS.put(R.id.tvReturn, 110);
        SPARSE_VIEW_IDS.put(R.id.divider12, 111);
    }

    @Override
    public final void onPositionSelected(int i) {
        // accountNumber is only filled in case 13. str starts empty and collects a value in cases
        // 9 and 13, where a still-empty str after the lookup means no action is taken.
        String accountNumber = null;
        String str = "";
        switch (i) {
            // Number 1 comes from iconProduct and only needs viewModel.
            case 1: {
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null) {
                    ordersViewModel.onEvent(OrdersViewModel.OrderEvent.RetryEvent.INSTANCE);
                }
                return;
            }
            case 2: {
                // Cases 2, 3, 5 and 6 are identical: they need both variables and pass uiState's
                // order id to openLink. They differ only in the view that was clicked
                // (labelSubtitle, iconStatus, labelTitle, iconArrow).
                OrderDetailViewModel orderDetailViewModel = this.uiState;
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null && orderDetailViewModel != null) {
                    ordersViewModel.openLink(orderDetailViewModel.getOrderId());
                }
                return;
            }
            case 3: {
                OrderDetailViewModel orderDetailViewModel = this.uiState;
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null && orderDetailViewModel != null) {
                    ordersViewModel.openLink(orderDetailViewModel.getOrderId());
                }
                return;
            }
            case 4: {
                // Number 4 comes from tvOrderDate and needs only viewModel, so it works even
                // before uiState is set.
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null) {
                    ordersViewModel.loadOrderHistory();
                }
                return;
            }
            case 5: {
                OrderDetailViewModel orderDetailViewModel = this.uiState;
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null && orderDetailViewModel != null) {
                    ordersViewModel.openLink(orderDetailViewModel.getOrderId());
                }
                return;
            }
            case 6: {
                OrderDetailViewModel orderDetailViewModel = this.uiState;
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null && orderDetailViewModel != null) {
                    ordersViewModel.openLink(orderDetailViewModel.getOrderId());
                }
                return;
            }
            case 7: {
                OrderDetailViewModel orderDetailViewModel = this.uiState;
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null && orderDetailViewModel != null) {
                    // Cases 7 and 8 open the account number itself as the link. That is the same
                    // value shown in textDelivery, read through the state's account number getter.
                    ordersViewModel.openLink((String) orderDetailViewModel
                            .getAccountNo());
                }
                return;
            }
            case 8: {
                // Number 8 comes from textDelivery, the same view that shows this account number,
                // while number 7 comes from iconReview.
                OrderDetailViewModel orderDetailViewModel = this.uiState;
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null && orderDetailViewModel != null) {
                    ordersViewModel.openLink((String) orderDetailViewModel
                            .getAccountNo());
                }
                return;
            }
            case 9: {
                // Number 9 comes from layoutItems, which is visible only when showDownloadInvoice
                // is true. The order id is read from the viewModel's own state objects, not from
                // uiState.
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null) {
                    String detailOrderId = ordersViewModel.getOrderDetailState().getOrderId();
                    String orderId;
                    // The order id from the order detail state wins when it is non-empty;
                    // otherwise the one from the hto state is used. For example, an empty detail
                    // id and an hto id of "A1" give str = "A1". Two empty ids leave str empty.
                    if (detailOrderId != null && detailOrderId.length() > 0) {
                        orderId = ordersViewModel.getOrderDetailState().getOrderId();
                        if (orderId != null) {
                            str = orderId;
                        }
                    } else {
                        String htoOrderId = ordersViewModel.getHtoState().getOrderId();
                        if (htoOrderId != null && htoOrderId.length() > 0) {
                            orderId = ordersViewModel.getHtoState().getOrderId();
                            if (orderId != null) {
                                str = orderId;
                            }
                        }
                    }
                    // An empty str means neither state had an id, so no download is requested.
                    if (str.length() > 0) {
                        ordersViewModel.downloadInvoice(str);
                    }
                }
                return;
            }
            case 10: {
                // Number 10 comes from layoutFooter. The message text is the
                // whatsapp_order_detail_page resource formatted with the order detail state's
                // order id.
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null) {
                    String string = ordersViewModel.getContext().getResources().getString(R.string.whatsapp_order_detail_page,
                            ordersViewModel.getOrderDetailState().getOrderId());
                    // The phone number and message travel in a BundleData attached to a navigation
                    // event on the "whatsapp" route. Nothing is opened directly from here.
                    BundleData data = new BundleData();
                    data.setPhoneNo("620000000000");
                    data.setMessage(string);
                    ordersViewModel.onEvent(new OrdersViewModel.OrderEvent.NavigateEvent("whatsapp", data));
                }
                return;
            }
            case 11: {
                // Number 11 comes from layoutHeader, whose visibility follows showCancelOrder. The
                // order number is read from uiState's detail data, not from the id shown on
                // screen.
                OrderDetailViewModel orderDetailViewModel = this.uiState;
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null && orderDetailViewModel != null) {
                    // The loader is switched on before the order number is checked, so each exit
                    // below must decide whether it stays on.
                    ordersViewModel.onEvent(new OrdersViewModel.OrderEvent.ToggleLoaderEvent(true));
                    OrderDetailData2 orderDetailData = orderDetailViewModel.getOrderDetailData2();
                    if (orderDetailData != null) {
                        String orderNumber = orderDetailData.getOrderNo();
                        if (orderNumber != null) {
                            // On success the loader is left on and this method returns. Only the
                            // failure path below switches it off itself.
                            ordersViewModel.cancelOrder(orderNumber, false);
                            return;
                        }
                    }
                    // Reached when the detail data or its order number is null. A toast is shown,
                    // then the loader that was switched on above is turned off.
                    ordersViewModel.onEvent(new OrdersViewModel.OrderEvent.ShowToastEvent("Order number not present"));
                    ordersViewModel.onEvent(new OrdersViewModel.OrderEvent.ToggleLoaderEvent(false));
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            case 12: {
                // Number 12 comes from layoutActions and needs only viewModel. It always navigates
                // to the same fixed page through the "webview" route.
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null) {
                    BundleData data = new BundleData();
                    data.setUrl("https://shop.example/return-and-exchange");
                    ordersViewModel.onEvent(new OrdersViewModel.OrderEvent.NavigateEvent("webview", data));
                }
                return;
            }
            case 13: {
                // Number 13 comes from btnAction. A delivered or completed order goes to reviews.
                // A pending virtual-account payment goes to that bank's instructions page. Every
                // other status does nothing.
                OrdersViewModel ordersViewModel = this.viewModel;
                if (ordersViewModel != null) {
                    OrderDetailData2 deliveredDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                    // A null detail gives a null status, which matches neither of the first two
                    // strings. That case falls through to the payment_pending check and then ends
                    // with no navigation.
                    if (!Intrinsics.areEqual(deliveredDetail != null ? deliveredDetail.getOrderStatus() : null, "order_delivered")) {
                        OrderDetailData2 completedDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                        if (!Intrinsics.areEqual(completedDetail != null ? completedDetail.getOrderStatus() : null, "order_completed")) {
                            OrderDetailData2 pendingDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                            // Only payment_pending continues. For example, status "order_shipped"
                            // skips everything here and returns at 337 without navigating.
                            if (Intrinsics.areEqual(pendingDetail != null ? pendingDetail.getOrderStatus() : null, "payment_pending")) {
                                OrderDetailData2 paymentTypeDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                                String paymentType;
                                // Non-virtual-account payments, or a null payment method, return
                                // at 337 without navigating.
                                if (paymentTypeDetail != null && (paymentType = paymentTypeDetail.getPaymentMethod()) != null
                                        && paymentType.equals("VIRTUAL_ACCOUNT")) {
                                    // Instructions page for the virtual account's bank
                                    OrderDetailData2 mandiriDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                                    PaymentDetails mandiriPayment;
                                    String mandiriBank;
                                    // Each branch re-reads the detail from the state and compares
                                    // its bank code with one fixed code. The first match sets str
                                    // to that bank's page address, which ends in an account query
                                    // key. The codes are compared exactly and are case-sensitive.
                                    if (mandiriDetail != null && (mandiriPayment = mandiriDetail.getPaymentDetails()) != null
                                            && (mandiriBank = mandiriPayment.getBankCode()) != null
                                            && mandiriBank.equals("MANDIRI")) {
                                        str = "https://assets.example/Instructions/mandiri.html?account=";
                                    } else {
                                        OrderDetailData2 bcaDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                                        PaymentDetails bcaPayment;
                                        String bcaBank;
                                        if (bcaDetail != null && (bcaPayment = bcaDetail.getPaymentDetails()) != null
                                                && (bcaBank = bcaPayment.getBankCode()) != null && bcaBank.equals("BCA")) {
                                            str = "https://assets.example/Instructions/bca.html?account=";
                                        } else {
                                            OrderDetailData2 bniDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                                            PaymentDetails bniPayment;
                                            String bniBank;
                                            if (bniDetail != null && (bniPayment = bniDetail.getPaymentDetails()) != null
                                                    && (bniBank = bniPayment.getBankCode()) != null && bniBank.equals("BNI")) {
                                                str = "https://assets.example/Instructions/bni.html?account=";
                                            } else {
                                                OrderDetailData2 briDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                                                PaymentDetails briPayment;
                                                String briBank;
                                                if (briDetail != null && (briPayment = briDetail.getPaymentDetails()) != null
                                                        && (briBank = briPayment.getBankCode()) != null
                                                        && briBank.equals("BRI")) {
                                                    str = "https://assets.example/Instructions/bri.html?account=";
                                                } else {
                                                    OrderDetailData2 bsiDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                                                    PaymentDetails bsiPayment;
                                                    String bsiBank;
                                                    if (bsiDetail != null && (bsiPayment = bsiDetail.getPaymentDetails()) != null
                                                            && (bsiBank = bsiPayment.getBankCode()) != null
                                                            && bsiBank.equals("BSI")) {
                                                        str = "https://assets.example/Instructions/bsi.html?account=";
                                                    } else {
                                                        OrderDetailData2 permataDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                                                        PaymentDetails permataPayment;
                                                        String permataBank;
                                                        if (permataDetail != null
                                                                && (permataPayment = permataDetail.getPaymentDetails()) != null
                                                                && (permataBank = permataPayment.getBankCode()) != null
                                                                && permataBank.equals("PERMATA")) {
                                                            str = "https://assets.example/Instructions/permata.html?account=";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A bank code outside the six checked leaves str empty, so no
                                    // page is opened for it.
                                    if (str.length() > 0) {
                                        OrderDetailData2 accountDetail = ordersViewModel.getOrderDetailState().getOrderDetailData2();
                                        if (accountDetail != null) {
                                            PaymentDetails accountPayment = accountDetail.getPaymentDetails();
                                            if (accountPayment != null) {
                                                accountNumber = accountPayment.getAccountNumber();
                                            }
                                        }
                                        // The account number is appended after the query key. For
                                        // example, a base ending in "account=" plus account
                                        // "12345" gives a URL ending in "account=12345".
                                        String instructionsUrl = str + accountNumber;
                                        // The webview toolbar title is the payment_instructions
                                        // resource, resolved through the viewModel's context.
                                        String string = ordersViewModel.getContext().getResources()
                                                .getString(R.string.payment_instructions);
                                        BundleData data = new BundleData();
                                        data.setUrl(instructionsUrl);
                                        data.setToolbarTitle(string);
                                        ordersViewModel.onEvent(new OrdersViewModel.OrderEvent.NavigateEvent("webview", data));
                                    }
                                }
                            }
                            // Returning here keeps every non-delivered, non-completed status away
                            // from the reviews navigation below.
                            return;
                        }
                    }
                    // Reached only when the status is exactly "order_delivered" or
                    // "order_completed". The event carries an empty BundleData.
                    BundleData data = new BundleData();
                    ordersViewModel.onEvent(new OrdersViewModel.OrderEvent.NavigateEvent("my_reviews", data));
                }
                return;
            }
            default:
                // Numbers outside 1 to 13 are ignored. The constructor only creates listeners with
                // 1 to 13.
                return;
        }
    }

    /**
     * mapBindings walks the view tree and fills an array of 112 slots. Tagged views go into slots
     * 0 to 58, and the ids in SPARSE_VIEW_IDS go into 59 to 111.
     */
    public OrderDetailBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 112, null, SPARSE_VIEW_IDS));
    }

    /**
     * Receives the filled slot array and hands the typed views to the superclass. The remaining
     * slots are then assigned to this class's fields.
     */
    private OrderDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the type of the view that mapBindings put in that slot, or
        // construction fails with a ClassCastException. The argument order must match the
        // parameter order of the superclass constructor.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[55], (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[51], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[56], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[53], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3],
                (View) bindings[52], (View) bindings[54], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[42], (MaterialCardView) bindings[57],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (RecyclerView) bindings[44],
                (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[49],
                (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15]);
        // Both flag words start with every bit set. invalidateAll at the end of the constructor
        // then narrows dirtyFlags to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.pendingDirtyFlags = -1L;
        // mapBindings finds these views through their tags; once each is held in a field, the tag
        // is cleared.
        this.layoutHeader.setTag((Object) null);
        this.layoutStatus.setTag((Object) null);
        this.layoutItems.setTag((Object) null);
        this.layoutShipping.setTag((Object) null);
        this.layoutPayment.setTag((Object) null);
        this.layoutTotal.setTag((Object) null);
        this.layoutActions.setTag((Object) null);
        this.layoutDetail.setTag((Object) null);
        this.layoutFooter.setTag((Object) null);
        this.iconArrow.setTag((Object) null);
        this.iconStatus.setTag((Object) null);
        this.dividerTop.setTag((Object) null);
        this.dividerBottom.setTag((Object) null);
        this.iconProduct.setTag((Object) null);
        this.iconTracking.setTag((Object) null);
        this.iconCancel.setTag((Object) null);
        this.iconReturn.setTag((Object) null);
        this.iconReview.setTag((Object) null);
        this.iconHelp.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // These five views are read from slots 10, 4, 58, 6 and 7 and assigned to fields of this
        // class, not passed to the superclass constructor.
        this.tvOrderNumber = (AppCompatTextView) bindings[10];
        this.tvOrderNumber.setTag((Object) null);
        this.tvOrderDate = (AppCompatTextView) bindings[4];
        this.tvOrderDate.setTag((Object) null);
        this.btnAction = (AppCompatButton) bindings[58];
        this.btnAction.setTag((Object) null);
        this.cardStatus = (MaterialCardView) bindings[6];
        this.cardStatus.setTag((Object) null);
        this.tvWaitingPayment = (AppCompatTextView) bindings[7];
        this.tvWaitingPayment.setTag((Object) null);
        this.cardOrder.setTag((Object) null);
        this.labelTitle.setTag((Object) null);
        this.labelSubtitle.setTag((Object) null);
        this.orderList.setTag((Object) null);
        this.labelOne.setTag((Object) null);
        this.labelTwo.setTag((Object) null);
        this.labelThree.setTag((Object) null);
        this.labelFour.setTag((Object) null);
        this.labelFive.setTag((Object) null);
        this.labelSix.setTag((Object) null);
        this.labelSeven.setTag((Object) null);
        this.labelEight.setTag((Object) null);
        this.labelNine.setTag((Object) null);
        this.labelTen.setTag((Object) null);
        this.labelEleven.setTag((Object) null);
        this.labelTwelve.setTag((Object) null);
        this.labelThirteen.setTag((Object) null);
        this.labelFourteen.setTag((Object) null);
        this.labelFifteen.setTag((Object) null);
        this.labelSixteen.setTag((Object) null);
        this.labelSeventeen.setTag((Object) null);
        this.labelEighteen.setTag((Object) null);
        this.labelNineteen.setTag((Object) null);
        this.labelTwenty.setTag((Object) null);
        this.labelTwentyOne.setTag((Object) null);
        this.labelTwentyTwo.setTag((Object) null);
        this.labelTwentyThree.setTag((Object) null);
        this.labelTwentyFour.setTag((Object) null);
        this.labelTwentyFive.setTag((Object) null);
        this.labelTwentySix.setTag((Object) null);
        this.textAmount.setTag((Object) null);
        this.textDiscount.setTag((Object) null);
        this.textTotal.setTag((Object) null);
        this.textDelivery.setTag((Object) null);
        // setRootTag links the root view to this binding instance.
        setRootTag(view);
        // The number given to each listener is what onPositionSelected switches on. Changing a
        // number moves that view to a different case, whatever the field is called.
        this.copyListener = new PositionClickListener(this, 8);
        this.whatsappListener = new PositionClickListener(this, 10);
        this.downloadListener = new PositionClickListener(this, 11);
        this.chatListener = new PositionClickListener(this, 9);
        this.cancelListener = new PositionClickListener(this, 2);
        this.returnListener = new PositionClickListener(this, 3);
        this.detailListener = new PositionClickListener(this, 12);
        this.actionListener = new PositionClickListener(this, 13);
        this.bankListener = new PositionClickListener(this, 1);
        this.promoListener = new PositionClickListener(this, 6);
        this.reviewListener = new PositionClickListener(this, 7);
        this.paymentListener = new PositionClickListener(this, 4);
        this.invoiceListener = new PositionClickListener(this, 5);
        // Sets only bit 35, which is part of every mask in executeBindings. The first bind
        // therefore computes every value and attaches all thirteen listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable OrdersViewModel ordersViewModel) {
        this.viewModel = ordersViewModel;
        synchronized (this) {
            // Bit 1 is excluded from the main guard in executeBindings by the mask 0xffffffffd, so
            // a viewModel-only change recomputes nothing there.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setUiState(@Nullable OrderDetailViewModel orderDetailViewModel) {
        updateRegistration(0, orderDetailViewModel);
        this.uiState = orderDetailViewModel;
        synchronized (this) {
            // Bit 0 is in every uiState mask, so a new uiState object recomputes and rebinds every
            // uiState-driven view.
            this.dirtyFlags |= 1;
        }
        // The change is announced under BR.viewState, the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock. A change arriving after this
        // point sets fresh bits and asks for another rebind, instead of being lost inside this
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.pendingDirtyFlags = 0L;
        }
        // uiState is read once, so every value in this pass comes from the same object even if
        // setUiState runs concurrently.
        OrderDetailViewModel orderDetailViewModel = this.uiState;
        String labelSixteenText = null;
        // Always 0 (View.VISIBLE). It is the visible choice for dividerBottom at 1022.
        int visible = 0;
        Integer labelSeventeenColor;
        Integer labelTwentyTwoColor;
        String addressTitle;
        String informationTitle;
        String orderNumberText;
        int labelTwentyOneVisibility;
        ArrayList orderItems;
        StringResource labelFourteenText;
        String labelTwentyOneText;
        int statusVisibility;
        String discountText;
        String labelOneText;
        int statusCardVisibility;
        int detailVisibility;
        String deliveryText;
        ImageSource statusIcon;
        String totalText;
        String labelSixText;
        int itemsVisibility;
        int shippingVisibility;
        int paymentVisibility;
        String labelThirteenText;
        int actionsVisibility;
        Boolean actionsVisible;
        boolean actionsShown;
        int totalVisibility;
        Integer labelTwentyColor;
        boolean headerShown;
        String waitingPaymentText;
        int headerVisibility;
        int cardOrderVisibility;
        String labelTenText;
        int labelTenVisibility;
        StringResource actionButtonText;
        String orderId;
        StringResource labelTwoText;
        String labelFourText;
        Integer textColor;
        int labelSixteenVisibility;
        int labelEighteenVisibility;
        // Covers bits 0 and 2 to 35, that is everything except viewModel. Each inner block below
        // tests one mask of the form 0x800000001 plus a property bit.
        if ((0xffffffffdL & dirtyFlags) != 0L) {
            // useReferralCredit drives labelEighteen, labelNineteen and labelTwenty together. A
            // null uiState unboxes to false and hides all three with 8 (View.GONE).
            long labelEighteenMask = dirtyFlags & 0x800400001L;
            if (labelEighteenMask != 0L) {
                int labelEighteenShown;
                if (ViewDataBinding.safeUnbox(orderDetailViewModel != null
                        ? (Boolean) orderDetailViewModel
                                .getUseReferralCredit()
                        : null)) {
                    labelEighteenShown = 1;
                } else {
                    labelEighteenShown = 0;
                }
                if (labelEighteenMask != 0L) {
                    // The high bits set from here on only record which branch was taken, in the
                    // local copy of the flags. Of these, only the bit set at 749 is read again, at
                    // 999.
                    dirtyFlags |= labelEighteenShown != 0 ? 2305843009213693952L : 1152921504606846976L;
                }
                if (labelEighteenShown == 0) {
                    labelEighteenVisibility = 8;
                } else {
                    labelEighteenVisibility = 0;
                }
            } else {
                labelEighteenVisibility = 0;
            }
            // The item list is read when bit 25 (orderItemViewStates) or a full rebind is set, and
            // goes to the order list's recycler adapter.
            if ((dirtyFlags & 0x802000001L) != 0L && orderDetailViewModel != null) {
                orderItems = (ArrayList) orderDetailViewModel
                        .getOrderItemViewStates();
            } else {
                orderItems = null;
            }
            // showReturnOrder drives layoutActions. actionsShown is kept because dividerBottom is
            // visible when either this or showCancelOrder is true.
            long actionsMask = dirtyFlags & 0xa00000001L;
            if (actionsMask != 0L) {
                if (orderDetailViewModel != null) {
                    actionsVisible = (Boolean) orderDetailViewModel
                            .getShowReturnOrder();
                } else {
                    actionsVisible = null;
                }
                actionsShown = ViewDataBinding.safeUnbox(actionsVisible);
                if (actionsMask != 0L) {
                    if (actionsShown) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if (actionsShown) {
                    actionsVisibility = 0;
                } else {
                    actionsVisibility = 8;
                }
            } else {
                actionsVisible = null;
                actionsVisibility = 0;
                actionsShown = false;
            }
            // The order date goes into orderNumberText and is displayed by tvOrderNumber at 1082.
            if ((dirtyFlags & 0x800000041L) != 0L && orderDetailViewModel != null) {
                orderNumberText = (String) orderDetailViewModel
                        .getOrderDate();
            } else {
                orderNumberText = null;
            }
            // creditDebitCard controls layoutStatus. True gives 0 (visible), and false or null
            // gives 8 (gone).
            long statusMask = dirtyFlags & 0x800004001L;
            if (statusMask != 0L) {
                boolean statusShown = ViewDataBinding.safeUnbox(orderDetailViewModel != null
                        ? (Boolean) orderDetailViewModel
                                .getCreditDebitCard()
                        : null);
                if (statusMask != 0L) {
                    dirtyFlags |= statusShown ? 2251799813685248L : 1125899906842624L;
                }
                if (!statusShown) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            // The referral amount is what labelTwenty's bindPrice call receives at 1151.
            if ((dirtyFlags & 0x800800001L) != 0L && orderDetailViewModel != null) {
                labelTwentyColor = (Integer) orderDetailViewModel
                        .getReferralAmount();
            } else {
                labelTwentyColor = null;
            }
            // One boolean picks both titles. For example, delivery true gives delivery_address for
            // labelSeven and delivery_informations for labelFive. False, or a null uiState, gives
            // the two pickup strings.
            long deliveryMask = dirtyFlags & 0x804000001L;
            if (deliveryMask != 0L) {
                boolean isDelivery = ViewDataBinding.safeUnbox(orderDetailViewModel != null
                        ? (Boolean) orderDetailViewModel
                                .getDelivery()
                        : null);
                if (deliveryMask != 0L) {
                    dirtyFlags |= isDelivery ? 9007199254740992L : 4503599627370496L;
                }
                addressTitle = labelSeven.getResources()
                        .getString(isDelivery ? R.string.delivery_address : R.string.pickup_address);
                Resources resources;
                int informationRes;
                if (isDelivery) {
                    resources = labelFive.getResources();
                    informationRes = R.string.delivery_informations;
                } else {
                    resources = labelFive.getResources();
                    informationRes = R.string.pickup_informations;
                }
                informationTitle = resources.getString(informationRes);
            } else {
                addressTitle = null;
                informationTitle = null;
            }
            // An empty or null reward string hides iconHelp, labelEight, labelNine and labelTen
            // together, all through one visibility value.
            long labelTenMask = dirtyFlags & 0x801000001L;
            if (labelTenMask != 0L) {
                if (orderDetailViewModel != null) {
                    labelTenText = (String) orderDetailViewModel
                            .getEstimatedRewardAmountString();
                } else {
                    labelTenText = null;
                }
                boolean labelTenEmpty = TextUtils.isEmpty(labelTenText);
                if (labelTenMask != 0L) {
                    dirtyFlags |= labelTenEmpty ? 2199023255552L : 1099511627776L;
                }
                if (labelTenEmpty) {
                    labelTenVisibility = 8;
                } else {
                    labelTenVisibility = 0;
                }
            } else {
                labelTenText = null;
                labelTenVisibility = 0;
            }
            // getPaypal controls layoutTotal: only a true value leaves it visible.
            if ((dirtyFlags & 0x800010001L) != 0L) {
                Boolean totalVisible;
                if (orderDetailViewModel != null) {
                    totalVisible = (Boolean) orderDetailViewModel
                            .getPaypal();
                } else {
                    totalVisible = null;
                }
                if (!ViewDataBinding.safeUnbox(totalVisible)) {
                    totalVisibility = 8;
                } else {
                    totalVisibility = 0;
                }
            } else {
                totalVisibility = 0;
            }
            // The status is a StringResource, turned into text by BindingAdapters.bindText on
            // labelFourteen.
            if ((dirtyFlags & 0x800000009L) != 0L && orderDetailViewModel != null) {
                labelFourteenText = (StringResource) orderDetailViewModel
                        .getOrderStatus();
            } else {
                labelFourteenText = null;
            }
            // A null button text resource hides cardOrder. In that case btnAction's text is not
            // touched at 1086, so it keeps whatever it showed before.
            long cardOrderMask = dirtyFlags & 0xc00000001L;
            if (cardOrderMask != 0L) {
                if (orderDetailViewModel != null) {
                    actionButtonText = (StringResource) orderDetailViewModel
                            .getButtonText();
                } else {
                    actionButtonText = null;
                }
                int actionButtonMissing;
                if (actionButtonText == null) {
                    actionButtonMissing = 1;
                } else {
                    actionButtonMissing = 0;
                }
                if (cardOrderMask != 0L) {
                    dirtyFlags |= actionButtonMissing != 0 ? 137438953472L : 68719476736L;
                }
                if (actionButtonMissing != 0) {
                    cardOrderVisibility = 8;
                } else {
                    cardOrderVisibility = 0;
                }
            } else {
                actionButtonText = null;
                cardOrderVisibility = 0;
            }
            // The payment amount feeds six price views at 1123 to 1128, each through bindPrice
            // with its four trailing arguments null.
            if ((dirtyFlags & 0x800001001L) != 0L && orderDetailViewModel != null) {
                textColor = (Integer) orderDetailViewModel
                        .getPaymentAmount();
            } else {
                textColor = null;
            }
            // Store timing is shown in labelTwentyOne, which is hidden when the text is empty or
            // null.
            if ((dirtyFlags & 0x820000001L) != 0L) {
                if (orderDetailViewModel != null) {
                    labelTwentyOneText = (String) orderDetailViewModel
                            .getStoreTiming();
                } else {
                    labelTwentyOneText = null;
                }
                if (TextUtils.isEmpty(labelTwentyOneText)) {
                    labelTwentyOneVisibility = 8;
                } else {
                    labelTwentyOneVisibility = 0;
                }
            } else {
                labelTwentyOneText = null;
                labelTwentyOneVisibility = 0;
            }
            // The name and phone text is shown in textDiscount at 1161.
            if ((dirtyFlags & 0x810000001L) != 0L && orderDetailViewModel != null) {
                discountText = (String) orderDetailViewModel
                        .getNameAndPhoneNo();
            } else {
                discountText = null;
            }
            // This mask covers both showCancelOrder (bit 32) and showReturnOrder (bit 33), because
            // dividerBottom depends on both. It sets the header's visibility and feeds the divider
            // calculation.
            long headerMask = dirtyFlags & 0xb00000001L;
            if (headerMask != 0L) {
                Boolean headerVisible;
                if (orderDetailViewModel != null) {
                    headerVisible = (Boolean) orderDetailViewModel
                            .getShowCancelOrder();
                } else {
                    headerVisible = null;
                }
                headerShown = ViewDataBinding.safeUnbox(headerVisible);
                if (headerMask != 0L) {
                    if (headerShown) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                // layoutHeader is hidden only when the cancel flag or a full rebind is part of
                // this pass. A pass triggered by showReturnOrder alone leaves headerVisibility at
                // 0, and its setter at 1042 does not run.
                if ((dirtyFlags & 0x900000001L) != 0L && !headerShown) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerShown = false;
                headerVisibility = 0;
            }
            // virtualAccount controls layoutDetail; null or false hides it.
            long detailMask = dirtyFlags & 0x800000081L;
            if (detailMask != 0L) {
                Boolean detailVisible;
                if (orderDetailViewModel != null) {
                    detailVisible = (Boolean) orderDetailViewModel
                            .getVirtualAccount();
                } else {
                    detailVisible = null;
                }
                boolean detailShown = ViewDataBinding.safeUnbox(detailVisible);
                if (detailMask != 0L) {
                    dirtyFlags |= detailShown ? 562949953421312L : 281474976710656L;
                }
                if (!detailShown) {
                    detailVisibility = 8;
                } else {
                    detailVisibility = 0;
                }
            } else {
                detailVisibility = 0;
            }
            if ((0x800200001L & dirtyFlags) != 0L && orderDetailViewModel != null) {
                labelSeventeenColor = (Integer) orderDetailViewModel
                        .getVoucherDiscountedAmount();
            } else {
                labelSeventeenColor = null;
            }
            // The account number shown in textDelivery is the same value cases 7 and 8 open as a
            // link.
            if ((dirtyFlags & 0x800000401L) != 0L && orderDetailViewModel != null) {
                deliveryText = (String) orderDetailViewModel
                        .getAccountNo();
            } else {
                deliveryText = null;
            }
            if ((dirtyFlags & 0x840000001L) != 0L && orderDetailViewModel != null) {
                labelOneText = (String) orderDetailViewModel
                        .getAddress();
            } else {
                labelOneText = null;
            }
            // paymentPending controls cardStatus, and tvWaitingPayment inside it gets its text
            // from the timer block at 920.
            long statusCardMask = dirtyFlags & 0x800000011L;
            if (statusCardMask != 0L) {
                Boolean statusCardVisible;
                if (orderDetailViewModel != null) {
                    statusCardVisible = (Boolean) orderDetailViewModel
                            .getPaymentPending();
                } else {
                    statusCardVisible = null;
                }
                boolean statusCardShown = ViewDataBinding.safeUnbox(statusCardVisible);
                if (statusCardMask != 0L) {
                    dirtyFlags |= statusCardShown ? 549755813888L : 274877906944L;
                }
                if (!statusCardShown) {
                    statusCardVisibility = 8;
                } else {
                    statusCardVisibility = 0;
                }
            } else {
                statusCardVisibility = 0;
            }
            if ((dirtyFlags & 0x808000001L) != 0L && orderDetailViewModel != null) {
                labelSixText = (String) orderDetailViewModel
                        .getAddressLabel();
            } else {
                labelSixText = null;
            }
            // showDownloadInvoice hides layoutItems and dividerTop together. A hidden layoutItems
            // cannot receive the number-9 click.
            long itemsMask = dirtyFlags & 0x880000001L;
            if (itemsMask != 0L) {
                Boolean itemsVisible;
                if (orderDetailViewModel != null) {
                    itemsVisible = (Boolean) orderDetailViewModel
                            .getShowDownloadInvoice();
                } else {
                    itemsVisible = null;
                }
                boolean itemsShown = ViewDataBinding.safeUnbox(itemsVisible);
                if (itemsMask != 0L) {
                    dirtyFlags |= itemsShown ? 576460752303423488L : 288230376151711744L;
                }
                if (!itemsShown) {
                    itemsVisibility = 8;
                } else {
                    itemsVisibility = 0;
                }
            } else {
                itemsVisibility = 0;
            }
            if ((dirtyFlags & 0x800008001L) != 0L && orderDetailViewModel != null) {
                labelFourText = (String) orderDetailViewModel
                        .getPaymentMethodBankString();
            } else {
                labelFourText = null;
            }
            // One image state is applied to three icons at 1070 to 1072 through
            // bindDrawableViewStateImage.
            if ((dirtyFlags & 0x800000101L) != 0L && orderDetailViewModel != null) {
                statusIcon = (ImageSource) orderDetailViewModel
                        .getPaymentMethodBankDrawableViewState();
            } else {
                statusIcon = null;
            }
            long paymentMask = dirtyFlags & 0x800002001L;
            if (paymentMask != 0L) {
                Boolean paymentVisible;
                if (orderDetailViewModel != null) {
                    paymentVisible = (Boolean) orderDetailViewModel
                            .getPayLater();
                } else {
                    paymentVisible = null;
                }
                boolean paymentShown = ViewDataBinding.safeUnbox(paymentVisible);
                if (paymentMask != 0L) {
                    dirtyFlags |= paymentShown ? 35184372088832L : 17592186044416L;
                }
                if (!paymentShown) {
                    paymentVisibility = 8;
                } else {
                    paymentVisibility = 0;
                }
            } else {
                paymentVisibility = 0;
            }
            // The payment method text is set on labelThirteen directly with setText, not through
            // TextViewBindingAdapter.
            if ((0x800040001L & dirtyFlags) != 0L && orderDetailViewModel != null) {
                labelThirteenText = (String) orderDetailViewModel
                        .getPaymentMethod();
            } else {
                labelThirteenText = null;
            }
            // The bank string view state is rendered into both labelTwo and labelThree through
            // bindText.
            if ((dirtyFlags & 0x800000201L) != 0L && orderDetailViewModel != null) {
                labelTwoText = (StringResource) orderDetailViewModel
                        .getPaymentMethodBankStringViewState();
            } else {
                labelTwoText = null;
            }
            if ((dirtyFlags & 0x800000801L) != 0L && orderDetailViewModel != null) {
                totalText = (String) orderDetailViewModel
                        .getAccountName();
            } else {
                totalText = null;
            }
            // otherPayment controls layoutShipping; only true shows it.
            long shippingMask = dirtyFlags & 0x800020001L;
            if (shippingMask != 0L) {
                Boolean shippingVisible;
                if (orderDetailViewModel != null) {
                    shippingVisible = (Boolean) orderDetailViewModel
                            .getOtherPayment();
                } else {
                    shippingVisible = null;
                }
                boolean shippingShown = ViewDataBinding.safeUnbox(shippingVisible);
                if (shippingMask != 0L) {
                    dirtyFlags |= shippingShown ? 144115188075855872L : 72057594037927936L;
                }
                if (!shippingShown) {
                    shippingVisibility = 8;
                } else {
                    shippingVisibility = 0;
                }
            } else {
                shippingVisibility = 0;
            }
            // For example, a paymentTimer change sets bit 5 (32). Mask 0x800000021 then matches,
            // so only this string is rebuilt and only tvWaitingPayment is updated at 1095.
            if ((dirtyFlags & 0x800000021L) != 0L) {
                String paymentDeadline = orderDetailViewModel != null
                        ? (String) orderDetailViewModel
                                .getPaymentTimer()
                        : null;
                waitingPaymentText = tvWaitingPayment.getResources()
                        .getString(R.string.waiting_payment_for_time, paymentDeadline);
            } else {
                waitingPaymentText = null;
            }
            // The same order id is written to labelTitle and labelSubtitle, both of which open it
            // as a link when clicked.
            if ((dirtyFlags & 0x800000005L) != 0L && orderDetailViewModel != null) {
                orderId = orderDetailViewModel.getOrderId();
            } else {
                orderId = null;
            }
            if ((dirtyFlags & 0x800080001L) != 0L && orderDetailViewModel != null) {
                labelTwentyTwoColor = (Integer) orderDetailViewModel
                        .getFinalAmount();
            } else {
                labelTwentyTwoColor = null;
            }
            // An empty or null voucher hides labelFifteen, labelSixteen and labelSeventeen
            // together.
            long labelSixteenMask = dirtyFlags & 0x800100001L;
            if (labelSixteenMask != 0L) {
                if (orderDetailViewModel != null) {
                    labelSixteenText = (String) orderDetailViewModel
                            .getVoucher();
                }
                boolean labelSixteenEmpty = TextUtils.isEmpty(labelSixteenText);
                if (labelSixteenMask != 0L) {
                    dirtyFlags |= labelSixteenEmpty ? 8796093022208L : 4398046511104L;
                }
                labelSixteenVisibility = labelSixteenEmpty ? 8 : 0;
            } else {
                labelSixteenText = null;
                labelSixteenVisibility = 0;
            }
        } else {
            // Reached when only bit 1 changed. None of the later setter masks include bit 1, so
            // these defaults are never written to any view.
            labelTenText = null;
            statusIcon = null;
            actionsVisible = null;
            textColor = null;
            labelTwentyColor = null;
            labelSeventeenColor = null;
            labelTwentyTwoColor = null;
            orderNumberText = null;
            actionButtonText = null;
            waitingPaymentText = null;
            orderId = null;
            orderItems = null;
            labelOneText = null;
            labelTwoText = null;
            labelFourText = null;
            informationTitle = null;
            addressTitle = null;
            labelSixText = null;
            labelThirteenText = null;
            labelFourteenText = null;
            labelSixteenText = null;
            labelTwentyOneText = null;
            discountText = null;
            totalText = null;
            deliveryText = null;
            headerShown = false;
            statusVisibility = 0;
            itemsVisibility = 0;
            shippingVisibility = 0;
            paymentVisibility = 0;
            totalVisibility = 0;
            detailVisibility = 0;
            labelTenVisibility = 0;
            headerVisibility = 0;
            actionsVisibility = 0;
            labelEighteenVisibility = 0;
            labelSixteenVisibility = 0;
            actionsShown = false;
            statusCardVisibility = 0;
            cardOrderVisibility = 0;
            labelTwentyOneVisibility = 0;
        }
        // This bit means showCancelOrder was false in this pass. showReturnOrder is then re-read
        // so dividerBottom can still show because of it. That matters when only the cancel flag
        // changed and the return-order block above did not run.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            if (orderDetailViewModel != null) {
                actionsVisible = (Boolean) orderDetailViewModel
                        .getShowReturnOrder();
            }
            actionsShown = ViewDataBinding.safeUnbox(actionsVisible);
            if ((dirtyFlags & 0xa00000001L) != 0L) {
                if (actionsShown) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        }
        // dividerBottom is visible when either flag is true. For example, cancel false and return
        // true give 0, and both false give 8. A true cancel flag forces actionsShown to true
        // without looking at the return flag.
        long dividerMask = dirtyFlags & 0xb00000001L;
        int dividerBottomVisibility;
        if (dividerMask != 0L) {
            if (headerShown) {
                actionsShown = true;
            }
            if (dividerMask != 0L) {
                dirtyFlags |= actionsShown ? Long.MIN_VALUE : 4611686018427387904L;
            }
            dividerBottomVisibility = !actionsShown ? 8 : visible;
        } else {
            dividerBottomVisibility = 0;
        }
        // Listeners are attached only on a full rebind, bit 35. The listener fields are final, so
        // later passes have nothing new to attach.
        if ((0x800000000L & dirtyFlags) != 0L) {
            layoutHeader.setOnClickListener(downloadListener);
            layoutItems.setOnClickListener(chatListener);
            layoutActions.setOnClickListener(detailListener);
            layoutFooter.setOnClickListener(whatsappListener);
            iconArrow.setOnClickListener(promoListener);
            iconStatus.setOnClickListener(returnListener);
            iconProduct.setOnClickListener(bankListener);
            iconReview.setOnClickListener(reviewListener);
            tvOrderDate.setOnClickListener(paymentListener);
            btnAction.setOnClickListener(actionListener);
            labelTitle.setOnClickListener(invoiceListener);
            labelSubtitle.setOnClickListener(cancelListener);
            textDelivery.setOnClickListener(copyListener);
        }
        // Each setter block below reuses the mask of the block that computed its value. That way a
        // view is written only in passes where its value was recomputed.
        if ((dirtyFlags & 0x900000001L) != 0L) {
            layoutHeader.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x800004001L) != 0L) {
            layoutStatus.setVisibility(statusVisibility);
        }
        if ((0x880000001L & dirtyFlags) != 0L) {
            layoutItems.setVisibility(itemsVisibility);
            dividerTop.setVisibility(itemsVisibility);
        }
        if ((0x800020001L & dirtyFlags) != 0L) {
            layoutShipping.setVisibility(shippingVisibility);
        }
        if ((dirtyFlags & 0x800002001L) != 0L) {
            layoutPayment.setVisibility(paymentVisibility);
        }
        if ((dirtyFlags & 0x800010001L) != 0L) {
            layoutTotal.setVisibility(totalVisibility);
        }
        if ((dirtyFlags & 0xa00000001L) != 0L) {
            layoutActions.setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x800000081L) != 0L) {
            layoutDetail.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0xb00000001L) != 0L) {
            dividerBottom.setVisibility(dividerBottomVisibility);
        }
        if ((dirtyFlags & 0x800000101L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(iconTracking, statusIcon);
            BindingAdapters.bindDrawableViewStateImage(iconCancel, statusIcon);
            BindingAdapters.bindDrawableViewStateImage(iconReturn, statusIcon);
        }
        if ((dirtyFlags & 0x801000001L) != 0L) {
            iconHelp.setVisibility(labelTenVisibility);
            labelEight.setVisibility(labelTenVisibility);
            labelNine.setVisibility(labelTenVisibility);
            TextViewBindingAdapter.setText(labelTen, labelTenText);
            labelTen.setVisibility(labelTenVisibility);
        }
        if ((dirtyFlags & 0x800000041L) != 0L) {
            TextViewBindingAdapter.setText(tvOrderNumber, orderNumberText);
        }
        if ((dirtyFlags & 0xc00000001L) != 0L) {
            AppCompatButton button = this.btnAction;
            // The resource id is resolved with the button's own resources at bind time.
            if (actionButtonText != null) {
                button.setText(button.getResources().getString(actionButtonText.getResId()));
            }
            cardOrder.setVisibility(cardOrderVisibility);
        }
        if ((dirtyFlags & 0x800000011L) != 0L) {
            cardStatus.setVisibility(statusCardVisibility);
        }
        if ((dirtyFlags & 0x800000021L) != 0L) {
            TextViewBindingAdapter.setText(tvWaitingPayment, waitingPaymentText);
        }
        if ((dirtyFlags & 0x800000005L) != 0L) {
            TextViewBindingAdapter.setText(labelTitle, orderId);
            TextViewBindingAdapter.setText(labelSubtitle, orderId);
        }
        if ((dirtyFlags & 0x802000001L) != 0L) {
            // The list goes to a binding adapter for the recycler; passing null is possible when
            // uiState is null.
            BindingAdapters.bindItemsRecycler(orderList, orderItems);
        }
        if ((dirtyFlags & 0x840000001L) != 0L) {
            TextViewBindingAdapter.setText(labelOne, labelOneText);
        }
        if ((dirtyFlags & 0x800000201L) != 0L) {
            BindingAdapters.bindText(labelTwo, labelTwoText);
            BindingAdapters.bindText(labelThree, labelTwoText);
        }
        if ((dirtyFlags & 0x800008001L) != 0L) {
            TextViewBindingAdapter.setText(labelFour, labelFourText);
            TextViewBindingAdapter.setText(labelTwelve, labelFourText);
        }
        if ((dirtyFlags & 0x804000001L) != 0L) {
            TextViewBindingAdapter.setText(labelFive, informationTitle);
            TextViewBindingAdapter.setText(labelSeven, addressTitle);
        }
        if ((dirtyFlags & 0x808000001L) != 0L) {
            TextViewBindingAdapter.setText(labelSix, labelSixText);
        }
        if ((dirtyFlags & 0x800001001L) != 0L) {
            BindingAdapters.bindPrice(labelEleven, textColor, null, null, null, null);
            BindingAdapters.bindPrice(labelTwentyThree, textColor, null, null, null, null);
            BindingAdapters.bindPrice(labelTwentyFour, textColor, null, null, null, null);
            BindingAdapters.bindPrice(labelTwentyFive, textColor, null, null, null, null);
            BindingAdapters.bindPrice(labelTwentySix, textColor, null, null, null, null);
            BindingAdapters.bindPrice(textAmount, textColor, null, null, null, null);
        }
        if ((0x800040001L & dirtyFlags) != 0L) {
            labelThirteen.setText(labelThirteenText);
        }
        if ((dirtyFlags & 0x800000009L) != 0L) {
            BindingAdapters.bindText(labelFourteen, labelFourteenText);
        }
        if ((0x800100001L & dirtyFlags) != 0L) {
            labelFifteen.setVisibility(labelSixteenVisibility);
            TextViewBindingAdapter.setText(labelSixteen, labelSixteenText);
            labelSixteen.setVisibility(labelSixteenVisibility);
            labelSeventeen.setVisibility(labelSixteenVisibility);
        }
        if ((0x800200001L & dirtyFlags) != 0L) {
            BindingAdapters.bindPrice(labelSeventeen, labelSeventeenColor, null, null, null, null);
        }
        if ((dirtyFlags & 0x800400001L) != 0L) {
            labelEighteen.setVisibility(labelEighteenVisibility);
            labelNineteen.setVisibility(labelEighteenVisibility);
            labelTwenty.setVisibility(labelEighteenVisibility);
        }
        if ((0x800800001L & dirtyFlags) != 0L) {
            BindingAdapters.bindPrice(labelTwenty, labelTwentyColor, null, null, null, null);
        }
        if ((dirtyFlags & 0x820000001L) != 0L) {
            TextViewBindingAdapter.setText(labelTwentyOne, labelTwentyOneText);
            labelTwentyOne.setVisibility(labelTwentyOneVisibility);
        }
        if ((0x800080001L & dirtyFlags) != 0L) {
            BindingAdapters.bindPrice(labelTwentyTwo, labelTwentyTwoColor, null, null, null, null);
        }
        if ((0x810000001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textDiscount, discountText);
        }
        if ((0x800000801L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textTotal, totalText);
        }
        if ((dirtyFlags & 0x800000401L) != 0L) {
            TextViewBindingAdapter.setText(textDelivery, deliveryText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                if (this.pendingDirtyFlags == 0) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 34359738368L;
            this.pendingDirtyFlags = 0;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 is registered in this class, through setUiState, so any other slot is
        // reported as not handled.
        if (i != 0) {
            return false;
        }
        OrderDetailViewModel orderDetailViewModel = (OrderDetailViewModel) obj;
        // BR._all sets bit 0, which every uiState mask contains. A whole-object notification
        // therefore recomputes every uiState-driven view.
        if (i2 == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 == BR.orderId) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i2 == BR.orderStatus) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i2 == BR.paymentPending) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i2 == BR.paymentTimer) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i2 == BR.orderDate) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i2 == BR.virtualAccount) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i2 == BR.paymentMethodBankDrawableViewState) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (i2 == BR.paymentMethodBankStringViewState) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (i2 == BR.accountNo) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (i2 == BR.accountName) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (i2 == BR.paymentAmount) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (i2 == BR.payLater) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (i2 == BR.creditDebitCard) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else if (i2 == BR.paymentMethodBankString) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        } else if (i2 == BR.paypal) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        } else if (i2 == BR.otherPayment) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        } else if (i2 == BR.paymentMethod) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        } else if (i2 == BR.finalAmount) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        } else if (i2 == BR.voucher) {
            synchronized (this) {
                this.dirtyFlags |= 1048576;
            }
            return true;
        } else if (i2 == BR.voucherDiscountedAmount) {
            synchronized (this) {
                this.dirtyFlags |= 2097152;
            }
            return true;
        } else if (i2 == BR.useReferralCredit) {
            synchronized (this) {
                this.dirtyFlags |= 4194304;
            }
            return true;
        } else if (i2 == BR.referralAmount) {
            synchronized (this) {
                this.dirtyFlags |= 8388608;
            }
            return true;
        } else if (i2 == BR.estimatedRewardAmountString) {
            synchronized (this) {
                this.dirtyFlags |= 16777216;
            }
            return true;
        } else if (i2 == BR.orderItemViewStates) {
            synchronized (this) {
                this.dirtyFlags |= 33554432;
            }
            return true;
        } else if (i2 == BR.delivery) {
            synchronized (this) {
                this.dirtyFlags |= 67108864;
            }
            return true;
        } else if (i2 == BR.addressLabel) {
            synchronized (this) {
                this.dirtyFlags |= 134217728;
            }
            return true;
        } else if (i2 == BR.nameAndPhoneNo) {
            synchronized (this) {
                this.dirtyFlags |= 268435456;
            }
            return true;
        } else if (i2 == BR.storeTiming) {
            synchronized (this) {
                this.dirtyFlags |= 536870912;
            }
            return true;
        } else if (i2 == BR.address) {
            synchronized (this) {
                this.dirtyFlags |= 1073741824;
            }
            return true;
        } else if (i2 == BR.showDownloadInvoice) {
            synchronized (this) {
                this.dirtyFlags |= 2147483648L;
            }
            return true;
        } else if (i2 == BR.showCancelOrder) {
            synchronized (this) {
                this.dirtyFlags |= 4294967296L;
            }
            return true;
        } else if (i2 == BR.showReturnOrder) {
            synchronized (this) {
                this.dirtyFlags |= 8589934592L;
            }
            return true;
        } else if (i2 != BR.buttonText) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 17179869184L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewState == i) {
            setUiState((OrderDetailViewModel) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((OrdersViewModel) obj);
        }
        return true;
    }
}
