/*
 * Binds one image item to a rating-and-review layout: an empty url shows the second card, while a
 * non-empty one shows the first card and loads the url into ivPlus. The setters and the item's
 * property changes record bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits and, on a full refresh, attaches the two click listeners. Clicks come back through
 * onPositionSelected: the second card sends the view model an add-image event, and the promo card
 * removes every user image with this item's id from the view model's review state.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.UrlItemState;
import app.util.ObjectUtils;

import java.util.ArrayList;

public final class RatingReviewBinding3 extends RatingAndReviewBinding2 implements PositionClickListener.PositionCallback {

    /**
     * Maps the id of a view that has no binding expression to its slot in the array that
     * mapBindings fills; tvPlus gets slot 5, after the five tagged slots 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    static {
        sViewIndexes.put(R.id.tvPlus, 5);
    }
    /**
     * Bits of pending work: 0x1 item replaced, 0x2 view model replaced, 0x4 item url changed, 0x8
     * full refresh that also attaches the click listeners. The starting value of -1 marks
     * everything pending until the constructor's invalidateAll sets the field to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatImageView ivPlus;
    @NonNull
    public final MaterialCardView cvPromoCard;
    // listeners
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;

    public RatingReviewBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six view slots are collected from the inflated root in one pass, and the private
        // constructor then picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIndexes));
    }

    private RatingReviewBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] listenerBindings) {
        super(bindingComponent, root
            , (MaterialCardView) listenerBindings[2]
            , (MaterialCardView) listenerBindings[1]
        );
        ((ConstraintLayout) listenerBindings[0]).setTag(null);
        // Clearing each bound view's tag removes the marker that the layout set for mapBindings.
        this.ivPlus = (AppCompatImageView) listenerBindings[3];
        this.ivPlus.setTag(null);
        this.cvPromoCard = (MaterialCardView) listenerBindings[4];
        this.cvPromoCard.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Runs last so the first executeBindings finds both listeners created. The 0x8 flag
        // attaches them and, because it lies inside mask 0xd, also binds the url and the card
        // visibility.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setItem, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((UrlItemState) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the binding framework that a rebind is needed. BR._all sets 0x1 and a
     * url change sets 0x4; any other property id returns false.
     */
    private boolean onChangeItem(UrlItemState item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable UrlItemState item) {
        // Registering under local id 0 moves observation from the previous item to this one, so
        // its property changes reach onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notified id is BR.viewState, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RatingAndReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask in executeBindings, so a new view model only
            // schedules a pass; the click handlers read the viewModel field at the moment they
            // run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        UrlItemState item = this.item;
        int firstCardVisibility = View.GONE;
        int secondCardVisibility = 0;
        // Mask 0xd joins item (0x1), url (0x4) and full refresh (0x8). Example: if only the view
        // model changed, the flags are 0x2, the mask yields 0, and neither the image nor the cards
        // are touched.
        long urlFlags = dirtyFlags & 0xdL;
        String url;

        if (urlFlags != 0L) {
            // read item.url
            if (item != null) {
                url = (String) item.getUrl();
            } else {
                url = null;
            }
            // read TextUtils.isEmpty(item.url)
            boolean empty = TextUtils.isEmpty(url);
            if (urlFlags != 0L) {
                if (empty) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // Example: an empty url leaves the second card VISIBLE and the first card at its
            // initial GONE; a url of "x" gives first VISIBLE and second GONE, so exactly one card
            // shows.
            secondCardVisibility = empty ? View.VISIBLE : View.GONE;
            if (!empty) {
                firstCardVisibility = View.VISIBLE;
            }
        } else {
            // These values are never applied, because the update block below uses the same mask
            // and is skipped.
            url = null;
            firstCardVisibility = 0;
        }

        if ((dirtyFlags & 0xdL) != 0L) {
                // The url goes to the image adapter as it is, null included, with a null third
                // argument.
                BindingAdapters.bindImageUrl(this.ivPlus, url, null);
                this.firstCard.setVisibility(firstCardVisibility);
                this.secondCard.setVisibility(secondCardVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
                // Listeners are attached only on a full refresh (0x8) because the listener objects
                // are final: the promo card runs the removal in handleClick2, and the second card
                // runs handleClick1.
                this.cvPromoCard.setOnClickListener(mCallback2);
                this.secondCard.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    private void handleClick1(int callbackArg_0) {
        final RatingAndReviewViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            // With no view model set, the click is dropped.
            viewModel.onEvent(new RatingAndReviewViewModel.ReviewEvent.OnAddImageClick(""));
        }
    }
    private void handleClick2(int callbackArg_0) {
        final UrlItemState item = this.item;
        final RatingAndReviewViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // item != null
        final boolean itemJavaLangObjectNull = (item) != (null);

        // Both the view model and the item must be set; otherwise the click does nothing.
        if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
            // drop this image from the list and publish a fresh copy
            final String itemId = item.getId();
            Iterable images = viewModel.getFrameReviewState().getUserImages();
            ArrayList remaining = new ArrayList<>();
            // Every image whose id equals the clicked item's id is left out, so all duplicates of
            // that id are removed. Each element is cast to UrlItemState, so an element of any
            // other type throws ClassCastException.
            for (Object image : images) {
                if (!ObjectUtils.areEqual(((UrlItemState) image).getId(), itemId)) {
                    remaining.add(image);
                }
            }
            // The empty list is set first and the filtered copy second, so observers of userImages
            // receive two updates in that order.
            viewModel.getFrameReviewState().setUserImages(new ArrayList<>());
            viewModel.getFrameReviewState().setUserImages(new ArrayList<>(remaining));
        }
    }

    /**
    * Initialize mDirtyFlags and call requestRebind()
    */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them. Pending item or url bits are
                // dropped, but 0x8 alone rebinds everything inside mask 0xd.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass has been requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id other than viewState or viewModel returns false and leaves the
            // binding unchanged.
            if (BR.viewState == variableId) {
                setItem((UrlItemState) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((RatingAndReviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void onPositionSelected(int index) {
        // Indexes other than 1 and 2 are ignored.
        switch (index) {
            case 1:
                handleClick1(index);
                break;

            case 2:
                handleClick2(index);
                break;
        }
    }
}
