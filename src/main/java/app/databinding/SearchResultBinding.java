/*
 * Binds one search result section: the section title into emptyText, a product count into
 * subtitleText, the items into resultsList, and titleText as a show-more link. Section property
 * changes and the two setters mark bits in mDirtyFlags (0x1 whole state, 0x2 view model, 0x4
 * title, 0x8 item list, 0x10 showCount, 0x20 showMore, 0x40 full pass). executeBindings computes
 * only the values whose bits are set, then pushes them to the views with the same masks. A
 * titleText click runs onPositionSelected, which may send an analytics event and then navigates to
 * the catalog with sort data from the section header.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.search.viewModel.SearchViewModel;
import com.cyrezo.util.BundleData;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.viewmodel.SearchSectionViewModel;
import app.catalogue.CatalogItem;
import model.StringResource;
import kotlin.text.StringsKt;

public final class SearchResultBinding extends SearchBinding implements PositionClickListener.PositionCallback {

    public long mDirtyFlags = -1L;

    @Nullable
    public final PositionClickListener mCallback1;

    public SearchResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots from binding tags: the root at 0, then emptyText, subtitleText, titleText and
        // resultsList at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultsList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Callback id 1 is handed back to onPositionSelected; the listener itself is attached to
        // titleText only on a full pass.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setFilterState((SearchSectionViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFilterState(@Nullable SearchSectionViewModel FilterState) {
        // The property listener moves to the new section state under local id 0, so its changes
        // reach onChangeFilterState.
        updateRegistration(0, FilterState);
        this.filterState = FilterState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setSearchViewModel(@Nullable SearchViewModel SearchViewModel) {
        // The search view model is read only when titleText is clicked, so bit 0x2 triggers no
        // view update.
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterState((SearchSectionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, which is in every mask and so refreshes every view; each named property
     * maps to one bit, and other ids return false.
     */
    private boolean onChangeFilterState(SearchSectionViewModel FilterState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.searchInnerItemViewStates) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showMore) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes during this pass set fresh
            // bits for a later one.
            mDirtyFlags = 0;
        }
        SearchSectionViewModel filterState = this.filterState;
        int filterStateShowMoreViewVISIBLEViewGONE;
        ArrayList filterStateSearchInnerItemViewStates;
        int filterStateSearchInnerItemViewStatesSize;
        boolean filterStateSearchInnerItemViewStatesSize1;
        StringResource filterStateTitle;
        int filterStateShowCountViewVISIBLEViewGONE;

        // 0x7d is every input bit except 0x2, since no view reads the view model.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Starts as GONE, so a showCount of false or null hides the subtitle; only a true
            // value switches it to VISIBLE below.
            filterStateShowCountViewVISIBLEViewGONE = View.GONE;
            if((dirtyFlags & 0x61L) != 0) {
                // A null showMore, or a null section state, unboxes to false and hides titleText;
                // true shows it.
                boolean filterStateShowMore = ViewDataBinding.safeUnbox(filterState != null ? (Boolean) filterState.getShowMore() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(filterStateShowMore) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                filterStateShowMoreViewVISIBLEViewGONE = filterStateShowMore ? View.VISIBLE : View.GONE;
            }
            else {
                filterStateShowMoreViewVISIBLEViewGONE = 0;
            }

            // 0x49 covers a full pass, a new section state or a list change.
            if((dirtyFlags & 0x49L) != 0) {
                if (filterState != null) {
                    filterStateSearchInnerItemViewStates = (ArrayList) filterState.getSearchInnerItemViewStates();
                }
                else {
                    filterStateSearchInnerItemViewStates = null;
                }
                // A null list counts as zero items; a size of exactly 1 picks the singular text
                // below, and any other size sets local bit 0x80, which selects the plural text.
                if (filterStateSearchInnerItemViewStates != null) {
                    filterStateSearchInnerItemViewStatesSize = filterStateSearchInnerItemViewStates.size();
                }
                else {
                    filterStateSearchInnerItemViewStatesSize = 0;
                }
                filterStateSearchInnerItemViewStatesSize1 = (filterStateSearchInnerItemViewStatesSize) == (1);
                if((dirtyFlags & 0x49L) != 0) {
                    if(filterStateSearchInnerItemViewStatesSize1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            else {
                filterStateSearchInnerItemViewStates = null;
                filterStateSearchInnerItemViewStatesSize = 0;
                filterStateSearchInnerItemViewStatesSize1 = false;
            }

            if((dirtyFlags & 0x51L) != 0) {
                boolean filterStateShowCount = ViewDataBinding.safeUnbox(filterState != null ? (Boolean) filterState.getShowCount() : null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(filterStateShowCount) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if (filterStateShowCount) {
                    filterStateShowCountViewVISIBLEViewGONE = View.VISIBLE;
                }
            }
            else {
                filterStateShowCountViewVISIBLEViewGONE = 0;
            }

            // The title is fetched only under 0x45 (full pass, new state or title change) and only
            // for a non-null state; otherwise it stays null.
            filterStateTitle = (dirtyFlags & 0x45L) != 0 && filterState != null ? filterState.getTitle() : null;
        }
        else {
            filterStateTitle = null;
            filterStateSearchInnerItemViewStates = null;
            filterStateShowMoreViewVISIBLEViewGONE = 0;
            filterStateShowCountViewVISIBLEViewGONE = 0;
            filterStateSearchInnerItemViewStatesSize = 0;
            filterStateSearchInnerItemViewStatesSize1 = false;
        }
        // The plural string takes the count as its argument: 3 items give n_product_found
        // formatted with 3, and 0 items, including a null list, give it formatted with 0.
        String productFoundText = (dirtyFlags & 0x80L) != 0
                ? subtitleText.getResources().getString(R.string.n_product_found, Integer.valueOf(filterStateSearchInnerItemViewStatesSize))
                : null;
        // With a size of 1, bit 0x80 is never set, so the null from above is replaced by
        // one_product_found; when the list bits are not dirty the text is null but also not
        // applied.
        if ((dirtyFlags & 0x49L) != 0) {
            if (filterStateSearchInnerItemViewStatesSize1) {
                // Exactly one item reads in the singular.
                productFoundText = subtitleText.getResources().getString(R.string.one_product_found);
            }
        }
        else {
            productFoundText = null;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The recycler items and the count text change together, from the same list read in
            // this pass.
            BindingAdapters.bindItemsRecycler(this.resultsList, filterStateSearchInnerItemViewStates);
            TextViewBindingAdapter.setText(this.subtitleText, productFoundText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full pass; later rebinds keep the listener already on titleText.
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.titleText.setVisibility(filterStateShowMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.subtitleText.setVisibility(filterStateShowCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // bindText receives the StringResource itself, which is null when the section state is
            // null.
            BindingAdapters.bindText(this.emptyText, filterStateTitle);
        }
    }

    @Override
    public final void onPositionSelected(int callbackId) {
        // Both fields are read once at click time; without a search view model the click does
        // nothing.
        SearchSectionViewModel filterState = this.filterState;
        SearchViewModel searchViewModel = this.searchViewModel;
        if (searchViewModel != null) {
            CatalogItem catalogItem = filterState.getHeader();
            if (catalogItem != null) {
                // Keys are compared ignoring case, so "BestSeller" also sends the best-seller
                // event; other keys send no analytics but still navigate.
                if (StringsKt.equals(catalogItem.getKey(), "bestseller", true)) {
                    searchViewModel.getAnalytics().newNamedEvent("Search - Best Seller - Show All - Click").send();
                } else if (StringsKt.equals(catalogItem.getKey(), "new_arrival", true)) {
                    searchViewModel.getAnalytics().newNamedEvent("Search - New Arrival - Show All - Click").send();
                }
                // The header's key becomes the sort key and its value the sort order in the
                // bundle.
                String code = catalogItem.getKey();
                String name = catalogItem.getValue();
                Resources resources = searchViewModel.getContext().getResources();
                StringResource title = filterState.getTitle();
                // The title resource is resolved through the view model's context; a null title
                // gives an empty string.
                String titleText = title != null ? resources.getString(title.getResId()) : "";
                // Only the code, the name and the resolved title are filled in; every other field
                // keeps its default.
                BundleData data = new BundleData();
                data.setSortKey(code);
                data.setSortOrder(name);
                data.setSortByTitle(titleText);
                // Navigation goes to the destination named "catalog_fragment" with the filled
                // bundle.
                searchViewModel.onEvent(new SearchViewModel.SearchEvent.NavigateTo("catalog_fragment", data));
            }
        }
    }
}
