/*
 * Abstract data-binding holder for a banner layout: it exposes the dots indicator and the
 * ViewPager2 taken from the inflated view, plus one bindable ProductViewState variable. The
 * concrete binding implements setPagerItems, and getPagerItems reads the protected field, which is
 * null until it is assigned.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.filter.options.ProductViewState;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

/**
 * Views and variables of the layout item_layout_catalogue_banners; CatalogBannerBinding binds them.
 */
public abstract class BannerBindingBase extends ViewDataBinding {
    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ViewPager2 pager;

    @Bindable
    protected ProductViewState pagerItems;

    protected BannerBindingBase(Object _bindingComponent, View _root, DotsIndicator dotsIndicator, ViewPager2 pager) {
        // A local field count of 1 gives the binding one slot, at index 0, for an observed object.
        super(_bindingComponent, _root, 1);
        this.dotsIndicator = dotsIndicator;
        this.pager = pager;
    }

    public abstract void setPagerItems(@Nullable ProductViewState pagerItems);

    @Nullable
    public ProductViewState getPagerItems() {
        return pagerItems;
    }
}
