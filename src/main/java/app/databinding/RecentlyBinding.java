/*
 * Binds a recently viewed products screen to a WishlistViewState and a RecentlyViewModel. The
 * state object is observed: its property change notifications arrive in onFieldChange, which sets
 * one bit per property in mDirtyFlags. executeBindings later reads only the properties whose bits
 * are set, or all of them when the whole-state bit 0x1 or the invalidation bit 0x200 is set, and
 * pushes counts, visibilities and the item list to the views. Four click callbacks share
 * onPositionSelected, which turns a callback id into an OnFilter event or the Empty event and
 * sends it to the view model read at click time. The view model drives click handling only, never
 * a view value.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.product.ProductItemViewState;
import app.product.WishlistViewState;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel;

import java.util.ArrayList;

public final class RecentlyBinding extends RecentlyWishlistBinding implements PositionClickListener.PositionCallback {

    /**
     * Slots 7–9 of the 10-slot array hold views found only by id. Slots 0–6 hold the root, the
     * four superclass views and the two views kept in the mboundView fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOhSnap, 7);
        sViewsWithIds.put(R.id.tvCartEmpty, 8);
        sViewsWithIds.put(R.id.tvDoesntHaveToBe, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * mboundView6 sends the Empty event through mCallback17. mboundView5 is shown only when the
     * full item list is empty.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView6;
    // callbacks
    @Nullable
    public final PositionClickListener mCallback17;
    /**
     * Callback ids are mCallback16 1 (addButton), mCallback15 2 (removeButton), mCallback18 3
     * (shareButton) and mCallback17 4 (mboundView6). The view pairing is made in executeBindings
     * and the meaning of each id in onPositionSelected.
     */
    @Nullable
    public final PositionClickListener mCallback15;
    @Nullable
    public final PositionClickListener mCallback18;
    @Nullable
    public final PositionClickListener mCallback16;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RecentlyBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RecentlyBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // initialize views
        this.addButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.removeButton.setTag(null);
        this.shareButton.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new PositionClickListener(this, 4);
        mCallback15 = new PositionClickListener(this, 2);
        mCallback18 = new PositionClickListener(this, 3);
        mCallback16 = new PositionClickListener(this, 1);
        // Replaces the initial -1 with 0x200, which lies inside every branch mask in
        // executeBindings, so the first pass attaches the listeners and binds every value. Before
        // a state object is set, the counts are null format arguments, removeButton and
        // shareButton are GONE, and addButton and recyclerList are VISIBLE.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(final int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = mViewModel != null;
        // viewModel
        final RecentlyViewModel viewModel = mViewModel;


        // For ids 1–3 the filter value equals the callback id, so addButton sends OnFilter(1),
        // removeButton OnFilter(2) and shareButton OnFilter(3). Id 4 sends the shared Empty
        // instance. Nothing is sent while the view model is null.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEvent(new RecentlyViewModel.Event.OnFilter(1));
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEvent(new RecentlyViewModel.Event.OnFilter(2));
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEvent(new RecentlyViewModel.Event.OnFilter(3));
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEvent(RecentlyViewModel.Event.Empty.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final void setItemModel(@Nullable final WishlistViewState itemModel) {
        // Registers the new state object under local field 0, so its property change notifications
        // reach onFieldChange, and detaches the listener from the previous one.
        updateRegistration(0, itemModel);
        this.mItemModel = itemModel;
        synchronized (this) {
            // Bit 0x1 appears in every value mask, so a new state object causes all of its
            // properties to be re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.viewState, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final RecentlyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in none of the masks in executeBindings, so replacing the view model
            // updates no views. Clicks still use the new model because onPositionSelected reads
            // mViewModel each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only registration this binding makes, so any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeItemModel((WishlistViewState) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemModel(WishlistViewState ItemModel, final int fieldId) {
        // Each state property maps to its own bit: recentlyViewItemsAll 0x4, allCountRecentView
        // 0x8, visibilityEyeGlassesFilter 0x10, eyeglassCountRecentView 0x20,
        // visibilitySunGlassesFilter 0x40, sunglassCountRecentView 0x80 and
        // recentlyViewItemViewState 0x100. BR._all sets 0x1 and so refreshes everything. Returning
        // true requests a rebind; an unlisted property returns false and changes nothing on
        // screen.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.recentlyViewItemsAll) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.allCountRecentView) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.visibilityEyeGlassesFilter) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.eyeglassCountRecentView) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.visibilitySunGlassesFilter) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.sunglassCountRecentView) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.recentlyViewItemViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change notified during this pass
        // sets bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemModel.visibilitySunGlassesFilter
        Boolean itemModelVisibilitySunGlassesFilter = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(itemModel.visibilitySunGlassesFilter)
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelVisibilitySunGlassesFilter = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(itemModel.visibilitySunGlassesFilter) ? View.VISIBLE : View.GONE
        int itemModelVisibilitySunGlassesFilterViewVISIBLEViewGONE = 0;
        // itemModel.visibilityEyeGlassesFilter
        Boolean itemModelVisibilityEyeGlassesFilter = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(itemModel.visibilityEyeGlassesFilter)
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelVisibilityEyeGlassesFilter = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(itemModel.visibilityEyeGlassesFilter) ? View.VISIBLE : View.GONE
        int itemModelVisibilityEyeGlassesFilterViewVISIBLEViewGONE = 0;
        // itemModel
        WishlistViewState itemModel = mItemModel;
        // itemModel.getRecentlyViewItemViewState()
        ArrayList<ProductItemViewState> itemModelRecentlyViewItemViewState2 = null;
        // itemModel.getRecentlyViewItemsAll()
        ArrayList<ProductItemViewState> itemModelRecentlyViewItemsAll2 = null;
        // itemModel.getRecentlyViewItemsAll().isEmpty()
        boolean itemModelRecentlyViewItemsAll2IsEmpty = false;
        // itemModel.getRecentlyViewItemsAll().isEmpty() ? View.GONE : View.VISIBLE
        int itemModelRecentlyViewItemsAll2IsEmptyViewGONEViewVISIBLE = 0;
        // itemModel.getRecentlyViewItemsAll().isEmpty() ? View.VISIBLE : View.GONE
        int itemModelRecentlyViewItemsAll2IsEmptyViewVISIBLEViewGONE = 0;
        // itemModel.allCountRecentView
        String itemModelAllCountRecentView = null;
        // itemModel.eyeglassCountRecentView
        String itemModelEyeglassCountRecentView = null;
        // itemModel.sunglassCountRecentView
        String itemModelSunglassCountRecentView = null;
        // @string/all
        String addButtonResourcesStringAll = null;
        // @string/wishlist_eyeglasses
        String removeButtonResourcesStringWishlistEyeglasses = null;
        // @string/wishlist_sunglasses
        String shareButtonResourcesStringWishlistSunglasses = null;

        // 0x3fd is the union of all the value masks below, meaning every bit from 0x1 to 0x200
        // except the view model bit 0x2. A pass started only by setViewModel therefore skips these
        // reads entirely.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each mask is 0x200 plus 0x1 plus the property's own bit, e.g. 0x241 = 0x200 + 0x40 +
            // 0x1 for visibilitySunGlassesFilter, so a single property change re-reads only that
            // property.
            if ((dirtyFlags & 0x241L) != 0) {
                // A null state leaves the Boolean null, and safeUnbox turns null into false, so
                // shareButton ends up GONE.
                if (itemModel != null) {
                    // read itemModel.visibilitySunGlassesFilter
                    itemModelVisibilitySunGlassesFilter = itemModel.getVisibilitySunGlassesFilter();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.visibilitySunGlassesFilter)
                androidxDatabindingViewDataBindingSafeUnboxItemModelVisibilitySunGlassesFilter = androidx.databinding.ViewDataBinding.safeUnbox(itemModelVisibilitySunGlassesFilter);
                if ((dirtyFlags & 0x241L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxItemModelVisibilitySunGlassesFilter) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.visibilitySunGlassesFilter) ? View.VISIBLE : View.GONE
                itemModelVisibilitySunGlassesFilterViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemModelVisibilitySunGlassesFilter) ? (View.VISIBLE) : (View.GONE));
            }
            // The eyeglass count is passed as the format argument of the wishlist_eyeglasses
            // string from removeButton's resources. With a null state the argument is null.
            if ((dirtyFlags & 0x221L) != 0) {
                if (itemModel != null) {
                    // read itemModel.eyeglassCountRecentView
                    itemModelEyeglassCountRecentView = itemModel.getEyeglassCountRecentView();
                }

                // read @string/wishlist_eyeglasses
                removeButtonResourcesStringWishlistEyeglasses = this.removeButton.getResources().getString(R.string.wishlist_eyeglasses, itemModelEyeglassCountRecentView);
            }
            // 0x209 pairs allCountRecentView (0x8) with addButton's text, built from the all
            // string with the count as its format argument.
            if ((dirtyFlags & 0x209L) != 0) {
                if (itemModel != null) {
                    // read itemModel.allCountRecentView
                    itemModelAllCountRecentView = itemModel.getAllCountRecentView();
                }

                // read @string/all
                addButtonResourcesStringAll = this.addButton.getResources().getString(R.string.all, itemModelAllCountRecentView);
            }
            // Emptiness is tested on recentlyViewItemsAll, while the list actually handed to the
            // recycler comes from recentlyViewItemViewState under mask 0x301.
            if ((dirtyFlags & 0x205L) != 0) {
                if (itemModel != null) {
                    // read itemModel.getRecentlyViewItemsAll()
                    itemModelRecentlyViewItemsAll2 = itemModel.getRecentlyViewItemsAll();
                }
                // A null list leaves isEmpty false, which counts as non-empty: the list and
                // addButton are shown and the empty view is hidden.
                if (itemModelRecentlyViewItemsAll2 != null) {
                    // read itemModel.getRecentlyViewItemsAll().isEmpty()
                    itemModelRecentlyViewItemsAll2IsEmpty = itemModelRecentlyViewItemsAll2.isEmpty();
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (itemModelRecentlyViewItemsAll2IsEmpty) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read itemModel.getRecentlyViewItemsAll().isEmpty() ? View.GONE : View.VISIBLE
                itemModelRecentlyViewItemsAll2IsEmptyViewGONEViewVISIBLE = ((itemModelRecentlyViewItemsAll2IsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read itemModel.getRecentlyViewItemsAll().isEmpty() ? View.VISIBLE : View.GONE
                itemModelRecentlyViewItemsAll2IsEmptyViewVISIBLEViewGONE = ((itemModelRecentlyViewItemsAll2IsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x281 pairs sunglassCountRecentView (0x80) with shareButton's text.
            if ((dirtyFlags & 0x281L) != 0) {
                if (itemModel != null) {
                    // read itemModel.sunglassCountRecentView
                    itemModelSunglassCountRecentView = itemModel.getSunglassCountRecentView();
                }

                // read @string/wishlist_sunglasses
                shareButtonResourcesStringWishlistSunglasses = this.shareButton.getResources().getString(R.string.wishlist_sunglasses, itemModelSunglassCountRecentView);
            }
            // 0x211 pairs visibilityEyeGlassesFilter (0x10) with removeButton's visibility. A null
            // value reads as false and hides the button.
            if ((dirtyFlags & 0x211L) != 0) {
                if (itemModel != null) {
                    // read itemModel.visibilityEyeGlassesFilter
                    itemModelVisibilityEyeGlassesFilter = itemModel.getVisibilityEyeGlassesFilter();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.visibilityEyeGlassesFilter)
                androidxDatabindingViewDataBindingSafeUnboxItemModelVisibilityEyeGlassesFilter = androidx.databinding.ViewDataBinding.safeUnbox(itemModelVisibilityEyeGlassesFilter);
                if ((dirtyFlags & 0x211L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxItemModelVisibilityEyeGlassesFilter) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.visibilityEyeGlassesFilter) ? View.VISIBLE : View.GONE
                itemModelVisibilityEyeGlassesFilterViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemModelVisibilityEyeGlassesFilter) ? (View.VISIBLE) : (View.GONE));
            }
            // Only the list reference is read here. The recycler is rebound when
            // recentlyViewItemViewState is notified, when the state object is replaced, or on full
            // invalidation.
            if ((dirtyFlags & 0x301L) != 0) {
                if (itemModel != null) {
                    // read itemModel.getRecentlyViewItemViewState()
                    itemModelRecentlyViewItemViewState2 = itemModel.getRecentlyViewItemViewState();
                }
            }
        }
        // Listeners are attached only on a full invalidation. They are final and read mViewModel
        // when clicked, so nothing else needs to re-attach them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.addButton.setOnClickListener(mCallback16);
            this.removeButton.setOnClickListener(mCallback15);
            this.shareButton.setOnClickListener(mCallback18);
            this.mboundView6.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.addButton, addButtonResourcesStringAll);
        }
        // removeButton's visibility follows visibilityEyeGlassesFilter and shareButton's follows
        // visibilitySunGlassesFilter. addButton's visibility is set from the list's emptiness
        // further down.
        if ((dirtyFlags & 0x211L) != 0) {

            this.removeButton.setVisibility(itemModelVisibilityEyeGlassesFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.removeButton, removeButtonResourcesStringWishlistEyeglasses);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.shareButton.setVisibility(itemModelVisibilitySunGlassesFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.shareButton, shareButtonResourcesStringWishlistSunglasses);
        }
        // Example: an empty recentlyViewItemsAll makes addButton and recyclerList GONE and
        // mboundView5 VISIBLE; a non-empty or null one reverses all three.
        if ((dirtyFlags & 0x205L) != 0) {

            this.addButton.setVisibility(itemModelRecentlyViewItemsAll2IsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(itemModelRecentlyViewItemsAll2IsEmptyViewVISIBLEViewGONE);
            this.recyclerList.setVisibility(itemModelRecentlyViewItemsAll2IsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // bindItemsRecycler receives the recentlyViewItemViewState list, which is null while
            // no state object is set.
            BindingAdapters.bindItemsRecycler(this.recyclerList, itemModelRecentlyViewItemViewState2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x200 discards pending property bits. This is harmless because
            // 0x200 is in every mask and rebinds all views.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // BR.viewState selects the state object and BR.viewModel the view model. Any other id
        // returns false, and a value of the wrong type fails its cast.
        if (BR.viewState == variableId) {
            setItemModel((WishlistViewState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RecentlyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
