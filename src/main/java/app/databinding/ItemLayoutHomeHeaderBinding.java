/*
 * Adds no behaviour of its own: a protected constructor passes the root and ten views, from the
 * top container to the ViewPager2, to HomeBinding4, so a subclass binding this layout can be typed
 * by this name.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout item_layout_home_header under the name its callers use;
 * HomeBinding4 holds its views and variables, and HomeFragmentBinding2 binds them.
 */
public abstract class ItemLayoutHomeHeaderBinding extends HomeBinding4 {

    protected ItemLayoutHomeHeaderBinding(Object bindingComponent,
            View root,
            ConstraintLayout topContainer,
            ConstraintLayout middleContainer,
            MaterialCardView promoCard,
            ConstraintLayout bottomContainer,
            ConstraintLayout footerContainer,
            DotsIndicator dotsIndicator,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            ViewFlipper viewFlipper,
            ViewPager2 viewPager) {
        // Arguments match HomeBinding4's parameters by position only; the four ConstraintLayouts
        // share a type, so reordering them still compiles but gives each field the wrong view.
        super(bindingComponent, root, topContainer, middleContainer, promoCard, bottomContainer, footerContainer, dotsIndicator, titleText, subtitleText, viewFlipper, viewPager);
    }
}
