/*
 * Holds the views and two bindable variables of a saved-address card: a SavedAddress and a
 * MyAddressViewModel. The constructor stores a text view for more options, a badge frame, the card
 * and four text views in final fields, and passes a local field count of 1. The setters are
 * abstract for the implementing binding to fill in. The getters return the stored fields
 * unchanged, so they read null until the setters run.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.address.SavedAddress;
import com.cyrezo.ui.address.viewModel.MyAddressViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of the layout bound by MyAddressItemBinding; MyAddressItemBinding binds them.
 */
public abstract class MyAddressItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView moreOptionsTv;

    /**
     * The badge is a FrameLayout rather than a text view, so any visibility or content change goes
     * through its children or the frame itself.
     */
    @NonNull
    public final FrameLayout primaryBadge;

    @NonNull
    public final MaterialCardView addressCard;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Address shown by the card; it is set through setItem and read back by getItem.
     */
    @Bindable
    protected SavedAddress item;

    /**
     * View model the card's expressions can call into, for example from the options view; it stays
     * null until setViewModel.
     */
    @Bindable
    protected MyAddressViewModel viewModel;

    protected MyAddressItemBindingBase(Object _bindingComponent, View _root, AppCompatTextView moreOptionsTv, FrameLayout primaryBadge, MaterialCardView addressCard, TextView addressTv, TextView nameTv, TextView phoneTv, TextView titleTv) {
        // The local field count of 1 reserves one observable slot for the implementing binding's
        // change tracking.
        super(_bindingComponent, _root, 1);
        this.moreOptionsTv = moreOptionsTv;
        this.primaryBadge = primaryBadge;
        this.addressCard = addressCard;
        this.addressTv = addressTv;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.titleTv = titleTv;
    }

    /**
     * Abstract setter; the subclass must assign item for getItem to report the new address.
     */
    public abstract void setItem(@Nullable SavedAddress savedAddress);

    @Nullable
    public SavedAddress getItem() {
        return item;
    }

    public abstract void setViewModel(@Nullable MyAddressViewModel myAddressViewModel);

    @Nullable
    public MyAddressViewModel getViewModel() {
        return viewModel;
    }
}
