/*
 * Holds an onboarding pager with its dot indicator, a container, an image and two text views. Its
 * only bindable input is the pager items state, set through an abstract setter and read through a
 * getter.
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
import androidx.viewpager2.widget.ViewPager2;

import app.filter.options.ProductViewState;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingPagerBinding  extends ViewDataBinding {
    /**
     * Arguments are positional. titleView and subtitleView share a type, so their order must match
     * the layout's.
     */
    public OnboardingPagerBinding(Object bindingComponent, View root,
        ConstraintLayout container,
        DotsIndicator dotsIndicator,
        AppCompatImageView imageView,
        AppCompatTextView titleView,
        AppCompatTextView subtitleView,
        ViewPager2 pager) {
        // Two local field slots are reserved for a subclass to observe bound objects through.
        super(bindingComponent, root, 2);
        this.container = container;
        this.dotsIndicator = dotsIndicator;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pager = pager;
    }
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ViewPager2 pager;
    @Bindable
    protected ProductViewState mPagerItems;
    public abstract void setPagerItems(@Nullable ProductViewState PagerItems);

    /**
     * Returns null until a subclass stores a state.
     */
    @Nullable
    public ProductViewState getPagerItems() {
        return mPagerItems;
    }
}
