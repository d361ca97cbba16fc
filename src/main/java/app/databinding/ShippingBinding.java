package app.databinding;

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

import com.cyrezo.R;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import com.cyrezo.app.cart.model.StoreStatus;
import com.cyrezo.app.checkout.DeliveryType;
import app.events.EventsManager;
import app.model.pdp.Outlet;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a pickup store card, holding the mapped views and the store click callback.
 */
public final class ShippingBinding extends ItemStores2Binding implements PositionClickListener.PositionCallback {

    /**
     * These views have ids but no bound expressions; they fill slots 8 to 12 of the 13 mapped
     * slots.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final PositionClickListener storeClickCallback;

    static {
        viewsWithIds.put(R.id.mcvImgStore, 8);
        viewsWithIds.put(R.id.imgCoffee, 9);
        viewsWithIds.put(R.id.imgCookie, 10);
        viewsWithIds.put(R.id.imgWifi, 11);
        viewsWithIds.put(R.id.barrier, 12);
    }

    public ShippingBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private ShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 10 and 11 come from the id table, so those superclass views are found by id
        // rather than by binding tag.
        super(bindingComponent, root, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.distanceIcon.setTag(null);
        this.storeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.address1View.setTag(null);
        this.address2View.setTag(null);
        this.distanceView.setTag(null);
        this.nameView.setTag(null);
        this.timingView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source for the store card.
        this.storeClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        throw new UnsupportedOperationException();
    }
}
