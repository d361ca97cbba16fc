/*
 * Binds a review list screen made of a RecyclerView fed from the item states of an observable
 * RatingAndReviewListViewModel, an empty-state container shown when there are no items, and a
 * button whose clicks go to a MyReviewViewModel. Setters and observable field changes each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * and updates only the views tied to them. Bit 1 means the review state was replaced or changed as
 * a whole, 2 that the view model was replaced, 4 that the item list property changed, and 8 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.prescription.RatingAndReviewListViewModel;

public final class MyReviewListBinding extends MyReviewBinding2 implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final AppCompatButton mboundView3;
    @Nullable
    public final PositionClickListener mboundView31;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only these three views are located by id, at slots 4 to 6; slots 0 to 3 get no entry
        // here and are the views cast in the constructor.
        sparseIntArray.put(R.id.imgEmpty, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.tvDescription, 6);
    }

    public MyReviewListBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }

    private MyReviewListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[2], (RecyclerView) bindings[1]);
        // Every bit stays set until invalidateAll at the end of the constructor replaces the value
        // with 8.
        mDirtyFlags = -1L;
        container.setTag(null);
        FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[3];
        mboundView3 = appCompatButton;
        appCompatButton.setTag(null);
        reviewList.setTag(null);
        setRootTag(view);
        // Source id 1 is handed back to onPositionSelected, which ignores it.
        mboundView31 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // The view model is read at click time, so replacing it needs no rebind of the button;
        // with no view model set, a click does nothing.
        MyReviewViewModel myReviewViewModel = viewModel;
        if ((myReviewViewModel != null ? 1 : 0) != 0) {
            myReviewViewModel.onEvent(MyReviewViewModel.UiEvent.EmptyEvent.INSTANCE);
        }
    }

    @Override
    public final void setViewModel(@Nullable MyReviewViewModel myReviewViewModel) {
        viewModel = myReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setReviewState(@Nullable RatingAndReviewListViewModel ratingAndReviewListViewModel) {
        // Registers the observable as local field 0, which is the id onFieldChange checks when its
        // properties change.
        updateRegistration(0, ratingAndReviewListViewModel);
        reviewState = ratingAndReviewListViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RatingAndReviewListViewModel ratingAndReviewListViewModel = reviewState;
        ArrayList arrayList = null;
        int emptyVisibility = 0;
        // 13 combines bits 1, 4 and 8, so a replaced or changed review state or a full
        // invalidation rebinds the list, while bit 2 alone, a new view model, does not.
        long reviewStateFlags = dirtyFlags & 13;
        if (reviewStateFlags != 0) {
            if (ratingAndReviewListViewModel != null) {
                arrayList = (ArrayList) ratingAndReviewListViewModel.getRatingAndReviewItemViewStates();
            }
            // A null state or null list counts as zero items. For example, three items give
            // hasItems true, so the container gets 8 (GONE), while zero items give 0 (VISIBLE).
            boolean hasItems = (arrayList != null ? arrayList.size() : 0) > 0;
            if (reviewStateFlags != 0) {
                dirtyFlags |= hasItems ? 32L : 16L;
            }
            // The empty-state container is hidden once there are reviews to show.
            emptyVisibility = hasItems ? 8 : 0;
        }
        if ((13 & dirtyFlags) != 0) {
            container.setVisibility(emptyVisibility);
            // arrayList stays null when the state is null, and that null is what the adapter
            // helper receives.
            BindingAdapters.bindItemsRecycler(reviewList, arrayList);
        }
        // The listener object never changes, so it is attached only on a full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 8) != 0) {
            mboundView3.setOnClickListener(mboundView31);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 8, but the 13 mask in executeBindings includes it, so the first pass
            // binds the list, the visibility and the click listener together.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        RatingAndReviewListViewModel ratingAndReviewListViewModel = (RatingAndReviewListViewModel) object;
        // A notification that every property changed is treated the same as replacing the whole
        // state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        // Other property changes of the state are ignored and reported as unhandled.
        if (fieldId != BR.ratingAndReviewItemViewStates) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Ids other than these two fall through to false, reporting that the variable does not
        // belong to this layout.
        if (BR.viewState == variableId) {
            setReviewState((RatingAndReviewListViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MyReviewViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
