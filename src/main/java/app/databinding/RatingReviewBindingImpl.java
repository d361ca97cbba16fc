/*
 * Binds a review form to a review item and a view model. The item's fields fill an image, a photo
 * RecyclerView, a rating bar, three texts, the submit button's text and drawable, and the
 * visibility of an options layout. The view model supplies a text watcher and a checked listener
 * and receives click events. Setters and field-change callbacks OR bits into dirtyFlags and
 * request a rebind; executeBindings snapshots the bits and writes only the views whose masks
 * overlap them. Four click listeners carry positions 1 to 4 and report to onPositionSelected,
 * which reads the view model at click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.FrameReviewState;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import model.ImageSource;

import java.util.ArrayList;

public final class RatingReviewBindingImpl extends RatingReviewBinding5 implements PositionClickListener.PositionCallback {

    /**
     * Maps eight layout view ids to slots 13 to 20 of the 21-slot binding array, so mapBindings
     * collects them alongside the tagged views in slots 0 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Pending-change bits: 1 review item replaced or wholly changed, 2 view model replaced, 4
     * frameImage, 8 frameName, 16 frameDescription, 32 date, 64 rating, 128 userImages, 256 id,
     * 512 buttonDrawable, 1024 full invalidation. Starts at all ones until the constructor's
     * invalidateAll sets it to 1024.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatImageView photoImage2;
    /**
     * The four listeners are built once in the constructor and attached to views only when bit
     * 1024 is set.
     */
    @Nullable
    public final PositionClickListener thirdClickListener;
    @Nullable
    public final PositionClickListener firstClickListener;
    @Nullable
    public final PositionClickListener fourthClickListener;
    @Nullable
    public final PositionClickListener secondClickListener;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.clToolbar, 13);
        sViewIds.put(R.id.view3, 14);
        sViewIds.put(R.id.mvcImgFrame, 15);
        sViewIds.put(R.id.view4, 16);
        sViewIds.put(R.id.tvAddRating, 17);
        sViewIds.put(R.id.tvLeaveAReview, 18);
        sViewIds.put(R.id.mcvEditText, 19);
        sViewIds.put(R.id.tvEditReview, 20);
    }

    public RatingReviewBindingImpl(@NonNull final View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, bindViews(bindingComponent, view, 21));
    }

    private RatingReviewBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order must follow the superclass constructor: 7 comment input, 1 photo image, 9 and
        // 11 the rating and options layouts, 8 photos recycler, 6 rating bar, 10 switch, and 5, 4
        // and 3 the title, subtitle and submit texts.
        super(bindingComponent, view, (AppCompatEditText) bindings[7], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[11], (RecyclerView) bindings[8], (RatingBar) bindings[6], (SwitchCompat) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        this.commentInput.setTag(null);
        this.photoImage.setTag(null);
        this.ratingLayout.setTag(null);
        this.optionsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton = (AppCompatButton) bindings[12];
        this.submitButton.setTag(null);
        this.photoImage2 = (AppCompatImageView) bindings[2];
        this.photoImage2.setTag(null);
        this.photosRecycler.setTag(null);
        this.ratingBar.setTag(null);
        this.anonymousSwitch.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.submitText.setTag(null);
        this.setRootTag(view);
        // Each listener holds this binding as its callback plus a fixed position;
        // onPositionSelected maps each position to a view-model action.
        this.thirdClickListener = new PositionClickListener(this, 3);
        this.firstClickListener = new PositionClickListener(this, 1);
        this.fourthClickListener = new PositionClickListener(this, 4);
        this.secondClickListener = new PositionClickListener(this, 2);
        // Must run after the listeners exist, because the first pass attaches them under bit 1024.
        this.invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View view, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, view, numBindings, null, sViewIds);
    }

    @Override
    public final void onPositionSelected(int position) {
        switch (position) {
            case 1:
                RatingAndReviewViewModel mRatingAndReviewViewModel = this.mRatingAndReviewViewModel;
                boolean flag = mRatingAndReviewViewModel != null;
                if (flag) {
                    mRatingAndReviewViewModel.onEvent(RatingAndReviewViewModel.ReviewEvent.OnCancelEvent.INSTANCE);
                }
                break;

            case 2:
                // no action is bound to this position
                break;
            case 3:
                RatingAndReviewViewModel dismissViewModel = this.mRatingAndReviewViewModel;
                if (dismissViewModel != null) {
                    dismissViewModel.onEvent(RatingAndReviewViewModel.ReviewEvent.DismissEvent.INSTANCE);
                }

                break;
            case 4:
                RatingAndReviewViewModel submitViewModel = this.mRatingAndReviewViewModel;
                if (submitViewModel != null) {
                    submitViewModel.onSubmitClicked();
                }

                break;

        }
    }

    @Override
    public final void setRatingAndReviewViewModel(@Nullable RatingAndReviewViewModel viewModel) {
        this.mRatingAndReviewViewModel = viewModel;
        synchronized (this) {
            // Only bit 2 is set, and of the masks only 1026 contains it, so the watcher and
            // checked listener are rebound while item values are not re-read.
            this.dirtyFlags = this.dirtyFlags | 2;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setReviewItem(@Nullable FrameReviewState mReviewItem) {
        // Registers the item under local id 0 before storing it, so field changes on the new item
        // reach onFieldChange and the previous item's registration is replaced.
        this.updateRegistration(0, mReviewItem);
        this.mReviewItem = mReviewItem;
        synchronized (this) {
            // Bit 1 is in every item mask, so a new item re-reads and rewrites every item-driven
            // view.
            this.dirtyFlags = this.dirtyFlags | 1;
        }

        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        FrameReviewState mReviewItem;
        int rating;
        String date;
        String frameName;
        ArrayList userImages;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChange_v;
        android.text.TextWatcher textWatcher_v;
        Resources resources;
        String image;
        ImageSource buttonDrawable;
        String buttonText;
        String frameDesc;
        int visibility;
        RatingAndReviewViewModel mRatingAndReviewViewModel;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        mReviewItem = this.mReviewItem;
        mRatingAndReviewViewModel = this.mRatingAndReviewViewModel;
        // 2045 is every bit from 1 to 1024 except 2, so item work is skipped when only the view
        // model changed. Each value mask joins one field bit with 1 and 1024, and a null item
        // leaves that value null or zero.
        if ((dirtyFlags & 2045) != 0) {
            if ((dirtyFlags & 1029) != 0 && (mReviewItem != null)) {
                image = (String) mReviewItem.getFrameImage();
            } else {
                image = null;
            }
            if ((dirtyFlags & 1057) != 0 && (mReviewItem != null)) {
                date = (String) mReviewItem.getDate();
            } else {
                date = null;
            }
            if ((dirtyFlags & 1033) != 0 && (mReviewItem != null)) {
                frameName = (String) mReviewItem.getFrameName();
            } else {
                frameName = null;
            }
            if ((dirtyFlags & 1041) != 0 && (mReviewItem != null)) {
                frameDesc = (String) mReviewItem.getFrameDescription();
            } else {
                frameDesc = null;
            }
            if ((dirtyFlags & 1153) != 0 && (mReviewItem != null)) {
                userImages = mReviewItem.getUserImages();
            } else {
                userImages = null;
            }
            // 8 is View.GONE; it becomes 0, View.VISIBLE, only when the item has an id.
            visibility = 8;
            if ((dirtyFlags & 1537) != 0 && (mReviewItem != null)) {
                buttonDrawable = (ImageSource) mReviewItem.getButtonDrawable();
            } else {
                buttonDrawable = null;
            }
            // Example: an item with a non-null id makes optionsLayout VISIBLE and puts the
            // update_review string on the submit button; an item without an id, or a null item,
            // gives GONE and submit_review.
            if ((dirtyFlags & 1281) != 0) {
                String id = null;
                if ((mReviewItem != null)){
                    id = (String) mReviewItem.getId();
                }
                // A null item counts as having no id, which leaves optionsLayout GONE.
                boolean hasId = (id != null);
                if ((dirtyFlags & 1281) != 0) {
                    // marks the results of both branches of the id check as dirty
                    long branchFlags;
                    if (hasId) {
                        dirtyFlags |= 4096;
                        branchFlags = 16384;
                    } else {
                        dirtyFlags |= 2048;
                        branchFlags = 8192;
                    }
                    dirtyFlags |= branchFlags;
                }
                int textId;
                if (hasId) {
                    resources = this.submitButton.getResources();
                    textId = R.string.update_review;
                } else {
                    resources = this.submitButton.getResources();
                    textId = R.string.submit_review;
                }
                buttonText = resources.getString(textId);
                if (hasId) {
                    visibility = 0;
                }
            } else {
                // These values are not written when 1281 is unset, because optionsLayout and the
                // button text are only set under that same mask.
                buttonText = null;
                visibility = 0;
            }
            if ((dirtyFlags & 1089) != 0) {
                // safeUnbox turns a missing rating, including one from a null item, into 0.
                rating = ViewDataBinding.safeUnbox(mReviewItem != null ? mReviewItem.getRating() : null);
            } else {
                rating = 0;
            }
        } else {
            visibility = 0;
            image = null;
            date = null;
            buttonText = null;
            frameName = null;
            frameDesc = null;
            userImages = null;
            buttonDrawable = null;
            rating = 0;
        }
        // Bits 2 and 1024 gate the view model's listeners; a null model yields null for both, and
        // those nulls are still passed to the input and switch.
        if ((dirtyFlags & 1026) == 0 || (mRatingAndReviewViewModel == null)) {
            textWatcher_v = null;
            checkedChange_v = null;
        } else {
            checkedChange_v = mRatingAndReviewViewModel.getReviewCheckedListener();
            textWatcher_v = mRatingAndReviewViewModel.getReviewTextWatcher();
        }
        if ((dirtyFlags & 1026) != 0) {
            BindingAdapters.bindTextChangedListener(this.commentInput, textWatcher_v);
            this.anonymousSwitch.setOnCheckedChangeListener(checkedChange_v);
        }
        // Click listeners are attached only on full invalidation; they need no rebinding when the
        // view model changes because they read it on each click.
        if ((dirtyFlags & 1024) != 0) {
            this.photoImage.setOnClickListener(this.firstClickListener);
            this.ratingLayout.setOnClickListener(this.secondClickListener);
            this.optionsLayout.setOnClickListener(this.thirdClickListener);
            this.submitButton.setOnClickListener(this.fourthClickListener);
        }
        // Visibility and button text share mask 1281, so both always come from the same id check.
        if ((dirtyFlags & 1281) != 0) {
            this.optionsLayout.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
        if ((dirtyFlags & 1537) != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.submitButton, buttonDrawable);
        }
        if ((dirtyFlags & 1029) != 0) {
            BindingAdapters.bindImageUrl(this.photoImage2, image, null);
        }
        if ((dirtyFlags & 1153) != 0) {
            BindingAdapters.bindItemsRecycler(this.photosRecycler, userImages);
        }
        if ((dirtyFlags & 1089) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
        // The date is shown in titleText, the frame description in subtitleText and the frame name
        // in submitText.
        if ((dirtyFlags & 1057) != 0) {
            TextViewBindingAdapter.setText(this.titleText, date);
        }
        if ((dirtyFlags & 1041) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, frameDesc);
        }
        if ((dirtyFlags & 1033) != 0) {
            TextViewBindingAdapter.setText(this.submitText, frameName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean flag = (this.dirtyFlags != 0L);
            return flag;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 lies in every write mask, so the next pass rewrites every view and reattaches
            // the click listeners.
            this.dirtyFlags = 1024;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean callbackArg_0;
        callbackArg_0 = false;
        // Only local id 0, the review item, is handled; setRatingAndReviewViewModel registers
        // nothing. Each item field sets its own bit, and unknown ids fall through to false,
        // meaning no rebind.
        switch(localFieldId) {
            case 0:
                switch(fieldId) {
                    case BR._all:
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 1;
                        }

                        return true;
                    case BR.buttonDrawable:
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 512;
                        }

                        return true;
                    case BR.date:
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 32;
                        }

                        return true;
                    case BR.frameDescription:
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 16;
                        }

                        return true;
                    case BR.frameImage:
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 4;
                        }

                        return true;
                    case BR.frameName:
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 8;
                        }

                        return true;
                    // An id change sets 256, which re-runs the id check and updates both the
                    // options visibility and the button text.
                    case BR.id:
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 256;
                        }

                        return true;
                    case BR.rating:
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 64;
                        }

                        return true;
                    case BR.userImages:
                        synchronized (this) {
                            this.dirtyFlags = this.dirtyFlags | 128;
                        }

                        return true;

                }
        }
        return callbackArg_0;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the view-model and view-state ids to their setters; any other id returns false so
        // the caller knows the variable does not belong to this layout.
        switch (variableId) {
            case BR.viewModel:
                this.setRatingAndReviewViewModel((RatingAndReviewViewModel) variable);
                return true;
            case BR.viewState:
                this.setReviewItem((FrameReviewState) variable);
                return true;

            default:
                return false;
        }
    }
}
