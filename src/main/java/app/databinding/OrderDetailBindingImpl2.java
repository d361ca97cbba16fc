/*
 * Binds an order detail screen to an observable view state. Text fields and the visibility of
 * several views come from the state, and seven click listeners turn taps into view model actions.
 * Each observed state field has its own dirty bit; 0x1 marks a replaced state, 0x2 a replaced view
 * model and 0x1000 a full invalidation. executeBindings takes and clears the bits, reads only the
 * state fields whose masks are hit, and updates only the matching views. Taps reach
 * onPositionSelected with each listener's id and read the view model and state current at that
 * moment.
 */
package app.databinding;

import com.cyrezo.BR;
import databinding.FragmentHtoOrderDetailBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.BindDelegate;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;
import com.cyrezo.util.BundleData;
import com.cyrezo.util.RescheduleBundleData;
import app.binding.listener.PositionClickListener;
import app.binding.adapter.BindingAdapters;
import app.order.HTOOrderDetailData;
import app.orders.viewmodel.OrderDetailViewState;
import model.StringResource;

public final class OrderDetailBindingImpl2 extends FragmentHtoOrderDetailBinding implements PositionClickListener.PositionCallback {

    // views without binding expressions, keyed by id to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to array slots 18 to 46, after slots 0 to 17 that hold the root and the views
        // with binding expressions, so the 47-slot array from mapBindings has room for every
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 18);
        sViewsWithIds.put(R.id.tvOrderStatus, 19);
        sViewsWithIds.put(R.id.mcvOrderStatus, 20);
        sViewsWithIds.put(R.id.mcvDot, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.divider4, 23);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 24);
        sViewsWithIds.put(R.id.tvProcessEstimation, 25);
        sViewsWithIds.put(R.id.tvDeliveryAddressText, 26);
        sViewsWithIds.put(R.id.divider6, 27);
        sViewsWithIds.put(R.id.tvPaymentDetail, 28);
        sViewsWithIds.put(R.id.tvHomeTryOnFee, 29);
        sViewsWithIds.put(R.id.tvEyeExamFee, 30);
        sViewsWithIds.put(R.id.tvGrandTotal, 31);
        sViewsWithIds.put(R.id.divider7, 32);
        sViewsWithIds.put(R.id.imgWhatsapp, 33);
        sViewsWithIds.put(R.id.tvWhatsapp, 34);
        sViewsWithIds.put(R.id.imgCalendar, 35);
        sViewsWithIds.put(R.id.tvDownload, 36);
        sViewsWithIds.put(R.id.imgCross, 37);
        sViewsWithIds.put(R.id.tvCancel, 38);
        sViewsWithIds.put(R.id.divider10, 39);
        sViewsWithIds.put(R.id.tvHtoDescriptionTitle, 40);
        sViewsWithIds.put(R.id.imgScooter, 41);
        sViewsWithIds.put(R.id.tvDesc1, 42);
        sViewsWithIds.put(R.id.imgPhoneUser, 43);
        sViewsWithIds.put(R.id.tvDesc2, 44);
        sViewsWithIds.put(R.id.imgEyeGlass, 45);
        sViewsWithIds.put(R.id.tvDesc3, 46);
    }

    /**
     * Bits: 0x1 state replaced, 0x2 view model replaced, 0x4 to 0x800 one per observed state
     * field, 0x1000 full invalidation. Starts all-set; the constructor's invalidateAll narrows it
     * to 0x1000.
     */
    public long dirtyFlags = -1L;
    /**
     * These four views are declared in this class rather than passed to the superclass, and are
     * assigned from slots 11, 17, 3 and 4 after the super call.
     */
    @NonNull
    public final AppCompatTextView tvDeliveryNote;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHtoSchedule;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatTextView tvReschedule;

    /**
     * Each listener is built once in the constructor with this binding as callback and a source
     * id: 1 retry, 2 primary link, 3 secondary link, 4 order history, 5 whatsapp, 6 reschedule, 7
     * cancel, matching the field names; onPositionSelected switches on that id.
     */
    @Nullable
    public final PositionClickListener whatsappClickListener;
    @Nullable
    public final PositionClickListener rescheduleClickListener;
    @Nullable
    public final PositionClickListener primaryLinkClickListener;
    @Nullable
    public final PositionClickListener secondaryLinkClickListener;
    @Nullable
    public final PositionClickListener retryClickListener;
    @Nullable
    public final PositionClickListener loadOrderHistoryClickListener;
    @Nullable
    public final PositionClickListener cancelClickListener;

    public OrderDetailBindingImpl2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing sViewsWithIds lets mapBindings also place the id-only views into slots 18 to 46.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, null, sViewsWithIds));
    }

    private OrderDetailBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives thirteen views in its parameter order; each cast index must
        // match where that view sits in the bindings array, or a ClassCastException is thrown or
        // the wrong view is bound.
        super(bindingComponent, view, ((ConstraintLayout) bindings[14]), ((ConstraintLayout) bindings[16]), ((ConstraintLayout) bindings[12]), ((View) bindings[13]),
                ((View) bindings[15]), ((AppCompatImageView) bindings[1]), ((AppCompatTextView) bindings[2]), ((AppCompatTextView) bindings[10]), ((AppCompatTextView) bindings[9]), ((AppCompatTextView) bindings[7]),
                ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[8]));
        //noinspection nullability
        
        Space barrier = (Space) bindings[22];
        ConstraintLayout tvCallRecording = (ConstraintLayout) bindings[14];
        ConstraintLayout tvDeliveryInfoText = (ConstraintLayout) bindings[16];
        ConstraintLayout clToolbar = (ConstraintLayout) bindings[18];
        ConstraintLayout tvDeliveryInstruction = (ConstraintLayout) bindings[12];
        View divider10 = (View) bindings[39];
        View divider4 = (View) bindings[23];
        View divider6 = (View) bindings[27];
        View divider7 = (View) bindings[32];
        View tvDeliveryPartnerInfo = (View) bindings[13];
        View tvDeliveryTextFirst = (View) bindings[15];
        AppCompatImageView tvDeliveryTo = (AppCompatImageView) bindings[1];
        AppCompatImageView imgCalendar = (AppCompatImageView) bindings[35];
        AppCompatImageView imgCross = (AppCompatImageView) bindings[37];
        AppCompatImageView imgEyeGlass = (AppCompatImageView) bindings[45];
        AppCompatImageView imgPhoneUser = (AppCompatImageView) bindings[43];
        AppCompatImageView imgScooter = (AppCompatImageView) bindings[41];
        AppCompatImageView imgWhatsapp = (AppCompatImageView) bindings[33];
        MaterialCardView mcvDot = (MaterialCardView) bindings[21];
        MaterialCardView mcvOrderStatus = (MaterialCardView) bindings[20];
        AppCompatTextView tvAppointmentId = (AppCompatTextView) bindings[2];
        AppCompatTextView tvAppointmentTo = (AppCompatTextView) bindings[10];
        AppCompatTextView tvAppointmentWith = (AppCompatTextView) bindings[9];
        AppCompatTextView tvCancel = (AppCompatTextView) bindings[38];
        AppCompatTextView tvDeliveryAddress = (AppCompatTextView) bindings[24];
        AppCompatTextView tvDeviceAt = (AppCompatTextView) bindings[7];
        AppCompatTextView tvDeliveryAddressText = (AppCompatTextView) bindings[26];
        AppCompatTextView tvDesc1 = (AppCompatTextView) bindings[42];
        AppCompatTextView tvDesc2 = (AppCompatTextView) bindings[44];
        AppCompatTextView tvDesc3 = (AppCompatTextView) bindings[46];
        AppCompatTextView tvDownload = (AppCompatTextView) bindings[36];
        AppCompatTextView tvEyeExamFee = (AppCompatTextView) bindings[30];
        AppCompatTextView tvGrandTotal = (AppCompatTextView) bindings[31];
        AppCompatTextView tvHomeTryOnFee = (AppCompatTextView) bindings[29];
        AppCompatTextView tvHtoDescriptionTitle = (AppCompatTextView) bindings[40];
        AppCompatTextView tvOrderStatus = (AppCompatTextView) bindings[19];
        AppCompatTextView tvPaymentDetail = (AppCompatTextView) bindings[28];
        AppCompatTextView tvDeviceDate = (AppCompatTextView) bindings[5];
        AppCompatTextView tvProcessEstimation = (AppCompatTextView) bindings[25];
        AppCompatTextView tvDevicePhoneNo = (AppCompatTextView) bindings[6];
        AppCompatTextView tvSchedule = (AppCompatTextView) bindings[8];
        AppCompatTextView tvWhatsapp = (AppCompatTextView) bindings[34];
        // Clears the tags mapBindings read on each view that has a binding expression, including
        // the four views assigned below.
        this.tvCallRecording.setTag(null);
        this.tvDeliveryInfoText.setTag(null);
        this.tvDeliveryInstruction.setTag(null);
        this.tvDeliveryPartnerInfo.setTag(null);
        this.tvDeliveryTextFirst.setTag(null);
        this.tvDeliveryTo.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        tvDeliveryNote = (AppCompatTextView) bindings[11];
        tvDeliveryNote.setTag(null);
        layoutHtoSchedule = (ConstraintLayout) bindings[17];
        layoutHtoSchedule.setTag(null);
        imgBack = (AppCompatImageView) bindings[3];
        imgBack.setTag(null);
        tvReschedule = (AppCompatTextView) bindings[4];
        tvReschedule.setTag(null);
        this.tvAppointmentId.setTag(null);
        this.tvAppointmentTo.setTag(null);
        this.tvAppointmentWith.setTag(null);
        this.tvDeviceAt.setTag(null);
        this.tvDeviceDate.setTag(null);
        this.tvDevicePhoneNo.setTag(null);
        this.tvSchedule.setTag(null);
        setRootTag(view);
        // listeners
        whatsappClickListener = new PositionClickListener(this, 5);
        rescheduleClickListener = new PositionClickListener(this, 6);
        primaryLinkClickListener = new PositionClickListener(this, 2);
        secondaryLinkClickListener = new PositionClickListener(this, 3);
        retryClickListener = new PositionClickListener(this, 1);
        loadOrderHistoryClickListener = new PositionClickListener(this, 4);
        cancelClickListener = new PositionClickListener(this, 7);
        // Sets 0x1000, which every mask in executeBindings includes, so the first pass attaches
        // all click listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable OrdersViewModel deepCopy) {
        this.viewModel = deepCopy;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Re-registers slot 0 on the new state before storing it, so notifications from the old state
     * stop and those from the new one reach onChangeOrderState.
     */
    @Override
    public final void setOrderState(@Nullable OrderDetailViewState orderState) {
        updateRegistration(0, orderState);
        this.orderState = orderState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step keeps a change flagged during this
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetailViewState orderState = this.orderState;

        int rescheduleVisible = 0;
        int deliveryTextVisible = 0;
        String orderStateDeliveryText = null;
        String orderStateAddress1 = null;
        StringResource orderStateOrderStatus = null;
        String orderStatePhoneNo = null;
        String orderStateAddress2 = null;
        int cancelButtonVisible = 0;
        String orderStateOrderId = null;
        String orderStateOrderDate = null;
        Boolean orderStateShowBottomDetails = null;
        int htoReschedulingVisible = 0;

        // 0x1ffd is every bit except 0x2: no view reads the view model here, so a pass caused only
        // by setViewModel reads no state and touches no view.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // Covers a replaced state, the showRescheduleAppointment bit 0x200 and full
            // invalidation. safeUnbox turns a null state or a null Boolean into false, so both
            // cases hide the views.
            if ((dirtyFlags & 0x1201L) != 0) {
                // read orderState.showRescheduleButton
                boolean orderStateShowRescheduleButton = ViewDataBinding.safeUnbox(orderState != null
                        ? (Boolean) orderState.getShowRescheduleAppointment()
                        : null);
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (orderStateShowRescheduleButton) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Example: TRUE gives View.VISIBLE; FALSE or null gives View.GONE.
                rescheduleVisible = ((!orderStateShowRescheduleButton) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 0x100 is the one set for BR.coffeeName, whose getter supplies this text.
            // TextUtils.isEmpty treats null and "" alike, so either one hides the note and
            // tvAppointmentTo.
            if ((dirtyFlags & 0x1101L) != 0) {
                if (orderState != null) {
                    // read orderState.deliveryText
                    orderStateDeliveryText = (String) orderState.getCoffeeName();
                }
                boolean deliveryTextEmpty = TextUtils.isEmpty(orderStateDeliveryText);
                if ((dirtyFlags & 0x1101L) != 0) {
                    if (deliveryTextEmpty) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                deliveryTextVisible = ((deliveryTextEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Each text field is read only when its own bit, 0x1 or 0x1000 is set; with a null
            // state it stays null, and null is still passed to setText below. Example: an address
            // change sets 0x80, only 0x1081 is hit, and only tvAppointmentWith is rewritten.
            if ((dirtyFlags & 0x1081L) != 0 && orderState != null) {
                orderStateAddress1 = (String) orderState.getAddress();
            }
            if ((dirtyFlags & 0x1009L) != 0 && orderState != null) {
                orderStateOrderStatus = (StringResource) orderState.getOrderStatus();
            }
            if ((dirtyFlags & 0x1041L) != 0 && orderState != null) {
                orderStatePhoneNo = (String) orderState.getPhoneNo();
            }
            if ((dirtyFlags & 0x1011L) != 0 && orderState != null) {
                orderStateAddress2 = (String) orderState.getAppointmentDate();
            }
            // Same pattern as the reschedule flag, keyed on bit 0x400 for showCancelAppointment.
            if ((dirtyFlags & 0x1401L) != 0) {
                // read orderState.showCancelButton
                boolean orderStateShowCancelButton = ViewDataBinding.safeUnbox(orderState != null
                        ? (Boolean) orderState.getShowCancelAppointment()
                        : null);
                if ((dirtyFlags & 0x1401L) != 0) {
                    if (orderStateShowCancelButton) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                cancelButtonVisible = ((!orderStateShowCancelButton) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1005L) != 0 && orderState != null) {
                orderStateOrderId = orderState.getOrderId();
            }
            if ((dirtyFlags & 0x1021L) != 0 && orderState != null) {
                orderStateOrderDate = (String) orderState.getName();
            }
            // Bit 0x800 for showBottomDetails; a null value unboxes to false and hides
            // layoutHtoSchedule.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (orderState != null) {
                    // read orderState.showBottomDetails
                    orderStateShowBottomDetails = (Boolean) orderState.getShowBottomDetails();
                }
                boolean showBottomDetails = ViewDataBinding.safeUnbox(orderStateShowBottomDetails);
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (showBottomDetails) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                htoReschedulingVisible = ((!showBottomDetails) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // The listener fields are final and set once, so they are attached only on full
        // invalidation; replacing the state or view model does not reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.tvCallRecording.setOnClickListener(rescheduleClickListener);
            this.tvDeliveryInfoText.setOnClickListener(cancelClickListener);
            this.tvDeliveryInstruction.setOnClickListener(whatsappClickListener);
            this.tvDeliveryTo.setOnClickListener(retryClickListener);
            this.imgBack.setOnClickListener(secondaryLinkClickListener);
            this.tvReschedule.setOnClickListener(loadOrderHistoryClickListener);
            this.tvAppointmentId.setOnClickListener(primaryLinkClickListener);
        }
        // One flag drives two views: tvCallRecording, which carries the reschedule listener, and
        // tvDeliveryPartnerInfo.
        if ((dirtyFlags & 0x1201L) != 0) {
            this.tvCallRecording.setVisibility(rescheduleVisible);
            this.tvDeliveryPartnerInfo.setVisibility(rescheduleVisible);
        }
        // tvDeliveryInfoText, which carries the cancel listener, and tvDeliveryTextFirst share the
        // cancel visibility.
        if ((dirtyFlags & 0x1401L) != 0) {
            this.tvDeliveryInfoText.setVisibility(cancelButtonVisible);
            this.tvDeliveryTextFirst.setVisibility(cancelButtonVisible);
        }
        // The note shows the text itself, while tvAppointmentTo only mirrors its visibility.
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeliveryNote, orderStateDeliveryText);
            this.tvDeliveryNote.setVisibility(deliveryTextVisible);
            this.tvAppointmentTo.setVisibility(deliveryTextVisible);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.layoutHtoSchedule.setVisibility(htoReschedulingVisible);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.tvAppointmentId, orderStateOrderId);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.tvAppointmentWith, orderStateAddress1);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceAt, orderStateOrderDate);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // Order status is a StringResource rather than a String, so it goes through the
            // project's bindText adapter instead of setText.
            BindingAdapters.bindText(this.tvDeviceDate, orderStateOrderStatus);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.tvDevicePhoneNo, orderStateAddress2);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.tvSchedule, orderStatePhoneNo);
        }
    }

    /**
     * Runs on each tap with the listener's source id. Every branch reads this.viewModel at tap
     * time and does nothing when it is null, so taps before setViewModel have no effect.
     */
    @Override
    public final void onPositionSelected(int sourceId) {

        switch (sourceId) {
            case 1: {
                OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEvent(OrdersViewModel.OrderEvent.RetryEvent.INSTANCE);
                }
                break;
            }
            // Cases 2 and 3 do the same thing: both need the view model and the bound state, and
            // open the link for the state's order id.
            case 2: {
                OrderDetailViewState orderState = this.orderState;
                OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null && orderState != null) {
                    viewModel.openLink(orderState.getOrderId());
                }
                break;
            }
            case 3: {
                OrderDetailViewState orderState = this.orderState;
                OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null && orderState != null) {
                    viewModel.openLink(orderState.getOrderId());
                }
                break;
            }
            case 4: {
                OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadOrderHistory();
                }
                break;
            }
            // Formats the message from a string resource with the order id from
            // viewModel.getHtoState(), not from the bound orderState, then sends a navigate event
            // keyed "whatsapp" carrying the fixed number and the message.
            case 5: {
                OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    String message = viewModel.getContext().getResources().getString(R.string.whatsapp_order_detail_page,
                            viewModel.getHtoState().getOrderId());
                    BundleData data = new BundleData();
                    data.setPhoneNo("620000000000");
                    data.setMessage(message);
                    viewModel.onEvent(new OrdersViewModel.OrderEvent.NavigateEvent("whatsapp", data));
                }
                break;
            }
            case 6: {
                OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // getHtoState is called again before each read, so each value comes from
                    // whatever state the view model holds at that call.
                    OrderDetailViewState detailState = viewModel.getHtoState();
                    String appointmentDate = (String) detailState.getAppointmentId();
                    detailState = viewModel.getHtoState();
                    String address2 = (String) detailState.getAppointmentDate();
                    detailState = viewModel.getHtoState();
                    String orderDate = (String) detailState.getName();
                    detailState = viewModel.getHtoState();
                    String phoneNo = (String) detailState.getPhoneNo();
                    detailState = viewModel.getHtoState();
                    String address1 = (String) detailState.getAddress();
                    // Argument order must follow RescheduleBundleData's constructor: the
                    // getAppointmentId value first, then getAppointmentDate, getName, getAddress
                    // and getPhoneNo; go by the getters, not the local names.
                    RescheduleBundleData data = new RescheduleBundleData(appointmentDate, address2, orderDate, address1, phoneNo);
                    viewModel.onEvent(new OrdersViewModel.OrderEvent.NavigateEvent("HTO_FORM_SCHEDULE_FRAGMENT", data));
                }
                break;
            }
            case 7: {
                OrderDetailViewState orderState = this.orderState;
                OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The loader is turned on before the order id is checked; after cancelOrder it
                    // is left on here, and only the path below turns it off.
                    viewModel.onEvent(new OrdersViewModel.OrderEvent.ToggleLoaderEvent(true));
                    HTOOrderDetailData detail = orderState.getDetail();
                    if (detail != null) {
                        String orderId = detail.getAppointmentNo();
                        if (orderId != null) {
                            // break leaves the switch, skipping the toast and the loader reset.
                            viewModel.cancelOrder(orderId, true);
                            break;
                        }
                    }
                    // no order id to cancel
                    viewModel.onEvent(new OrdersViewModel.OrderEvent.ShowToastEvent("Something went wrong"));
                    // Reached when the detail or its appointment number is null; hides the loader
                    // turned on above.
                    viewModel.onEvent(new OrdersViewModel.OrderEvent.ToggleLoaderEvent(false));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; pending bits are not needed because 0x1000 is in every
            // mask executeBindings checks.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only the state is registered, in slot 0; any other slot returns false and triggers
            // no rebind.
            case 0 :
                return onChangeOrderState((OrderDetailViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed field of the state to its own bit and returns true so the framework
     * schedules a rebind; an unknown field returns false. Example: BR.phoneNo sets 0x40, which
     * only mask 0x1041 contains, so only tvSchedule's text is rewritten.
     */
    private boolean onChangeOrderState(OrderDetailViewState orderState, int fieldId) {
        // BR._all means the whole state changed, so it sets the same bit as replacing the state.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderId) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.orderStatus) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentDate) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNo) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.coffeeName) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showRescheduleAppointment) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.showCancelAppointment) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showBottomDetails) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The state variable is matched by BR.viewState; unknown ids return false so the caller
        // can tell the variable was not set.
        if (BR.viewState == variableId) {
            setOrderState((OrderDetailViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



}
