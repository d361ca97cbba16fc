/*
 * Holds one RecyclerView and a bindable CollectionSummaryState that has a getter. A shop view
 * model is accepted through an abstract setter but kept in no field here. The static inflate
 * builds the binding from its banner row layout, and callers then supply state and view model
 * through the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.CollectionSummaryState;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel;

public abstract class ShopInnerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final RecyclerView itemList;
    
    /**
     * Only the shop state has a protected field and getter; the view model has neither.
     */
    @Bindable
    protected CollectionSummaryState shopState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public ShopInnerBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull RecyclerView itemList) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.itemList = itemList;
    }
    
    /**
     * This class keeps no field for the view model passed here, so callers cannot read it back
     * through this type.
     */
    public abstract void setViewModel(@Nullable ShopInnerViewModel viewModel);
    
    public abstract void setShopState(@Nullable CollectionSummaryState shopState);

    @Nullable
    public CollectionSummaryState getShopState() {
        return shopState;
    }

    /**
     * Inflates the horizontal collection row (item_layout_shop_catalogue_banner_1), whose mapped
     * binding ExploreSectionBinding is one of these.
     */
    @NonNull
    public static ShopInnerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; when root is null, the inflated row gets no parent
        // layout parameters.
        return ViewDataBinding.<ShopInnerBinding2>inflateInternal(inflater, R.layout.item_layout_shop_catalogue_banner_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
