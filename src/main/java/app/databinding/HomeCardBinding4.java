/*
 * Abstract binding for a layout with one MaterialCardView bound to a HomeViewModel. It reserves
 * zero observable field slots. Subclasses store the model through setHomeViewModel, and the getter
 * returns it, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeCardBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    protected HomeViewModel homeViewModel;

    @NonNull public final MaterialCardView cardView;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeCardBinding4(Object _bindingComponent, View _root, MaterialCardView cardView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }
}
