/*
 * Pairs a view pager with its dot indicator, and holds the pager items state as one bindable input
 * set through an abstract setter.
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

public abstract class DotsPagerBinding  extends ViewDataBinding {
    public DotsPagerBinding(Object bindingComponent, View root,
        DotsIndicator dotsIndicator,
        ViewPager2 pager) {
        // A local field count of 1 leaves a subclass one slot for observing a bound object.
        super(bindingComponent, root, 1);
        this.dotsIndicator = dotsIndicator;
        this.pager = pager;
    }
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final ViewPager2 pager;
    @Bindable
    protected ProductViewState mPagerItems;
    public abstract void setPagerItems(@Nullable ProductViewState PagerItems);
    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns null while no state has been stored.
     */
    @Nullable
    public ProductViewState getPagerItems() {
        return mPagerItems;
    }
}
