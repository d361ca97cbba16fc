/*
 * Narrows ProductDetailBinding8 to the type the product detail screen inflates. It declares no
 * fields, forwards each constructor argument to the parent unchanged, and adds only the abstract
 * virtual try-on accessor and an inflate factory. Callers inflate through the static method, then
 * reach the inherited views and variables. The concrete subclass must perform the binding and
 * answer getVtoButton with a non-null card.
 */
package databinding;

import com.cyrezo.R;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding.ProductDetailBinding8;
import app.databinding.ProductDetailBinding11;
import app.databinding.ListBinding;
import app.databinding.LayoutBlockE;
import app.databinding.ProductDetailBinding9;
import app.databinding.RecyclerListBinding3;
import app.databinding.RecyclerBinding4;

/**
 * The binding type of the layout fragment_product_detail as the screens name it. Its views and
 * variables are those of ProductDetailBinding8; ProductDetailBindingImpl binds them.
 */
public abstract class ProductDetailBinding extends ProductDetailBinding8 {

    /**
     * Protected, so only a subclass can build it; the 49 arguments after root are the layout's
     * already-resolved views and nested bindings, and none is checked or kept here.
     */
    protected ProductDetailBinding(Object bindingComponent,
            View root,
            AppBarLayout appBar,
            MaterialCardView cardPrimary,
            MaterialCardView cardSecondary,
            MaterialCardView cardTertiary,
            ConstraintLayout productInfoSection,
            ConstraintLayout shippingSection,
            ConstraintLayout sizeSection,
            ConstraintLayout colorSection,
            ConstraintLayout reviewsSection,
            ConstraintLayout relatedSection,
            ConstraintLayout bottomBar,
            ConstraintLayout priceSection,
            ConstraintLayout stockSection,
            ConstraintLayout deliverySection,
            ConstraintLayout footerSection,
            ProductDetailBinding11 bottomSheet,
            AppCompatTextView titleText,
            DotsIndicator pageIndicator,
            FloatingActionButton addToCartButton,
            AppCompatImageView shareIcon,
            AppCompatImageView favoriteIcon,
            AppCompatImageView backIcon,
            AppCompatImageView cartIcon,
            ListBinding tabsGroup,
            LayoutBlockE infoGroup,
            ProductDetailBinding9 mediaGroup,
            RecyclerListBinding3 actionGroup,
            RecyclerBinding4 overlayGroup,
            AppCompatImageView sizeGuideIcon,
            NestedScrollView scrollContainer,
            ColorStrip colorStrip,
            TabLayout tabLayout,
            AppCompatTextView priceText,
            AppCompatTextView oldPriceText,
            AppCompatTextView discountText,
            AppCompatTextView brandText,
            AppCompatTextView nameText,
            AppCompatTextView ratingText,
            AppCompatTextView reviewCountText,
            AppCompatTextView stockText,
            AppCompatTextView deliveryText,
            AppCompatTextView installmentText,
            AppCompatTextView sellerText,
            AppCompatTextView shippingText,
            AppCompatTextView warrantyText,
            AppCompatTextView returnText,
            View dividerTop,
            View dividerBottom,
            ViewPager2 imagePager) {
        // Java matches these positionally, so the order must mirror ProductDetailBinding8's
        // constructor exactly. Many arguments share a type, such as the eleven ConstraintLayout
        // sections and fifteen AppCompatTextView labels. Swapping priceText and oldPriceText, for
        // example, still compiles but stores each in the other's parent field.
        super(bindingComponent, root, appBar, cardPrimary, cardSecondary, cardTertiary, productInfoSection, shippingSection, sizeSection, colorSection, reviewsSection, relatedSection, bottomBar, priceSection, stockSection, deliverySection, footerSection, bottomSheet, titleText, pageIndicator, addToCartButton, shareIcon, favoriteIcon, backIcon, cartIcon, tabsGroup, infoGroup, mediaGroup, actionGroup, overlayGroup, sizeGuideIcon, scrollContainer, colorStrip, tabLayout, priceText, oldPriceText, discountText, brandText, nameText, ratingText, reviewCountText, stockText, deliveryText, installmentText, sellerText, shippingText, warrantyText, returnText, dividerTop, dividerBottom, imagePager);
    }

    /**
     * The virtual try-on button of the screen; the implementing binding names its view.
     */
    @NonNull
    public abstract MaterialCardView getVtoButton();

    /**
     * Inflates fragment_product_detail with DataBindingUtil's default component, passing the
     * nullable root and the attachToRoot flag to the inflater unchanged. The generic result is
     * cast at this call site, so a layout that resolves to a binding that is not a
     * ProductDetailBinding throws ClassCastException here.
     */
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
