package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cyrezo.ui.vto.viewmodel.VTOViewModel;
import app.filter.options.ProductVariant;

/**
 * Exposes no views, only vtoState and viewModel. One slot is reserved for observing a bound value.
 */
public abstract class VtoBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @Bindable
    public ProductVariant vtoState;
    @Bindable
    public VTOViewModel viewModel;

    public VtoBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }

    public abstract void setVtoState(@Nullable ProductVariant vtoState);

    public abstract void setViewModel(@Nullable VTOViewModel viewModel);
}
