/*
 * Binds a home collection item to a card: the title text comes from the item's name and the image
 * from its nested summary's banner URL. Two observables are watched: the item itself as local
 * field 0 and its summary as local field 1. The second registration is renewed on each pass that
 * reads the summary, so it tracks the summary the item currently holds. Both feed bits into
 * mDirtyFlags, which executeBindings consumes to update only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.home.viewState.SummaryViewState;
import com.cyrezo.util.BundleData;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.events.EventsManager;
import app.home.model.CollectionDetailViewState;

/**
 * Summary card binding. Tapping the card logs an analytics event and
 * navigates to the active web page.
 */
public final class SummaryCardBinding extends HomeItemBinding implements PositionClickListener.PositionCallback {
    // views for binding
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts the view with id view in slot 4, the last of the five slots mapBindings fills; the
        // binding keeps no field for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
    };
    /**
     * Routes card clicks to onPositionSelected with id 1; it is attached to cardView only on a
     * full invalidation.
     */
    @Nullable
    public final PositionClickListener clickHandler;

    /**
     * Pending-change bits: 0x1 item state, 0x2 summary (replaced on the item or changed as a
     * whole), 0x4 view model, 0x8 name, 0x10 banner, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView titleText;

    public SummaryCardBinding(@NonNull View view,
                              @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SummaryCardBinding(@NonNull View view,
                               @Nullable DataBindingComponent bindingComponent,
                               Object[] bindings) {
        // Slot 1 holds the image view owned by the superclass; slots 0, 2 and 3 hold the root
        // layout, the card and the title handled here.
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
            this.image.setTag((Object) null);
            ((ConstraintLayout) bindings[0]).setTag((Object) null);
            this.cardView = (MaterialCardView) bindings[2];
            this.cardView.setTag((Object) null);
            this.titleText = (AppCompatTextView) bindings[3];
            this.titleText.setTag((Object) null);
                setRootTag(view);
                this.clickHandler = new PositionClickListener(this, 1);
            invalidateAll();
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
    public final  void invalidateAll() {
            synchronized(this) {
                    // 32 is bit 0x20, which is in the title, banner and click-listener masks, so
                    // this one value refreshes every view.
                    mDirtyFlags = 32L;
                }
                requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewState == variableId) {
                    setItemState((CollectionDetailViewState) variable);
            }
            else if (BR.viewModel == variableId) {
                    setViewModel((HomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
            this.viewModel = viewModel;
            synchronized(this) {
                    // Bit 0x4 is outside every mask in executeBindings, so setting the view model
                    // repaints nothing; it is read only on tap.
                    mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
    }

    @Override
    public final void setItemState(@Nullable CollectionDetailViewState itemState) {
            // Registers the new item as local field 0; the summary's registration as field 1 is
            // renewed later in executeBindings, not here.
            updateRegistration(0, itemState);
            this.itemState = itemState;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemState((CollectionDetailViewState) object, fieldId);
            // Field 1 is the summary object registered during executeBindings.
            case 1 :
                return onChangeItemSummary((SummaryViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemState(CollectionDetailViewState ItemState, int fieldId) {
            if (fieldId == BR._all) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
            else  if (fieldId == BR.summary) {
                    synchronized (this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
            else  if (fieldId == BR.name) {
                    synchronized (this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
            }
            return false;
    }
    private boolean onChangeItemSummary(SummaryViewState ItemSummary, int fieldId) {
            if (fieldId == BR._all) {
                    synchronized (this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
            else  if (fieldId == BR.banner) {
                    synchronized (this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
            }
            return false;
    }

    @Override
    public final void onPositionSelected(int position) {

        final HomeViewModel viewModel = this.viewModel;

        if ((viewModel != null)) {
            // The event is built, given the user details and sent before navigation is requested;
            // without a view model neither happens.
            EventsManager.EventBuilder builder = viewModel.getAnalytics().newNamedEvent("Homepage - Active - Click");
            builder.addUserDetails();
            builder.send();
            // The page URL is the only value the web view needs.
            BundleData data = new BundleData();
            data.setUrl("https://m.shop.example/active?dv=2");
            // The destination key webview and the bundle go to the view model as a UI event; this
            // binding does not navigate by itself.
            viewModel.sendEvent(new HomeViewModel.UiEvent.NavigateTo("webview", data));
        }
    }

    @Override
    public final  void executeBindings() {
        // Snapshot and clear under the lock, so notifications during the pass mark bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String bannerUrl = null;
        String title = null;

        CollectionDetailViewState itemState = this.itemState;

            // 0x3b covers every bit except the view model's 0x4. Example: only the banner changed
            // (0x10), so 0x10 & 0x29 is 0 and the title is left alone, while 0x10 & 0x33 is
            // nonzero and the summary is re-read and the image rebound.
            if (((dirtyFlags & 0x3bL) != 0)) {

                if ((dirtyFlags & 0x29L) != 0) {
                    if ((itemState != null)) {
                        // read itemState.name
                        title = itemState.getName();
                    }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                        SummaryViewState itemSummary = null;
                        if (itemState != null) {
                            // read itemState.summary
                            itemSummary = itemState.getSummary();
                        }
                        // Called even when the summary is null, so the field-1 registration moves
                        // to whatever summary the item now has, including none.
                        updateRegistration(1, itemSummary);

                                if (itemSummary != null) {
                                    // read itemSummary.banner
                                    bannerUrl = itemSummary.getBanner();
                                }
                }
            }
        if ((dirtyFlags & 0x33L) != 0) {
                // A null item or a null summary passes a null URL to bindImageUrl.
                BindingAdapters.bindImageUrl(this.image, bannerUrl, null);
        }
        // Only a full invalidation attaches the click listener.
        if ((dirtyFlags & 0x20L) != 0) {
                        this.cardView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
