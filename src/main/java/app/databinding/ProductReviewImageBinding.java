/*
 * Binds one review image: the URL given to setTitle is loaded into mboundView1. A tap on the image
 * looks in the ProductDetailViewModel's visible reviews for the first one containing that URL,
 * then sends a navigation event to a full-screen gallery with that review's data. Setters OR bits
 * into mDirtyFlags (0x1 URL, 0x2 view model, 0x4 full refresh) and executeBindings applies them.
 * No model property is observed, so only setter calls cause rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.util.BundleData;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.DateValue;
import app.model.pdp.ReviewViewState;

import java.util.ArrayList;
import java.util.Collection;

public final class ProductReviewImageBinding extends ItemRatingAndReviewUserImageBinding implements PositionClickListener.PositionCallback {
  /**
   * Starts all set; the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final AppCompatImageView mboundView1;

  @Nullable
  public final PositionClickListener mCallback;

  public ProductReviewImageBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent){
    // Two slots: 0 is the card root and 1 the image.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private ProductReviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root
        );
    ((MaterialCardView) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 attaches the click listener and, being inside mask 0x5, also reloads the image.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.url is routed to setTitle, whose value is the image URL.
    if (BR.url == variableId) {
      setTitle((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ProductDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.url);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
    // 0x2 is in no mask, so replacing the view model changes no view; it is only read on a tap.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no property change reaches this binding.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // Example: setTitle sets 0x1, and 0x1 & 0x5 is non-zero, so the new URL is loaded; after
    // setViewModel alone, 0x2 & 0x5 is zero and the image is left as it is.
    long titleFlags = dirtyFlags & 0x5L;
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback);
    }
    if (titleFlags != 0) {
      BindingAdapters.bindImageUrl(this.mboundView1, title, null);
    }
  }

  // Opens the full-screen gallery for the first review whose images contain the tapped one.
  @Override
  public final void onPositionSelected(int sourceId)  {
    String title = mTitle;
    ProductDetailViewModel viewModel = mViewModel;
    boolean hasUserImages = false;

    // Without a view model the tap does nothing.
    if (viewModel != null) {
      Iterable reviews = viewModel.getRatingReviewState().getVisibleReviews();
      ReviewViewState matchingReview = null;
      if (reviews != null) {
        for (Object review : reviews) {
          Iterable reviewImages = ((ReviewViewState) review).getUserImages();
          String matchingImage = null;
          if (reviewImages != null) {
            for (Object image : reviewImages) {
              // Matches by exact string equality; a null title matches no image, so nothing is
              // sent. When several reviews hold the URL, the first one wins.
              if (((String) image).equals(title)) {
                matchingImage = (String) image;
                break;
              }
            }
          }
          if (matchingImage != null) {
            matchingReview = (ReviewViewState) review;
            break;
          }
        }
      }
      if (matchingReview != null) {
        Collection userImages = matchingReview.getUserImages();
        if (userImages != null && !userImages.isEmpty()) {
          hasUserImages = true;
        }
      }
      if (hasUserImages) {
        BundleData temp = new BundleData();
        temp.setReview(matchingReview.getReview());
        DateValue reviewDate = matchingReview.getDate();
        temp.setDate(reviewDate != null ? reviewDate.getValue() : null);
        String reviewStateValueRating = matchingReview.getRating();
        // A null rating stays null; text such as "4" becomes 4, and text that isn't a decimal
        // integer makes parseInt throw NumberFormatException.
        temp.setRating(reviewStateValueRating != null ? Integer.valueOf(Integer.parseInt(reviewStateValueRating)) : null);
        temp.setName(matchingReview.getUserName());
        ArrayList images = matchingReview.getUserImages();
        // The image list is copied, with null turned into an empty list.
        temp.setArrayStrings(new ArrayList<>(images == null ? new ArrayList() : images));
        viewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo(
            "full_screen_images_rating_review", temp
        ));
      }
    }
  }
}
