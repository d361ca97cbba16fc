/*
 * Holds the view references of a catalog layout, namely two cards, a container, a separator and
 * five lists, all passed in by a subclass. It also holds the catalogState and viewModel variables,
 * which subclasses store through the abstract setters and the getters return.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.CatalogueFilterState;

public abstract class ShopCatalogBinding8 extends ViewDataBinding {
    @Bindable
    protected CatalogueFilterState mCatalogState;
    @Bindable
    protected ShopCatalogViewModel mViewModel;
    @NonNull
    public final MaterialCardView topCard;
    @NonNull
    public final MaterialCardView bottomCard;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final View separator;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final RecyclerView fifthList;

    public ShopCatalogBinding8(Object bindingComponent, View root, MaterialCardView topCard, MaterialCardView bottomCard, LinearLayoutCompat container, View separator, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList, RecyclerView fifthList) {
        // The third argument reserves one local-field slot for a subclass to register an
        // observable with.
        super(bindingComponent, root, 1);
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.container = container;
        this.separator = separator;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
    }

    /**
     * A subclass implements both setters; the getters read mViewModel and mCatalogState directly,
     * so they return null until a setter stores a value there.
     */
    public abstract void setViewModel(@Nullable ShopCatalogViewModel viewModel);

    public abstract void setCatalogState(@Nullable CatalogueFilterState catalogState);

    @Nullable
    public ShopCatalogViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public CatalogueFilterState getCatalogState() {
        return mCatalogState;
    }
}
