/*
 * Abstract binding for a default filter row that holds a title and a count text view. The static
 * inflate method creates it from R.layout.item_layout_default_filter. It exposes two setters but
 * keeps a field and getter only for the DescriptionOption, so getCatalogSort is the only way to
 * read a model back.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.DescriptionOption;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogSortBinding extends ViewDataBinding {

    // Assigned in a static initializer, so it is not a compile-time constant.
    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView countText;

    @Bindable
    protected DescriptionOption catalogSort;

    static {
        DEFAULT_VALUE = 0;
    }

    public CatalogSortBinding(
            Object bindingComponent,
            View root,
            AppCompatTextView titleText,
            AppCompatTextView countText
    ) {
        // Passing 1 reserves a single observable slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.countText = countText;
    }

    /**
     * Accepts the inner catalogue view model, but this class stores it nowhere itself, so any use
     * of it lies with the implementing subclass.
     */
    public abstract void setCatalogInner(@Nullable CatalogInnerViewModel catalogInner);

    public abstract void setCatalogSort(@Nullable DescriptionOption catalogSort);

    @NonNull
    public static CatalogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CatalogSortBinding>inflateInternal(inflater, R.layout.item_layout_default_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DescriptionOption getCatalogSort() {
        return catalogSort;
    }
}
