/*
 * Exposes a colour strip, a product image, and name and price texts for a catalogue grid item,
 * with a product view state and a product detail view model as bindable inputs. inflate creates
 * the layout's binding through ViewDataBinding.inflateInternal with the default binding component.
 * The getters only read the protected fields that the abstract setters are expected to fill.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductDetailBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ColorStrip colorStrip;
    @NonNull
    public final AppCompatImageView imageProduct;
    @NonNull
    public final AppCompatTextView textName;
    @NonNull
    public final AppCompatTextView textPrice;

    @Bindable
    protected ProductViewState state;
    @Bindable
    protected ProductDetailViewModel viewModel;

    /**
     * textName and textPrice share a type, so swapping them in a call compiles but binds the price
     * view to the name field.
     */
    public ProductDetailBinding2(Object _bindingComponent, View _root, ColorStrip colorStrip,
                                    AppCompatImageView imageProduct, AppCompatTextView textName, AppCompatTextView textPrice) {
        // One observed-field slot is reserved in the base binding.
        super(_bindingComponent, _root, 1);
        this.colorStrip = colorStrip;
        this.imageProduct = imageProduct;
        this.textName = textName;
        this.textPrice = textPrice;
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    public abstract void setState(@Nullable ProductViewState state);

    @NonNull
    public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ProductDetailBinding2>inflateInternal(inflater, R.layout.item_layout_catalogue_item_grid_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewState getState() {
        return state;
    }
}
