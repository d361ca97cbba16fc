/*
 * Declares the views of an item made of a FrameLayout, two icons and two text views, plus three
 * bindable variables: a summary state, a quantity and the shop view model. The setters are
 * abstract, so a subclass decides how each value is stored and bound. The getters only return the
 * stored fields, which are null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.home.viewState.SummaryViewState;
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel;

public abstract class ShopInnerBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView countText;

    @Bindable
    protected SummaryViewState summaryState;

    /**
     * Boxed Integer, so null means no quantity has been set, which a primitive field would read as
     * 0.
     */
    @Bindable
    protected Integer quantity;

    @Bindable
    protected ShopInnerViewModel shopViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShopInnerBinding3(Object bindingComponent, View root, FrameLayout rootFrame, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText, AppCompatTextView countText) {
        // Reserves one observable local field slot for the subclass.
        super(bindingComponent, root, 1);
        this.rootFrame = rootFrame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setSummaryState(@Nullable SummaryViewState summaryState);

    public abstract void setQuantity(@Nullable Integer quantity);

    public abstract void setShopViewModel(@Nullable ShopInnerViewModel shopViewModel);


    @Nullable
    public SummaryViewState getSummaryState() {
        return summaryState;
    }

    @Nullable
    public Integer getQuantity() {
        return quantity;
    }

    @Nullable
    public ShopInnerViewModel getShopViewModel() {
        return shopViewModel;
    }
}
