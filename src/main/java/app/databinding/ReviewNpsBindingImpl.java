/*
 * Binds an NPS review layout to a ReviewQuestionState and a ReviewNpsViewModel. The state is
 * observed, so its property changes set bits in mDirtyFlags just as the setters do, and then
 * request a rebind. executeBindings reloads only the views whose masks hold those bits: five
 * rating icons, the container's visibility, the options list and the question text. The view model
 * supplies the comment field's text watcher and handles clicks. Icons 1 to 5 call setRating with
 * their own number. The button, position 6, checks for an order number and then either launches
 * SubmitNpsCoroutine or shows a toast.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.home.models.response.NpsData;
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel;
import app.binding.adapter.BindingAdapters;
import kotlinx.coroutines.BuildersKt;
import viewmodel.jobs.SubmitNpsCoroutine;
import app.binding.listener.PositionClickListener;
import model.ImageSource;
import app.home.model.ReviewQuestionState;

import java.util.ArrayList;

/**
 * Implements PositionCallback because each of the six listeners is built with this binding as its
 * callback target.
 */
public final class ReviewNpsBindingImpl extends ReviewNpsBinding3 implements PositionClickListener.PositionCallback {

    /**
     * Views with layout ids but no bindings get slots 11 to 15 of the 16-slot array mapBindings
     * fills. Slots 0 to 10 hold the root and the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvHeader, 11);
        sViewsWithIds.put(R.id.tvTopTitle, 12);
        sViewsWithIds.put(R.id.tvNowWay, 13);
        sViewsWithIds.put(R.id.tvAbsolutely, 14);
        sViewsWithIds.put(R.id.mcvEditText, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout container;
    /**
     * Unlike the other bound views, container and button live in this class's own fields, assigned
     * from slots 6 and 10 in the constructor.
     */
    @NonNull
    public final AppCompatButton button;
    // variable callbacks
    @Nullable
    public final PositionClickListener callback1;
    /**
     * Each listener's number is the position onPositionSelected switches on: 1 to 5 for the rating
     * icons and 6 for the button, as executeBindings attaches them.
     */
    @Nullable
    public final PositionClickListener callback5;
    @Nullable
    public final PositionClickListener callback3;
    @Nullable
    public final PositionClickListener callback2;
    @Nullable
    public final PositionClickListener callback6;
    @Nullable
    public final PositionClickListener callback4;

    public ReviewNpsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 16 slots from root. The casts below rely on each slot holding the type
        // it is cast to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ReviewNpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes the comment field from slot 9, the five rating icons from slots 1
        // to 5, the options list from slot 8 and the question text view from slot 7.
        super(bindingComponent, root
            , (AppCompatEditText) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[7]
            );
        this.commentField.setTag(null);
        this.ratingIcon1.setTag(null);
        this.ratingIcon2.setTag(null);
        this.ratingIcon3.setTag(null);
        this.ratingIcon4.setTag(null);
        this.ratingIcon5.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Assigned before their tags are cleared. Slot 10 holds the button, and slot 6 the
        // container whose visibility follows showReview.
        this.button = (AppCompatButton) bindings[10];
        this.button.setTag(null);
        this.container = (ConstraintLayout) bindings[6];
        this.container.setTag(null);
        this.optionsList.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new PositionClickListener(this, 1);
        callback5 = new PositionClickListener(this, 5);
        callback3 = new PositionClickListener(this, 3);
        callback2 = new PositionClickListener(this, 2);
        callback6 = new PositionClickListener(this, 6);
        callback4 = new PositionClickListener(this, 4);
        // Runs after the listeners exist, so the first full pass can attach them. It also replaces
        // the all-ones value the field initializer left.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, read under the setters' lock, means a pass is still owed.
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
                // 1024 is 0x400, the full-rebind bit. Every mask executeBindings tests holds it,
                // so each view reloads and all six listeners are attached.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 673 selects the mState and 666 the view model. Any other id returns false, so the caller
        // knows the value was not taken.
        if (BR.viewState == variableId) {
            setState((ReviewQuestionState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ReviewNpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable ReviewQuestionState State) {
        // Observes the new mState under local field id 0, so its property changes reach
        // onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // 0x1 is in every mState mask, so a new mState reloads every mState-driven view on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ReviewNpsViewModel ViewModel) {
        // The view model is not observed. Bit 0x2 is tested only by the 0x402 mask, so a new view
        // model rebinds just the comment field's text watcher. Clicks read the field at the time
        // they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the mState registered in setState, is dispatched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((ReviewQuestionState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(ReviewQuestionState State, int fieldId) {
        // Field 0 means the whole mState changed and sets 0x1, which every mState mask includes.
        // Each other field id sets one bit that only its own view's mask tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emojiOne) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emojiTwo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emojiThree) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emojiFour) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.emojiFive) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showReview) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.question) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selectedOptions) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unrecognized field id sets no bit and returns false, so no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Zeroing under the lock leaves any change made during this pass as fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces the mState or view model
        // meanwhile.
        ReviewQuestionState mState = this.mState;
        ReviewNpsViewModel mViewModel = this.mViewModel;
        int viewModelContainerVisible = 0;
        String stateQuestion;
        ImageSource stateRatingTwo;
        ImageSource stateRatingThree;
        ImageSource stateRatingFour;
        ArrayList stateSelectedOptions;
        ImageSource stateRatingFive;
        ImageSource stateRatingOne;

        // 0x7fd holds every mState bit plus 0x400 but not 0x2, so a change of view model alone
        // skips reading the mState.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // 0x501 is full rebind 0x400, question field 0x100 and whole mState 0x1. For example, a
            // change to field 160 sets only 0x4 and leaves the question untouched.
            stateQuestion = (dirtyFlags & 0x501L) != 0 && mState != null ? (String) mState.getQuestion() : null;
            // 0x481 is full rebind, whole mState and the showReview field. Only then is showReview
            // read and the container visibility computed.
            long showReviewFlags = dirtyFlags & 0x481L;
            if (showReviewFlags != 0) {
                boolean stateShowReview;
                if (mState != null) {
                    stateShowReview = (Boolean) mState.getShowReview();
                } else {
                    stateShowReview = false;
                }
                if (showReviewFlags != 0) {
                    dirtyFlags |= stateShowReview ? 0x1000L : 0x800L;
                }
                // the container is gone unless the review part is shown
                if (!stateShowReview) {
                    // 8 is View.GONE. A null mState counts as not showing the review, so the
                    // container is hidden.
                    viewModelContainerVisible = 8;
                }
            }
            stateRatingTwo = (dirtyFlags & 0x409L) != 0 && mState != null ? (ImageSource) mState.getEmojiTwo() : null;
            stateRatingThree = (dirtyFlags & 0x411L) != 0 && mState != null ? (ImageSource) mState.getEmojiThree() : null;
            stateRatingFour = (dirtyFlags & 0x421L) != 0 && mState != null ? (ImageSource) mState.getEmojiFour() : null;
            stateSelectedOptions = (dirtyFlags & 0x601L) != 0 && mState != null ? (ArrayList) mState.getSelectedOptions() : null;
            stateRatingFive = (dirtyFlags & 0x441L) != 0 && mState != null ? (ImageSource) mState.getEmojiFive() : null;
            stateRatingOne = (dirtyFlags & 0x405L) != 0 && mState != null ? (ImageSource) mState.getEmojiOne() : null;
        } else {
            // Definite-assignment defaults only. With no bit of 0x7fd set, the only check below
            // that can pass is the 0x402 text-watcher one, which uses none of these values.
            stateRatingOne = null;
            stateQuestion = null;
            stateSelectedOptions = null;
            stateRatingFour = null;
            stateRatingFive = null;
            stateRatingTwo = null;
            stateRatingThree = null;
            viewModelContainerVisible = 0;
        }
        // 0x402 means a view-model change or a full rebind. A null view model binds a null
        // watcher.
        long viewModelFlags = dirtyFlags & 0x402L;
        ReviewNpsViewModel.ReviewTextWatcher viewModelTextWatcher = viewModelFlags != 0 && mViewModel != null ? mViewModel.getTextWatcher() : null;
        if (viewModelFlags != 0) {
            BindingAdapters.bindTextChangedListener(this.commentField, viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.ratingIcon1, stateRatingOne);
        }
        // Attached only on a full rebind. The final listeners are never replaced, so later passes
        // skip this.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ratingIcon1.setOnClickListener(callback1);
            this.ratingIcon2.setOnClickListener(callback2);
            this.ratingIcon3.setOnClickListener(callback3);
            this.ratingIcon4.setOnClickListener(callback4);
            this.ratingIcon5.setOnClickListener(callback5);
            this.button.setOnClickListener(callback6);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.ratingIcon2, stateRatingTwo);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.ratingIcon3, stateRatingThree);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.ratingIcon4, stateRatingFour);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.ratingIcon5, stateRatingFive);
        }
        // Uses the visibility computed above only when its own mask is set, so stale values from
        // unset bits are never applied.
        if ((dirtyFlags & 0x481L) != 0) {
            this.container.setVisibility(viewModelContainerVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A null mState passes a null list to the adapter.
            BindingAdapters.bindItemsRecycler(this.optionsList, stateSelectedOptions);
        }
        // submitText shows the mState's question string, or null when no mState is set.
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.submitText, stateQuestion);
        }
    }
    // callback impls
    @Override
    public final void onPositionSelected(int sourceId) {
        // localize variables for thread safety
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel
        ReviewNpsViewModel mViewModel = this.mViewModel;

        switch(sourceId) {
            // Positions 1 to 5 pass their own number to setRating. With no view model set, the
            // click is dropped.
            case 1: {
                // mViewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.setRating(1);
                }
                break;
            }
            case 2: {
                // mViewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.setRating(2);
                }
                break;
            }
            case 3: {
                // mViewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.setRating(3);
                }
                break;
            }
            case 4: {
                // mViewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.setRating(4);
                }
                break;
            }
            case 5: {
                // mViewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.setRating(5);
                }
                break;
            }
            // Position 6 comes from the button.
            case 6: {
                // mViewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // submitting needs a non-empty order number
                    boolean hasOrderNo = false;
                    // A null NpsData, or a null or empty order number, leaves hasOrderNo false.
                    // For example, an orderNo of "" has length 0, so the toast below is shown and
                    // nothing is submitted.
                    NpsData npsData = mViewModel.getNpsData();
                    if (npsData != null) {
                        String orderNo = npsData.getOrderNo();
                        if (orderNo != null && orderNo.length() > 0) {
                            hasOrderNo = true;
                        }
                    }
                    if (hasOrderNo) {
                        // The loader is switched on before the launch, so it shows while
                        // SubmitNpsCoroutine runs in the view model's scope with an empty context
                        // and default start.
                        mViewModel.onEvent(new ReviewNpsViewModel.ReviewNpsEvent.ToggleLoader(true));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitNpsCoroutine(mViewModel).invoke(continuation));
                        // This break skips the toast, so each tap either submits or shows the
                        // toast, never both.
                        break;
                    }
                    // Reached only when no order number is present. The message is the
                    // order_no_is_empty string, resolved through the view model's context.
                    mViewModel.onEvent(new ReviewNpsViewModel.ReviewNpsEvent.ShowToast(mViewModel.getContext().getResources().getString(R.string.order_no_is_empty)));
                }
                break;
            }
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
