/*
 * Binds a share-result screen to a ShareAiFrameListState and forwards a root click to
 * VTOShareResultViewModel. The list state is observed in slot 1, and the two item view states it
 * exposes are observed in slots 0 (item two) and 2 (item one). Those two are registered inside
 * executeBindings each time they are reread. Changes set bits in mDirtyFlags, and executeBindings
 * takes and clears them, then recomputes the values whose masks match. It writes only the matching
 * views: item texts and images, the color and shape lists, and the visibility of the share views,
 * the two panels and the shape list.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import vto.state.ShareAiFrameListState;

import com.cyrezo.ui.vto.model.ShareAIFrameItemViewState;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

import java.util.ArrayList;

public final class VtoShareResultBindingImpl extends VtoShareResultBinding9 implements PositionClickListener.PositionCallback {
    /**
     * Bits: 0x1 item two object, 0x2 list state, 0x4 item one object, 0x8 view model,
     * 0x10/0x20/0x40 item two image URL, title and color name, 0x80 vtoCheck, 0x100 singleItem,
     * 0x200 frameColors, 0x400 frameShapes, 0x800/0x1000/0x2000 item one image URL, title and
     * color name, 0x4000 full rebind, which every write mask contains.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView colorNameOneText;
    @NonNull
    public final AppCompatImageView imageTwoView;
    @NonNull
    public final AppCompatTextView titleTwoText;
    @NonNull
    public final AppCompatTextView colorNameTwoText;
    /**
     * Slot 4; shows the same first-item title as titleText.
     */
    @NonNull
    public final AppCompatTextView titleTextAlt;
    /**
     * Slot 6; shown and hidden together with listTwo.
     */
    @NonNull
    public final AppCompatTextView emptyListText;
    /**
     * Slot 9; has the same name as the base class field from slot 15, which code here reaches as
     * super.logoImage.
     */
    @NonNull
    public final AppCompatImageView logoImage;
    /**
     * The only listener, on rootLayout; its source id 1 is not checked by onPositionSelected.
     */
    @Nullable
    public final PositionClickListener mCallback1;

    public VtoShareResultBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 16 slots, with no id-only views map passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, null));
    }

    private VtoShareResultBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RelativeLayout) bindings[1], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[5], (RecyclerView) bindings[7], (RelativeLayout) bindings[8], (RelativeLayout) bindings[2]);
        container.setTag(null);
        shareImage.setTag(null);
        super.logoImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (AppCompatTextView) bindings[10];
        titleText.setTag(null);
        colorNameOneText = (AppCompatTextView) bindings[11];
        colorNameOneText.setTag(null);
        imageTwoView = (AppCompatImageView) bindings[12];
        imageTwoView.setTag(null);
        titleTwoText = (AppCompatTextView) bindings[13];
        titleTwoText.setTag(null);
        colorNameTwoText = (AppCompatTextView) bindings[14];
        colorNameTwoText.setTag(null);
        titleTextAlt = (AppCompatTextView) bindings[4];
        titleTextAlt.setTag(null);
        emptyListText = (AppCompatTextView) bindings[6];
        emptyListText.setTag(null);
        logoImage = (AppCompatImageView) bindings[9];
        logoImage.setTag(null);
        listOne.setTag(null);
        listTwo.setTag(null);
        panelOne.setTag(null);
        panelTwo.setTag(null);
        setRootTag(view);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Ignores sourceId, since mCallback1 is the only listener. With a view model present, it sends
     * a VTOitemCheck event carrying the current list state, which may be null; with none, the
     * click is dropped.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        ShareAiFrameListState mVtoState = this.mVtoState;
        VTOShareResultViewModel mViewModel = this.mViewModel;
        boolean vm = mViewModel != null;
        if (vm) {
            ShareAiFrameListState state = mVtoState;
            VTOShareResultViewModel.ShareResultEvent.VTOitemCheck event = new VTOShareResultViewModel.ShareResultEvent.VTOitemCheck(state);
            mViewModel.onEvent(event);
        }

    }


    /**
     * Bit 0x8 is outside 0x7ff7 and every write mask, so this only changes where clicks go.
     */
    @Override
    public final void setViewModel(@Nullable VTOShareResultViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Registered in slot 1. Bit 0x2 is in every write mask except the listener mask 0x4000, so a
     * new state rereads both items, both lists and all visibility flags.
     */
    @Override
    public final void setVtoState(@Nullable ShareAiFrameListState mVtoState) {
        updateRegistration(1, mVtoState);
        this.mVtoState = mVtoState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Values are computed in one branch and written in a second, each under the same mask, so a
     * view is written only when its inputs could have changed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShareAiFrameListState mVtoState = this.mVtoState;
        String itemTwoTitle;
        String itemTwoColorName;
        int frameShapesVisibility;
        int panelTwoVisibility;
        ArrayList frameColors;
        String itemOneImageUrl;
        String itemOneColorName;
        String itemOneTitle;
        ArrayList frameShapes;
        String itemTwoImageUrl;
        int shareVisibility;
        int panelOneVisibility;

        // 0x7ff7 is every bit up to 0x4000 except the view model bit 0x8.
        if ((dirtyFlags & 0x7ff7L) != 0L) {
            // Item two is reread on the full rebind, a list-state change, a change of item two
            // itself or of any of its three properties.
            if ((dirtyFlags & 0x4073L) != 0L) {
                ShareAIFrameItemViewState itemTwo;
                if (mVtoState != null) {
                    // read mVtoState.shareItem2ViewState
                    itemTwo = (ShareAIFrameItemViewState) mVtoState.getShareItem2ViewSate();
                } else {
                    itemTwo = null;
                }
                // Registering here in slot 0 moves observation to whatever object the state now
                // returns, so its property changes reach onChangeViewState; when the item is null,
                // the previous item stops being observed.
                updateRegistration(0, itemTwo);
                // Example: a title-only change on item two sets 0x20; 0x20 & 0x4023 is nonzero, so
                // the title is read, while 0x4013 and 0x4043 miss, and the image URL and color
                // name stay null and unwritten.
                itemTwoTitle = (dirtyFlags & 0x4023L) != 0L && itemTwo != null ? itemTwo.getTitle() : null;
                itemTwoImageUrl = (dirtyFlags & 0x4013L) != 0L && itemTwo != null ? itemTwo.getImageUrl() : null;
                itemTwoColorName = (dirtyFlags & 0x4043L) != 0L && itemTwo != null ? itemTwo.getFrameColorName() : null;
            } else {
                itemTwoColorName = null;
                itemTwoTitle = null;
                itemTwoImageUrl = null;
            }

            long frameShapesFlags = dirtyFlags & 0x4402L;
            if (frameShapesFlags != 0L) {
                if (mVtoState != null) {
                    // read mVtoState.frameShapes
                    frameShapes = (ArrayList) mVtoState.getFrameShapes();
                } else {
                    frameShapes = null;
                }
                // A null or empty list counts as no shapes: size 0 gives false and visibility 8
                // (View.GONE).
                boolean hasFrameShapes = (frameShapes != null ? frameShapes.size() : 0) > 0;
                if (frameShapesFlags != 0L) {
                    dirtyFlags |= hasFrameShapes ? 0x100000L : 0x80000L;
                }
                frameShapesVisibility = hasFrameShapes ? 0 : 8;
            } else {
                frameShapes = null;
                frameShapesVisibility = 0;
            }

            // singleItem true shows panelTwo (0) and hides panelOne (8), and false does the
            // reverse; a null state counts as false.
            long singleItemFlags = dirtyFlags & 0x4102L;
            if (singleItemFlags != 0L) {
                boolean singleItem;
                if (mVtoState != null) {
                    singleItem = mVtoState.getSingleItem();
                } else {
                    singleItem = false;
                }
                if (singleItemFlags != 0L) {
                    if (singleItem) {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                panelTwoVisibility = singleItem ? 0 : 8;
                panelOneVisibility = singleItem ? 8 : 0;
            } else {
                panelTwoVisibility = 0;
                panelOneVisibility = 0;
            }

            // read mVtoState.frameColors
            frameColors = (dirtyFlags & 0x4202L) != 0L && mVtoState != null
                    ? (ArrayList) mVtoState.getFrameColors() : null;

            // Mask 0x7806 holds the full rebind, item one's three property bits 0x800, 0x1000 and
            // 0x2000, the list state and item one itself.
            if ((dirtyFlags & 0x7806L) != 0L) {
                ShareAIFrameItemViewState itemOne;
                if (mVtoState != null) {
                    // read mVtoState.shareItem1ViewState
                    itemOne = (ShareAIFrameItemViewState) mVtoState.getShareItem1ViewSate();
                } else {
                    itemOne = null;
                }
                // Slot 2 routes item one's property changes to onChangeViewState2.
                updateRegistration(2, itemOne);
                itemOneImageUrl = (dirtyFlags & 0x4806L) != 0L && itemOne != null ? itemOne.getImageUrl() : null;
                itemOneColorName = (dirtyFlags & 0x6006L) != 0L && itemOne != null ? itemOne.getFrameColorName() : null;
                itemOneTitle = (dirtyFlags & 0x5006L) != 0L && itemOne != null ? itemOne.getTitle() : null;
            } else {
                itemOneTitle = null;
                itemOneImageUrl = null;
                itemOneColorName = null;
            }

            // vtoCheck true shows the share container and image (0); false or a null state hides
            // them (8).
            long vtoCheckFlags = dirtyFlags & 0x4082L;
            if (vtoCheckFlags != 0L) {
                boolean vtoCheck;
                if (mVtoState != null) {
                    vtoCheck = (Boolean) mVtoState.getVtoCheck();
                } else {
                    vtoCheck = false;
                }
                if (vtoCheckFlags != 0L) {
                    dirtyFlags |= vtoCheck ? 0x400000L : 0x200000L;
                }
                shareVisibility = vtoCheck ? 0 : 8;
            } else {
                shareVisibility = 0;
            }
        } else {
            // None of these defaults reach a view, since every write mask below lies inside
            // 0x7ff7.
            frameShapes = null;
            panelOneVisibility = 0;
            itemTwoImageUrl = null;
            itemTwoColorName = null;
            itemTwoTitle = null;
            shareVisibility = 0;
            itemOneTitle = null;
            itemOneImageUrl = null;
            frameColors = null;
            itemOneColorName = null;
            frameShapesVisibility = 0;
            panelTwoVisibility = 0;
        }
        if ((dirtyFlags & 0x4082L) != 0L) {
            this.container.setVisibility(shareVisibility);
            this.shareImage.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x4806L) != 0L) {
            // The first item's image URL feeds both logo images, the base's and this binding's.
            BindingAdapters.bindImageUrl(super.logoImage, itemOneImageUrl, null);
            BindingAdapters.bindImageUrl(this.logoImage, itemOneImageUrl, null);
        }
        // Attached only on the full rebind; onPositionSelected reads fields at click time, so the
        // listener never needs reattaching.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Both title views receive the first item's title under the same mask.
        if ((dirtyFlags & 0x5006L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, itemOneTitle);
            TextViewBindingAdapter.setText(this.titleTextAlt, itemOneTitle);
        }
        if ((dirtyFlags & 0x6006L) != 0L) {
            TextViewBindingAdapter.setText(this.colorNameOneText, itemOneColorName);
        }
        if ((dirtyFlags & 0x4013L) != 0L) {
            BindingAdapters.bindImageUrl(this.imageTwoView, itemTwoImageUrl, null);
        }
        if ((dirtyFlags & 0x4023L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTwoText, itemTwoTitle);
        }
        if ((dirtyFlags & 0x4043L) != 0L) {
            TextViewBindingAdapter.setText(this.colorNameTwoText, itemTwoColorName);
        }
        // emptyListText and listTwo get the same visibility, so both show when frameShapes has
        // items and both hide when it is null or empty.
        if ((dirtyFlags & 0x4402L) != 0L) {
            this.emptyListText.setVisibility(frameShapesVisibility);
            BindingAdapters.bindItemsRecycler(this.listTwo, frameShapes);
            this.listTwo.setVisibility(frameShapesVisibility);
        }
        if ((dirtyFlags & 0x4202L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.listOne, frameColors);
        }
        if ((dirtyFlags & 0x4102L) != 0L) {
            this.panelOne.setVisibility(panelOneVisibility);
            this.panelTwo.setVisibility(panelTwoVisibility);
        }
    }

    /**
     * True from any setter or field change until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4000 alone; as it is in every write mask, the next pass rewrites all views and
     * attaches the root listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is item two, slot 1 the list state and slot 2 item one, matching the
     * updateRegistration calls; other slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((ShareAIFrameItemViewState) object, fieldId);
            case 1 :
                return onChangeVtoState((ShareAiFrameListState) object, fieldId);
            case 2 :
                return onChangeViewState2((ShareAIFrameItemViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Item two: a whole-object change sets 0x1, and imageUrl, title and frameColorName set 0x10,
     * 0x20 and 0x40, each of which selects one view in executeBindings. Other field ids return
     * false.
     */
    private boolean onChangeViewState(ShareAIFrameItemViewState ViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.frameColorName) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A shareItem1ViewSate change sets 0x4 and a shareItem2ViewSate change sets 0x1, the same bits
     * as a whole-object change on that item, so the new item is reread and registered. vtoCheck,
     * singleItem, frameColors and frameShapes each set the bit of the one value they drive.
     */
    private boolean onChangeVtoState(ShareAiFrameListState VtoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.vtoCheck) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.singleItem) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.shareItem1ViewSate) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.frameColors) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.frameShapes) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.shareItem2ViewSate) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item one's counterpart of onChangeViewState, using bits 0x4, 0x800, 0x1000 and 0x2000.
     */
    private boolean onChangeViewState2(ShareAIFrameItemViewState ViewState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.frameColorName) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR.viewState and BR.viewModel reach the typed setters; any other id returns false with no
     * change.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case BR.viewState :
                setVtoState((ShareAiFrameListState) variable);
                break;
            case BR.viewModel :
                setViewModel((VTOShareResultViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

}
