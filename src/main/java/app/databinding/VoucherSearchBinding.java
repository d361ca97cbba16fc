/*
 * Binds a voucher search screen to two inputs. An observable VoucherListState drives a progress
 * spinner, a search icon, and whether the results list or an empty container is shown. A
 * VoucherViewModel supplies the text watcher for the input field and receives clicks. Taps on the
 * clear icon and the search icon go through two PositionClickListeners that call back into
 * onPositionSelected with ids 1 and 2. State and property changes only set bits in dirtyFlags, and
 * executeBindings snapshots and clears them under the lock, then updates only the views whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.VoucherListState;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.VoucherViewModel;

import java.util.ArrayList;

public final class VoucherSearchBinding extends VoucherBinding2 implements PositionClickListener.PositionCallback
{
    
    /**
     * Bit 0x1 is a new state, 0x2 a new view model, 0x4 voucherSearching, 0x8 the item list and
     * 0x10 a full invalidation.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView iconView;
    @Nullable
    public final PositionClickListener iconClickListener;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayoutCompat resultsContainer;
    @Nullable
    public final PositionClickListener searchClickListener;
    @Nullable
    public static final SparseIntArray viewIndexes;
    static {
        
        viewIndexes = new SparseIntArray();
        
        viewIndexes.put(R.id.clToolbar, 7);
        viewIndexes.put(R.id.mcvSearch, 8);
    }
    public VoucherSearchBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The id table only places the toolbar and search card, at slots 7 and 8; slots 0 to 6
        // hold the views used below, giving nine slots in all.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts)null, VoucherSearchBinding.viewIndexes));
    }
    
    // The views are mapped once and handed to the superclass from the same array.
    private VoucherSearchBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatEditText)bindings[2], (AppCompatImageView)bindings[1], (RecyclerView)bindings[5]);
        this.voucherInput.setTag((Object)null);
        this.clearIcon.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.iconView = (AppCompatImageView)bindings[3];
        this.iconView.setTag((Object)null);
        this.progressBar = (ProgressBar)bindings[4];
        this.progressBar.setTag((Object)null);
        this.resultsContainer = (LinearLayoutCompat)bindings[6];
        this.resultsContainer.setTag((Object)null);
        this.voucherList.setTag((Object)null);
        this.setRootTag(view);
        // The ids tell onPositionSelected which view was tapped: 2 for iconView, and 1 for
        // clearIcon, which is given searchClickListener.
        this.iconClickListener = new PositionClickListener(this, 2);
        this.searchClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void onPositionSelected(final int sourceId) {
        // With no view model both cases break out and the tap is ignored; id 1 clears through an
        // event and id 2 runs a search with Boolean.FALSE.
        switch (sourceId) {
            case 1: {
                final VoucherViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    break;
                }
                viewModel.sendEvent(VoucherViewModel.VoucherEvent.ClearEvent.INSTANCE);
                return;
            }
            case 2: {
                final VoucherViewModel mViewModel2 = this.viewModel;
                if (mViewModel2 == null) {
                    break;
                }
                mViewModel2.doVoucherSearch(Boolean.FALSE);
            }
        }
    }
    
    @Override
    public final void setViewModel(@Nullable final VoucherViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final void setVoucherState(@Nullable final VoucherListState voucherState) {
        // The state is observed as field 0, the only localFieldId that onFieldChange handles,
        // while the view model is stored without being observed.
        this.updateRegistration(0, voucherState);
        this.voucherState = voucherState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VoucherListState voucherState = this.voucherState;
        final VoucherViewModel viewModel = this.viewModel;
        // Starts as 0, View.VISIBLE, and is lowered to 8, View.GONE, only while a search runs.
        int iconVisibility = 0;
        ArrayList list2;
        int progressVisibility;
        int listVisibility;
        int containerVisibility;
        // 0x1D covers the state, searching, list and full bits, so a change to the view model bit
        // 0x2 alone skips every state read.
        if ((dirtyFlags & 0x1DL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (voucherState != null) {
                    list2 = (ArrayList)voucherState.getVoucherItemViewStates();
                }
                else {
                    list2 = null;
                }
                // A null state or a null list counts as empty. Example: three items make hasItems
                // true, so the results container gets 8 (GONE) and the list 0 (VISIBLE); an empty
                // list swaps them so the empty container shows.
                final boolean hasItems = (list2 != null ? list2.size() : 0) > 0;
                if ((dirtyFlags & 0x19L) != 0x0L) {
                    if (hasItems) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                if (hasItems) {
                    containerVisibility = 8;
                }
                else {
                    containerVisibility = 0;
                }
                if (hasItems) {
                    listVisibility = 0;
                }
                else {
                    listVisibility = 8;
                }
            }
            else {
                // These defaults are never applied, since the list views below are touched only
                // when 0x19 is set.
                list2 = null;
                listVisibility = 0;
                containerVisibility = 0;
            }
            if ((dirtyFlags & 0x15L) != 0x0L) {
                final boolean voucherSearching;
                // A null state counts as not searching, which shows the icon and hides the
                // progress bar.
                if (voucherState != null) {
                    voucherSearching = (Boolean)voucherState.getVoucherSearching();
                }
                else {
                    voucherSearching = false;
                }
                if ((dirtyFlags & 0x15L) != 0x0L) {
                    if (voucherSearching) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if (voucherSearching) {
                    iconVisibility = 8;
                }
                if (voucherSearching) {
                    progressVisibility = 0;
                }
                else {
                    progressVisibility = 8;
                }
            }
            else {
                // This default is not applied either, since the visibility block below also
                // requires 0x15.
                progressVisibility = 0;
            }
        }
        else {
            progressVisibility = 0;
            list2 = null;
            containerVisibility = 0;
            listVisibility = 0;
        }
        // The watcher is fetched only when the view model bit or the full bit is set; a null view
        // model passes null to the adapter.
        final VoucherViewModel.SearchTextWatcher textWatcher = (dirtyFlags & 0x12L) != 0x0L && viewModel != null ? viewModel.getTextWatcher() : null;
        if ((dirtyFlags & 0x12L) != 0x0L) {
            BindingAdapters.bindTextChangedListener(this.voucherInput, textWatcher);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Listeners are attached only on a full invalidation; they read the view model at tap
            // time, so a new view model needs no reattachment.
            this.clearIcon.setOnClickListener(this.searchClickListener);
            this.iconView.setOnClickListener(this.iconClickListener);
        }
        // Example: a voucherSearching notification leaves only 0x4 set, so 0x4 & 0x15 updates the
        // icon and progress bar here, while 0x4 & 0x19 is zero. The list block is then skipped and
        // its null defaults are never pushed.
        if ((dirtyFlags & 0x15L) != 0x0L) {
            this.iconView.setVisibility(iconVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.resultsContainer.setVisibility(containerVisibility);
            BindingAdapters.bindItemsRecycler(this.voucherList, list2);
            this.voucherList.setVisibility(listVisibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // BR._all means any property may have changed, so it is handled like a new state and
        // rereads both the searching flag and the list.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == BR.voucherSearching) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
        }
        else {
            if (fieldId != BR.voucherItemViewStates) {
                // Other properties of the state feed no view here, so they report no change.
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
        }
        return true;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        switch (variableId) {
            // viewState goes to the state setter and viewModel to the view model setter; any other
            // id is refused.
            case BR.viewState: {
                this.setVoucherState((VoucherListState)variable);
                return true;
            }
            case BR.viewModel: {
                this.setViewModel((VoucherViewModel)variable);
                return true;
            }
            default:
                return false;
        }
    }
}
