/*
 * Binds a rating-and-review screen layout to a RatingReviewState and a RatingAndReviewViewModel.
 * Setting the state registers it as observed field 0. Each property change then sets one bit in
 * mDirtyFlags, and executeBindings takes and clears those bits and writes only the matching values
 * into the star bars, counts, labels, review list and upload banner. Clicks on five views go
 * through PositionClickListener into onPositionSelected, which reads the current view model at
 * click time and sends it navigation or dismiss events. mDirtyFlags is shared under the object's
 * lock by the setters, the change callbacks and the binding pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import com.cyrezo.util.BundleData;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.FrameReviewState;
import app.model.pdp.RatingReviewState;
import app.model.pdp.UploadStatus;

/**
 * Implements PositionCallback so that each listener built with this as its target calls
 * onPositionSelected with the fixed number it was given.
 */
public final class RatingAndReviewBinding4 extends databinding.RatingAndReviewBinding implements PositionClickListener.PositionCallback {

	/**
	 * Maps the id of each view that has no binding expression to its slot in the bindings array.
	 * mapBindings stores those views at slots 25 to 51, after the bound views at slots 0 to 24,
	 * which is why the array size passed is 52.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.clToolbar, 25);
		sViewsWithIds.put(R.id.view3, 26);
		sViewsWithIds.put(R.id.clRatingAndReview, 27);
		sViewsWithIds.put(R.id.imgOverallStar, 28);
		sViewsWithIds.put(R.id.view1, 29);
		sViewsWithIds.put(R.id.clRating, 30);
		sViewsWithIds.put(R.id.cl5star, 31);
		sViewsWithIds.put(R.id.img5Star, 32);
		sViewsWithIds.put(R.id.tv5Star, 33);
		sViewsWithIds.put(R.id.cl4star, 34);
		sViewsWithIds.put(R.id.img4Star, 35);
		sViewsWithIds.put(R.id.tv4Star, 36);
		sViewsWithIds.put(R.id.cl3star, 37);
		sViewsWithIds.put(R.id.img3Star, 38);
		sViewsWithIds.put(R.id.tv3Star, 39);
		sViewsWithIds.put(R.id.cl2star, 40);
		sViewsWithIds.put(R.id.img2Star, 41);
		sViewsWithIds.put(R.id.tv2Star, 42);
		sViewsWithIds.put(R.id.cl1star, 43);
		sViewsWithIds.put(R.id.img1Star, 44);
		sViewsWithIds.put(R.id.tv1Star, 45);
		sViewsWithIds.put(R.id.view2, 46);
		sViewsWithIds.put(R.id.mcvSpinner1, 47);
		sViewsWithIds.put(R.id.filter1, 48);
		sViewsWithIds.put(R.id.mcvSpinner2, 49);
		sViewsWithIds.put(R.id.filter2, 50);
		sViewsWithIds.put(R.id.scrollFilter, 51);
	}

	/**
	 * Holds one bit per input: 0x1 for the whole state, 0x2 for the view model, 0x4 to 0x8000 for
	 * single state properties and 0x10000 for a full refresh. It starts as -1, with every bit set,
	 * until the constructor's invalidateAll replaces it with 0x10000. Read and written only inside
	 * synchronized(this).
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final AppCompatTextView btnSubmit;
	@NonNull
	public final AppCompatTextView editorContainer;
	/**
	 * The five listeners are built once in the constructor and attached to views only when bit
	 * 0x10000 is set, so later state changes never replace them.
	 */
	@Nullable
	public final PositionClickListener mCallback35;
	@Nullable
	public final PositionClickListener mCallback37;
	@Nullable
	public final PositionClickListener mCallback36;
	@Nullable
	public final PositionClickListener mCallback43;
	@Nullable
	public final PositionClickListener mCallback44;

	/**
	 * mapBindings walks the inflated tree and fills a 52-slot array, locating views by layout tag
	 * or through the id table above. The private constructor then hands each slot to its field.
	 */
	public RatingAndReviewBinding4(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 52, null, sViewsWithIds));
	}

	private RatingAndReviewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
				, (ConstraintLayout) bindings[3]
				, (AppCompatSpinner) bindings[48]
				, (AppCompatSpinner) bindings[50]
				, (AppCompatImageView) bindings[1]
				, (AppCompatImageView) bindings[18]
				, (LinearProgressIndicator) bindings[15]
				, (LinearProgressIndicator) bindings[13]
				, (LinearProgressIndicator) bindings[11]
				, (LinearProgressIndicator) bindings[9]
				, (LinearProgressIndicator) bindings[7]
				, (LinearLayout) bindings[17]
				, (LinearLayout) bindings[20]
				, (LinearLayout) bindings[22]
				, (AppCompatTextView) bindings[5]
				, (RecyclerView) bindings[24]
				, (AppCompatTextView) bindings[6]
				, (AppCompatTextView) bindings[16]
				, (AppCompatTextView) bindings[14]
				, (AppCompatTextView) bindings[12]
				, (AppCompatTextView) bindings[10]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[19]
				, (AppCompatTextView) bindings[21]
				, (AppCompatTextView) bindings[23]
		);
		// Clearing each tag drops the layout marker that mapBindings used to locate the view.
		container.setTag(null);
		photoImage.setTag(null);
		avatarImage.setTag(null);
		fiveStarBar.setTag(null);
		fourStarBar.setTag(null);
		threeStarBar.setTag(null);
		twoStarBar.setTag(null);
		oneStarBar.setTag(null);
		fiveStarRow.setTag(null);
		fourStarRow.setTag(null);
		threeStarRow.setTag(null);
		ConstraintLayout bindr_0 = (ConstraintLayout) bindings[0];
		bindr_0.setTag(null);
		btnSubmit = (AppCompatTextView) bindings[2];
		btnSubmit.setTag(null);
		editorContainer = (AppCompatTextView) bindings[4];
		editorContainer.setTag(null);
		averageText.setTag(null);
		reviewList.setTag(null);
		countText.setTag(null);
		fiveStarCountText.setTag(null);
		fourStarCountText.setTag(null);
		threeStarCountText.setTag(null);
		twoStarCountText.setTag(null);
		oneStarCountText.setTag(null);
		sortLabel.setTag(null);
		filterLabel.setTag(null);
		emptyText.setTag(null);
		// Ties this binding to the root view so the binding can later be found from that view.
		setRootTag(root);
		// The number given to each listener is the case it reaches in onPositionSelected, not the
		// number in the field name. photoImage gives 1, btnSubmit 2, fiveStarRow 3, fourStarRow 4
		// and threeStarRow 5.
		mCallback35 = new PositionClickListener(this, 4);
		mCallback37 = new PositionClickListener(this, 5);
		mCallback36 = new PositionClickListener(this, 2);
		mCallback43 = new PositionClickListener(this, 3);
		mCallback44 = new PositionClickListener(this, 1);
		// invalidateAll sets only bit 0x10000, which every mask in executeBindings includes, so
		// the first pass writes every view and attaches the listeners.
		invalidateAll();
	}

	/**
	 * Each case copies this.viewModel into a local and does nothing when no view model has been
	 * set. Cases 3, 4 and 5 switch exactly one of the three list flags on and the other two off
	 * before sending a NavigateTo with no arguments, so only one list is requested at a time.
	 */
	@Override
	public final void onPositionSelected(int position) {
		switch (position) {
			case 4: {
				// show the review filter list only
				RatingAndReviewViewModel viewModel = this.viewModel;
				boolean viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.getRatingReviewState().setShowFilterByRatingList(false);
					viewModel.getRatingReviewState().setShowFilterByReviewList(true);
					viewModel.getRatingReviewState().setShowSortByList(false);
					viewModel.onEvent(new RatingAndReviewViewModel.ReviewEvent.NavigateTo());

				}
				break;
			}
			case 5: {
				// show the sort list only
				RatingAndReviewViewModel viewModel = this.viewModel;
				boolean viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.getRatingReviewState().setShowFilterByRatingList(false);
					viewModel.getRatingReviewState().setShowFilterByReviewList(false);
					viewModel.getRatingReviewState().setShowSortByList(true);
					viewModel.onEvent(new RatingAndReviewViewModel.ReviewEvent.NavigateTo());
				}
				break;
			}
			case 2: {
				// open the add rating and review screen
				RatingAndReviewViewModel viewModel = this.viewModel;
				boolean viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					FrameReviewState reviewState = viewModel.getFrameReviewState();
					// pendingReview (the anonymous flag) and reviewId (the pending order item) travel
					// in the bundle with the product fields, as in the fragment's own add-review bundle.
					Boolean pendingReview = (Boolean) reviewState.getAnonymous();
					String reviewId = reviewState.getPendingReview();
					Integer rating = reviewState.getRating();
					// BundleData is positional. Product id, sku, name and image come from the view
					// model. Description, date, rating, id, the anonymous flag and the pending
					// item come from the frame review state. Every other slot is null except a
					// single false.
					BundleData data = new BundleData(viewModel.getProductId(), null, viewModel.getProductSku(), null, null, viewModel.getProductName(), reviewState.getFrameDescription(), viewModel.getProductImage(), reviewState.getDate(), rating, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, reviewState.getId(), null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, pendingReview, reviewId, null, null, null, false, null, null, null, null, null,
							null);
					viewModel.onEvent(new RatingAndReviewViewModel.ReviewEvent.NavigateTo("add_rating_and_review", data));
				}
				break;
			}
			case 3: {
				// show the rating filter list only
				RatingAndReviewViewModel viewModel = this.viewModel;
				boolean viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.getRatingReviewState().setShowFilterByRatingList(true);
					viewModel.getRatingReviewState().setShowFilterByReviewList(false);
					viewModel.getRatingReviewState().setShowSortByList(false);
					viewModel.onEvent(new RatingAndReviewViewModel.ReviewEvent.NavigateTo());
				}
				break;
			}
			// Reached from photoImage. It sends the shared DismissEvent instance and changes no
			// state flags.
			case 1: {
				RatingAndReviewViewModel viewModel = this.viewModel;
				boolean viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {

					viewModel.onEvent(RatingAndReviewViewModel.ReviewEvent.DismissEvent.INSTANCE);
				}
				break;
			}
		}
	}

	@Override
	public final void setViewModel(@Nullable RatingAndReviewViewModel viewModel) {
		// No mask in executeBindings includes bit 0x2, so a new view model redraws nothing. The
		// click cases read this field directly and pick up the new model on the next click.
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void setRatingState(@Nullable RatingReviewState ratingState) {
		// updateRegistration ties the state to local field 0, so the state's property
		// notifications reach onFieldChange with id 0. Passing null drops the registration on the
		// previous object.
		updateRegistration(0, ratingState);
		this.ratingState = ratingState;
		synchronized (this) {
			// Bit 0x1 is in every mask, so replacing the state object refreshes every state-driven
			// view. BR.viewState is the same id that setVariable routes to this setter.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewState);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeRatingState((RatingReviewState) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeRatingState(RatingReviewState ratingState, int fieldId) {
		// BR._all means every property changed, so it marks 0x1, the same bit a new state object
		// sets. Each later branch sets that property's own bit. Returning true makes the framework
		// request a rebind; an unknown property id returns false and nothing is redrawn.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.canReview) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == BR.showUploading) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == BR.overAllRating) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		} else if (fieldId == BR.reviewCount) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		} else if (fieldId == BR.ratingCount) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		} else if (fieldId == BR.ratingCount5) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		} else if (fieldId == BR.ratingCount4) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		} else if (fieldId == BR.ratingCount3) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		} else if (fieldId == BR.ratingCount2) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		} else if (fieldId == BR.ratingCount1) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		} else if (fieldId == BR.filterRatingDescription) {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		} else if (fieldId == BR.filterReviewDescription) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		} else if (fieldId == BR.sortByRatingDescription) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		} else if (fieldId == BR.ratingAndReviewItemViewStates) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		// Flags are copied and zeroed under the lock before any view is touched. A change that
		// arrives during the pass sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		RatingReviewState ratingState = this.ratingState;
		Integer oneRatingCount = null;
		int oneRatingProgress = 0;
		Integer fiveRatingCount = null;
		int fiveRatingProgress = 0;
		ArrayList ratingStateReviewList = null;
		String currentFilter = null;
		Integer twoRatingCount = null;
		int twoRatingProgress = 0;
		String sortBy = null;
		int totalReviews = 0;
		int userReviewsFound = 0;
		String ratingFilter = null;
		int ratingFilterVisibility = 0;
		Integer threeRatingCount = null;
		int threeRatingProgress = 0;
		int submitVisibility = 0;
		String overallRating = null;
		Integer fourRatingCount = null;
		int fourRatingProgress = 0;
		int uploadVisibility = 0;
		int uploadBackgroundColor = 0;
		String uploadText = null;
		Drawable uploadDrawable = null;
		// 0x1fffd covers bits 0x1 through 0x10000 except 0x2, so a change to the view model alone
		// skips every value read below.
		if ((dirtyFlags & 0x1fffdL) != 0) {

			// Each mask is a property bit plus 0x1 plus 0x10000. For example, 0x10081 = 0x10000 +
			// 0x80 + 0x1 fires when ratingCount5 changes, when the whole state is replaced or on a
			// full refresh. The getRatingCount5 value feeds oneStarBar and oneStarCountText.
			if ((dirtyFlags & 0x10081L) != 0) {

				if (ratingState != null) {
					// read ratingState.oneRatingCount
					oneRatingCount = (Integer) ratingState.getRatingCount5();
				}
				// safeUnbox turns a null count into 0, so a missing count draws an empty bar.
				oneRatingProgress = ViewDataBinding.safeUnbox(oneRatingCount);
			}
			// 0x800 is ratingCount1; the getRatingCount1 value feeds fiveStarBar and
			// fiveStarCountText.
			if ((dirtyFlags & 0x10801L) != 0) {

				if (ratingState != null) {
					// read ratingState.fiveRatingCount
					fiveRatingCount = (Integer) ratingState.getRatingCount1();
				}
				fiveRatingProgress = ViewDataBinding.safeUnbox(fiveRatingCount);
			}
			if ((dirtyFlags & 0x18001L) != 0) {

				if (ratingState != null) {
					// read ratingState.reviewList
					ratingStateReviewList = ratingState.getRatingAndReviewItemViewStates();
				}
			}
			if ((dirtyFlags & 0x12001L) != 0) {

				if (ratingState != null) {
					// read ratingState.currentFilter
					currentFilter = (String) ratingState.getFilterReviewDescription();
				}
			}
			if ((dirtyFlags & 0x10101L) != 0) {

				if (ratingState != null) {
					// read ratingState.twoRatingCount
					twoRatingCount = (Integer) ratingState.getRatingCount4();
				}
				twoRatingProgress = ViewDataBinding.safeUnbox(twoRatingCount);
			}
			if ((dirtyFlags & 0x14001L) != 0) {

				if (ratingState != null) {
					// read ratingState.sortApply
					sortBy = (String) ratingState.getSortByRatingDescription();
				}
			}
			// getRatingCount (bit 0x40) becomes the max of all five bars; with no state, or a null
			// count, the max is 0.
			if ((dirtyFlags & 0x10041L) != 0) {

				// read ratingState.totalReviews
				totalReviews = ViewDataBinding.safeUnbox(ratingState != null ? (Integer) ratingState.getRatingCount() : null);
			}
			if ((dirtyFlags & 0x10021L) != 0) {

				if (ratingState != null) {
					// read ratingState.userReviewsFound
					userReviewsFound = ratingState.getReviewCount();
				}
			}
			if ((dirtyFlags & 0x11001L) != 0) {

				if (ratingState != null) {
					// read ratingState.ratingFilter
					ratingFilter = (String) ratingState.getFilterRatingDescription();
				}
				// Compares the filter text with the localized all_ratings string, read through
				// avatarImage's resources. If the two match, avatarImage is GONE. A null filter
				// never counts as a match, so avatarImage stays visible.
				boolean isAllRatings = false;
				if (ratingFilter != null) {
					isAllRatings = ratingFilter.equals(avatarImage.getResources().getString(R.string.all_ratings));
				}
				if ((dirtyFlags & 0x11001L) != 0) {
					if (isAllRatings) {
						dirtyFlags |= 4194304L;
					} else {
						dirtyFlags |= 2097152L;
					}
				}

				// hidden when every rating is shown
				ratingFilterVisibility = isAllRatings ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 0x10201L) != 0) {

				if (ratingState != null) {
					// read ratingState.threeRatingCount
					threeRatingCount = (Integer) ratingState.getRatingCount3();
				}
				threeRatingProgress = ViewDataBinding.safeUnbox(threeRatingCount);
			}
			if ((dirtyFlags & 0x10005L) != 0) {

				// A null canReview unboxes to false, so btnSubmit stays GONE until the state
				// reports true.
				Boolean isReviewDataValid = null;
				if (ratingState != null) {
					// read ratingState.isReviewDataValid
					isReviewDataValid = (Boolean) ratingState.getCanReview();
				}
				boolean reviewDataValid = ViewDataBinding.safeUnbox(isReviewDataValid);
				if ((dirtyFlags & 0x10005L) != 0) {
					if (reviewDataValid) {
						dirtyFlags |= 1048576L;
					} else {
						dirtyFlags |= 524288L;
					}
				}
				submitVisibility = reviewDataValid ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x10011L) != 0) {

				if (ratingState != null) {
					// read ratingState.overallRating
					overallRating = ratingState.getOverAllRating();
				}
			}
			if ((dirtyFlags & 0x10401L) != 0) {

				if (ratingState != null) {
					// read ratingState.fourRatingCount
					fourRatingCount = (Integer) ratingState.getRatingCount2();
				}
				fourRatingProgress = ViewDataBinding.safeUnbox(fourRatingCount);
			}
			if ((dirtyFlags & 0x10009L) != 0) {

				UploadStatus uploadStatus = null;
				if (ratingState != null) {
					// read ratingState.uploadState
					uploadStatus = (UploadStatus) ratingState.getShowUploading();
				}
				// A null status equals neither NA nor UPLOADING. The banner is then shown with the
				// uploaded text and tick icon, because only NA hides it.
				boolean isNotAvailable = uploadStatus == UploadStatus.NA;
				boolean isUploading = uploadStatus == UploadStatus.UPLOADING;
				if ((dirtyFlags & 0x10009L) != 0) {
					if (isNotAvailable) {
						dirtyFlags |= 268435456L;
					} else {
						dirtyFlags |= 134217728L;
					}
				}
				if ((dirtyFlags & 0x10009L) != 0) {
					if (isUploading) {
						dirtyFlags |= 0x40000L | 0x1000000L | 67108864L;
					} else {
						dirtyFlags |= 0x20000L | 0x800000L | 33554432L;
					}
				}
				uploadVisibility = isNotAvailable ? View.GONE : View.VISIBLE;
				// The background is the same color resource in every state; only the text and the
				// icon depend on isUploading.
				uploadBackgroundColor = ViewDataBinding.getColorFromResource(container, R.color.color2a2f32);
				uploadText = editorContainer.getResources().getString(isUploading ? R.string.review_uploading : R.string.review_uploaded);
				Context context = editorContainer.getContext();
				uploadDrawable = AppCompatResources.getDrawable(context, isUploading ? R.drawable.ic_arrow_circle_up : R.drawable.ic_tick_circle_filled);
			}
		}
		// batch finished
		if ((dirtyFlags & 0x10009L) != 0) {

			// Applies the banner values computed above under the same 0x10009 mask, so the
			// container and editorContainer always change in the same pass.
			ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(uploadBackgroundColor));
			this.container.setVisibility(uploadVisibility);
			TextViewBindingAdapter.setDrawableStart(this.editorContainer, uploadDrawable);
			TextViewBindingAdapter.setText(this.editorContainer, uploadText);
		}
		if ((dirtyFlags & 0x10000L) != 0) {

			// These run only on a full refresh. The listener objects never change, so state
			// updates have no need to reattach them.
			this.photoImage.setOnClickListener(mCallback44);
			this.fiveStarRow.setOnClickListener(mCallback43);
			this.fourStarRow.setOnClickListener(mCallback35);
			this.threeStarRow.setOnClickListener(mCallback37);
			this.btnSubmit.setOnClickListener(mCallback36);
		}
		if ((dirtyFlags & 0x11001L) != 0) {

			// The rating filter text goes to sortLabel and its visibility to avatarImage, both
			// under mask 0x11001.
			this.avatarImage.setVisibility(ratingFilterVisibility);
			TextViewBindingAdapter.setText(this.sortLabel, ratingFilter);
		}
		if ((dirtyFlags & 0x10041L) != 0) {

			// The max is set before the progress writes below. ProgressBar clamps progress to its
			// current max, so writing progress first against a smaller old max would cut the
			// value. For example, a total of 200 with getRatingCount1 at 50 leaves fiveStarBar a
			// quarter full.
			this.fiveStarBar.setMax(totalReviews);
			this.fourStarBar.setMax(totalReviews);
			this.threeStarBar.setMax(totalReviews);
			this.twoStarBar.setMax(totalReviews);
			this.oneStarBar.setMax(totalReviews);
		}
		if ((dirtyFlags & 0x10801L) != 0) {

			this.fiveStarBar.setProgress(fiveRatingProgress);
			BindingAdapters.bindCountInK(this.fiveStarCountText, fiveRatingCount);
		}
		if ((dirtyFlags & 0x10401L) != 0) {

			this.fourStarBar.setProgress(fourRatingProgress);
			BindingAdapters.bindCountInK(this.fourStarCountText, fourRatingCount);
		}
		if ((dirtyFlags & 0x10201L) != 0) {

			this.threeStarBar.setProgress(threeRatingProgress);
			BindingAdapters.bindCountInK(this.threeStarCountText, threeRatingCount);
		}
		if ((dirtyFlags & 0x10101L) != 0) {

			this.twoStarBar.setProgress(twoRatingProgress);
			BindingAdapters.bindCountInK(this.twoStarCountText, twoRatingCount);
		}
		if ((dirtyFlags & 0x10081L) != 0) {

			this.oneStarBar.setProgress(oneRatingProgress);
			BindingAdapters.bindCountInK(this.oneStarCountText, oneRatingCount);
		}
		if ((dirtyFlags & 0x10005L) != 0) {

			this.btnSubmit.setVisibility(submitVisibility);
		}
		if ((dirtyFlags & 0x10011L) != 0) {

			TextViewBindingAdapter.setText(this.averageText, overallRating);
		}
		if ((dirtyFlags & 0x18001L) != 0) {

			// The list is passed again whenever ratingAndReviewItemViewStates (0x8000) changes;
			// with no state it is null.
			BindingAdapters.bindItemsRecycler(this.reviewList, ratingStateReviewList);
		}
		if ((dirtyFlags & 0x10021L) != 0) {

			// countText receives getReviewCount (bit 0x20), or 0 when there is no state.
			BindingAdapters.bindReview(this.countText, userReviewsFound);
		}
		if ((dirtyFlags & 0x12001L) != 0) {

			// filterLabel shows getFilterReviewDescription (0x2000) and emptyText shows
			// getSortByRatingDescription (0x4000); with no state both receive null.
			TextViewBindingAdapter.setText(this.filterLabel, currentFilter);
		}
		if ((dirtyFlags & 0x14001L) != 0) {

			TextViewBindingAdapter.setText(this.emptyText, sortBy);
		}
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
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10000L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewState == variableId) {
			setRatingState((RatingReviewState) variable);
		} else if (BR.viewModel == variableId) {
			setViewModel((RatingAndReviewViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
