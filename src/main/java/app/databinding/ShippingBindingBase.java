/*
 * Holds ten views of a store row, five images and five texts, with no bindable variable. The
 * subclass is left to draw them, and every view is reachable through a public final field.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout item_stores_2; ShippingBinding binds them.
 */
public abstract class ShippingBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgCoffee;

    @NonNull
    public final AppCompatImageView imgCookie;

    @NonNull
    public final AppCompatImageView distanceIcon;

    @NonNull
    public final AppCompatImageView storeImage;

    @NonNull
    public final AppCompatImageView imgWifi;

    @NonNull
    public final AppCompatTextView address1View;

    @NonNull
    public final AppCompatTextView address2View;

    @NonNull
    public final AppCompatTextView distanceView;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView timingView;

    /**
     * The five images and five texts are taken by position, so two of the same type swapped in the
     * subclass's call would still compile and land on the wrong view.
     */
    protected ShippingBindingBase(Object _bindingComponent, View _root, AppCompatImageView imgCoffee, AppCompatImageView imgCookie, AppCompatImageView distanceIcon, AppCompatImageView storeImage, AppCompatImageView imgWifi, AppCompatTextView address1View, AppCompatTextView address2View, AppCompatTextView distanceView, AppCompatTextView nameView, AppCompatTextView timingView) {
        // There are zero observable field slots, so no property change can trigger a rebind
        // through this base.
        super(_bindingComponent, _root, 0);
        this.imgCoffee = imgCoffee;
        this.imgCookie = imgCookie;
        this.distanceIcon = distanceIcon;
        this.storeImage = storeImage;
        this.imgWifi = imgWifi;
        this.address1View = address1View;
        this.address2View = address2View;
        this.distanceView = distanceView;
        this.nameView = nameView;
        this.timingView = timingView;
    }
}
