/*
 * Binds a platform row to an InfluencerState and a ProductDetailViewModel. The influencer name
 * fills titleText, the image URL loads into imageView, and the frame variant name is formatted
 * into mAtRateText. Setters and onFieldChange set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them and writes only the views whose masks are hit. A click on
 * the root reaches onPositionSelected, which sends an OnUserClick event with the current state to
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.home.model.InfluencerState;

public final class PlatformItemBinding extends ProductDetailHeaderBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public final PositionClickListener mClickListener;

    @NonNull
    public final ConstraintLayout mRoot;

    @NonNull
    public final AppCompatTextView mAtRateText;

    @Nullable
    public static final SparseIntArray sIdIndexMap;

    /**
     * Bits: 0x1 state replaced or fully changed, 0x2 view model, 0x4 imageUrl, 0x8 influencerName,
     * 0x10 frameVariantName, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1;

    public PlatformItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // sIdIndexMap places the three id'd views in slots 4 to 6. Slot 0 is the root, slots 1 and
        // 2 go to the base class, and slot 3 is mAtRateText.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sIdIndexMap));
    }

    private PlatformItemBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] viewIds) {
        super(component, view, (AppCompatImageView)viewIds[1], (AppCompatTextView)viewIds[2]);
        AppCompatImageView imageView = (AppCompatImageView)viewIds[1];
        ConstraintLayout clayout = (ConstraintLayout)viewIds[0];
        AppCompatTextView atRateText = (AppCompatTextView) viewIds[3];
        LinearLayout linearLayout = (LinearLayout)viewIds[4];
        AppCompatImageView ivPlatform = (AppCompatImageView)viewIds[5];
        AppCompatTextView tvAtRate = (AppCompatTextView)viewIds[6];
        this.imageView.setTag(null);
        this.mRoot = clayout;
        this.mRoot.setTag(null);
        this.mAtRateText = atRateText;
        this.mAtRateText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(view);
        // Position 1 is the only one used; the listener is attached to mRoot in executeBindings
        // under bit 0x20.
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int position) {
        InfluencerState state = this.productState;
        ProductDetailViewModel viewModel = this.viewModel;
        int argCount = 1;

        // Equivalent to viewModel != null; the state is passed as is, so the event carries null
        // when no state is set.
        if ((viewModel != null ? argCount : 0) != 0) {
            ProductDetailViewModel.ViewEvent.OnUserClick event = new ProductDetailViewModel.ViewEvent.OnUserClick(state);

            viewModel.sendEvent(event);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewState == variableId) {
            this.setProductState((InfluencerState)variable);
        } else {
            // BR.viewState carries the InfluencerState; ids other than these two return false.
            if (BR.viewModel != variableId) {
                return false;
            }

            this.setViewModel((ProductDetailViewModel)variable);
        }

        return true;
    }

    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // No observer is registered for the view model, and 0x2 is in no view mask, so setting it
        // redraws nothing; it is read only on click.
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setProductState(@Nullable InfluencerState productState) {
        // Registers the state in local slot 0 so its property changes reach onFieldChange.
        super.updateRegistration(0, productState);
        this.productState = productState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InfluencerState state = this.productState;

        String user = null;
        String imageUrl = null;
        String brand = null;

        // 0x3D is the union of the three view masks 0x29, 0x25 and 0x31. It leaves out 0x2, so a
        // view model change alone skips every read.
        if ((0x3dL & dirtyFlags) != 0x0L) {
            brand = (0x29L & dirtyFlags) != 0x0L && state != null ? state.getInfluencerName() : null;
            imageUrl = (0x25L & dirtyFlags) != 0x0L && state != null ? (String) state.getImageUrl() : null;

            if ((dirtyFlags & 0x31L) != 0x0L) {
                // Example: a frameVariantName change sets 0x10, which hits only 0x31, so only
                // mAtRateText is reformatted. When the state is null, the format argument is null.
                String userName = state != null ? (String) state.getFrameVariantName() : null;

                user = this.mAtRateText.getResources().getString(R.string.in_user_name, userName);
            }
        }

        if ((0x25L & dirtyFlags) != 0x0L) {
            BindingAdapters.bindImageUrl(this.imageView, imageUrl, null);
        }

        if ((0x20L & dirtyFlags) != 0x0L) {
            // Attached only on full invalidation, since no other bit sets 0x20.
            this.mRoot.setOnClickListener(this.mClickListener);
        }

        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mAtRateText, user);
        }

        if ((dirtyFlags & 0x29L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, brand);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in all three view masks and the listener check, so invalidation rebuilds
            // every view.
            mDirtyFlags = 0x20L;
        }

        this.requestRebind();
    }

    /**
     * Only local slot 0 is registered; properties other than _all, imageUrl, influencerName and
     * frameVariantName return false.
     */
    @Override
    public final boolean onFieldChange(int cameraState, Object object, int propertyId) {
        boolean fieldId = false;

        if (cameraState != 0) {
            return false;
        }

        InfluencerState productState = (InfluencerState) object;

        if (propertyId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
        } else if (propertyId == BR.imageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
        } else if (propertyId == BR.influencerName) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
        } else {
            if (propertyId != BR.frameVariantName) {
                return fieldId;
            }

            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }

        return true;
    }

    static {
        // Slot numbers must match the indices cast in the constructor.
        sIdIndexMap = new SparseIntArray();
        sIdIndexMap.put(R.id.llPlatform, 4);
        sIdIndexMap.put(R.id.ivPlatform, 5);
        sIdIndexMap.put(R.id.tvAtRate, 6);
    }
}
