/*
 * Binds a ProductViewState to a media card that shows either a video or a thumbnail image, with a
 * title and a price text, and makes a card add to cart when clicked. The state sits in observable
 * slot 0, and onFieldChange turns each property change into one dirty bit. executeBindings reads
 * only the properties whose masks match before writing visibilities, texts, the image and the
 * video source. The view model drives no view and is used only on click.
 */
package app.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.adapter.VideoPreparedListener;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import model.ImageSource;
import app.filter.options.ProductViewState;

public final class ProductVideoBinding extends ProductDetailVideoBinding implements PositionClickListener.PositionCallback {

    /**
     * Gives the id-only view btnAddToCartLens index 6 in the bindings array, after the tagged
     * views at 0 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnAddToCartLens, 6);
    }

    /**
     * Click listener with source id 1 and this binding as its callback, attached to mboundView3 on
     * a full invalidation.
     */
    @Nullable
    public final PositionClickListener mCallback192;
    @NonNull
    public final MaterialCardView mboundView3;

    /**
     * Dirty bits: 0x1 state, 0x2 view model, 0x4 category type, 0x8 image, 0x10 video path, 0x20
     * currency visibility, 0x40 currency text, 0x80 price text, 0x100 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ProductVideoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the six tagged views at 0 to 5 and the id-only button at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the super constructor.
    private ProductVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (VideoView) bindings[2]);
        LinearLayout btnAddToCartLens = (LinearLayout) bindings[6];
        this.thumbnailImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView3 = (MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        mCallback192 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask, so a full invalidation rewrites every view and
                // reattaches the click listener.
                mDirtyFlags = 0x100L;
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
            if (BR.viewState == variableId) {
                setProductState((ProductViewState) variable);
        }
        else if (BR.viewModel == variableId) {
                setViewModel((ProductDetailViewModel) variable);
        }
        else {
            // Unknown variable ids are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProductState(@Nullable ProductViewState ProductState) {
        // Registers slot 0 on the new state and drops the old listener; a null state leaves no
        // listener.
        updateRegistration(0, ProductState);
        this.productState = ProductState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in no mask in executeBindings, so this rebind changes no view; the view model
            // is read only when the card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductState((ProductViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductState(ProductViewState ProductState, int fieldId) {
        // BR._all sets 0x1, which every mask includes, so all views are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productCategoryType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imageBluelens) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.videoUriPath) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityCurrencyBluelens) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textCurrencyBluelens) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.textPriceBluelens) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other properties are ignored and cause no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding start a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewState productState = this.productState;
        int titleTextVisibility = 0;
        String productStateTextPriceBluelensGetValue = null;
        String productStateTextCurrencyBluelensGetValue = null;
        String productStateVideoUriPathGetValue = null;
        int videoViewVisibility = 0;
        int thumbnailImageVisibility = 0;
        ImageSource productStateImageBluelensGetValue = null;

        // 0x1fd is every bit except the view model bit 0x2; with a null state the texts, image and
        // path stay null.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x181L) != 0 && productState != null) {
                productStateTextPriceBluelensGetValue = (String) productState.getTextPriceBluelens();
            }
            long categoryTypeFlags = dirtyFlags & 0x105L;
            if (categoryTypeFlags != 0) {
                // A null state counts as category 0, so the thumbnail is shown.
                int productCategoryType = productState != null ? productState.getProductCategoryType() : 0;
                // Only category 1 selects video; 0 is View.VISIBLE and 8 is View.GONE, so in this
                // branch the video and the thumbnail get opposite visibilities.
                boolean showVideo = productCategoryType == 1;
                if (categoryTypeFlags != 0) {
                    if (showVideo) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                videoViewVisibility = showVideo ? 0 : 8;
                thumbnailImageVisibility = showVideo ? 8 : 0;
            }
            long currencyVisibilityFlags = dirtyFlags & 0x121L;
            if (currencyVisibilityFlags != 0) {
                boolean visibilityCurrencyBluelens;
                if (productState != null) {
                    visibilityCurrencyBluelens = (Boolean) productState.getVisibilityCurrencyBluelens();
                } else {
                    // With no state the currency flag is false, so titleText is hidden.
                    visibilityCurrencyBluelens = false;
                }
                if (currencyVisibilityFlags != 0) {
                    dirtyFlags |= visibilityCurrencyBluelens ? 0x4000L : 0x2000L;
                }
                // titleTextVisibility defaults to 0 (visible) and becomes 8 (gone) only when the
                // flag is false.
                if (!visibilityCurrencyBluelens) {
                    titleTextVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x109L) != 0 && productState != null) {
                productStateImageBluelensGetValue = (ImageSource) productState.getImageBluelens();
            }
            if ((dirtyFlags & 0x141L) != 0 && productState != null) {
                productStateTextCurrencyBluelensGetValue = (String) productState.getTextCurrencyBluelens();
            }
            if ((dirtyFlags & 0x111L) != 0 && productState != null) {
                productStateVideoUriPathGetValue = (String) productState.getVideoUriPath();
            }
        }
        // Example: a category change sets 0x4, and only 0x105 matches, so just the two
        // visibilities are written; 0x111 misses, so the video source is left alone.
        if ((dirtyFlags & 0x105L) != 0) {
            this.thumbnailImage.setVisibility(thumbnailImageVisibility);
            this.videoView.setVisibility(videoViewVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.thumbnailImage, productStateImageBluelensGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView3.setOnClickListener(mCallback192);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // titleText takes its visibility from the currency flag and its text from the currency
            // text, each under its own mask.
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, productStateTextCurrencyBluelensGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, productStateTextPriceBluelensGetValue);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            VideoView videoView = this.videoView;
            // An empty or null path skips the whole block, so the view keeps any earlier video;
            // TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(productStateVideoUriPathGetValue)) {
                videoView.setVideoURI(Uri.parse(productStateVideoUriPathGetValue));
                // A new VideoPreparedListener is set on each path change, and playback starts only
                // if nothing is already playing.
                videoView.setOnPreparedListener(new VideoPreparedListener());
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
            }
        }
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Reads the view model at click time; when it is null the click does nothing.
        ProductDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addToCartWithLens();
        }
    }
}
