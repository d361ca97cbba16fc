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

/**
 * Quantity row: minus and plus icons around a quantity text, plus a total count text.
 */
public abstract class ShopInnerBinding extends ViewDataBinding {

    /**
     * Assigned in the static block instead of at declaration, so it is not a compile-time
     * constant. Readers load the field at run time, and it cannot be used as a switch case label.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout layoutParent;

    @NonNull
    public final AppCompatImageView imageMinusIcon;

    @NonNull
    public final AppCompatImageView imagePlusIcon;

    @NonNull
    public final AppCompatTextView textValueQty;

    @NonNull
    public final AppCompatTextView textTotalCount;

    @Bindable
    public SummaryViewState mSummaryState;

    /**
     * Boxed Integer, so null is a valid state that is distinct from zero. Code reading the field
     * directly must handle null before unboxing.
     */
    @Bindable
    public Integer mQuantity;

    @Bindable
    public ShopInnerViewModel mShopViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShopInnerBinding(Object bindingComponent, View root, FrameLayout layoutParent, AppCompatImageView imageMinusIcon, AppCompatImageView imagePlusIcon, AppCompatTextView textValueQty, AppCompatTextView textTotalCount) {
        super(bindingComponent, root, 1);
        this.layoutParent = layoutParent;
        this.imageMinusIcon = imageMinusIcon;
        this.imagePlusIcon = imagePlusIcon;
        this.textValueQty = textValueQty;
        this.textTotalCount = textTotalCount;
    }

    public abstract void setSummaryState(@Nullable SummaryViewState summaryState);

    public abstract void setQuantity(@Nullable Integer quantity);

    public abstract void setShopViewModel(@Nullable ShopInnerViewModel shopViewModel);
}
