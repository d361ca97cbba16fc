/*
 * Binds one review row from an observable ReviewViewState: date, user name, rating text, body
 * text, image list, edit-area visibility and the row's alpha. A click on the edit area asks
 * RatingAndReviewViewModel to navigate to the add-rating-and-review screen. Setters and property
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes a snapshot of the
 * bits, clears them and updates only the views whose mask overlaps them. Bit 0x1 marks the whole
 * state, 0x2 the view model, 0x4 to 0x100 single properties, and 0x200 a full refresh.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import com.cyrezo.util.BundleData;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.ReviewViewState;
import model.DateValue;

import java.util.ArrayList;

public final class RatingAndReviewBinding7 extends RatingAndReviewBinding6 implements PositionClickListener.PositionCallback {
    /**
     * Tells mapBindings to put the views with ids imgStar, tvReadMore, tvEditReview and view2 at
     * slots 7 to 10 of its 11-entry array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Click handler for reviewContainer with callback id 1. It is attached only on a full refresh
     * (0x200).
     */
    @Nullable
    public final PositionClickListener mCallback544;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x200.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imgStar, 7);
        viewIdMap.put(R.id.tvReadMore, 8);
        viewIdMap.put(R.id.tvEditReview, 9);
        viewIdMap.put(R.id.view2, 10);
    }

    public RatingAndReviewBinding7(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private RatingAndReviewBinding7(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[6], (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3], (ReadMoreTextView) bindings[4]);
        // Each found view's tag is cleared. setRootTag then ties this binding to the root view.
        this.reviewContainer.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.reviewList.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.reviewBodyText.setTag(null);
        setRootTag(root);
        mCallback544 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(final int position) {
        final ReviewViewState reviewInfo = mReviewInfo;
        final RatingAndReviewViewModel viewModel = mRatingAndReviewViewModel;
        if (viewModel != null) {
            // Five values come from the view model: product id and name, the frame review state's
            // description and date, and the product image. They go into the frame fields below.
            String prodId = viewModel.getProductId();
            String productName = viewModel.getProductName();
            String userName = viewModel.getFrameReviewState().getFrameDescription();
            String userEmail = viewModel.getProductImage();
            String productImageUrl = viewModel.getFrameReviewState().getDate();
            // read reviewInfo.rating7
            String reviewInfoRating7 = reviewInfo.getRating();
            // A null rating string stays null. A numeric string such as "4" becomes 4, and a
            // non-numeric one makes parseInt throw a NumberFormatException.
            Integer rating = reviewInfoRating7 != null ? Integer.valueOf(Integer.parseInt(reviewInfoRating7)) : null;
            // read reviewInfo.id7
            String reviewInfoId7 = reviewInfo.getId7();
            // read reviewInfo.userImages3
            ArrayList<String> reviewInfoUserImages3 = reviewInfo.getUserImages();
            // read reviewInfo.review2
            String reviewInfoReview2 = reviewInfo.getReview2();
            // read reviewInfo.anonymous
            Boolean reviewInfoAnonymous = (Boolean) reviewInfo.getAnonymous();
            // Each value goes into the BundleData field the rating sheet reads it from.
            BundleData data = new BundleData();
            data.setFrameCode(prodId);
            data.setFrameName(productName);
            data.setFrameDescription(userName);
            data.setFrameImageUrl(userEmail);
            data.setFramePurchasedDate(productImageUrl);
            data.setRating(rating);
            data.setReview(reviewInfoReview2);
            data.setArrayStrings(reviewInfoUserImages3);
            data.setReviewId(reviewInfoId7);
            data.setAnonymousReview(reviewInfoAnonymous);
            // Navigation is requested through the view model's event handler and is not done by
            // the binding itself.
            viewModel.onEvent(new RatingAndReviewViewModel.ReviewEvent.NavigateTo("add_rating_and_review", data));
        }
    }

    @Override
    public final void setRatingAndReviewViewModel(@Nullable final RatingAndReviewViewModel ratingAndReviewViewModel) {
        // The view model is read only when a click arrives. Bit 0x2 is in no view mask, so this
        // rebind updates no view.
        this.mRatingAndReviewViewModel = ratingAndReviewViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setReviewInfo(@Nullable final ReviewViewState ReviewInfo) {
        // Registers the state as observable under local id 0, replacing any earlier registration
        // at that id, so its property changes reach onFieldChange.
        updateRegistration(0, ReviewInfo);
        this.mReviewInfo = ReviewInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so changes made during the view updates
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReviewViewState reviewInfo = mReviewInfo;
        // reviewInfo.review2
        String reviewInfoReview2 = null;
        // reviewInfo.alphaForUploading
        float reviewInfoAlphaForUploading = 0.0F;
        // reviewInfo.date2
        DateValue reviewInfoDate2;
        int reviewContainerVisibility;
        int reviewListVisibility;
        // reviewInfo.userName2
        String reviewInfoUserName2;
        // reviewInfo.rating7
        String reviewInfoRating7;
        int reviewBodyTextVisibility;
        // reviewInfo.userImages3
        ArrayList<String> reviewInfoUserImages3;

        // 0x3fd covers every bit except 0x2, so a change to the view model alone skips all state
        // reads.
        if ((dirtyFlags & 0x3fdL) != 0L) {
            reviewInfoDate2 = (dirtyFlags & 0x211L) != 0L && reviewInfo != null ? reviewInfo.getDate2() : null;
            if ((dirtyFlags & 0x301L) != 0L) {
                // read reviewInfo.canEdit
                boolean reviewInfoCanEdit = ViewDataBinding.safeUnbox(reviewInfo != null
                        ? (Boolean) reviewInfo.getCanEdit() : null);
                if ((dirtyFlags & 0x301L) != 0L) {
                    if (reviewInfoCanEdit) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                reviewContainerVisibility = reviewInfoCanEdit ? 0 : 8;
            } else {
                reviewContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x281L) != 0L) {
                reviewInfoUserImages3 = reviewInfo != null ? reviewInfo.getUserImages() : null;
                // A null or empty list gives false and hides reviewList; a list of 3 images gives
                // true and shows it.
                boolean hasUserImages = (reviewInfoUserImages3 != null ? reviewInfoUserImages3.size() : 0) > 0;
                if ((dirtyFlags & 0x281L) != 0L) {
                    if (hasUserImages) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                reviewListVisibility = hasUserImages ? 0 : 8;
            } else {
                reviewInfoUserImages3 = null;
                reviewListVisibility = 0;
            }
            if ((dirtyFlags & 0x205L) != 0L && reviewInfo != null) {
                // The alpha is read only when a state is bound; otherwise it stays 0.0f. For
                // example, a full refresh with no state bound sets layoutRoot's alpha to 0, which
                // makes it fully transparent.
                reviewInfoAlphaForUploading = ((Number) reviewInfo.getAlphaForUploading()).floatValue();
            }
            reviewInfoUserName2 = (dirtyFlags & 0x209L) != 0L && reviewInfo != null ? reviewInfo.getUserName2() : null;
            reviewInfoRating7 = (dirtyFlags & 0x221L) != 0L && reviewInfo != null ? reviewInfo.getRating() : null;
            if ((dirtyFlags & 0x241L) != 0L) {
                if (reviewInfo != null) {
                    reviewInfoReview2 = reviewInfo.getReview2();
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides reviewBodyText.
                boolean reviewInfoReview2IsEmpty = TextUtils.isEmpty(reviewInfoReview2);
                if ((dirtyFlags & 0x241L) != 0L) {
                    if (reviewInfoReview2IsEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                reviewBodyTextVisibility = reviewInfoReview2IsEmpty ? 8 : 0;
            } else {
                // Placeholders only: mask 0x241 is clear here, so reviewBodyText is not touched on
                // this pass.
                reviewInfoReview2 = null;
                reviewBodyTextVisibility = 0;
            }
        } else {
            // Reached when no bit other than 0x2 is set. No view mask below then matches, so these
            // defaults reach no view.
            reviewInfoDate2 = null;
            reviewInfoUserName2 = null;
            reviewInfoRating7 = null;
            reviewInfoUserImages3 = null;
            reviewListVisibility = 0;
            reviewContainerVisibility = 0;
            reviewInfoReview2 = null;
            reviewBodyTextVisibility = 0;
        }

        if ((dirtyFlags & 0x301L) != 0L) {
            this.reviewContainer.setVisibility(reviewContainerVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            this.reviewContainer.setOnClickListener(this.mCallback544);
        }
        // The SDK check guards setAlpha, which exists on View from API 11.
        if ((dirtyFlags & 0x205L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.layoutRoot.setAlpha(reviewInfoAlphaForUploading);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            // The list is handed to the recycler adapter binding even when it is null, and then
            // the list's visibility is set.
            BindingAdapters.bindItemsRecycler(this.reviewList, reviewInfoUserImages3);
            this.reviewList.setVisibility(reviewListVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            // ratingText shows date2 through bindDate, countText shows userName2, and dateText
            // shows the rating string.
            BindingAdapters.bindDate(this.ratingText, reviewInfoDate2);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, reviewInfoUserName2);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, reviewInfoRating7);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            this.reviewBodyText.setVisibility(reviewBodyTextVisibility);
            TextViewBindingAdapter.setText(this.reviewBodyText, reviewInfoReview2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter call
        // or observed change.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200. Every view mask includes that bit, so the next bind refreshes all
            // views and reattaches the click listener.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local id 0, the ReviewViewState registered in setReviewInfo, is observed. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeReviewInfo((ReviewViewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviewInfo(ReviewViewState ReviewInfo, int fieldId) {
        // BR._all marks the whole state (0x1), which every view mask includes. Each named property
        // sets only its own bit, and an unknown id returns false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.alphaForUploading) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.userName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.date) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.rating) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.review) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.userImages) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.canEdit) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true only for BR.viewState and BR.viewModel. A value of the wrong type fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setReviewInfo((ReviewViewState) variable);
        } else if (BR.viewModel == variableId) {
            setRatingAndReviewViewModel((RatingAndReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
