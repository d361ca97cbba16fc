/*
 * Binds a catalogue header row, a LinearLayoutCompat with a title text, to a DescriptionOption and
 * to the catalogue view model. Both setters are left to subclasses, and only the header option is
 * kept in a @Bindable field, so getCatalogHeader is the only way to read bound data back from this
 * type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.DescriptionOption;

public abstract class CatalogHeaderBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected DescriptionOption mCatalogHeader;

    public CatalogHeaderBinding(final Object _bindingComponent, final View _root,
                                final LinearLayoutCompat rootLayout, final AppCompatTextView titleText) {
        // Reserves one observable local field for change tracking.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setCatalogViewModel(@Nullable final ShopCatalogViewModel CatalogViewModel);

    public abstract void setCatalogHeader(@Nullable final DescriptionOption CatalogHeader);

    @Nullable
    public DescriptionOption getCatalogHeader() {
        return mCatalogHeader;
    }
}
