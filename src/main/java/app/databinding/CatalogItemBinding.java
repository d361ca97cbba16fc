/*
 * Binds the collection-filter item layout, which holds a root layout and a title text view, and
 * one bindable FilterItem state that has a getter. After the static inflate, callers pass in the
 * item state and a catalogue view model through the abstract setters.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.FilterItem;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @Bindable
    protected FilterItem itemState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public CatalogItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    
    /**
     * This class keeps no field or getter for the view model passed here, so callers cannot read
     * it back through this type.
     */
    public abstract void setViewModel(@Nullable CatalogInnerViewModel viewModel);
    
    public abstract void setItemState(@Nullable FilterItem itemState);

    /**
     * Inflates item_layout_collection_filter with the default binding component; that layout must
     * map to this binding type for the typed return to hold.
     */
    @NonNull
    public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CatalogItemBinding>inflateInternal(inflater, R.layout.item_layout_collection_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until a filter item has been assigned.
     */
    @Nullable
    public FilterItem getItemState() {
        return itemState;
    }
}
