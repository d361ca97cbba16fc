/*
 * Binds a review list screen to its state. A list-state object supplies review rows to a
 * RecyclerView, and an empty-state layout is hidden whenever at least one row exists. A button
 * forwards clicks to a separate view model. Setters and observed property changes only set bits in
 * dirtyFlags and request a rebind; executeBindings later takes those bits and touches only the
 * matching views. Bit 1 is a new list state or a whole-object change, 2 a new view model, 4 the
 * row list property, and 8 the full refresh from invalidateAll.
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

public final class MyReviewEmptyBinding extends MyReviewBinding4 implements PositionClickListener.PositionCallback {
   @Nullable
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public long dirtyFlags = -1L;
   @NonNull
   public final AppCompatButton actionButton;
   @Nullable
   public final PositionClickListener clickListener;

   static {
      viewIndexMap.put(R.id.imgEmpty, 4);
      viewIndexMap.put(R.id.tvTitle, 5);
      viewIndexMap.put(R.id.tvDescription, 6);
   }

   public MyReviewEmptyBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      this(component, view, mapBindings(component, view, 7, (ViewDataBinding.IncludedLayouts)null, viewIndexMap));
   }

   private MyReviewEmptyBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, (ConstraintLayout)views[2], (RecyclerView)views[1]);
      this.emptyStateLayout.setTag((Object)null);
      ((FrameLayout)views[0]).setTag((Object)null);
      this.actionButton = (AppCompatButton)views[3];
      this.actionButton.setTag((Object)null);
      this.reviewList.setTag((Object)null);
      this.setRootTag(view);
      this.clickListener = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Maps a change reported by the observed list state to a dirty bit. A whole-object change marks
    * bit 1 and a row-list change marks bit 4; any other property returns false and requests no
    * rebind.
    */
   private boolean onChangeReviewItems(RatingAndReviewListViewModel reviewItems, int fieldId) {
      boolean changed;
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         changed = true;
      } else if(fieldId == BR.ratingAndReviewItemViewStates) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Copying and clearing happen under the same lock the setters use, so a change arriving
      // during this pass sets a fresh bit and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RatingAndReviewListViewModel reviewItems = this.reviewItems;
      ArrayList reviews = null;
      int emptyVisibility = 0;
      // 0xd is bits 1, 4 and 8, so the list and empty state refresh for a new state, a changed row
      // list or a full refresh, but not for a new view model.
      long reviewsFlags = dirtyFlags & 0xdL;
      if(reviewsFlags != 0L) {
         boolean hasReviews = true;
         if(reviewItems != null) {
            reviews = (ArrayList)reviewItems.getRatingAndReviewItemViewStates();
         }

         // A null state or a null list counts as zero rows. Three rows give hasReviews true and
         // emptyVisibility 8 (GONE); an empty or missing list leaves 0 (VISIBLE), so the empty
         // layout shows.
         if((reviews != null ? reviews.size() : 0) <= 0) {
            hasReviews = false;
         }

         if(reviewsFlags != 0L) {
            dirtyFlags |= hasReviews ? 32L : 16L;
         }

         if(hasReviews) {
            emptyVisibility = 8;
         }
      }

      if((0xdL & dirtyFlags) != 0L) {
         this.emptyStateLayout.setVisibility(emptyVisibility);
         // The same list, possibly null, goes to the shared adapter helper in the same pass that
         // sets the empty layout's visibility, so the two cannot disagree.
         BindingAdapters.bindItemsRecycler(this.reviewList, reviews);
      }

      if((dirtyFlags & 8L) != 0L) {
         // Only bit 8 attaches the listener, so it is installed on a full refresh and not on later
         // partial passes.
         this.actionButton.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeReviewItems((RatingAndReviewListViewModel)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void onPositionSelected(int position) {
      // The view model is read when the click happens, not during binding, so bit 2 needs no view
      // update. The position argument is not used, and with no view model set the click does
      // nothing.
      MyReviewViewModel viewModel = this.myReviewViewModel;
      boolean present;
      if(viewModel != null) {
         present = true;
      } else {
         present = false;
      }

      if(present) {
         viewModel.onEvent(MyReviewViewModel.UiEvent.EmptyEvent.INSTANCE);
      }

   }

   @Override
   public void setMyReviewViewModel(@Nullable MyReviewViewModel myReviewViewModel) {
      this.myReviewViewModel = myReviewViewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public void setReviewItems(@Nullable RatingAndReviewListViewModel reviewItems) {
      // updateRegistration moves the property-change listener from the previous state to this one,
      // so its later changes arrive in onFieldChange as local field 0.
      this.updateRegistration(0, reviewItems);
      this.reviewItems = reviewItems;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewState);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      if(BR.viewState == variableId) {
         this.setReviewItems((RatingAndReviewListViewModel)variable);
      } else {
         if(BR.viewModel != variableId) {
            return false;
         }

         this.setMyReviewViewModel((MyReviewViewModel)variable);
      }

      return true;
   }
}
