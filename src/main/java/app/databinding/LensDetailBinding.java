/*
 * Binds a lens-detail layout to a LensCategory item, a category position and a LensViewModel
 * through a bitmask of dirty flags. Bit 0x1 marks a new item, 0x2 a new position and 0x4 a new
 * view model. Bits 0x8 to 0x200 mark single item properties, and 0x400 marks a full invalidation.
 * executeBindings takes and clears the mask, reads only the item properties whose masks hit, and
 * works out the visibilities and the right image's drawable before writing each view under the
 * same mask. A click on the image view goes through PositionClickListener to onPositionSelected,
 * which sends a reset event to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.LensViewModel;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.LensCategory;

import java.util.ArrayList;

public final class LensDetailBinding extends LensFragmentBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets 0x400. Every
     * access holds the instance lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * The two side images are kept here because executeBindings sets their visibility and images,
     * and the parent does not hold them.
     */
    @NonNull
    public  final AppCompatImageView ivLeft;
    @NonNull
    public  final AppCompatImageView ivRight;

    /**
     * Built in the constructor with callback id 1, and attached to the image view on a full
     * rebind.
     */
    @Nullable
    public  final PositionClickListener clickHandler;

    static {
        // Slots 9 to 12 hold views that have ids but no binding tags. Slots 1 to 8 are found
        // through tags, and slot 0 is the root.
        viewIdsMap.put(R.id.clToolbar, 9);
        viewIdsMap.put(R.id.appBar, 10);
        viewIdsMap.put(R.id.view1, 11);
        viewIdsMap.put(R.id.mcvBottom, 12);
    }

    public LensDetailBinding(@NonNull View itemView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 13, null, viewIdsMap));
    }

    private LensDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View itemView, Object[] bindings) {
        // The parent receives the views in slots 1 and 4 to 8; slots 2 and 3 become ivLeft and
        // ivRight below.
        super(bindingComponent, itemView, (AppCompatImageView) bindings[1], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);

        final AppBarLayout appBar = (AppBarLayout) bindings[10];
        final ConstraintLayout clToolbar = (ConstraintLayout) bindings[9];
        final MaterialCardView mcvBottom = (MaterialCardView) bindings[12];
        final View view = (View) bindings[11];

        imageView.setTag(null);

        final ConstraintLayout icon = (ConstraintLayout) bindings[0];
        icon.setTag(null);

        ivLeft = (AppCompatImageView) bindings[2];
        ivLeft.setTag(null);

        ivRight = (AppCompatImageView) bindings[3];
        ivRight.setTag(null);

        leftList.setTag(null);
        rightList.setTag(null);
        priceText.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);


        setRootTag(itemView);
        // The listener has to exist before the pass that invalidateAll schedules, because that
        // pass attaches it to the image view.
        clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        LensViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.sendEvent(LensViewModel.Event.Reset.INSTANCE);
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
            // Every write mask in executeBindings includes 0x400, so a full invalidation rewrites
            // every view and attaches the click listener.
            mDirtyFlags = 0x400L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setItem((LensCategory) variable);
        } else if (BR.productCategoryType == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LensViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable LensCategory Item) {
        // Slot 0 watches the item's observable properties; their changes come back through
        // onFieldChange and onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        // The position is published under the productCategoryType variable id.
        notifyPropertyChanged(BR.productCategoryType);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable LensViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((LensCategory) object, fieldId);
        }
        return false;
    }

    // maps each changed property of the item to its dirty flag
    private boolean onChangeItem(LensCategory Item, int fieldId) {
        // A change to all properties sets 0x1, the same bit as a new item, and every item read
        // mask contains 0x1. Single properties set their own bits; for example, a bottomTitle
        // change gives 0x100, which hits only mask 0x501 and so rewrites only titleText.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.frameImageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.lensTypes) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showParent) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.subLensTypes) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.bottomTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.bottomDesc) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LensCategory item = this.mItem;
        final Integer position = this.mPosition;
        boolean positionEqualsOne = false;
        ArrayList subLensTypesItem;
        int leftListVisibility;
        ArrayList lensTypesItem;
        String bottomTitleItem;
        String descriptionItem;
        String frameImageUrlItem;
        int ivRightVisibility;
        String bottomDescItem;
        int ivLeftVisibility;

        // 0x7f9 is 0x400, 0x1 and the property bits 0x8 to 0x200. A position or view-model change
        // alone (0x2 or 0x4) skips this block, and every item value keeps its default.
        if ((dirtyFlags & 0x7f9L) != 0) {
            // read item.subLensTypes2
            subLensTypesItem = (dirtyFlags & 0x481L) != 0 && item != null ? item.getSubLensTypes() : null;
            // 0x421 is a full invalidation, a new item or a showParent change.
            long showParentFlags = dirtyFlags & 0x421L;
            if (showParentFlags != 0) {
                // read item.showParent
                boolean showParentItem = ViewDataBinding.safeUnbox(item != null ? item.getShowParent() : null);
                if (showParentFlags != 0) {
                    dirtyFlags |= showParentItem ? 0x40000L : 0x20000L;
                }
                leftListVisibility = showParentItem ? View.VISIBLE : View.GONE;
            } else {
                // The value 0 is never applied, because the left list's visibility is written only
                // under the same 0x421 mask.
                leftListVisibility = 0;
            }
            // read item.lensTypes2
            lensTypesItem = (dirtyFlags & 0x411L) != 0 && item != null ? item.getLensTypes() : null;
            // read item.bottomTitle
            bottomTitleItem = (dirtyFlags & 0x501L) != 0 && item != null ? item.getBottomTitle() : null;
            // read item.description
            descriptionItem = (dirtyFlags & 0x441L) != 0 && item != null ? item.getDescription() : null;
            long frameImageFlags = dirtyFlags & 0x409L;
            if (frameImageFlags != 0) {
                // read item.frameImageUrl
                frameImageUrlItem = item != null ? item.getFrameImageUrl() : null;
                // TextUtils.isEmpty is true for both null and "". With no URL, ivRight is VISIBLE
                // and ivLeft is GONE; with a URL the two swap, so exactly one side image shows.
                boolean frameImageUrlEmpty = TextUtils.isEmpty(frameImageUrlItem);
                if (frameImageFlags != 0) {
                    if (frameImageUrlEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                ivRightVisibility = frameImageUrlEmpty ? View.VISIBLE : View.GONE;
                ivLeftVisibility = frameImageUrlEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are not written, because the side images are updated only under
                // the same 0x409 mask.
                frameImageUrlItem = null;
                ivRightVisibility = 0;
                ivLeftVisibility = 0;
            }
            // read item.bottomDesc
            bottomDescItem = (dirtyFlags & 0x601L) != 0 && item != null ? item.getBottomDesc() : null;
        } else {
            bottomDescItem = null;
            subLensTypesItem = null;
            leftListVisibility = 0;
            frameImageUrlItem = null;
            ivLeftVisibility = 0;
            bottomTitleItem = null;
            descriptionItem = null;
            lensTypesItem = null;
            ivRightVisibility = 0;
        }

        // 0x402 is a new position or a full invalidation.
        long positionFlags = dirtyFlags & 0x402L;
        Drawable ivRightDrawable;
        if (positionFlags != 0) {
            // read position == 1
            if (ViewDataBinding.safeUnbox(position) == 1) {
                positionEqualsOne = true;
            }
            if (positionFlags != 0) {
                dirtyFlags |= positionEqualsOne ? 0x10000L : 0x8000L;
            }
            ivRightDrawable = AppCompatResources.getDrawable(ivRight.getContext(),
                    positionEqualsOne ? R.drawable.eyeglass_sample_7 : R.drawable.sunglass_sample_1);
        } else {
            ivRightDrawable = null;
        }

        // The listener is attached only on a full invalidation, since no other bit includes 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
            this.imageView.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.ivLeft.setVisibility(ivLeftVisibility);
            // bindImageUrl is still called when the URL is empty and ivLeft is hidden.
            BindingAdapters.bindImageUrl(this.ivLeft, frameImageUrlItem, null);
            this.ivRight.setVisibility(ivRightVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // ivRight's drawable depends only on the position, while its visibility depends on the
            // frame URL.
            ImageViewBindingAdapter.setImageDrawable(this.ivRight, ivRightDrawable);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            BindingAdapters.bindItemsRecycler(this.leftList, lensTypesItem);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.leftList.setVisibility(leftListVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            BindingAdapters.bindItemsRecycler(this.rightList, subLensTypesItem);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // priceText shows the item's description, and titleText and subtitleText below show
            // bottomTitle and bottomDesc.
            TextViewBindingAdapter.setText(this.priceText, descriptionItem);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, bottomDescItem);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, bottomTitleItem);
        }
    }
}
