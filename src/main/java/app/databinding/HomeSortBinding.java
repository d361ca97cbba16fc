/*
 * Binds a card with one text label to a PromoBadge item and a HomeViewModel, and turns a tap on
 * the card into a catalog navigation event. Setters record what changed as bits in dirtyFlags and
 * request a rebind; executeBindings then snapshots and clears those bits and touches only the
 * views whose bits are set. The item is observed as local field 0, so a title change on it reaches
 * onFieldChange and marks the label dirty. The view model is not drawn; it is read only when the
 * card is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.util.BundleData;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.enums.ProductCategory;
import app.home.model.ExploreCollectionViewState;
import app.home.model.CollaborationListViewState;
import app.home.model.SectionViewState;
import model.PromoBadge;
import model.StringResource;

import java.util.ArrayList;
import java.util.Iterator;

public final class HomeSortBinding extends ItemViewMoreBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps the R.id.mcv and R.id.tv1 views to slots 2 and 3 of the four-slot array that
     * mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Built once in the constructor with this binding as its callback, so a card click lands in
     * onPositionSelected.
     */
    @Nullable
    public final PositionClickListener clickListener;

    /**
     * Pending changes: bit 1 new item, 2 new view model, 4 item title changed, 8 full
     * invalidation; always read and written under the lock on this.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mcv, 2);
        viewIdMap.put(R.id.tv1, 3);
    }

    public HomeSortBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    @Override
    public final void onPositionSelected(int position) {
        PromoBadge itemState = this.itemState;
        HomeViewModel homeViewModel = this.homeViewModel;
        // With no view model or no item a tap does nothing.
        if (homeViewModel != null && itemState != null) {
            BundleData data = new BundleData();
            ProductCategory category = itemState.getCategory();
            int categoryIndex;
            if (category == null) {
                categoryIndex = -1;
            } else {
                // The constant's place in ProductCategory (ordinal + 1) gives branch 1 to 4; any
                // other result sends nothing.
                categoryIndex = category.ordinal() + 1;
            }
            // Example: a category at ordinal 2 gives 3, which sets sort key new_arrival with order
            // desc and sends OpenCatalogWithFilter; a null category gives -1 and falls through
            // every check.
            if (categoryIndex != 1) {
                if (categoryIndex != 2) {
                    if (categoryIndex != 3) {
                        // Branch 4 sends one OpenCatalog event per collaboration section, not one
                        // combined event.
                        if (categoryIndex == 4) {
                            // collect the ids of every collection section and open them together
                            for (SectionViewState section : homeViewModel.getHomeItems().getHomeItemList()) {
                                Object content = section.getViewState();
                                if (content instanceof CollaborationListViewState) {
                                    // A fresh list per section keeps one section's ids out of
                                    // another section's event.
                                    ArrayList<String> ids = new ArrayList<>();
                                    CollaborationListViewState collectionList = (CollaborationListViewState) content;
                                    // The list must be an ArrayList of ExploreCollectionViewState
                                    // items, or the casts here and below throw ClassCastException.
                                    Iterator iterator = ((ArrayList) collectionList.getCollabItemViewStateList()).iterator();
                                    while (iterator.hasNext()) {
                                        String id = ((ExploreCollectionViewState) iterator.next()).getId();
                                        // Null and empty ids are skipped, and a section left with
                                        // no ids sends no event.
                                        if (id != null && id.length() > 0) {
                                            ids.add(id);
                                        }
                                    }
                                    if (!ids.isEmpty()) {
                                        homeViewModel.sendEvent(new HomeViewModel.UiEvent.OpenCatalog(null, Boolean.TRUE, ids));
                                    }
                                }
                            }
                        }
                    } else {
                        data.setSortKey("new_arrival");
                        data.setSortOrder("desc");
                        homeViewModel.sendEvent(new HomeViewModel.UiEvent.OpenCatalogWithFilter(data));
                    }
                } else {
                    data.setSortKey("bestseller");
                    data.setSortOrder("desc");
                    // Only this bestseller branch sets product category type 2; branch 1 sends the
                    // same sort without it.
                    data.setProductCategoryType(2);
                    homeViewModel.sendEvent(new HomeViewModel.UiEvent.OpenCatalogWithFilter(data));
                }
            } else {
                data.setSortKey("bestseller");
                data.setSortOrder("desc");
                homeViewModel.sendEvent(new HomeViewModel.UiEvent.OpenCatalogWithFilter(data));
            }
        }
    }

    @Override
    public final void setHomeViewModel(@Nullable HomeViewModel viewModel) {
        // Bit 2 is set, but no mask in executeBindings includes it, so a new view model redraws
        // nothing; onPositionSelected reads the field at tap time.
        homeViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    public final void setItemState(@Nullable PromoBadge itemState) {
        // Registering the item as local field 0 makes its property changes arrive in
        // onFieldChange; a new item takes over that slot from the old one.
        this.updateRegistration(0, itemState);
        this.itemState = itemState;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();

    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding leaves its
            // bit for the next pass instead of losing it.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        PromoBadge itemState = this.itemState;
        StringResource label = null;
        // Mask 13 is bits 1, 4 and 8: a new item, a changed title or a full invalidation. For
        // example, a title change sets 4, and 4 & 13 = 4, so the label is rebound.
        long labelFlags = dirty & 13L;
        if (labelFlags != 0 && itemState != null) {
            label = (StringResource) itemState.getText();
        }

        // Only a full invalidation (bit 8), such as the one the constructor triggers, attaches the
        // click listener.
        if ((dirty & 8L) != 0) {
            cardView.setOnClickListener(clickListener);

        }
        if (labelFlags != 0) {
            BindingAdapters.bindText(labelText, label);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so every other pending bit is dropped; mask 13
            // includes 8, so the label and the click listener are still rebound.
            dirtyFlags = 8;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the item, is registered; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeItemState((PromoBadge) object, fieldId);
            }
        }

        return changed;
    }


    private boolean onChangeItemState(PromoBadge itemState, int fieldId) {
        boolean changed = false;
        // BR._all means the whole item changed and is treated like a new item (bit 1); BR.title
        // sets bit 4; any other property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // The layout's viewState variable is the PromoBadge item and viewModel is the
        // HomeViewModel; a value of another type throws ClassCastException.
        if (BR.viewState == variableId) {
            this.setItemState((PromoBadge) variable);
            handled = true;
        } else if (BR.viewModel == variableId) {
            this.setHomeViewModel((HomeViewModel) variable);
            handled = true;
        }

        return handled;
    }

    private HomeSortBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the label text view handed up to the superclass; slot 0 is the card.
        super(component, view, ((AppCompatTextView) bindings[1]));
        // Start with every bit set; invalidateAll below then replaces this with 8.
        this.dirtyFlags = -1;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(view);
        // The listener is created before invalidateAll, because the first executeBindings attaches
        // it to the card.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
}
