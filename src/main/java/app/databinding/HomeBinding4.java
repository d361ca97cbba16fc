/*
 * Abstract binding for a home screen layout whose views are exposed as public final fields. These
 * are four ConstraintLayout containers, a promo card, a DotsIndicator, two text views, a
 * ViewFlipper and a ViewPager2. It carries two bindable variables, a HomeViewModel and a
 * RunningTextHeaderViewState, in protected fields that subclasses fill through the abstract
 * setters and that the getters read back. The constructor only stores views, so every binding
 * expression lives in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.model.RunningTextHeaderViewState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

public abstract class HomeBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Null until a subclass setter stores a value, so getHomeViewModel can return null.
     */
    @Bindable
    protected HomeViewModel homeViewModel;

    /**
     * Read back through getHomeState. It is null until setHomeState is implemented and called.
     */
    @Bindable
    protected RunningTextHeaderViewState homeState;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ConstraintLayout middleContainer;

    @NonNull
    public final MaterialCardView promoCard;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeBinding4(Object bindingComponent, View root,
                        ConstraintLayout topContainer, ConstraintLayout middleContainer,
                        MaterialCardView promoCard, ConstraintLayout bottomContainer,
                        ConstraintLayout footerContainer, DotsIndicator dotsIndicator,
                        AppCompatTextView titleText, AppCompatTextView subtitleText,
                        ViewFlipper viewFlipper, ViewPager2 viewPager) {
        // Reserves one local observable field slot with ViewDataBinding before storing the ten
        // views.
        super(bindingComponent, root, 1);
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.promoCard = promoCard;
        this.bottomContainer = bottomContainer;
        this.footerContainer = footerContainer;
        this.dotsIndicator = dotsIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewFlipper = viewFlipper;
        this.viewPager = viewPager;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setHomeState(@Nullable RunningTextHeaderViewState state);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    @Nullable
    public RunningTextHeaderViewState getHomeState() {
        return homeState;
    }
}
