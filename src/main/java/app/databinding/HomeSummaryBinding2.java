/*
 * Binds a home summary section. A CollectionDetailViewState, set as the viewState variable,
 * supplies a nested SummaryViewState. Its background colour, title, two image URLs and description
 * fill the root layout, two images and two texts, and the state's item list fills a RecyclerView.
 * Both objects are observed: onFieldChange turns each reported property change into a dirty bit,
 * and executeBindings takes a snapshot of those bits, reads only the values they cover and calls
 * only the matching setters. The summary is fetched and registered again during binding, so when
 * the state gets a new summary the listener moves to the new object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.home.viewState.SummaryViewState;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.home.model.CollectionDetailViewState;

public final class HomeSummaryBinding2 extends ItemListBinding {
    /**
     * Dirty bits: 0x1 means the summary was replaced or all its fields changed, and 0x2 the same
     * for the item state. 0x8 is the background colour, 0x10 the titleText, 0x20 the iconView image, 0x40
     * the subtitleText, 0x80 the intro image, 0x100 the item list and 0x200 a full invalidation. Bit 0x4
     * is never set.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView intro;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This id puts its view at slot 6 of the mapBindings array, and nothing below keeps that
        // slot.
        sViewsWithIds.put(R.id.clIntroducingSaturdaysCollection, 6);
    }

    public HomeSummaryBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass.
    private HomeSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // Each bound view's tag is cleared once mapBindings has located it.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.intro = (AppCompatImageView) bindings[4];
        this.intro.setTag(null);
        this.recyclerList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x200 is in every mask in executeBindings, so a full invalidation recomputes and
            // reapplies every value.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            CollectionDetailViewState state = (CollectionDetailViewState) variable;
            // Local id 1 sends the state's property changes to the second case of onFieldChange.
            // Passing null removes the registration of the old state.
            this.updateRegistration(1, state);
            this.itemState = state;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        } else if (BR.viewModel == variableId) {
            HomeViewModel homeViewModel = (HomeViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // Field ids are the generated BR constants.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the summary, registered in executeBindings, and local id 1 is the item
        // state, registered in setVariable. An unrecognised property returns false, so no rebind
        // is scheduled.
        switch(localFieldId) {
            case 0:
                SummaryViewState summaryState = (SummaryViewState) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else if (fieldId == BR.background) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else if (fieldId == BR.title) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                    }
                } else if (fieldId == BR.gif) {
                    synchronized(this) {
                        this.mDirtyFlags |= 32L;
                    }
                } else if (fieldId == BR.description) {
                    synchronized(this) {
                        this.mDirtyFlags |= 64L;
                    }
                } else if (fieldId == BR.introduction) {
                    synchronized(this) {
                        this.mDirtyFlags |= 128L;
                    }
                } else {
                    return false;
                }
                return true;
            case 1:
                CollectionDetailViewState detailState = (CollectionDetailViewState) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else if (fieldId == BR.summary) {
                    // A new summary reuses bit 0x1. The next pass then fetches the new summary,
                    // registers it and refreshes all five of its values.
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else if (fieldId == BR.collectionViewStateList) {
                    synchronized(this) {
                        this.mDirtyFlags |= 256L;
                    }
                } else {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock in one step, so bits that another
            // thread sets during this pass are kept for the next one.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CollectionDetailViewState state = this.itemState;
        String introImageUrl;
        String backImageUrl;
        String titleText;
        String backgroundColor;
        List items;
        String topicText;
        // Mask 0x3fb holds every used bit except 0x4. Inside it, mask 0x2fb leaves out 0x100, so a
        // change to the item list alone skips reading the summary.
        if ((localDirtyFlags & 0x3fbL) != 0L) {
            if ((localDirtyFlags & 0x2fbL) != 0L) {
                SummaryViewState summary;
                if (state != null) {
                    summary = (SummaryViewState) state.getSummary();
                } else {
                    summary = null;
                }

                // Registering the summary as local id 0 lets its later property changes reach
                // onFieldChange. A null summary clears the registration.
                this.updateRegistration(0, summary);
                // Each value is read only when its own bit, a summary bit or a full invalidation
                // is set. For example, a title change sets 0x10, which matches 0x213 but not
                // 0x243, so only the title is read and the description stays null.
                topicText = (localDirtyFlags & 0x243L) != 0L && summary != null ? summary.getDescription() : null;
                introImageUrl = (localDirtyFlags & 0x283L) != 0L && summary != null
                        ? (String) summary.getIntroduction() : null;
                backImageUrl = (localDirtyFlags & 0x223L) != 0L && summary != null
                        ? (String) summary.getGif() : null;
                titleText = (localDirtyFlags & 0x213L) != 0L && summary != null
                        ? (String) summary.getTitle() : null;
                backgroundColor = (localDirtyFlags & 0x20bL) != 0L && summary != null
                        ? (String) summary.getBackground() : null;
            } else {
                backgroundColor = null;
                introImageUrl = null;
                backImageUrl = null;
                titleText = null;
                topicText = null;
            }

            // Mask 0x302 covers a list change, a new item state and a full invalidation. A null
            // state gives a null list.
            items = (localDirtyFlags & 0x302L) != 0L && state != null
                    ? (List) state.getCollectionViewStateList() : null;
        } else {
            items = null;
            backgroundColor = null;
            topicText = null;
            introImageUrl = null;
            backImageUrl = null;
            titleText = null;
        }

        // Each setter below uses the same mask as its value above, so a value left null because
        // its bits are clear is never applied to a view.
        if ((localDirtyFlags & 0x223L) != 0L) {
            BindingAdapters.bindImageUrl(this.iconView, backImageUrl, null);
        }

        if ((localDirtyFlags & 0x20bL) != 0L) {
            BindingAdapters.bindBackgroundColor(this.mboundView0, backgroundColor);
        }

        if ((localDirtyFlags & 0x283L) != 0L) {
            BindingAdapters.bindImageUrl(this.intro, introImageUrl, null);
        }

        if ((localDirtyFlags & 0x302L) != 0L) {
            // The list is passed to bindItemsRecycler as it is, including when it is null.
            BindingAdapters.bindItemsRecycler(this.recyclerList, items);
        }

        if ((localDirtyFlags & 0x213L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }

        if ((localDirtyFlags & 0x243L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, topicText);
        }

    }
}
