/*
 * Binds an Outlet store to a card that shows its name, two address lines, timing, distance, image
 * and a coffee icon. The bits are 1 for the store, 2 for the view model and 4 for a full refresh.
 * Only setters and invalidateAll mark them, because no observable is registered and onFieldChange
 * ignores every change. A tap on the root layout passes the bound store to the view model's
 * onStoreClick. Changes inside an Outlet therefore show only after setOption is called again or
 * the binding is invalidated.
 */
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

import com.cyrezo.BR;
import com.cyrezo.R;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.Outlet;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;

public final class ShippingBinding extends ItemStores2Binding implements PositionClickListener.PositionCallback {

    /**
     * Maps five view ids to slots 8 through 12, so mapBindings locates those views by id.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts fully set; the constructor's invalidateAll sets it to exactly 0x4.
     */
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
        // Thirteen slots; slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private ShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Source id 1 is passed back to onPositionSelected, which ignores it.
        this.storeClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * A tap on the card picks this store for pickup; nothing happens until both the store and the
     * view model are bound.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        Outlet store = this.option;
        ShippingViewModel viewModel = this.shippingViewModel;
        if (store != null && viewModel != null) {
            viewModel.onStoreClick(store);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits; 0x4 still redraws every text and image and attaches
            // the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids: 666 viewModel takes the view model; 673 viewState takes the store.
        if (BR.viewModel == variableId) {
            setShippingViewModel((ShippingViewModel) variable);
            return true;
        } else if (BR.viewState == variableId) {
            setOption((Outlet) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setOption(@Nullable Outlet option) {
        // Unlike the other bindings, no updateRegistration call is made, so later changes to this
        // Outlet are not observed.
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setShippingViewModel(@Nullable ShippingViewModel shippingViewModel) {
        this.shippingViewModel = shippingViewModel;
        synchronized (this) {
            // Bit 2 is outside both masks in executeBindings, so a new view model redraws nothing;
            // it is read only on tap.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there are no field changes to map to bits.
        return false;
    }

    /**
     * 0x1 the store changed, 0x2 the view model changed, 0x4 a full invalidate. The click
     * listener is set once, on the first pass.
     */
    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding schedules
            // another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Outlet store = this.option;
        // 0x5 is the store bit or the full refresh; a null store clears every text, the distance
        // and the image.
        if ((flags & 0x5L) != 0L) {
            this.nameView.setText(store != null ? store.getName() : null);
            this.address1View.setText(store != null ? store.getAddress1() : null);
            this.address2View.setText(store != null ? store.getAddress2() : null);
            this.timingView.setText(store != null ? store.getTiming() : null);
            BindingAdapters.bindDistance(this.distanceView, store != null ? store.getDistance() : null);
            BindingAdapters.bindImageUrl(this.storeImage, store != null ? store.getImageUrl() : null, false);
            // The coffee icon marks stores with a cafe.
            Boolean cafe = store != null ? store.getCafe() : null;
            // safeUnbox turns null into false, so only an explicit true shows the icon; null or
            // false hides it with GONE.
            this.imgCoffee.setVisibility(ViewDataBinding.safeUnbox(cafe) ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(this.storeClickCallback);
        }
    }
}
