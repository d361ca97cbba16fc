/*
 * Abstract binding for a product tile with an image, a name and a price, bound to a
 * ProductViewState kept in a public field. Two observable field slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;

public abstract class ShopItemBinding extends ViewDataBinding {

    /**
     * Assigned directly by callers, with no setter that would notify observers.
     */
    @Bindable
    public ProductViewState productState;

    @NonNull public final AppCompatImageView imageView;
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final AppCompatTextView priceText;


    public ShopItemBinding(Object bindingComponent, View root, AppCompatImageView imageView,
                           AppCompatTextView nameText, AppCompatTextView priceText) {
        super(bindingComponent, root, 2);

        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
