/*
 * Binds one banner image in a home-screen pager item: the string set through setSearchQuery
 * (variable id url) becomes the image URL, and a tap on the image reports the banner to a
 * HomeViewModel. Each setter stores its variable, sets a bit in dirtyFlags under the object's lock
 * and requests a rebind. executeBindings later takes and clears those bits and touches only the
 * views they cover. The filter state is also observed through registration slot 0, so its change
 * notifications set bit 1 through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.collection.model.MetaData;
import app.home.model.BannerViewState;
import com.cyrezo.BR;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public final class HomeImageBinding extends ItemHomeViewpagerBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public final PositionClickListener clickListener;
    @NonNull
    public final AppCompatImageView image;
    /**
     * Pending-work bits: 1 filter state, 2 search query, 4 view model, 8 full invalidation; read
     * and written only under this object's lock.
     */
    public long dirtyFlags;

    public HomeImageBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private HomeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view);
        // All bits stay set until invalidateAll, at the end of the constructor, narrows them to 8.
        this.dirtyFlags = -1L;
        this.image = (AppCompatImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(view);
        // Callback id 1 comes back as the position argument, which onPositionSelected does not
        // read because there is only one listener.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        // Variables are read at click time, so a tap sees the current filter state and view model
        // rather than the values from the last rebind.
        BannerViewState state = this.filterState;
        HomeViewModel model = this.viewModel;
        boolean hasViewModel = false;
        if (model != null) {
            hasViewModel = true;
        }

        if (hasViewModel) {
            MetaData metaData = state != null ? state.getViewStateRef() : null;
            // A banner without metadata or without a link sends no event.
            if (metaData != null && metaData.getLink() != null) {
                model.sendEvent(new HomeViewModel.UiEvent.OnBannerClick(metaData));
            }
        }

    }

    @Override
    public final void setSearchQuery(@Nullable String searchQuery) {
        this.searchQuery = searchQuery;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setFilterState(@Nullable BannerViewState filterState) {
        // Registering in slot 0 replaces any earlier registration there, so change events from the
        // new state reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, filterState);
        this.filterState = filterState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter running meanwhile sets its
            // bit for the next pass instead of having it wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String successImage = this.searchQuery;
        // 10 = 8 + 2. After setSearchQuery, dirty is 2 and 10 & 2 = 2, so only the image reloads.
        // Bits 1 and 4 alone update no view here.
        long imageDirty = 10L & dirty;
        if ((dirty & 8L) != 0L) {
            // The listener is attached only on a full invalidation; it reads state when clicked,
            // so it needs no rebinding.
            this.image.setOnClickListener(this.clickListener);
        }

        if (imageDirty != 0L) {
            BindingAdapters.bindImageUrl(this.image, successImage, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Only its all-fields notification marks it dirty, and false
        // tells the framework no rebind is needed.
        if (localFieldId != 0) {
            return false;
        } else {
            BannerViewState state = (BannerViewState) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // A value of the wrong type fails the cast; ids this layout does not use return false.
        switch (variableId) {
            case BR.url:
                this.setSearchQuery((String) value);
                break;
            case BR.viewModel:
                this.setViewModel((HomeViewModel) value);
                break;
            case BR.viewState:
                this.setFilterState((BannerViewState) value);
                break;
            default:
                return false;
        }

        return true;
    }
}
