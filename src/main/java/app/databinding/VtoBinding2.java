/*
 * Carries no view references, only two bindable variables (a product variant state and a VTO view
 * model) and a static inflate that builds the binding from a fixed layout. Subclasses implement
 * the abstract setters, and the getters return the stored fields or null.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cyrezo.ui.vto.viewmodel.VTOViewModel;
import app.filter.options.ProductVariant;

public abstract class VtoBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @Bindable
    protected ProductVariant vtoState;
    @Bindable
    protected VTOViewModel viewModel;

    public VtoBinding2(Object _bindingComponent, View _root) {
        // One observable field slot is reserved although nothing else is passed in.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setVtoState(@Nullable ProductVariant vtoState);

    public abstract void setViewModel(@Nullable VTOViewModel viewModel);

    @NonNull
    public static VtoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_layout_catalogue_item_grid_3_vto_image with the default binding
        // component; root becomes the parent only when attachToRoot is true, and otherwise just
        // supplies layout parameters.
        return ViewDataBinding.<VtoBinding2>inflateInternal(inflater, R.layout.item_layout_catalogue_item_grid_3_vto_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProductVariant getVtoState() {
        return vtoState;
    }

    @Nullable
    public VTOViewModel getViewModel() {
        return viewModel;
    }
}
