/*
 * Pairs a TabLayout with a ViewPager2 and binds one ShopViewModel. setViewModel is left to a
 * subclass, and getViewModel returns the protected field, which is null until that setter stores
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.shop2.viewModel.ShopViewModel;

public abstract class ShopTabsBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabs;

    @Bindable
    protected ShopViewModel mViewModel;

    public ShopTabsBinding(Object _bindingComponent, View _root, TabLayout tabs,
            ViewPager2 pager) {
        // No observable local fields are tracked; the view model is only a plain variable.
        super(_bindingComponent, _root, 0);
        this.tabs = tabs;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable ShopViewModel viewModel);

    @Nullable
    public ShopViewModel getViewModel() {
        return mViewModel;
    }
}
