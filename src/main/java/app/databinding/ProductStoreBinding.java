/*
 * Binds one store row on a product page to an Outlet and a ProductDetailViewModel. setVariable
 * routes BR.viewState to setStoreModel and BR.viewModel to setViewModel, and each setter marks a
 * dirty bit and requests a rebind. The Outlet is also observed, so its property changes reach
 * onChangeStoreModel, which marks one bit per property. executeBindings snapshots those bits and
 * rewrites only the text, image and visibility of the views whose mask they hit. A click on the
 * row calls onPositionSelected, which sends an analytics event and asks the view model to open the
 * store details.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.util.BundleData;
import app.binding.adapter.BindingAdapters;
import app.events.EventsManager;
import app.binding.listener.PositionClickListener;
import app.model.pdp.Outlet;

public final class ProductStoreBinding extends ItemStoresPdpBinding implements PositionClickListener.PositionCallback {

    /**
     * These views are found by id rather than by binding tag, and each value is its slot in the
     * 17-entry array from mapBindings, after the tagged views in slots 0 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcvImgStore, 12);
        sViewsWithIds.put(R.id.linear_rating, 13);
        sViewsWithIds.put(R.id.viewFacility, 14);
        sViewsWithIds.put(R.id.imgGlasses, 15);
        sViewsWithIds.put(R.id.viewLine, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final PositionClickListener clickListener;

    /**
     * mapBindings collects 17 views from the root, slots 0 to 11 by tag and 12 to 16 through
     * sViewsWithIds, and the private constructor casts each slot to its view type.
     */
    public ProductStoreBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ProductStoreBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order, or a view lands
        // under the wrong field or fails its cast.
        super(bindingComponent, root,
            (AppCompatImageView) bindings[4],
            (AppCompatImageView) bindings[9],
            (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[5],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[7]);
        // Each bound view's lookup tag is cleared once the view has been found, and setRootTag
        // then ties the root view to this binding.
        this.cafeIcon.setTag(null);
        this.ivMapPin.setTag(null);
        this.storeImage.setTag(null);
        this.viewCafe.setTag(null);
        // The row container sits in slot 0 and receives clickListener on a full rebind.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeAddress1.setTag(null);
        this.storeAddress2.setTag(null);
        this.storeDistance.setTag(null);
        this.storeName.setTag(null);
        this.storeNtfyStock.setTag(null);
        this.storeReview.setTag(null);
        this.storeTiming.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // The constructor ends with a full invalidate, so the first pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set, including the view-model bit 0x2 that no mask in
     * executeBindings acts on; it reads under the same lock the setters use.
     */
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
                // 2048 is 0x800, the full-rebind bit. Every mask in executeBindings includes it,
                // so one pass rewrites every view and sets the row's click listener.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false so the caller knows this layout does not use it, and
        // a value of the wrong type throws on the cast.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setStoreModel((Outlet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStoreModel(@Nullable Outlet StoreModel) {
        // Observes the Outlet as local field 0 so its property notifications reach onFieldChange,
        // and passing null drops the previous observation. Bit 0x1 is in every view mask, so a new
        // Outlet refreshes all views.
        updateRegistration(0, StoreModel);
        this.storeModel = StoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        // The view model is stored without being observed, and its bit 0x2 is in no view mask. It
        // is only read when the row is clicked, for analytics and navigation.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Outlet, is registered, so any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreModel((Outlet) object, fieldId);
        }
        return false;
    }
    /**
     * Each Outlet property marks its own bit so the next pass touches only its views. For example,
     * a BR.rating change sets 0x8, and only the 0x809 mask contains it, so only storeReview's text
     * is reset. BR._all sets 0x1 and refreshes everything, while an unknown property returns
     * false.
     */
    private boolean onChangeStoreModel(Outlet StoreModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rating) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cafe) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.address1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.timing) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.address2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.limitStock) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are taken and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Outlet storeModel = this.storeModel;
        String ratingText = null;
        String address1 = null;
        Float distance = null;
        String imageUrl = null;
        int distanceVisibility = 0;
        boolean timingEmpty = false;
        int limitStockVisibility = 0;
        String address2 = null;
        int cafeVisibility = 0;
        int timingVisibility = 0;
        String timing = null;
        String storeName = null;

        // 0xffd is every bit except 0x2, so a pass caused only by setViewModel reads nothing from
        // the Outlet.
        if ((dirtyFlags & 0xffdL) != 0) {

            // A null Outlet or a null limitStock unboxes to false, which makes the stock notice
            // GONE.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read storeModel.limitStock
                    boolean limitStock = ViewDataBinding.safeUnbox(storeModel != null ? storeModel.getLimitStock() : null);
                    if(limitStock) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }

                    // read limitStock ? VISIBLE : GONE
                    limitStockVisibility = (limitStock) ? (View.VISIBLE) : (View.GONE);
            }

            // Distance is shown only when strictly positive. A null distance unboxes to 0f and
            // gives GONE, 0.0 gives GONE, and 1.5 gives VISIBLE; the map pin follows the same
            // visibility.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (storeModel != null) {
                        // read storeModel.distance
                        distance = storeModel.getDistance();
                    }

                    // read storeModel.distance > 0f
                    boolean distanceAboveZero = ViewDataBinding.safeUnbox(distance) > 0.0F;
                    if(distanceAboveZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    // read distance > 0f ? VISIBLE : GONE
                    distanceVisibility = (distanceAboveZero) ? (View.VISIBLE) : (View.GONE);
            }

            // A null or false cafe hides both the cafe icon and viewCafe.
            if ((dirtyFlags & 0x821L) != 0) {
                    // read storeModel.cafe
                    boolean cafe = ViewDataBinding.safeUnbox(storeModel != null ? storeModel.getCafe() : null);
                    if(cafe) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }

                    // read cafe ? VISIBLE : GONE
                    cafeVisibility = (cafe) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x805L) != 0) {
                    if (storeModel != null) {
                        // read storeModel.imageUrl
                        imageUrl = storeModel.getImageUrl();
                    }
            }

            // Only a non-null empty timing hides the row. A null timing leaves timingEmpty false,
            // so storeTiming stays VISIBLE with null text, while "" gives GONE.
            if ((dirtyFlags & 0x881L) != 0) {
                    if (storeModel != null) {
                        // read storeModel.timing
                        timing = storeModel.getTiming();
                    }

                    if (timing != null) {
                        // read storeModel.timing.empty
                        timingEmpty = timing.isEmpty();
                    }

                    if(timingEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    // read timing.empty ? GONE : VISIBLE
                    timingVisibility = (timingEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            // The rating text comes from Double.toString, so 4.5 shows as "4.5" and 4 as "4.0",
            // and a null Outlet or rating sets null text.
            if ((dirtyFlags & 0x809L) != 0) {
                    Double rating = null;
                    if (storeModel != null) {
                        // read storeModel.rating
                        rating = storeModel.getRating();
                    }
                    if (rating != null) {
                        // read storeModel.rating.toString()
                        ratingText = rating.toString();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (storeModel != null) {
                        // read storeModel.name
                        storeName = storeModel.getName();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (storeModel != null) {
                        // read storeModel.address2
                        address2 = storeModel.getAddress2();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (storeModel != null) {
                        // read storeModel.address1
                        address1 = storeModel.getAddress1();
                    }
            }
        }
        // Each write repeats the mask of the value it shows, so only views whose inputs changed
        // are touched, or all of them on a full rebind.
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.storeTiming, timing);
            this.storeTiming.setVisibility(timingVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // imageUrl is null here when the Outlet is null, and it is passed on unchanged.
            BindingAdapters.bindImageUrl(this.storeImage, imageUrl, null);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.cafeIcon.setVisibility(cafeVisibility);
            this.viewCafe.setVisibility(cafeVisibility);
        }
        // Only the full-rebind bit attaches the click listener, so it is set on the first pass and
        // after invalidateAll, never on data changes alone.
        if ((dirtyFlags & 0x800L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.ivMapPin.setVisibility(distanceVisibility);
            this.storeDistance.setVisibility(distanceVisibility);
            // bindDistance receives the raw distance, possibly null, after both visibilities have
            // been set from it.
            BindingAdapters.bindDistance(this.storeDistance, distance);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.storeNtfyStock.setVisibility(limitStockVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.storeAddress1, address1);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.storeAddress2, address2);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.storeName, storeName);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.storeReview, ratingText);
        }
    }

    // tracks the click and opens the store details
    @Override
    public final void onPositionSelected(int sourceId) {
        Outlet storeModel = this.storeModel;
        ProductDetailViewModel viewModel = this.viewModel;
        // Nothing happens without a view model. With one, the analytics event carrying user and
        // product details is sent before the navigation request, and the bundle passes the store
        // name as the city name and address2 as the place name to "store_detail".
        if (viewModel != null) {
            EventsManager.EventBuilder event = viewModel.getAnalytics().newNamedEvent("PDP - Store Avail - Click");
            event.addUserDetails();
            event.addProductDetails(viewModel.getProductViewState());
            event.send();
            BundleData data = new BundleData();
            data.setCitiName(storeModel.getName());
            data.setPlaceName(storeModel.getAddress2());
            viewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("store_detail", data));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
