/*
 * Binds one product review row: a ReviewViewState fills the date, user name, rating, review text,
 * user image list, row alpha and edit container visibility, and a ProductDetailViewModel handles
 * the edit click. Setters and the slot 0 observer only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views their
 * masks select. A click on the edit container reaches onPositionSelected, which packs product and
 * review data into a BundleData and asks the view model to navigate.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.util.BundleData;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

import app.binding.adapter.BindingAdapters;
import app.collection.model.VariantsItem;
import app.binding.listener.PositionClickListener;
import model.DateValue;
import app.model.pdp.ReviewViewState;

import java.util.ArrayList;

/**
 * Implements PositionCallback for its single click listener on the container.
 */
public final class ProductReviewBindingImpl extends ProductDetailBinding12 implements PositionClickListener.PositionCallback {

    /**
     * Views that mapBindings finds by resource id rather than by binding tag, placed at indices 7
     * to 10 of the 11-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgStar, 7);
        sViewsWithIds.put(R.id.tvReadMore, 8);
        sViewsWithIds.put(R.id.tvEditReview, 9);
        sViewsWithIds.put(R.id.view2, 10);
    }

    /**
     * Sends clicks on the container to onPositionSelected; executeBindings attaches it only on a
     * full rebind.
     */
    @Nullable
    public final PositionClickListener clickListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Pending-update bits: 1 the review state, 2 the view model, 4 alpha, 8 user name, 16 date, 32
     * rating, 64 review text, 128 user images, 256 canEdit and 512 a full rebind. It starts with
     * all bits set until the constructor's invalidateAll sets 512.
     */
    public long mDirtyFlags = -1L;

    public ProductReviewBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private ProductReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Slots 6, 5, 2, 1, 3 and 4 fill the parent's container, recycler and four text fields,
        // and slot 0 is the outer layout kept here.
        super(bindingComponent, view, (LinearLayoutCompat) bindings[6], (RecyclerView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (ReadMoreTextView) bindings[4]);
        // Views that are only bound by id; the casts still check their types
        AppCompatImageView starView = (AppCompatImageView) bindings[7];
        AppCompatTextView editReviewView = (AppCompatTextView) bindings[9];
        AppCompatTextView readMoreView = (AppCompatTextView) bindings[8];
        View dividerView = (View) bindings[10];
        container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(view);
        // Id 1 is passed back to onPositionSelected, which does not branch on it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int i) {
        // Nothing happens without a view model. The review state is read without a null check, so
        // a click relies on setProductInfo having supplied a non-null value.
        ReviewViewState reviewViewState = productInfo;
        ProductDetailViewModel productDetailViewModel = viewModel;
        boolean hasViewModel = productDetailViewModel != null;
        if (hasViewModel) {
            String frameCode = productDetailViewModel.getProductViewState().getFrameCode();
            String title = productDetailViewModel.getProductViewState().getTitle();
            String description = productDetailViewModel.getProductViewState().getDescription();
            VariantsItem variantsItem = productDetailViewModel.getProductViewState().getSelectedVariantItemViewState().getVariantsItem();
            String baseUrl;
            String imageUrl;
            // The frame image URL is the variant's base URL followed by its default image key;
            // with no variant or no base URL it stays null.
            if (variantsItem != null && (baseUrl = variantsItem.getBaseUrl()) != null) {
                VariantsItem selectedItem = productDetailViewModel.getProductViewState().getSelectedVariantItemViewState().getVariantsItem();
                imageUrl = baseUrl + (selectedItem != null ? selectedItem.getFrameDefaultImageKey() : null);
            } else {
                imageUrl = null;
            }
            String deliveryDate = productDetailViewModel.getProductViewState().getDeliveryDate();

            String rating = reviewViewState.getRating();
            // A rating of "4" becomes 4 and a null rating stays null. Text that is not an integer
            // makes Integer.parseInt throw NumberFormatException.
            Integer ratingValue = rating != null ? Integer.valueOf(Integer.parseInt(rating)) : null;
            String id = reviewViewState.getId();
            ArrayList<String> userImages = reviewViewState.getUserImages();
            String review = reviewViewState.getReview();
            Boolean anonymous = (Boolean) reviewViewState.getAnonymous();
            BundleData bundleData = new BundleData();
            bundleData.setFrameCode(frameCode);
            bundleData.setFrameName(title);
            bundleData.setFrameDescription(description);
            bundleData.setFrameImageUrl(imageUrl);
            bundleData.setFramePurchasedDate(deliveryDate);
            bundleData.setRating(ratingValue);
            bundleData.setReview(review);
            bundleData.setArrayStrings(userImages);
            bundleData.setReviewId(id);
            bundleData.setAnonymousReview(anonymous);
            // Each review value goes into the BundleData field the rating sheet reads it from.
            productDetailViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.NavigateTo("add_rating_and_review", bundleData));
        }
    }

    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel productDetailViewModel) {
        // Bit 2 is in no mask used by executeBindings; the view model is read only when the
        // container is clicked.
        this.viewModel = productDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setProductInfo(@Nullable ReviewViewState reviewViewState) {
        // Slot 0 registration delivers the review's property changes to onFieldChange.
        updateRegistration(0, reviewViewState);
        this.productInfo = reviewViewState;
        synchronized (this) {
            // Bit 1 is in every field mask, so a new review state refreshes all of the row's
            // views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Maps a property id to its bit. For example, BR.rating sets 32, which only mask 545 (512 + 32
     * + 1) includes, so only the rating text is rebound. Unknown ids return false.
     */
    private boolean onChangeProductInfo(ReviewViewState reviewViewState, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.alphaForUploading) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == BR.userName) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == BR.date) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == BR.rating) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == BR.review) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == BR.userImages) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i != BR.canEdit) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so updates arriving during binding
            // set new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewViewState reviewViewState = this.productInfo;
        String review = null;
        float alpha = 0.0f;
        DateValue dateValue;
        int editVisibility;
        int imagesVisibility;
        String userName;
        String rating;
        int reviewVisibility;
        ArrayList<String> userImages;
        // 1021 covers every bit up to 512 except the view model bit 2.
        if ((1021 & dirtyFlags) != 0) {
            if ((dirtyFlags & 529) == 0 || reviewViewState == null) {
                dateValue = null;
            } else {
                dateValue = reviewViewState.getDate();
            }
            if ((dirtyFlags & 769) != 0) {
                // safeUnbox turns a null canEdit into false, so the container is GONE unless
                // canEdit is true.
                boolean canEdit = ViewDataBinding.safeUnbox(reviewViewState != null ? (Boolean) reviewViewState.getCanEdit() : null);
                if ((dirtyFlags & 769) != 0) {
                    dirtyFlags |= canEdit ? 2048 : 1024;
                }
                editVisibility = canEdit ? 0 : 8;
            } else {
                editVisibility = 0;
            }
            if ((dirtyFlags & 641) != 0) {
                if (reviewViewState != null) {
                    userImages = reviewViewState.getUserImages();
                } else {
                    userImages = null;
                }
                // A null list counts as size 0, so the recycler is GONE unless at least one image
                // exists.
                boolean hasImages = (userImages != null ? userImages.size() : 0) > 0;
                if ((dirtyFlags & 641) != 0) {
                    dirtyFlags |= hasImages ? 8192 : 4096;
                }
                imagesVisibility = hasImages ? 0 : 8;
            } else {
                userImages = null;
                imagesVisibility = 0;
            }
            // If the bits are set but there is no review state, alpha stays 0.0f and the root
            // layout becomes fully transparent.
            if ((dirtyFlags & 517) != 0 && reviewViewState != null) {
                alpha = ((Number) reviewViewState.getAlphaForUploading()).floatValue();
            }
            if ((dirtyFlags & 521) == 0 || reviewViewState == null) {
                userName = null;
            } else {
                userName = reviewViewState.getUserName();
            }
            if ((dirtyFlags & 545) == 0 || reviewViewState == null) {
                rating = null;
            } else {
                rating = reviewViewState.getRating();
            }
            if ((dirtyFlags & 577) != 0) {
                if (reviewViewState != null) {
                    review = reviewViewState.getReview();
                }
                // A null or empty review hides the text view with GONE.
                boolean isEmpty = TextUtils.isEmpty(review);
                if ((dirtyFlags & 577) != 0) {
                    dirtyFlags |= isEmpty ? 32768 : 16384;
                }
                reviewVisibility = isEmpty ? 8 : 0;
            } else {
                review = null;
                reviewVisibility = 0;
            }
        } else {
            dateValue = null;
            userName = null;
            rating = null;
            userImages = null;
            imagesVisibility = 0;
            editVisibility = 0;
            review = null;
            reviewVisibility = 0;
        }
        if ((dirtyFlags & 769) != 0) {
            this.container.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 512) != 0) {
            // The listener never changes, so it is attached only under the full-rebind bit 512.
            this.container.setOnClickListener(this.clickListener);
        }
        // View.setAlpha exists only from API level 11, which is why the SDK level is checked.
        if ((dirtyFlags & 517) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.rootLayout.setAlpha(alpha);
        }
        if ((dirtyFlags & 641) != 0) {
            BindingAdapters.bindItemsRecycler(this.recyclerView, userImages);
            this.recyclerView.setVisibility(imagesVisibility);
        }
        if ((dirtyFlags & 529) != 0) {
            // The date goes to titleView, the user name to subtitleView, the rating to priceView
            // and the review to descriptionView.
            BindingAdapters.bindDate(this.titleView, dateValue);
        }
        if ((dirtyFlags & 521) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, userName);
        }
        if ((545 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.priceView, rating);
        }
        if ((dirtyFlags & 577) != 0) {
            this.descriptionView.setVisibility(reviewVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, review);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            // True while any bit remains, such as 512 right after construction.
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 alone passes every mask in executeBindings, so this one bit forces a full
            // rebind.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the review state, is ever registered.
        if (i != 0) {
            return false;
        }
        return onChangeProductInfo((ReviewViewState) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only BR.viewState and BR.viewModel are accepted; any other id returns false.
        if (BR.viewState == i) {
            setProductInfo((ReviewViewState) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((ProductDetailViewModel) obj);
        }
        return true;
    }
}
