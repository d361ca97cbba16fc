/*
 * Binds a screen made of an icon, a title, a TabLayout and a ViewPager2 to two variables, a tab
 * item and a transaction view model, whose setters concrete subclasses implement. Both values sit
 * in @Bindable fields that the public getters return, so code holding only this abstract type can
 * read back what was bound. The tab layout and the pager are exposed as separate fields, and
 * nothing here connects them to each other.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel;

import app.model.prescription.SaturdaysCashViewModel;

public abstract class CashTransactionBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected SaturdaysCashViewModel mTabItem;
    @Bindable
    protected SaturdaysCashTransactionViewModel mCashTransactionViewModel;

    public CashTransactionBinding3(final Object _bindingComponent, final View _root,
                                   final AppCompatImageView iconImage, final TabLayout tabLayout,
                                   final AppCompatTextView titleText, final ViewPager2 viewPager) {
        // One observable local field slot is reserved even though two variables are bound.
        super(_bindingComponent, _root, 1);
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public abstract void setTabItem(@Nullable final SaturdaysCashViewModel TabItem);

    public abstract void setCashTransactionViewModel(@Nullable final SaturdaysCashTransactionViewModel CashTransactionViewModel);

    /**
     * Returns null until a subclass setter has stored a value.
     */
    @Nullable
    public SaturdaysCashViewModel getTabItem() {
        return mTabItem;
    }

    @Nullable
    public SaturdaysCashTransactionViewModel getCashTransactionViewModel() {
        return mCashTransactionViewModel;
    }
}
