/*
 * Names the product detail binding for the screens and adds two factories: one inflates the
 * layout, the other binds a view already inflated from it. The constructor passes every argument
 * through unchanged, so all storage happens in ProductDetailBinding10's constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.R;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.indicator.IndicatorView;

import app.databinding.ListBinding;
import app.databinding.ListBinding2;
import app.databinding.ProductDetailBinding10;
import app.databinding.ProductDetailPromoBinding;
import app.databinding.ProductDetailReviewBlockBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.RecyclerListBinding3;

/**
 * The binding type of the layout fragment_product_detail_v2 as the screens name it. Its views and
 * variables are those of ProductDetailBinding10; ProductDetailV2Binding binds them.
 */
public abstract class FragmentProductDetailV2Binding extends ProductDetailBinding10 {

    /**
     * The number of observed local fields comes from the caller as localFieldCount rather than
     * being fixed in this class.
     */
    protected FragmentProductDetailV2Binding(Object bindingComponent, View root, int localFieldCount,
            NestedScrollView scrollContainer,
            ViewPager2 imagePager,
            IndicatorView pageIndicator,
            AppCompatImageView zoomButton,
            AppCompatImageView closeButton,
            AppCompatImageView backButton,
            AppCompatImageView wishButton,
            AppCompatImageView promoIcon,
            MaterialCardView mainCard,
            View reviewAnchor,
            ConstraintLayout bottomBar,
            ProductDetailPromoBinding promoCard,
            ListBinding layoutBlockA,
            ProductDetailReviewBlockBinding layoutBlockB,
            RecyclerListBinding3 layoutBlockC,
            ListBinding2 layoutBlockD,
            RecyclerBinding4 layoutBlockE) {
        // The order must match ProductDetailBinding10's parameters. The five AppCompatImageView
        // arguments share a type, so swapping any two of them would still compile but wire the
        // wrong view.
        super(bindingComponent, root, localFieldCount, scrollContainer, imagePager, pageIndicator,
                zoomButton, closeButton, backButton, wishButton, promoIcon, mainCard, reviewAnchor,
                bottomBar, promoCard, layoutBlockA, layoutBlockB, layoutBlockC, layoutBlockD,
                layoutBlockE);
    }

    @NonNull
    public static FragmentProductDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; attachToRoot decides whether the new root
        // view is added to root.
        return ViewDataBinding.<FragmentProductDetailV2Binding>inflateInternal(inflater, R.layout.fragment_product_detail_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductDetailV2Binding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, and casts the library's
        // result to this type.
        return (FragmentProductDetailV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_detail_v2);
    }
}
