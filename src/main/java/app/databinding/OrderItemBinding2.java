/*
 * Binds one order row: it copies the properties of an OrderItemViewModel into the row's texts,
 * image, colours and visibilities, and routes taps on the card and on the first icon to an
 * OrdersViewModel. Each setter and each observed property change ORs bits into dirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits under the instance lock,
 * reads only the properties whose bits are set and writes only the matching views. The state
 * object is observed in slot 0, while the view model is consulted only when onPositionSelected
 * receives a click.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;
import app.order.OrdersItem;
import app.orders.viewmodel.OrderItemViewModel;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.ColorResource;
import model.StringResource;

public final class OrderItemBinding2 extends OrdersBinding5 implements PositionClickListener.PositionCallback {
   
    /**
     * Gives the two divider views, which have no binding expressions, slots 11 and 12 of the
     * 13-slot array.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    @NonNull
    public final MaterialCardView cardOrder;

    @Nullable
    public final PositionClickListener callback1;

    @Nullable
    public final PositionClickListener callback2;

    @NonNull
    public final AppCompatTextView textStatus;

    @NonNull
    public final MaterialCardView cardStatus;

    /**
     * Bit 0x1 is the whole state, 0x2 the view model, 0x4 through 0x800 single state properties in
     * the order onChangeOrdersState tests them, and 0x1000 a full rebind; -1 keeps
     * hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.horizontalLine1, 11);
        viewIdToIndex.put(R.id.horizontalLine2, 12);
    }

    public OrderItemBinding2(@NonNull final View root, @Nullable DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private OrderItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Each slot is cast by its position in the layout; slot 0 is the root card, slot 2 the
        // status card and slot 10 the action text, all three kept by this class itself.
        super(component, root, (AppCompatTextView) bindings[1] /* titleText */, (AppCompatImageView) bindings[5] /* iconOne */, (AppCompatImageView) bindings[6] /* iconTwo */, (AppCompatTextView) bindings[3] /* dateText */, (AppCompatTextView) bindings[4] /* statusText */, (AppCompatTextView) bindings[7] /* totalText */, (AppCompatTextView) bindings[8] /* itemText */, (AppCompatTextView) bindings[9] /* addressText */);
        
        // divider views, not kept by the base binding
        View horizontalLine1 = (View) bindings[11];
        View horizontalLine2 = (View) bindings[12];
        super.titleText.setTag((Object) null);
        super.iconOne.setTag((Object) null);
        super.iconTwo.setTag((Object) null);
        this.cardOrder = (MaterialCardView) bindings[0];
        this.cardOrder.setTag((Object) null);
        this.textStatus = (AppCompatTextView) bindings[10];
        this.textStatus.setTag((Object) null);
        this.cardStatus = (MaterialCardView) bindings[2];
        this.cardStatus.setTag((Object) null);
        super.dateText.setTag((Object) null);
        super.statusText.setTag((Object) null);
        super.totalText.setTag((Object) null);
        super.itemText.setTag((Object) null);
        super.addressText.setTag((Object) null);
        this.setRootTag(root);
        // listeners
        this.callback1 = new PositionClickListener(this, 1);
        this.callback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setOrdersViewModel(@Nullable OrdersViewModel Variable) {
        // Bit 0x2 appears in no mask in executeBindings, so a new view model rebinds no view; it
        // only changes where later clicks are sent.
        this.ordersViewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setOrdersState(@Nullable OrderItemViewModel Variable) {
        // Registering in slot 0 makes this state's property changes arrive in onFieldChange,
        // replacing any previous registration.
        updateRegistration(0, Variable);
        this.ordersState = Variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
            // Assigned rather than OR'ed: 0x1000 belongs to every mask, so the next pass rewrites
            // all views and attaches the listeners.
            dirtyFlags = 0x1000L;
        }
       requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrdersState((OrderItemViewModel) object, fieldId);
        }

        return false;
    }

    /**
     * Maps each observable property id to its own dirty bit and returns true to schedule a rebind;
     * BR._all marks the whole state, and an unknown id returns false without touching the flags.
     */
    private boolean onChangeOrdersState(OrderItemViewModel OrdersState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.date) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.strokeColor) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.textColor) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.orderStatus) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.orderId) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.description1) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.description2) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.orderAction) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Each mask combines the full-rebind bit, the whole-state bit and one property bit; for
        // example viewsLabel 0x1005 is 0x1000 | 0x4 | 0x1, the date property. viewsViewModel
        // excludes only the view model bit.
        final long viewsViewModel = 0x1ffdL;
        final long viewsLabel = 0x1005L;
        final long viewsTextColor = 0x1011L;
        final long viewsStrokeColor = 0x1009L;
        final long viewsDetailText = 0x1101L;
        final long viewsAddressLine = 0x1401L;
        final long detailsTextStatus = 0x1801L;
        long dirty;
        OrderItemViewModel state;
        String imageUrl;
        String title;
        String address;
        int addressVisibility = View.VISIBLE;
        String orderId;
        String detailText;
        String itemsText;
        ColorResource orderColor;
        ColorResource statusColor;
        StringResource orderStatus;
        StringResource textStatus;
        int statusVisibility;

        // Taking and zeroing the flags under the lock means changes made during this pass set new
        // bits and trigger another pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        state = this.ordersState;

        // Every local is assigned on each path, so a value not recomputed is null or VISIBLE; each
        // is written to a view only under the mask that computed it.
        if ((dirty & viewsViewModel) != 0) {
            if ((dirty & detailsTextStatus) != 0) {
                if (state != null) {
                    textStatus = (StringResource) state.getOrderAction();
                } else {
                    textStatus = null;
                }
                if ((dirty & detailsTextStatus) != 0) {
                    dirty |= textStatus != null ? 0x4000L : 0x2000L;
                }
                // the action text shows only while the order has an action
                statusVisibility = textStatus != null ? View.VISIBLE : View.GONE;
            } else {
                textStatus = null;
                statusVisibility = View.VISIBLE;
            }
            // The date property is read into title and later written to titleText.
            if ((dirty & viewsLabel) != 0 && state != null) {
                title = (String) state.getDate();
            } else {
                title = null;
            }
            if ((dirty & viewsTextColor) != 0 && state != null) {
                orderColor = (ColorResource) state.getTextColor();
            } else {
                orderColor = null;
            }
            if ((dirty & viewsStrokeColor) != 0 && state != null) {
                statusColor = (ColorResource) state.getStrokeColor();
            } else {
                statusColor = null;
            }
            if ((dirty & viewsAddressLine) != 0) {
                if (state != null) {
                    address = (String) state.getDescription2();
                } else {
                    address = null;
                }

                // Null and empty both hide the address line. Example: when description2 becomes
                // "", dirty is 0x400, only viewsAddressLine matches, and addressText gets "" and
                // GONE while every other view is left alone.
                boolean addressEmpty = TextUtils.isEmpty(address);
                if((dirty & viewsAddressLine) != 0) {
                    dirty |= addressEmpty ? 1L << 16L : 1L << 15L;
                }
                if (addressEmpty) {
                    addressVisibility = View.GONE;
                } else {
                    addressVisibility = View.VISIBLE;
                }
            } else {
                address = null;
            }
            // description1 feeds itemText, imageUrl the second icon, orderStatus the text of
            // dateText, title the totalText and orderId the statusText.
            if ((dirty & 0x1201L) != 0 && state != null) {
                itemsText = (String) state.getDescription1();
            } else {
                itemsText = null;
            }
            if ((dirty & 0x1081L) != 0 && state != null) {
                imageUrl = (String) state.getImageUrl();
            } else {
                imageUrl = null;
            }
            if ((dirty & 0x1021L) != 0 && state != null) {
                orderStatus = (StringResource) state.getOrderStatus();
            } else {
                orderStatus = null;
            }
            if ((dirty & viewsDetailText) != 0 && state != null) {
                detailText = (String) state.getTitle();
            } else {
                detailText = null;
            }
            if ((dirty & 0x1041L) != 0 && state != null) {
                orderId = state.getOrderId();
            } else {
                orderId = null;
            }
        } else {
            orderId = null;
            detailText = null;
            addressVisibility = View.VISIBLE;
            textStatus = null;
            statusVisibility = View.VISIBLE;
            title = null;
            orderColor = null;
            imageUrl = null;
            orderStatus = null;
            address = null;
            itemsText = null;
            statusColor = null;
        }

        if ((dirty & viewsLabel) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Listeners are attached only in a full rebind.
        if ((dirty & 0x1000L) != 0) {
            this.iconOne.setOnClickListener(this.callback2);
            this.cardOrder.setOnClickListener(this.callback1);
        }
        if ((dirty & 0x1081L) != 0) {
            BindingAdapters.bindImageUrl(this.iconTwo, imageUrl, null);
        }
        if ((dirty & detailsTextStatus) != 0) {
            BindingAdapters.bindText(this.textStatus, textStatus);
            this.textStatus.setVisibility(statusVisibility);
        }
        if ((dirty & viewsStrokeColor) != 0) {
            // A null stroke colour leaves the status card's current stroke unchanged; otherwise
            // the resource id is resolved against the card's context.
            if (statusColor != null) {
                Context context = this.cardStatus.getContext();
                this.cardStatus.setStrokeColor(ContextCompat.getColor(context, statusColor.getResId()));
            }
        }
        // dateText takes its colour under 0x1011 and, separately, the order status text under
        // 0x1021, so its colour and text can update independently.
        if ((dirty & viewsTextColor) != 0) {
            BindingAdapters.bindColorViewStateText(this.dateText, orderColor);
        }
        if ((dirty & 0x1021L) != 0) {
            BindingAdapters.bindText(this.dateText, orderStatus);
        }
        if ((dirty & 0x1041L) != 0) {
           TextViewBindingAdapter.setText(this.statusText, orderId);
        }
        if ((dirty & viewsDetailText) != 0) {
            TextViewBindingAdapter.setText(this.totalText, detailText);
        }
        if ((dirty & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.itemText, itemsText);
        }
        if ((dirty & viewsAddressLine) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
            this.addressText.setVisibility(addressVisibility);
        }
    }

    @Override
    public final void onPositionSelected(int _internalCallbackPosition) {
        // Position 2 (first icon) passes the state's order id to openLink. Position 1 (order card)
        // opens the purchase order detail page with the order number of the wrapped OrdersItem.
        // Either path sends nothing if the view model or state is null, and position 1 also stops
        // on a null item or order number.
        if (_internalCallbackPosition != 1) {
            if (_internalCallbackPosition == 2) {
                OrderItemViewModel ordersState = this.ordersState;
                OrdersViewModel ordersViewModel = this.ordersViewModel;
                if (ordersViewModel != null && ordersState != null) {
                    ordersViewModel.openLink(ordersState.getOrderId());
                }
            }
        } else {
            OrderItemViewModel ordersState = this.ordersState;
            OrdersViewModel ordersViewModel = this.ordersViewModel;
            if (ordersViewModel != null && ordersState != null) {
                OrdersItem order = ordersState.getOrdersItem();
                if (order != null) {
                    String orderId = order.getOrderNo();
                    if (orderId != null) {
                        ordersViewModel.onEvent(new OrdersViewModel.PurchaseOrderEffect.NavigateToPurchaseOrderDetail("purchase_order_detail_page", orderId));
                    }
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // viewState routes to the state setter and viewModel to the view model setter; any other
        // id returns false.
        switch(variableId) {
            case BR.viewState :
                setOrdersState((OrderItemViewModel) variable);
                return true;
            case BR.viewModel :
                setOrdersViewModel((OrdersViewModel) variable);
                return true;
        }
        return false;
    }

}
