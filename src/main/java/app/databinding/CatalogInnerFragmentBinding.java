/*
 * Declares an abstract holder for a catalog layout. It keeps six views passed to the constructor
 * and two @Bindable variables, a CatalogInnerViewModel and a CatalogueFilterState, with abstract
 * setters for them. The views are final and fixed once constructed, while the variables stay null
 * until something assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CatalogInnerFragmentBinding extends ViewDataBinding {

    /**
     * Both bindable fields are public and non-final, and this class has no getters, so callers
     * read the fields directly.
     */
    @androidx.databinding.Bindable
    public com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel mViewModel;
    @androidx.databinding.Bindable
    public app.filter.options.CatalogueFilterState mList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public CatalogInnerFragmentBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout emptyLayout,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        androidx.constraintlayout.widget.ConstraintLayout loadingLayout,
        android.widget.LinearLayout linearLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.appcompat.widget.AppCompatTextView titleText) {
        // The third argument reserves one observable local field slot, id 0, in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    /**
     * Both setters accept null and have no body here.
     */
    public abstract void setViewModel(@Nullable com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel ViewModel);
    public abstract void setList(@Nullable app.filter.options.CatalogueFilterState List);
}
