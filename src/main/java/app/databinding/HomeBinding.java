/*
 * Binds a list layout with a title and a RecyclerView to a SocialItemsState and a HomeViewModel.
 * Setters and observed property changes each OR a bit into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views the set bits cover.
 * Bit 0x1 marks a new state object, 0x2 a new view model, 0x4 a change to the observed item list
 * and 0x8 a full invalidation. executeBindings never reads the view model; it is used only when
 * the title is clicked, through the PositionClickListener that calls back into onPositionSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.home.model.SocialItemsState;

public final class HomeBinding extends ItemLayoutSocialBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8. It
     * is read and written under the lock on this object, and any nonzero value means a rebind is
     * pending.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final PositionClickListener clickListener;

    static {
        // These view ids fill slots 3 to 5 of the mapped bindings array. The constructor casts
        // slots 0 to 2 to the root layout, the list and the title.
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvSubTitle, 4);
        viewIdMap.put(R.id.tvTagUs, 5);
    }

    public HomeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The array has six slots, matching the size passed to mapBindings. The superclass
        // receives the list from slot 1 and the title from slot 2.
        super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        AppCompatTextView tvSubTitle = (AppCompatTextView) bindings[4];
        AppCompatTextView tvTagUs = (AppCompatTextView) bindings[5];
        AppCompatTextView tvTitle2 = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created once here and attached to the title only when bit 0x8 is set, so this one
        // instance stays in place across later rebinds.
        clickListener = new PositionClickListener(this, 1);
        // Marks the whole layout dirty so the first pass binds the list and attaches the click
        // listener even before any variable is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, and that variable is not
        // stored.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setHomeState((SocialItemsState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHomeState(@Nullable SocialItemsState HomeState) {
        // Registers the state before storing it, so the object's later property changes come back
        // through onFieldChange as local field id 0.
        updateRegistration(0, HomeState);
        this.homeState = HomeState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // updated then set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List socialItems = null;
        SocialItemsState homeState = this.homeState;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. For example, a new item list on the same state
        // sets 0x4, and 0x4 & 0xd is nonzero, so the list is reread and rebound. A new view model
        // alone (0x2) skips this.
        if ((dirtyFlags & 0xdL) != 0) {


                // With no state, socialItems stays null and the recycler is bound with null.
                if (homeState != null) {
                    // read homeState.socialItems
                    socialItems = (List) homeState.getSaturdaysSocialItemViewState();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindItemsRecycler(this.list, socialItems);
        }
        // Only a full invalidation sets bit 0x8, so the listener is attached on the first pass and
        // then left alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onPositionSelected(int position) {
        // localize variables for thread safety
        boolean viewModelNonNull = false;
        // Reads the field once into a local, so the null check and the call see the same object.
        // The clicked position is not used.
        HomeViewModel viewModel = this.viewModel;


        viewModelNonNull = (viewModel) != (null);
        if (viewModelNonNull) {
            // HomeFragment answers Dismiss by opening the brand's Instagram page.
            viewModel.sendEvent(HomeViewModel.UiEvent.Dismiss.INSTANCE);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits. 0x8 lies inside mask
                // 0xd, so the list is still rebound.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeHomeState((SocialItemsState) object, fieldId);
        }
        return false;
    }
    /**
     * Notifications for any property other than the whole object or its item list return false and
     * request no rebind.
     */
    private boolean onChangeHomeState(SocialItemsState HomeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.saturdaysSocialItemViewState) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
}
