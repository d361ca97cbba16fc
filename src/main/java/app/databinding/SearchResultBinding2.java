/*
 * Declares a search result row: a color strip, an icon, and title, subtitle and count texts. It is
 * bound from a ProductViewModel state and a SearchViewModel, and a static inflate builds it from
 * its layout resource. The abstract setters feed the values in, and the getters return the
 * protected fields, which this class never assigns.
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

import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.search.viewModel.SearchViewModel;
import app.viewmodel.ProductViewModel;

public abstract class SearchResultBinding2 extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final ColorStrip colorStrip;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView countText;

    @Bindable
    protected ProductViewModel mSearchState;

    @Bindable
    protected SearchViewModel mViewModel;

    public SearchResultBinding2(Object _bindingComponent, View _root, ColorStrip colorStrip,
            AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView countText) {
        // The base binding tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.colorStrip = colorStrip;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public abstract void setSearchState(@Nullable ProductViewModel searchState);

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @NonNull
    public static SearchResultBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchResultBinding2>inflateInternal(inflater, R.layout.item_search_inner_type_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until a subclass stores a search state.
     */
    @Nullable
    public ProductViewModel getSearchState() {
        return mSearchState;
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
}
