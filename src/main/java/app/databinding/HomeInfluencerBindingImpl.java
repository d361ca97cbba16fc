/*
 * Keeps one item view in step with an InfluencerState and sends its two clicks to a HomeViewModel.
 * Setters and observed field changes only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * whose masks they hit: the name, about and description texts, the image and the watch button's
 * visibility. The clicks arrive through PositionClickListener ids 1 and 2 in onPositionSelected,
 * which reads the current state and view model at click time rather than at bind time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.home.model.InfluencerState;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.util.BundleData;

/**
 * Binds one InfluencerState to a home item. Its bits are listed in the flag mapping at the
 * end, and 0x80 is the full-rebind bit that every update mask contains.
 */
public final class HomeInfluencerBindingImpl extends WhatTheySayItemBinding implements PositionClickListener.PositionCallback {
    /**
     * Pending-change bits, read and cleared by executeBindings; the constructor's closing
     * invalidateAll call replaces the initial all-ones value with 0x80 alone.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;

    /**
     * mapBindings gathers the layout's 6 tagged views into an array indexed by binding slot, which
     * the private constructor unpacks.
     */
    public HomeInfluencerBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private HomeInfluencerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[2], (MaterialCardView) bindings[3], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        // The tags were only needed by mapBindings to locate each view, so they are cleared once
        // the views are held in fields.
        imageView.setTag(null);
        watchExperienceButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        influencerNameText.setTag(null);
        aboutText.setTag(null);
        descriptionText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets only the full-rebind bit, which is enough for the first pass to fill every view and
        // attach both listeners.
        invalidateAll();
    }

    /**
     * Called by a PositionClickListener with its source id. Both branches read the fields now, so
     * clicks use whatever state and view model were last set; a null view model drops the click,
     * and any other id does nothing.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        InfluencerState influencerState = this.influencerState;
        HomeViewModel homeViewModel = this.homeViewModel;
        boolean hasViewModel;
        switch(sourceId) {
            case 1:
                hasViewModel = homeViewModel != null;
                if (hasViewModel) {
                    // Id 1 hands the whole state to the view model as an item-click event.
                    homeViewModel.sendEvent(new HomeViewModel.UiEvent.OnWhatTheySayItemClick(influencerState));
                }
                break;
            case 2:
                hasViewModel = homeViewModel != null;
                if (hasViewModel) {
                    InfluencerState state = influencerState;
                    // base URL followed by the watch-experience URL
                    String url = state.getBaseURL() + state.getWatchExperienceURL();
                    // only the URL is set, every other argument keeps its default
                    BundleData data = new BundleData();
                    data.setWatchExperienceURL(url);
                    homeViewModel.sendEvent(new HomeViewModel.UiEvent.OnWatchExperienceClick(data));
                }
                break;
            default:

        }

    }


    /**
     * Stores the view model and sets bit 0x2. No mask in executeBindings contains 0x2, so the
     * rebind this requests writes no view; the model is used only when a click arrives.
     */
    @Override
    public final void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets outer observers of this binding see the change under BR.viewModel, the same id
        // setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * updateRegistration in slot 0 starts observing the new state and stops observing the old one,
     * so its property changes reach onFieldChange with localFieldId 0. Bit 0x1 is in every value
     * mask, so a new state refreshes all texts, the image and the button visibility, but not the
     * listeners.
     */
    @Override
    public final void setInfluencerState(@Nullable InfluencerState influencerState) {
        updateRegistration(0, influencerState);
        this.influencerState = influencerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Snapshotting and clearing under the lock keeps a bit set by another thread during this pass
     * for the next pass instead of losing it. Each value is read only if its mask matched, and
     * each view is written under that same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InfluencerState influencerState = this.influencerState;
        String influencerNameString;
        String influencerStateImageUrl;
        int watchExperienceVisibility;
        String aboutString;
        String influencerStateDescription;
        // 0xfd is every bit except 0x2, the view model, which no view depends on; with only 0x2
        // set, every value takes the defaults below and no view is written.
        if ((dirtyFlags & 0xfdL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                // read influencerState.influencerName
                String influencerStateInfluencerName = influencerState != null ? influencerState.getInfluencerName() : null;
                // The name is formatted into at_with_influencer_name even when it is null. Mask
                // 0xc1 is the full rebind 0x80, the name 0x40 and the state 0x1.
                influencerNameString = influencerNameText.getResources().getString(R.string.at_with_influencer_name, influencerStateInfluencerName);
            } else {
                influencerNameString = null;
            }
            // read influencerState.imageUrl
            influencerStateImageUrl = (dirtyFlags & 0x89L) != 0L && influencerState != null
                    ? influencerState.getImageUrl() : null;
            // Mask 0x91 is the full rebind, the watchExperienceURL bit 0x10 and the state bit.
            // Example: a null URL gives visibility 8 (View.GONE), any non-null URL gives 0
            // (View.VISIBLE).
            long watchExperienceFlags = dirtyFlags & 0x91L;
            if (watchExperienceFlags != 0L) {
                // read influencerState.watchExperienceURL == null
                boolean influencerStateWatchExperienceURLNull = (influencerState != null
                        ? influencerState.getWatchExperienceURL() : null) == null;
                if (watchExperienceFlags != 0L) {
                    if (influencerStateWatchExperienceURLNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                watchExperienceVisibility = influencerStateWatchExperienceURLNull ? 8 : 0;
            } else {
                // This default is never written, because the visibility write uses the same 0x91
                // mask.
                watchExperienceVisibility = 0;
            }
            // Example: a title-only change sets 0x4; 0x4 & 0x85 is nonzero, so aboutText is
            // rebuilt, while 0x4 & 0xc1 and 0x4 & 0xa1 are 0, so the name and description are left
            // alone.
            if ((dirtyFlags & 0x85L) != 0L) {
                // read influencerState.title
                String influencerStateTitle = influencerState != null
                        ? influencerState.getTitle() : null;
                // A null state or title still goes through about_our_service_name.
                aboutString = aboutText.getResources().getString(R.string.about_our_service_name, influencerStateTitle);
            } else {
                aboutString = null;
            }
            // read influencerState.description
            influencerStateDescription = (dirtyFlags & 0xa1L) != 0L && influencerState != null
                    ? influencerState.getDescription() : null;
        } else {
            // None of these defaults reach a view, since every write mask below lies inside 0xfd.
            influencerStateDescription = null;
            influencerNameString = null;
            influencerStateImageUrl = null;
            aboutString = null;
            watchExperienceVisibility = 0;
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            // The same null third argument is passed on every call, and a null URL is passed when
            // the state is null.
            BindingAdapters.bindImageUrl(this.imageView, influencerStateImageUrl, null);
        }
        // Listeners are attached only on the full rebind; because onPositionSelected reads fields
        // when clicked, later state or view-model changes need no reattachment.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.watchExperienceButton.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            this.watchExperienceButton.setVisibility(watchExperienceVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.influencerNameText, influencerNameString);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            TextViewBindingAdapter.setText(this.aboutText, aboutString);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, influencerStateDescription);
        }
    }

    /**
     * True from any setter or field change until the next executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags; 0x80 alone suffices because every write mask includes
     * it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Called for objects registered through updateRegistration; slot 0 is the only one here, so
     * any other slot returns false and causes no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfluencerState((InfluencerState) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind with the bit just set; an unknown
     * field id returns false and sets nothing. A whole-object change sets the state bit 0x1, which
     * every value mask includes.
     */
    private boolean onChangeInfluencerState(InfluencerState InfluencerState, int fieldId) {
        // Each field id sets one property bit, as the flag mapping lists: 626 title, 255 imageUrl,
        // 697 watchExperienceURL, 143 description, 267 influencerName.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.watchExperienceURL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.influencerName) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic setter for code that binds by variable id; BR.viewState and BR.viewModel reach the
     * typed setters, any other id returns false with no change, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case BR.viewState :
                setInfluencerState((InfluencerState) variable);
                break;
            case BR.viewModel :
                setHomeViewModel((HomeViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): influencerState
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): influencerState.title
        flag 3 (0x8L): influencerState.imageUrl
        flag 4 (0x10L): influencerState.watchExperienceURL
        flag 5 (0x20L): influencerState.description
        flag 6 (0x40L): influencerState.influencerName
        flag 7 (0x80L): null
        flag 8 (0x100L): influencerState.watchExperienceURL == null
        flag 9 (0x200L): influencerState.watchExperienceURL == null
    flag mapping end*/

}
