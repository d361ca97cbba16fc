/*
 * Base binding for a card layout with title, price, discount and rating text views, bound to one
 * InstallmentPlan item. The concrete subclass implements setItem to push the plan into those
 * views; getItem returns what was last stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.cart.state.InstallmentPlan;

public abstract class ProductCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView discountView;
    /**
     * The bound item; the subclass's setItem writes it.
     */
    @Bindable
    protected InstallmentPlan item;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView ratingView;

    @NonNull
    public final AppCompatTextView titleView;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProductCardBinding(Object obj, View view, MaterialCardView materialCardView, AppCompatTextView titleView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // One observed local field slot is reserved.
        super(obj, view, 1);
        this.cardView = materialCardView;
        // The text view arguments map in order to title, price, discount and rating.
        this.titleView = titleView;
        this.priceView = appCompatTextView2;
        this.discountView = appCompatTextView3;
        this.ratingView = appCompatTextView4;
    }


    public abstract void setItem(@Nullable InstallmentPlan item);

    @Nullable
    public InstallmentPlan getItem() {
        return item;
    }
}
