/*
 * Binds a lens category and a lens-selection view model to a layout with a close button, a loader
 * container and a lens list. Setters and the category's property changes OR bits into dirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. The category is observed through registration
 * slot 0. The view model is not observed; it is read only when the close button is clicked, which
 * dispatches a Dismiss event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.LensCategory;
import app.model.pdp.LensOption;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel;

import java.util.ArrayList;

public final class LensSelectionV2BindingImpl extends databinding.LensSelectionV2Binding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Bits: 1 means the category was replaced or all its properties changed, 2 the view model was
     * set, 8 subLensTypes changed, 16 showLoader changed, and 32 a full rebind was asked for by
     * invalidateAll. The -1 start value is replaced by 32 at the end of the constructor.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final LinearLayoutCompat container;

    @Nullable
    public final PositionClickListener callback;

    static {
        // tvTitle has no binding expression, so it is found by id and stored at slot 4 of the
        // mapped view array.
        VIEW_INDEXES.put(R.id.tvTitle, (int) 4);
    }

    public LensSelectionV2BindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout's views are mapped once and passed on to the constructor below.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_INDEXES));
    }

    /**
     * Mapped slots: 0 is the root, 1 the close button, 2 the lens list handed to the base class, 3
     * the loader container and 4 the title. Clearing the tags removes the layout's binding
     * markers. invalidateAll at the end makes the first executeBindings bind every view, including
     * the close button's listener.
     */
    private LensSelectionV2BindingImpl(View view, DataBindingComponent component, Object[] os) {
        super(component, view, (RecyclerView) os[2]);
        AppCompatTextView tvTitle = (AppCompatTextView) os[4];
        ((LinearLayoutCompat) os[0]).setTag(null);
        closeButton = (AppCompatImageView) os[1];
        closeButton.setTag(null);
        container = (LinearLayoutCompat) os[3];
        container.setTag(null);
        lensList.setTag(null);
        setRootTag(view);
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        LensSelectionV2ViewModel viewModel = lensViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.getClass();
            LensSelectionV2ViewModel.Event.Dismiss event = LensSelectionV2ViewModel.Event.Dismiss.INSTANCE;
            viewModel.dispatchEvent(event);
        }
    }

    @Override
    public final void setLensViewModel(@Nullable LensSelectionV2ViewModel viewModel) {
        this.lensViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in none of executeBindings' masks, so a new view model changes no view and
            // is only used when the close button is clicked.
            dirtyFlags |= (long) (1 << 1);
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setSelection(@Nullable LensCategory category) {
        // Slot 0 subscribes this binding to the category's property changes, which arrive in
        // onFieldChange with index 0. Registering a new object replaces the one held in that slot.
        updateRegistration(0, category);
        this.selection = category;
        synchronized (this) {
            dirtyFlags |= (long) (1 << 0);
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean loading = false;
        ArrayList<LensOption> lensItems = null;
        long dirty = -1L;
        int containerVisibility = 8;
        int listVisibility = 0;
        // Bits are taken and cleared under the lock. Changes made while views are being bound
        // therefore set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LensCategory category = selection;
        // 57 = 32|16|8|1, 41 = 32|8|1 and 49 = 32|16|1. For example, a showLoader change sets only
        // 16, so the visibility branch runs and the list keeps its items. A new category sets 1,
        // which rebuilds both the list and the visibility.
        if ((dirty & 57) != 0) {
            if ((dirty & 41) != 0 && category != null) {
                lensItems = category.getSubLensTypes();
            }
            if ((dirty & 49) != 0) {
                if (category != null) {
                    loading = (Boolean) category.getShowLoader();
                }
                if ((dirty & 49) != 0) {
                    if (loading) {
                        dirty |= 128L;
                        dirty |= 512L;
                    } else {
                        dirty |= 64L;
                        dirty |= 256L;
                    }
                }
                // While loading, the list is GONE (8) and the loader container VISIBLE (0);
                // otherwise it is the reverse. A null category counts as not loading.
                listVisibility = loading ? 8 : 0;
                containerVisibility = loading ? 0 : 8;
            }
        }
        // The listener is attached only on a full rebind, because bit 32 is set only by
        // invalidateAll.
        if ((dirty & 32) != 0) {
            closeButton.setOnClickListener(callback);
        }
        if ((dirty & 49) != 0) {
            container.setVisibility(containerVisibility);
            lensList.setVisibility(listVisibility);
        }
        if ((dirty & 41) != 0) {
            // lensItems stays null when the category is null, and that null is passed on to the
            // adapter.
            BindingAdapters.bindItemsRecycler(lensList, lensItems);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits added after the last executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // Returning true tells the framework that the change needs a rebind; an unknown slot or
        // property returns false.
        switch (index) {
            case 0:
                return onChangeSelectionProductType((LensCategory) localFieldObj, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectionProductType(LensCategory sender, int propertyId) {
        // _all sets bit 1, which rebuilds both the items and the visibility; each named property
        // sets only its own bit.
        if (propertyId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) (1 << 0);
            }
            return true;
        } else if (propertyId == BR.subLensTypes) {
            synchronized (this) {
                dirtyFlags |= (long) (1 << 3);
            }
            return true;
        } else if (propertyId == BR.showLoader) {
            synchronized (this) {
                dirtyFlags |= (long) (1 << 4);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for a variable id that none of the branches handles.
        if (BR.viewState == variableId) {
            setSelection((LensCategory) value);
        } else if (BR.viewModel == variableId) {
            setLensViewModel((LensSelectionV2ViewModel) value);
        } else {
            if (BR.productCategoryType != variableId)
                return false;
            Integer num = (Integer) value;
        }
        return true;
    }
}
