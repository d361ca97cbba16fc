/*
 * Keeps one review row in step with a RatingReviewItemViewModel and routes taps on it to a
 * MyReviewViewModel. Setters and observed field changes only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, reads just the
 * changed model properties and pushes them into the views. Each view update runs on its own
 * property's bit, the 0x1 bit for a replaced model, or the 0x4000 bit for a full refresh. Taps on
 * the rate and edit layouts reach onPositionSelected through two PositionClickListener instances,
 * which build a BundleData from the form model and send a navigation event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;
import com.cyrezo.util.BundleData;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.DateValue;
import app.model.prescription.RatingReviewItemViewModel;

import java.util.ArrayList;

public final class MyReviewItemBinding extends ItemMyReviewBinding implements PositionClickListener.PositionCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * One bit per input: 0x1 form model replaced, 0x2 viewModel replaced, 0x4 through 0x2000 one
   * observed form field each, 0x4000 full refresh. It starts with all bits set, but the
   * constructor's invalidateAll overwrites it with 0x4000 before any binding runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final ConstraintLayout mContainer;

  @Nullable
  public final PositionClickListener mReviewClickCallback;

  @Nullable
  public final PositionClickListener mFrameClickCallback;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewProduct, 14);
    sViewsWithIds.put(R.id.tvTapToRateV2, 15);
    sViewsWithIds.put(R.id.viewLine, 16);
    sViewsWithIds.put(R.id.tvEditReview, 17);
    sViewsWithIds.put(R.id.view2, 18);
  }

  public MyReviewItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Asks for 19 slots, covering every index used in the constructor and in sViewsWithIds (0 to
    // 18).
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
  }

  private MyReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (LinearLayoutCompat) bindings[13]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[12]
        , (RatingBar) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (ReadMoreTextView) bindings[11]
        );
    this.ivFrame.setTag(null);
    this.layoutEditReview.setTag(null);
    this.layoutRate.setTag(null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.mboundView0 = (FrameLayout) bindings[7];
    this.mboundView0.setTag(null);
    this.mContainer = (ConstraintLayout) bindings[8];
    this.mContainer.setTag(null);
    this.rvReviewImages.setTag(null);
    this.ratingBar.setTag(null);
    this.tvReviewDate.setTag(null);
    this.tvDate.setTag(null);
    this.tvDateLabel.setTag(null);
    this.tvFrameDescription.setTag(null);
    this.tvFrameName.setTag(null);
    this.tvReviewText.setTag(null);
    // Ties the root view to this binding so the binding can be found again from the view.
    setRootTag(root);
    // listeners
    mReviewClickCallback = new PositionClickListener(this, 1);
    mFrameClickCallback = new PositionClickListener(this, 2);
    // Runs after both callbacks exist, because the 0x4000 bit it sets is what makes the first pass
    // attach them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs: 0x4000 is in every view mask in executeBindings, so the next
      // pass refreshes every view and reattaches the listeners, which covers any bits still
      // pending.
      mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit awaits executeBindings, even 0x2 alone, which updates no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewState feeds the form model. An unknown id returns false so the caller can tell the
    // variable isn't part of this layout.
    if (BR.viewState == variableId) {
      setFormViewModel((RatingReviewItemViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MyReviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFormViewModel(@Nullable RatingReviewItemViewModel FormViewModel) {
    // Registers the new model under local field id 0 so its property change notices reach
    // onFieldChange.
    updateRegistration(0, FormViewModel);
    this.mFormViewModel = FormViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable MyReviewViewModel ViewModel) {
    // No registration here: changes inside MyReviewViewModel trigger nothing, and 0x2 alone
    // matches no view mask, so this model is only read when a tap arrives.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the form model registered in setFormViewModel, is observed; returning
    // false for others asks for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeFormViewModel((RatingReviewItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFormViewModel(RatingReviewItemViewModel FormViewModel, int fieldId) {
    // BR._all means any property may have changed, so it is treated like a replaced model (0x1),
    // which every form-dependent mask includes.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.frameImage) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.frameName) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.frameLens) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.date) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.canRate) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.id) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.alphaForUploading) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.rating) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BR.commentDate) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == BR.review) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == BR.userImages) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == BR.canEdit) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    // Property ids not listed above mark nothing and return false, so their changes do not reach
    // the views.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step; a change arriving while the views update sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RatingReviewItemViewModel formViewModel = mFormViewModel;
    float alpha = 0f;
    int containerVisibility = 0;
    DateValue date;
    int editVisibility;
    DateValue reviewDate;
    int rating;
    String frameImageUrl;
    int rateVisibility;
    ArrayList userImages;
    String review;
    int dateLabelVisibility;
    int userImagesVisibility;
    String frameDescription;
    String frameName;

    // 0x7ffd is every input bit except 0x2, so when only the MyReviewViewModel was replaced no
    // form property is read and the else branch below supplies defaults.
    if ((dirtyFlags & 0x7ffdL) != 0) {
      // Example: a BR.date notice sets 0x20, so 0x4021 matches here and again where tvDate is
      // updated, while masks such as 0x4009 for frameName do not match.
      long dateFlags = dirtyFlags & 0x4021L;
      if (dateFlags != 0) {
        if (formViewModel != null) {
          // read formViewModel.date
          date = (DateValue) formViewModel.getDate();
        }
        else {
          date = null;
        }
        String dateText;
        if (date != null) {
          // read formViewModel.date.value
          dateText = date.getValue();
        }
        else {
          dateText = null;
        }
        // Only a non-null empty string hides the label: a null date or null value leaves dateEmpty
        // false, so tvDateLabel stays visible while tvDate is bound with null.
        boolean dateEmpty = false;
        if (dateText != null) {
          dateEmpty = dateText.isEmpty();
        }
        if (dateFlags != 0) {
          if (dateEmpty) {
            dirtyFlags |= 0x100000L;
          }
          else {
            dirtyFlags |= 0x80000L;
          }
        }
        // date text empty ? View.GONE : View.VISIBLE
        dateLabelVisibility = dateEmpty ? View.GONE : View.VISIBLE;
      }
      else {
        date = null;
        dateLabelVisibility = 0;
      }
      long canEditFlags = dirtyFlags & 0x6001L;
      if (canEditFlags != 0) {
        // read formViewModel.canEdit
        boolean canEdit = ViewDataBinding.safeUnbox(formViewModel != null ? (Boolean) formViewModel.getCanEdit() : null);
        if (canEditFlags != 0) {
          if (canEdit) {
            dirtyFlags |= 0x400000L;
          }
          else {
            dirtyFlags |= 0x200000L;
          }
        }
        // canEdit ? View.VISIBLE : View.GONE
        editVisibility = canEdit ? View.VISIBLE : View.GONE;
      }
      else {
        editVisibility = 0;
      }
      reviewDate = (dirtyFlags & 0x4401L) != 0 && formViewModel != null ? formViewModel.getCommentDate() : null;
      // A null rating or a missing model binds 0 stars.
      rating = (dirtyFlags & 0x4201L) != 0
          ? ViewDataBinding.safeUnbox(formViewModel != null ? (Integer) formViewModel.getRating() : null) : 0;
      review = (dirtyFlags & 0x4801L) != 0 && formViewModel != null ? (String) formViewModel.getReview() : null;
      frameImageUrl = (dirtyFlags & 0x4005L) != 0 && formViewModel != null ? formViewModel.getFrameImage() : null;
      long canRateFlags = dirtyFlags & 0x4041L;
      if (canRateFlags != 0) {
        // read formViewModel.canRate
        boolean canRate = ViewDataBinding.safeUnbox(formViewModel != null ? (Boolean) formViewModel.getCanRate() : null);
        if (canRateFlags != 0) {
          if (canRate) {
            dirtyFlags |= 0x10000L;
          }
          else {
            dirtyFlags |= 0x8000L;
          }
        }
        // canRate ? View.VISIBLE : View.GONE
        rateVisibility = canRate ? View.VISIBLE : View.GONE;
      }
      else {
        rateVisibility = 0;
      }
      if ((dirtyFlags & 0x4011L) != 0 && formViewModel != null) {
        frameDescription = formViewModel.getFrameLens();
      }
      else {
        frameDescription = null;
      }
      if ((dirtyFlags & 0x4009L) != 0 && formViewModel != null) {
        frameName = formViewModel.getFrameName();
      }
      else {
        frameName = null;
      }
      long userImagesFlags = dirtyFlags & 0x5001L;
      if (userImagesFlags != 0) {
        if (formViewModel != null) {
          // read formViewModel.userImages
          userImages = (ArrayList) formViewModel.getUserImages();
        }
        else {
          userImages = null;
        }
        // A null list counts as size 0, so the image list is hidden unless it holds at least one
        // entry; the list is still handed to bindItemsRecycler either way.
        boolean hasUserImages = (userImages != null ? userImages.size() : 0) > 0;
        if (userImagesFlags != 0) {
          if (hasUserImages) {
            dirtyFlags |= 0x1000000L;
          }
          else {
            dirtyFlags |= 0x800000L;
          }
        }
        // (formViewModel.userImages.size()) > (0) ? View.VISIBLE : View.GONE
        userImagesVisibility = hasUserImages ? View.VISIBLE : View.GONE;
      }
      else {
        userImages = null;
        userImagesVisibility = 0;
      }
      // Without a form model alpha keeps its 0f start value, so a full refresh with no model makes
      // mContainer fully transparent.
      if ((dirtyFlags & 0x4101L) != 0 && formViewModel != null) {
        // read formViewModel.alpha
        alpha = ((Number) formViewModel.getAlphaForUploading()).floatValue();
      }
      long reviewIdFlags = dirtyFlags & 0x4081L;
      if (reviewIdFlags != 0) {
        // read formViewModel.reviewId == null
        boolean noReviewId = (formViewModel != null ? (String) formViewModel.getId() : null) == null;
        if (reviewIdFlags != 0) {
          if (noReviewId) {
            dirtyFlags |= 0x40000L;
          }
          else {
            dirtyFlags |= 0x20000L;
          }
        }
        // containerVisibility starts at 0, which equals View.VISIBLE, so mboundView0 is shown when
        // an id exists and set to GONE when it is null.
        if (noReviewId) {
          containerVisibility = View.GONE;
        }
      }
    }
    else {
      // Reached only when 0x2 is the sole bit; no view mask below includes 0x2, so these defaults
      // are never applied to a view.
      alpha = 0f;
      userImages = null;
      containerVisibility = 0;
      date = null;
      userImagesVisibility = 0;
      rateVisibility = 0;
      frameDescription = null;
      editVisibility = 0;
      frameName = null;
      rating = 0;
      dateLabelVisibility = 0;
      reviewDate = null;
      frameImageUrl = null;
      review = null;
    }
    // batch finished
    if ((dirtyFlags & 0x4005L) != 0) {
      BindingAdapters.bindImageUrl(this.ivFrame, frameImageUrl, null);
    }
    if ((dirtyFlags & 0x6001L) != 0) {
      this.layoutEditReview.setVisibility(editVisibility);
    }
    // Listeners are set only on a full refresh; they are the same two instances each time, so form
    // changes never need to touch them.
    if ((dirtyFlags & 0x4000L) != 0) {
      this.layoutEditReview.setOnClickListener(mFrameClickCallback);
      this.layoutRate.setOnClickListener(mReviewClickCallback);
    }
    if ((dirtyFlags & 0x4041L) != 0) {
      this.layoutRate.setVisibility(rateVisibility);
    }
    if ((dirtyFlags & 0x4081L) != 0) {
      this.mboundView0.setVisibility(containerVisibility);
    }
    // View.setAlpha needs API 11, hence the runtime check.
    if ((dirtyFlags & 0x4101L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
      // api target 11
      this.mContainer.setAlpha(alpha);
    }
    if ((dirtyFlags & 0x5001L) != 0) {
      BindingAdapters.bindItemsRecycler(this.rvReviewImages, userImages);
      this.rvReviewImages.setVisibility(userImagesVisibility);
    }
    if ((dirtyFlags & 0x4201L) != 0) {
      RatingBarBindingAdapter.setRating(this.ratingBar, rating);
    }
    if ((dirtyFlags & 0x4401L) != 0) {
      BindingAdapters.bindDate(this.tvReviewDate, reviewDate);
    }
    if ((dirtyFlags & 0x4021L) != 0) {
      // tvDate and its label share mask 0x4021, so the label's visibility is applied in the same
      // pass as the date text.
      BindingAdapters.bindDate(this.tvDate, date);
      this.tvDateLabel.setVisibility(dateLabelVisibility);
    }
    if ((dirtyFlags & 0x4011L) != 0) {
      TextViewBindingAdapter.setText(this.tvFrameDescription, frameDescription);
    }
    if ((dirtyFlags & 0x4009L) != 0) {
      TextViewBindingAdapter.setText(this.tvFrameName, frameName);
    }
    if ((dirtyFlags & 0x4801L) != 0) {
      TextViewBindingAdapter.setText(this.tvReviewText, review);
    }
  }

  // Source 1 opens the form for a new review, source 2 opens it filled with the existing review.
  @Override
  public final void onPositionSelected(int sourceId)  {
    RatingReviewItemViewModel formViewModel = mFormViewModel;
    MyReviewViewModel viewModel = mViewModel;
    // Becomes true only when a MyReviewViewModel is set; with none, a tap does nothing.
    boolean viewModelJavaLangObjectNull = false;

    if (sourceId == 1) {
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // The bundle carries the frame's lens text as its description, its delivery date as the
        // purchased date and its sku code as the frame code.
        String formViewModelOrderItemId = (String) formViewModel.getOrderItemId();
        BundleData temp = new BundleData();
        temp.setOrderItemId(formViewModelOrderItemId);
        temp.setFrameName(formViewModel.getFrameName());
        temp.setFrameDescription(formViewModel.getFrameLens());
        temp.setFrameImageUrl(formViewModel.getFrameImage());
        temp.setFramePurchasedDate((String) formViewModel.getDeliveryDate());
        temp.setFrameCode((String) formViewModel.getSkuCode());
        temp.setToSubmitReview(Boolean.TRUE);
        viewModel.onEvent(new MyReviewViewModel.UiEvent.NavigateTo("rating_and_review", temp));
      }
    }
    else if (sourceId == 2) {
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        String formViewModelOrderItemId2 = (String) formViewModel.getOrderItemId();
        BundleData temp = new BundleData();
        temp.setOrderItemId(formViewModelOrderItemId2);
        temp.setFrameName(formViewModel.getFrameName());
        temp.setFrameDescription(formViewModel.getFrameLens());
        temp.setFrameImageUrl(formViewModel.getFrameImage());
        temp.setFramePurchasedDate((String) formViewModel.getDeliveryDate());
        // Here the frame code comes from getFrameCode instead of the sku code, and the bundle also
        // gets the review id, text, rating, anonymity flag and images.
        temp.setFrameCode((String) formViewModel.getFrameCode());
        temp.setToSubmitReview(Boolean.TRUE);
        temp.setReviewId((String) formViewModel.getId());
        temp.setReview((String) formViewModel.getReview());
        temp.setRating((Integer) formViewModel.getRating());
        temp.setAnonymousReview((Boolean) formViewModel.getAnonymous());
        ArrayList userImages = (ArrayList) formViewModel.getUserImages();
        // The images go into a new list, with null turned into an empty one, so the bundle holds
        // neither null nor the model's own list.
        temp.setArrayStrings(new ArrayList<>(userImages == null ? new ArrayList() : userImages));
        // Both sources use the same route; only the bundle contents differ.
        viewModel.onEvent(new MyReviewViewModel.UiEvent.NavigateTo("rating_and_review", temp));
      }
    }
  }
}
