/*
 * Holds the views and the two bindable variables of the order detail layout. A binding subclass
 * calls the constructor with the views it found. Callers then pass the view model and the order
 * state through the abstract setters and read them back through the getters. inflate builds the
 * whole binding from the layout resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.orders.viewmodel.OrderDetailViewState;
import com.cyrezo.R;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;

/**
 * Views and variables of the layout fragment_hto_order_detail; OrderDetailBindingImpl2 binds them.
 */
public abstract class FragmentHtoOrderDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and filled once in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout tvCallRecording;

    @NonNull
    public final ConstraintLayout tvDeliveryInfoText;

    @NonNull
    public final ConstraintLayout tvDeliveryInstruction;

    @NonNull
    public final View tvDeliveryPartnerInfo;

    @NonNull
    public final View tvDeliveryTextFirst;

    @NonNull
    public final AppCompatImageView tvDeliveryTo;

    @NonNull
    public final AppCompatTextView tvAppointmentId;

    @NonNull
    public final AppCompatTextView tvAppointmentTo;

    @NonNull
    public final AppCompatTextView tvAppointmentWith;

    @NonNull
    public final AppCompatTextView tvDeviceAt;

    @NonNull
    public final AppCompatTextView tvDeviceDate;

    @NonNull
    public final AppCompatTextView tvDevicePhoneNo;

    @NonNull
    public final AppCompatTextView tvSchedule;

    /**
     * Protected so the subclass's setter can store it; getViewModel reads it back and returns null
     * until a value has been stored.
     */
    @Bindable
    protected OrdersViewModel viewModel;

    /**
     * Works the same way as viewModel: stored through the abstract setOrderState and read back by
     * getOrderState.
     */
    @Bindable
    protected OrderDetailViewState orderState;

    protected FragmentHtoOrderDetailBinding(Object _bindingComponent, View _root, ConstraintLayout tvCallRecording, ConstraintLayout tvDeliveryInfoText, ConstraintLayout tvDeliveryInstruction, View tvDeliveryPartnerInfo, View tvDeliveryTextFirst, AppCompatImageView tvDeliveryTo, AppCompatTextView tvAppointmentId, AppCompatTextView tvAppointmentTo, AppCompatTextView tvAppointmentWith, AppCompatTextView tvDeviceAt, AppCompatTextView tvDeviceDate, AppCompatTextView tvDevicePhoneNo, AppCompatTextView tvSchedule) {
        // The 1 is the number of local observable fields the data binding runtime tracks for this
        // layout.
        super(_bindingComponent, _root, 1);
        this.tvCallRecording = tvCallRecording;
        this.tvDeliveryInfoText = tvDeliveryInfoText;
        this.tvDeliveryInstruction = tvDeliveryInstruction;
        this.tvDeliveryPartnerInfo = tvDeliveryPartnerInfo;
        this.tvDeliveryTextFirst = tvDeliveryTextFirst;
        this.tvDeliveryTo = tvDeliveryTo;
        this.tvAppointmentId = tvAppointmentId;
        this.tvAppointmentTo = tvAppointmentTo;
        this.tvAppointmentWith = tvAppointmentWith;
        this.tvDeviceAt = tvDeviceAt;
        this.tvDeviceDate = tvDeviceDate;
        this.tvDevicePhoneNo = tvDevicePhoneNo;
        this.tvSchedule = tvSchedule;
    }

    /**
     * Abstract, so storing the value and any rebinding are left to the subclass; null is allowed.
     */
    public abstract void setViewModel(@Nullable OrdersViewModel deepCopy);

    @Nullable
    public OrdersViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setOrderState(@Nullable OrderDetailViewState orderState);

    @Nullable
    public OrderDetailViewState getOrderState() {
        return orderState;
    }

    @NonNull
    public static FragmentHtoOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_hto_order_detail with the default binding component. When attachToRoot
        // is false, root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<FragmentHtoOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_hto_order_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
