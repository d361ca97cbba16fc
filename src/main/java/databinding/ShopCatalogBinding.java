/*
 * Holds the shop catalogue screen's views and its two bound variables, a catalogue filter state
 * and the screen's view model. The protected constructor stores each view once in a public final
 * field. This class never writes the variable fields: the subclass fills them through the abstract
 * setters, and the getters here read them back.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.filter.options.CatalogueFilterState;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;
import com.cyrezo.util.UnderLineTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views and variables of the layout fragment_shop_catalog; ShopCatalogBindingImpl binds them.
 */
public abstract class ShopCatalogBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes afterwards, so callers
     * can hold it for the binding's lifetime.
     */
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    public final ConstraintLayout sortLayout;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView cartIcon;

    @NonNull
    public final LinearLayoutCompat categoryTabs;

    @NonNull
    public final LinearLayoutCompat brandTabs;

    @NonNull
    public final NestedScrollView product;

    @NonNull
    public final RecyclerView productView;

    @NonNull
    public final RecyclerView product1;

    @NonNull
    public final LinearLayoutCompat titleText;

    @NonNull
    public final TabLayout footerLayout;

    @NonNull
    public final TabLayout bottomBar;

    @NonNull
    public final UnderLineTextView loadingView;

    @NonNull
    public final ConstraintLayout view9;

    @NonNull
    public final ConstraintLayout view12;

    @NonNull
    public final LinearLayoutCompat view22;

    @Bindable
    protected CatalogueFilterState catalogFilter;

    @Bindable
    protected ShopCatalogViewModel shopCatalog;

    protected ShopCatalogBinding(Object _bindingComponent, View _root, AppCompatImageView backButton, ConstraintLayout headerLayout, ConstraintLayout filterLayout, ConstraintLayout sortLayout, AppCompatImageView searchIcon, AppCompatImageView cartIcon, LinearLayoutCompat categoryTabs, LinearLayoutCompat brandTabs, NestedScrollView product, RecyclerView productView, RecyclerView product1, LinearLayoutCompat titleText, TabLayout footerLayout, TabLayout bottomBar, UnderLineTextView loadingView, ConstraintLayout view9, ConstraintLayout view12, LinearLayoutCompat view22) {
        // The third argument is the number of observable fields the binding listens to; the
        // subclass keys its change listeners by index below this count, so the count has to cover
        // every observable it tracks.
        super(_bindingComponent, _root, 3);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.searchIcon = searchIcon;
        this.cartIcon = cartIcon;
        this.categoryTabs = categoryTabs;
        this.brandTabs = brandTabs;
        this.product = product;
        this.productView = productView;
        this.product1 = product1;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.bottomBar = bottomBar;
        this.loadingView = loadingView;
        this.view9 = view9;
        this.view12 = view12;
        this.view22 = view22;
    }

    /**
     * Abstract, so the subclass is what stores the value that getCatalogFilter returns; the
     * parameter is marked nullable.
     */
    public abstract void setCatalogFilter(@Nullable CatalogueFilterState catalogFilter);

    @Nullable
    public CatalogueFilterState getCatalogFilter() {
        // Returns null until a setter has stored a value, since the field has no initialiser;
        // getShopCatalog behaves the same.
        return catalogFilter;
    }

    public abstract void setShopCatalog(@Nullable ShopCatalogViewModel shopCatalog);

    @Nullable
    public ShopCatalogViewModel getShopCatalog() {
        return shopCatalog;
    }

}
