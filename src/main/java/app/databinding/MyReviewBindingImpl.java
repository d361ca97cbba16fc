/*
 * Binds a review layout to a RatingReviewItemViewModel and a MyReviewViewModel. Setters and
 * property-change callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the changed state
 * values into five emoji images, a frame image and two text views. The view model is never read
 * while binding. Each emoji image gets a PositionClickListener, and onPositionSelected reads both
 * the view model and the review state at the moment a position arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.ImageSource;
import app.model.prescription.RatingReviewItemViewModel;

/**
 * Implements PositionCallback because each of the five listeners built in the constructor is given
 * this binding as its callback target.
 */
public final class MyReviewBindingImpl extends MyReviewBinding3 implements PositionClickListener.PositionCallback {

    /**
     * Gives views that carry no binding expressions fixed slots 9 and 10 in the 11-entry array
     * mapBindings fills. Slots 0 to 8 hold the root and the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvHeader, 9);
        sViewsWithIds.put(R.id.viewProduct, 10);
    }
    // variable callbacks
    @Nullable
    public final PositionClickListener callback3;
    /**
     * All five listeners are final and built once in the constructor. The number in each name
     * matches the position it was built with.
     */
    @Nullable
    public final PositionClickListener callback1;
    @Nullable
    public final PositionClickListener callback5;
    @Nullable
    public final PositionClickListener callback4;
    @Nullable
    public final PositionClickListener callback2;

    public MyReviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills an 11-slot array from root. The private constructor then casts each
        // slot, so every index must hold the type it is cast to, or a ClassCastException follows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private MyReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 4 to 8 and 1 supply the six images, and slots 3 and 2 the two text views, in the
        // order the superclass constructor takes them.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the lookup tag each bound view carried for mapBindings, now that the view is held
        // in a field.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.sixthImage.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        callback3 = new PositionClickListener(this, 3);
        callback1 = new PositionClickListener(this, 1);
        callback5 = new PositionClickListener(this, 5);
        callback4 = new PositionClickListener(this, 4);
        callback2 = new PositionClickListener(this, 2);
        // Runs last, after the listeners exist, because the full-rebind pass it requests attaches
        // them. It also replaces the all-ones value the field initializer left with exactly 0x400.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the setters write under. Any set bit, including the
        // full-rebind bit, means executeBindings still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask executeBindings tests, so
                // this one bit rebinds all eight state-driven views and attaches the five click
                // listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter and returns false for any other id
        // without touching state. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setReviewState((RatingReviewItemViewModel) variable);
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
    public final void setReviewState(@Nullable RatingReviewItemViewModel ReviewState) {
        // Moves the observer at local field id 0 to the new state before storing it. Later
        // property changes of that object then arrive in onFieldChange.
        updateRegistration(0, ReviewState);
        this.reviewState = ReviewState;
        synchronized(this) {
            // Bit 0x1 is in every state mask, so a new state object refreshes all eight
            // state-driven views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable MyReviewViewModel ViewModel) {
        // No observer is registered for the view model, and bit 0x2 appears in no mask
        // executeBindings tests, so this setter changes no view. The field is read only when
        // onPositionSelected runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the review state registered in setReviewState, is dispatched. A true
        // result tells the base class a rebind is needed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewState((RatingReviewItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit, so only the view whose mask holds that bit
     * reloads. For example, an emojiTwo change sets 0x40; 0x40 & 0x441 is nonzero, so secondImage
     * reloads, while 0x40 & 0x421 is zero, so firstImage is left alone. BR._all sets 0x1 and
     * reloads all eight views. An unknown field id sets nothing and returns false.
     */
    private boolean onChangeReviewState(RatingReviewItemViewModel ReviewState, int fieldId) {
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
        else if (fieldId == BR.emojiOne) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.emojiTwo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.emojiThree) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.emojiFour) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.emojiFive) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change made during this pass
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from one state object even if
        // setReviewState runs meanwhile. A null state yields null for every value.
        RatingReviewItemViewModel reviewState = this.reviewState;
        String reviewStateFrameImage;
        ImageSource reviewStateRatingTwo;
        ImageSource reviewStateRatingThree;
        ImageSource reviewStateRatingFour;
        String reviewStateLensName;
        String reviewStateFrameName;
        ImageSource reviewStateRatingFive;
        ImageSource reviewStateRatingOne;

        // 0x7fd is every bit except view-model bit 0x2. Each getter below runs only when its own
        // field bit, 0x1 or 0x400 is set, and the state is not null.
        if ((dirtyFlags & 0x7fdL) != 0) {
            reviewStateFrameImage = (dirtyFlags & 0x405L) != 0 && reviewState != null ? reviewState.getFrameImage() : null;
            reviewStateRatingTwo = (dirtyFlags & 0x441L) != 0 && reviewState != null ? (ImageSource) reviewState.getEmojiTwo() : null;
            reviewStateRatingThree = (dirtyFlags & 0x481L) != 0 && reviewState != null ? (ImageSource) reviewState.getEmojiThree() : null;
            reviewStateRatingFour = (dirtyFlags & 0x501L) != 0 && reviewState != null ? (ImageSource) reviewState.getEmojiFour() : null;
            reviewStateLensName = (dirtyFlags & 0x411L) != 0 && reviewState != null ? reviewState.getFrameLens() : null;
            reviewStateFrameName = (dirtyFlags & 0x409L) != 0 && reviewState != null ? reviewState.getFrameName() : null;
            reviewStateRatingFive = (dirtyFlags & 0x601L) != 0 && reviewState != null ? (ImageSource) reviewState.getEmojiFive() : null;
            reviewStateRatingOne = (dirtyFlags & 0x421L) != 0 && reviewState != null ? (ImageSource) reviewState.getEmojiOne() : null;
        } else {
            // These nulls only satisfy definite assignment. With no bit of 0x7fd set, none of the
            // view checks below can pass.
            reviewStateRatingOne = null;
            reviewStateFrameImage = null;
            reviewStateRatingTwo = null;
            reviewStateRatingFive = null;
            reviewStateRatingFour = null;
            reviewStateLensName = null;
            reviewStateRatingThree = null;
            reviewStateFrameName = null;
        }
        if ((dirtyFlags & 0x421L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.firstImage, reviewStateRatingOne);
        }
        // Attached only on a full rebind. The listeners are final and never replaced, so later
        // passes need not attach them again.
        if ((dirtyFlags & 0x400L) != 0) {
            this.firstImage.setOnClickListener(callback1);
            this.secondImage.setOnClickListener(callback2);
            this.thirdImage.setOnClickListener(callback3);
            this.fourthImage.setOnClickListener(callback4);
            this.fifthImage.setOnClickListener(callback5);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.secondImage, reviewStateRatingTwo);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.thirdImage, reviewStateRatingThree);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.fourthImage, reviewStateRatingFour);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.fifthImage, reviewStateRatingFive);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The frame image string is loaded into sixthImage when bit 0x4, 0x1 or 0x400 is set.
            BindingAdapters.bindImageUrl(this.sixthImage, reviewStateFrameImage, null);
        }
        // titleText shows the state's frameLens value, and bodyText below shows its frameName
        // value.
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, reviewStateLensName);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, reviewStateFrameName);
        }
    }
    // callback impls
    @Override
    public final void onPositionSelected(int sourceId) {
        // localize variables for thread safety
        // viewModel
        MyReviewViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // reviewState
        RatingReviewItemViewModel reviewState = this.reviewState;

        // every rating position is handled the same way
        switch(sourceId) {
            // Positions 1 to 5 come from the five emoji images. Each hands the current review
            // state, which may be null, to handleDeleteResponse. With no view model set, the
            // position is ignored.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.handleDeleteResponse(reviewState)
                    viewModel.handleDeleteResponse(reviewState);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.handleDeleteResponse(reviewState)
                    viewModel.handleDeleteResponse(reviewState);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.handleDeleteResponse(reviewState)
                    viewModel.handleDeleteResponse(reviewState);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.handleDeleteResponse(reviewState)
                    viewModel.handleDeleteResponse(reviewState);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.handleDeleteResponse(reviewState)
                    viewModel.handleDeleteResponse(reviewState);
                }
                break;
            }
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
