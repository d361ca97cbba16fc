/*
 * Holds the views and two bindable variables of a store row: an Outlet and a
 * ProductDetailViewModel. The constructor takes seven text views and four image views, stores each
 * in a final field and passes a local field count of 1 to ViewDataBinding. The matching setters
 * are abstract, so the implementing binding must write storeModel and viewModel. The getters
 * return those fields unchanged, so they read null until the setters run.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.pdp.Outlet;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

/**
 * Views and variables of the layout item_stores_pdp; ProductStoreBinding binds them.
 */
public abstract class ItemStoresPdpBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding stays tied to the
     * views it was built with for its whole life.
     */
    @NonNull
    public final AppCompatImageView cafeIcon;

    @NonNull
    public final AppCompatImageView ivMapPin;

    @NonNull
    public final AppCompatImageView storeImage;

    @NonNull
    public final AppCompatImageView viewCafe;

    @NonNull
    public final AppCompatTextView storeAddress1;

    @NonNull
    public final AppCompatTextView storeAddress2;

    @NonNull
    public final AppCompatTextView storeDistance;

    @NonNull
    public final AppCompatTextView storeName;

    @NonNull
    public final AppCompatTextView storeNtfyStock;

    @NonNull
    public final AppCompatTextView storeReview;

    @NonNull
    public final AppCompatTextView storeTiming;

    /**
     * Store shown in the row; it is read back by getStoreModel and written by the implementing
     * setStoreModel.
     */
    @Bindable
    protected Outlet storeModel;

    /**
     * Screen-level view model shared with the row's expressions; it is null until setViewModel
     * runs.
     */
    @Bindable
    protected ProductDetailViewModel viewModel;

    protected ItemStoresPdpBinding(Object _bindingComponent, View _root, AppCompatImageView cafeIcon, AppCompatImageView ivMapPin, AppCompatImageView storeImage, AppCompatImageView viewCafe, AppCompatTextView storeAddress1, AppCompatTextView storeAddress2, AppCompatTextView storeDistance, AppCompatTextView storeName, AppCompatTextView storeNtfyStock, AppCompatTextView storeReview, AppCompatTextView storeTiming) {
        // The 1 is the local field count given to ViewDataBinding, the number of observable slots
        // the implementing binding can register for change tracking.
        super(_bindingComponent, _root, 1);
        this.cafeIcon = cafeIcon;
        this.ivMapPin = ivMapPin;
        this.storeImage = storeImage;
        this.viewCafe = viewCafe;
        this.storeAddress1 = storeAddress1;
        this.storeAddress2 = storeAddress2;
        this.storeDistance = storeDistance;
        this.storeName = storeName;
        this.storeNtfyStock = storeNtfyStock;
        this.storeReview = storeReview;
        this.storeTiming = storeTiming;
    }

    /**
     * Abstract, so the field assignment and the rebind request live in the implementing class; a
     * null store is allowed.
     */
    public abstract void setStoreModel(@Nullable Outlet StoreModel);

    @Nullable
    public Outlet getStoreModel() {
        return storeModel;
    }

    /**
     * The parameter name starts with a capital letter; as a Java parameter name it has no effect
     * on callers.
     */
    public abstract void setViewModel(@Nullable ProductDetailViewModel ViewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }
}
