/*
 * Gives the catalogue banner binding its public type. The constructor passes the dots indicator
 * and the pager straight to BannerBindingBase, and inflate builds the binding from the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.BannerBindingBase;
import com.cyrezo.R;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

/**
 * The binding type of the layout item_layout_catalogue_banners under the name its callers use;
 * BannerBindingBase holds its views and variables, and CatalogBannerBinding binds them.
 */
public abstract class ItemLayoutCatalogueBannersBinding extends BannerBindingBase {

    /**
     * Protected, so only a binding subclass supplies the two views it found in the layout.
     */
    protected ItemLayoutCatalogueBannersBinding(Object _bindingComponent,
            View _root,
            DotsIndicator dotsIndicator,
            ViewPager2 pager) {
        super(_bindingComponent, _root, dotsIndicator, pager);
    }

    @NonNull
    public static ItemLayoutCatalogueBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_layout_catalogue_banners with the default binding component; the caller
        // chooses whether root receives the new view.
        return ViewDataBinding.<ItemLayoutCatalogueBannersBinding>inflateInternal(inflater, R.layout.item_layout_catalogue_banners, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
