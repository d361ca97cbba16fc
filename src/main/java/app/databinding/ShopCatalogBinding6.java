/*
 * Abstract binding for a shop catalogue screen with eighteen view references and two models, a
 * ShopCatalogViewModel and a CatalogueFilterState. The views are a back button, header, filter and
 * sort layouts, search and cart icons, and category and brand rows. They also include a scroll
 * container, product and banner lists, an empty state, two tab layouts, an UnderLineTextView
 * title, a footer, a bottom bar and a loading view. The constructor stores each view once, and the
 * models are written only through the abstract setters and read back by the getters.
 */
package app.databinding;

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
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;
import com.cyrezo.util.UnderLineTextView;

public abstract class ShopCatalogBinding6 extends ViewDataBinding {

    // UI References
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

    /**
     * categoryTabs and brandTabs are LinearLayoutCompat containers, not TabLayouts like mainTabs
     * and subTabs, so TabLayout methods do not apply to them.
     */
    @NonNull
    public final LinearLayoutCompat categoryTabs;

    @NonNull
    public final LinearLayoutCompat brandTabs;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final RecyclerView bannerList;

    /**
     * emptyState and loadingView are both LinearLayoutCompat. This class sets no visibility on
     * either, so switching between them and the lists is up to the owner.
     */
    @NonNull
    public final LinearLayoutCompat emptyState;

    @NonNull
    public final TabLayout mainTabs;

    @NonNull
    public final TabLayout subTabs;

    /**
     * Typed as UnderLineTextView from the app's util package rather than AppCompatTextView, so
     * code can use that type's members without casting.
     */
    @NonNull
    public final UnderLineTextView titleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final LinearLayoutCompat loadingView;

    // View Model States
    @Bindable
    protected ShopCatalogViewModel shopCatalog;

    @Bindable
    protected CatalogueFilterState catalogFilter;

    public ShopCatalogBinding6(
            Object bindingComponent,
            View root,
            AppCompatImageView backButton,
            ConstraintLayout headerLayout,
            ConstraintLayout filterLayout,
            ConstraintLayout sortLayout,
            AppCompatImageView searchIcon,
            AppCompatImageView cartIcon,
            LinearLayoutCompat categoryTabs,
            LinearLayoutCompat brandTabs,
            NestedScrollView contentScroll,
            RecyclerView productList,
            RecyclerView bannerList,
            LinearLayoutCompat emptyState,
            TabLayout mainTabs,
            TabLayout subTabs,
            UnderLineTextView titleText,
            ConstraintLayout footerLayout,
            ConstraintLayout bottomBar,
            LinearLayoutCompat loadingView
    ) {
        // Passing 3 reserves three observable slots in ViewDataBinding.
        super(bindingComponent, root, 3);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.searchIcon = searchIcon;
        this.cartIcon = cartIcon;
        this.categoryTabs = categoryTabs;
        this.brandTabs = brandTabs;
        this.contentScroll = contentScroll;
        this.productList = productList;
        this.bannerList = bannerList;
        this.emptyState = emptyState;
        this.mainTabs = mainTabs;
        this.subTabs = subTabs;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.bottomBar = bottomBar;
        this.loadingView = loadingView;
    }

    public abstract void setShopCatalog(@Nullable ShopCatalogViewModel shopCatalog);

    /**
     * CatalogueFilterState is the same type that ProductDetailBinding8 binds as productFilter;
     * null is accepted.
     */
    public abstract void setCatalogFilter(@Nullable CatalogueFilterState catalogFilter);

    @Nullable
    public ShopCatalogViewModel getShopCatalog() {
        return shopCatalog;
    }

    @Nullable
    public CatalogueFilterState getCatalogFilter() {
        return catalogFilter;
    }
}
