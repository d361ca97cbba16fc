/*
 * Exposes the views of a product row: a root ConstraintLayout, a ColorStrip, two image views and
 * three text views. It also holds two bindable variables, a ProductViewState in info and a
 * HomeViewModel. Subclasses implement setInfo and setViewModel, and the getters return the stored
 * values, null until set. The 4 passed to ViewDataBinding reserves four slots for observable
 * registrations.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;

import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeBinding9 extends ViewDataBinding
{
    public static final int DEFAULT_ID;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ColorStrip colorStrip;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final AppCompatImageView avatar;
    @NonNull public final AppCompatTextView priceText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView titleText;
    @Bindable protected ProductViewState info;
    @Bindable protected HomeViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The three text views are assigned by position: the first goes to titleText, the second to
     * subtitleText and the third to priceText, so callers must pass them in that order.
     */
    public HomeBinding9(Object obj, View view, ConstraintLayout constraintLayout, ColorStrip colorStrip, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3)
    {
        super(obj, view, 4);
        this.rootLayout = constraintLayout;
        this.colorStrip = colorStrip;
        this.icon = appCompatImageView;
        this.avatar = appCompatImageView2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.priceText = appCompatTextView3;
    }

    public abstract void setInfo(@Nullable ProductViewState productViewState);

    public abstract void setViewModel(@Nullable HomeViewModel homeViewModel);

    @Nullable
    public ProductViewState getInfo() {
        return info;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
