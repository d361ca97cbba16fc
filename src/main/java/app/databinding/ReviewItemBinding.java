/*
 * Binds a ReviewViewState to a review item made of three text views and an image ViewPager2.
 * setState registers the state in observer slot 0. onChangeState maps each reported field to its
 * own dirty bit. executeBindings reads and pushes only the fields whose masks meet the collected
 * bits, so one field change updates one view. All access to the dirty word happens under the
 * instance lock.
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
import androidx.viewpager2.widget.ViewPager2;

import app.binding.adapter.BindingAdapters;
import app.model.pdp.ReviewViewState;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

import java.util.ArrayList;

public final class ReviewItemBinding extends ViewPagerBinding {

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.imgCloseFullScreen, 5);
    viewsWithIds.put(R.id.clRating, 6);
    viewsWithIds.put(R.id.tvDate, 7);
    viewsWithIds.put(R.id.imgStar, 8);
  }
  // bit 0: state, bits 1-4: its fields, bit 5: full rebind
  public long dirtyFlags = -1L;

  public ReviewItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
  }

  private ReviewItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[5],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3], (ReadMoreTextView) bindings[4], (ViewPager2) bindings[1]);
    this.layoutContent.setTag(null);
    this.textCount.setTag(null);
    this.textPrice.setTag(null);
    this.textDescription.setTag(null);
    this.imagePager.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit and is part of all four view masks, so the first pass fills
        // every view.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      // Any other variable ID is refused with false. A value of another type fails the cast with
      // ClassCastException.
      setState((ReviewViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((ReviewViewState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(ReviewViewState State, int fieldId) {
    boolean result = false;
    // BR._all sets bit 0, which every mask includes, so all four views refresh. A field ID not
    // listed here sets nothing and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.userImages) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.userName) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.rating) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.review) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return result;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot, then zero, under the lock, so bits set by a change during this pass start a new
      // pass rather than being dropped.
      this.dirtyFlags = 0;
    }
    String stateUserName = null;
    String stateRating = null;
    String stateReview = null;
    ReviewViewState state = this.state;
    ArrayList stateUserImages = null;

    if ((dirtyFlags & 0x3fL) != 0) {



        // Each mask is bit 0, bit 5 and one field bit: 0x25 for userName, 0x29 for rating, 0x31
        // for review and 0x23 for userImages. A rating change sets 0x8, and only 0x8 & 0x29 is
        // nonzero, so textPrice alone is read and set.
        if (((dirtyFlags & 0x25L) != 0)) {

                // A null state leaves each value null, and that null is still pushed to its view
                // below.
                if (state != null) {
                    // read state.userName
                    stateUserName = state.getUserName();
                }
        }
        if (((dirtyFlags & 0x29L) != 0)) {

                if (state != null) {
                    // read state.rating
                    stateRating = state.getRating();
                }
        }
        if (((dirtyFlags & 0x31L) != 0)) {

                if (state != null) {
                    // read state.review
                    stateReview = state.getReview();
                }
        }
        if (((dirtyFlags & 0x23L) != 0)) {

                if (state != null) {
                    // read state.userImages
                    stateUserImages = state.getUserImages();
                }
        }
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // userName is shown in textCount, rating in textPrice and review in textDescription.
        TextViewBindingAdapter.setText(this.textCount, stateUserName);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        TextViewBindingAdapter.setText(this.textPrice, stateRating);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.textDescription, stateReview);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        // The image list goes to bindItemsPager together with imagePager, including when it is
        // null.
        BindingAdapters.bindItemsPager(this.imagePager, stateUserImages);
    }
  }



  @Override
  public final void setState(@Nullable ReviewViewState State) {
    // Moves the observer in slot 0 to the new state, so its field changes arrive through
    // onFieldChange with localFieldId 0 and the old state's changes stop being reported.
    updateRegistration(0, State);
    this.state = State;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }
}
