/*
 * Binds one appointment entry to a card layout: the date, title and date-time texts, plus several
 * cards and labels whose visibility follows the booking status flags. setCartItem registers the
 * entry so that each observed field change sets its own dirty bit. executeBindings recomputes and
 * applies only the views tied to the bits that are set. Two click listeners report taps to
 * onPositionSelected by source id: id 1 from the tracking card opens the appointment detail, and
 * id 2 from the icon passes the entry's title to openLink.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;

import app.order.AppointmentResultsItem;
import app.orders.viewmodel.AppointmentViewState;
import app.binding.listener.PositionClickListener;

/**
 * Dirty bits: 0x1 entry replaced, 0x2 view model, 0x4 date, 0x8 completed, 0x10 cancelled, 0x20
 * scheduled, 0x40 pending, 0x80 title, 0x100 date-time, 0x200 full invalidate. Each view group is
 * refreshed when its own bit, 0x1 or 0x200 is set.
 */
public final class OrderItemBinding extends OrdersBinding4 implements PositionClickListener.PositionCallback {

    /**
     * These id-only views map to slots 12 to 14 of the binds array, and no fields are kept for
     * them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentPending, 12);
        sViewsWithIds.put(R.id.horizontalLine2, 13);
        sViewsWithIds.put(R.id.tvHtoTime, 14);
    }

    @NonNull
    public final MaterialCardView cardTracking;
    @NonNull
    public final AppCompatTextView dateLabel;
    @NonNull
    public final AppCompatTextView amountLabel;
    @NonNull
    public final MaterialCardView cardItems;
    @NonNull
    public final MaterialCardView cardDetails;
    @NonNull
    public final MaterialCardView cardReturn;
    @NonNull
    public final MaterialCardView cardRefund;
    @NonNull
    public final AppCompatTextView statusLabel;
    /**
     * This listener uses source id 1 and is attached to the tracking card.
     */
    @Nullable
    public final PositionClickListener mClickListener1;
    /**
     * This listener uses source id 2 and is attached to the icon.
     */
    @Nullable
    public final PositionClickListener mClickListener2;

    public OrderItemBinding(@NonNull View root, @Nullable DataBindingComponent bindings) {
        // Fifteen slots are mapped: 0 to 11 hold the bound views passed to the parent or assigned
        // below, and 12 to 14 hold the id-only views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 15, null, sViewsWithIds));
    }

    private OrderItemBinding(@Nullable DataBindingComponent bindings, @NonNull View root, Object[] binds) {
        super(bindings, root
            , (AppCompatTextView) binds[1]
            , (View) binds[9]
            , (AppCompatImageView) binds[7]
            , (AppCompatTextView) binds[6]
        );
        this.title.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.cardTracking = (MaterialCardView) binds[0]
        ;
        this.cardTracking.setTag(null);
        this.dateLabel = (AppCompatTextView) binds[10]
        ;
        this.dateLabel.setTag(null);
        this.amountLabel = (AppCompatTextView) binds[11]
        ;
        this.amountLabel.setTag(null);
        this.cardItems = (MaterialCardView) binds[2]
        ;
        this.cardItems.setTag(null);
        this.cardDetails = (MaterialCardView) binds[3]
        ;
        this.cardDetails.setTag(null);
        this.cardReturn = (MaterialCardView) binds[4]
        ;
        this.cardReturn.setTag(null);
        this.cardRefund = (MaterialCardView) binds[5]
        ;
        this.cardRefund.setTag(null);
        this.statusLabel = (AppCompatTextView) binds[8]
        ;
        this.statusLabel.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener2 = new PositionClickListener(this, 2);
        // This is called after both listeners exist, because the full-invalidate pass attaches
        // them to the icon and the tracking card.
        invalidateAll();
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
            // This overwrites the pending bits with 0x200, which every mask in executeBindings
            // includes, so the next pass refreshes every bound view.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the registered entry, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCartItem((AppointmentViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed entry field maps to its own dirty bit; a field not listed here returns false
     * and triggers no rebind.
     */
    private boolean onChangeCartItem(AppointmentViewState CartItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bookingCompleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bookingCancelled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.bookingScheduled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bookingPending) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.htoDateTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setCartItem((AppointmentViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCartItem(@Nullable AppointmentViewState CartItem) {
        updateRegistration(0, CartItem);
        this.mCartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable OrdersViewModel mViewModel) {
        // The view model is not observed, and bit 0x2 lies outside 0x3fd, so it affects no view
        // and is only read when a tap arrives.
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshotting and clearing the pending bits under the lock means changes made during the
        // pass set new bits and request another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentViewState mCartItem = this.mCartItem;
        int cartItemBookingCancelledVisibility;
        int amountLabelVisibility;
        String cartItemHtoDateTime;
        int dividerVisibility;
        int cartItemBookingPendingVisibility;
        int cartItemBookingCompletedVisibility;
        String cartItemTitle1;
        String cartItemDate;
        int cartItemBookingScheduledVisibility;

        // 0x3fd is every bit except the view model's; with none of them set, all locals keep their
        // defaults and nothing below is written, because each write has its own narrower mask.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x241 combines the entry, pending and full-invalidate bits; each later field mask
            // follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x241L) != 0) {
                // safeUnbox turns a null entry or a null flag into false, so a missing entry hides
                // the refund card.
                boolean cartItemBookingPending = ViewDataBinding.safeUnbox(mCartItem != null ? (Boolean) mCartItem.getBookingPending() : null);
                if((dirtyFlags & 0x241L) != 0) {
                    if(cartItemBookingPending) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                cartItemBookingPendingVisibility = cartItemBookingPending ? View.VISIBLE : View.GONE;
            } else {
                cartItemBookingPendingVisibility = 0;
            }
            // The date is read under 0x205 and later written to the title view.
            if ((dirtyFlags & 0x205L) != 0 && mCartItem != null) {
                cartItemDate = (String) mCartItem.getDate();
            } else {
                cartItemDate = null;
            }
            if ((dirtyFlags & 0x211L) != 0) {
                // The cancelled flag drives both the details card and the status label's
                // visibility; false or null hides both.
                boolean cartItemBookingCancelled = ViewDataBinding.safeUnbox(mCartItem != null ? (Boolean) mCartItem.getBookingCancelled() : null);
                if((dirtyFlags & 0x211L) != 0) {
                    if(cartItemBookingCancelled) {
                            dirtyFlags |= 0x20000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x100000L;
                    }
                }
                cartItemBookingCancelledVisibility = cartItemBookingCancelled ? View.VISIBLE : View.GONE;
                // The amount label stays hidden either way.
                amountLabelVisibility = View.GONE;
            } else {
                cartItemBookingCancelledVisibility = 0;
                amountLabelVisibility = 0;
            }
            // The date-time string becomes the status label's text under 0x301, while that label's
            // visibility follows the cancelled flag under 0x211.
            cartItemHtoDateTime = (dirtyFlags & 0x301L) != 0 && mCartItem != null ? (String) mCartItem.getHtoDateTime() : null;
            if ((dirtyFlags & 0x209L) != 0) {
                boolean cartItemBookingCompleted = ViewDataBinding.safeUnbox(mCartItem != null ? (Boolean) mCartItem.getBookingCompleted() : null);
                if((dirtyFlags & 0x209L) != 0) {
                    if(cartItemBookingCompleted) {
                            dirtyFlags |= 0x800L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                }
                // For example, a completed value of true gives cardItems VISIBLE and divider GONE,
                // while false or null gives the reverse.
                cartItemBookingCompletedVisibility = cartItemBookingCompleted ? View.VISIBLE : View.GONE;
                dividerVisibility = cartItemBookingCompleted ? View.GONE : View.VISIBLE;
            } else {
                cartItemBookingCompletedVisibility = 0;
                dividerVisibility = 0;
            }
            // The entry's title is written to the subtitle view, not the title view.
            if ((dirtyFlags & 0x281L) != 0 && mCartItem != null) {
                cartItemTitle1 = mCartItem.getTitle();
            } else {
                cartItemTitle1 = null;
            }
            if ((dirtyFlags & 0x221L) != 0) {
                // The scheduled flag controls the date label and the return card together.
                boolean cartItemBookingScheduled = ViewDataBinding.safeUnbox(mCartItem != null ? (Boolean) mCartItem.getBookingScheduled() : null);
                if((dirtyFlags & 0x221L) != 0) {
                    if(cartItemBookingScheduled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                cartItemBookingScheduledVisibility = cartItemBookingScheduled ? View.VISIBLE : View.GONE;
            } else {
                cartItemBookingScheduledVisibility = 0;
            }
        } else {
            cartItemTitle1 = null;
            cartItemBookingCompletedVisibility = 0;
            cartItemBookingScheduledVisibility = 0;
            cartItemBookingPendingVisibility = 0;
            cartItemBookingCancelledVisibility = 0;
            amountLabelVisibility = 0;
            cartItemHtoDateTime = null;
            dividerVisibility = 0;
            cartItemDate = null;
        }
        // Each write below uses the same mask as the computation of its value, so values left at
        // their defaults are never applied.
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.title, cartItemDate);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            this.cardItems.setVisibility(cartItemBookingCompletedVisibility);
        }
        // Listeners are attached only on a full invalidate, since they are fixed at construction.
        if ((dirtyFlags & 0x200L) != 0) {
            this.icon.setOnClickListener(mClickListener2);
            this.cardTracking.setOnClickListener(mClickListener1);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.dateLabel.setVisibility(cartItemBookingScheduledVisibility);
            this.cardReturn.setVisibility(cartItemBookingScheduledVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.amountLabel.setVisibility(amountLabelVisibility);
            this.cardDetails.setVisibility(cartItemBookingCancelledVisibility);
            this.statusLabel.setVisibility(cartItemBookingCancelledVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.cardRefund.setVisibility(cartItemBookingPendingVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.statusLabel, cartItemHtoDateTime);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, cartItemTitle1);
        }
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Both values are read at tap time, so a tap before either is set does nothing.
        AppointmentViewState mCartItem = this.mCartItem;
        OrdersViewModel mViewModel = this.mViewModel;

        switch(sourceId) {
            // Source id 1 comes from the tracking card.
            case 1: {
                if (mViewModel != null && mCartItem != null) {
                    // The appointment detail opens only when both the appointment and its id are
                    // non-null; otherwise the tap does nothing.
                    AppointmentResultsItem resultsItem = mCartItem.getSummary();
                    if (resultsItem != null) {
                        String appointmentId = resultsItem.getAppointmentId();
                        if (appointmentId != null) {
                            // The event carries the destination key and the appointment id to the
                            // view model.
                            mViewModel.onEvent(new OrdersViewModel.HtoOrderEffect.NavigateToHtoOrderDetail("hto_order_detail_page", appointmentId));
                        }
                    }
                }
                break;
            }
            // Source id 2 comes from the icon; the entry's title is passed to openLink as it is,
            // without a null check.
            case 2: {
                if (mViewModel != null && mCartItem != null) {
                    mViewModel.openLink(mCartItem.getTitle());
                }
                break;
            }
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
