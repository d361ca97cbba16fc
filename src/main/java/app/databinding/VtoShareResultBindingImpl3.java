/*
 * Binds the share-result screen's views to three variables: a comparison state whose share-item
 * list fills one recycler, a frame-list state that drives two item panels, style and shape lists
 * and panel visibility, and a view model that receives click events. Setters and field-change
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values into views. Bit 0x8000, set
 * by invalidateAll, is part of every mask, so a full invalidation rebinds everything and attaches
 * the click listeners. Clicks come back through onPositionSelected with ids 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;

import com.cyrezo.BR;
import com.cyrezo.ui.vto.model.ShareAIFrameItemViewState;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;
import com.xendit.R;

import java.util.ArrayList;

import vto.state.ShareAiComparisonState;
import vto.state.ShareAiFrameListState;

public final class VtoShareResultBindingImpl3 extends VtoShareResultBinding2 implements PositionClickListener.PositionCallback {

    /**
     * Maps layout view ids that have no binding expression to their slot in the 20-entry bindings
     * array, so mapBindings can also collect those views.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static
    {
        VIEW_ID_MAP.put(R.id.coordinator, 16);
        VIEW_ID_MAP.put(com.cyrezo.R.id.appBar, 17);
        VIEW_ID_MAP.put(com.cyrezo.R.id.clToolbar, 18);
        VIEW_ID_MAP.put(com.cyrezo.R.id.frame_share, 19);
    }
    /**
     * Pending-change bits, read and written only inside synchronized(this). It starts at -1 (all
     * bits set) and is replaced by 0x8000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mImageShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mImageFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextTitle2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextFooter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextCaption;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextLabel;
    // listeners
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback1;
    /**
     * The three click listeners carry ids 1, 2 and 3. They are created once in the constructor and
     * attached only when bit 0x8000 is dirty.
     */
    @Nullable
    public final PositionClickListener mCallback3;

    /**
     * Collects the 20 views of the inflated layout into an array, indexed through VIEW_ID_MAP for
     * views without expressions, and hands that array to the private constructor.
     */
    public VtoShareResultBindingImpl3(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, VIEW_ID_MAP));
    }
    /**
     * Casts each bindings slot to its view type. The superclass receives the views it exposes, and
     * the rest are kept in this class's fields, so each index must match the layout or the casts
     * fail.
     */
    private VtoShareResultBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // no longer carry them.
        this.resultImage.setTag(null);
        this.previewImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mImageShare = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mImageShare.setTag(null);
        this.mTextTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mTextTitle.setTag(null);
        this.mTextSubtitle = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mTextSubtitle.setTag(null);
        this.mImageFrame = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mImageFrame.setTag(null);
        this.mTextTitle2 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mTextTitle2.setTag(null);
        this.mTextFooter = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mTextFooter.setTag(null);
        this.mTextCaption = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mTextCaption.setTag(null);
        this.mTextLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mTextLabel.setTag(null);
        this.shareList.setTag(null);
        this.styleList.setTag(null);
        this.productList.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        // The root tag ties the root view back to this binding, so the binding can be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // Each listener is built with this object and a fixed id, which onPositionSelected uses to
        // tell the clicks apart. The listeners are final, so they are set up here rather than in
        // executeBindings.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        // invalidateAll must come last, after all view fields and listeners are assigned, because
        // it schedules the first executeBindings, which reads them.
        invalidateAll();
    }

    /**
     * The view model is read at click time rather than captured when bindings run, so replacing it
     * takes effect without reattaching listeners. A null view model makes every click a no-op.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        VTOShareResultViewModel vtoShareResult = this.vtoShareResult;
        // Id 1 (resultImage) sends ResetEvent. Ids 2 (bottomPanel) and 3 (topPanel) both send
        // EmptyEvent.
        if (sourceId == 1) {
            if (vtoShareResult != null) {
                vtoShareResult.onEvent(VTOShareResultViewModel.ShareResultEvent.ResetEvent.INSTANCE);
            }
        }
        else if (sourceId == 2) {
            if (vtoShareResult != null) {
                vtoShareResult.onEvent(VTOShareResultViewModel.ShareResultEvent.EmptyEvent.INSTANCE);
            }
        }
        else if (sourceId == 3) {
            if (vtoShareResult != null) {
                vtoShareResult.onEvent(VTOShareResultViewModel.ShareResultEvent.EmptyEvent.INSTANCE);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the single 0x8000
                // bit. Every mask in executeBindings includes 0x8000, so the next pass recomputes
                // and rebinds everything.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a setter or field change has not yet been applied by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare. A value of the wrong type for a
     * known id throws ClassCastException at the cast. The variable names differ from the setters:
     * viewState feeds shareOptions, and shareViewState feeds shareTarget.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setShareOptions((ShareAiComparisonState) variable);
        }
        else if (BR.shareViewState == variableId) {
            setShareTarget((ShareAiFrameListState) variable);
        }
        else if (BR.viewModel == variableId) {
            setVtoShareResult((com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShareOptions(@Nullable ShareAiComparisonState ShareOptions) {
        // Local field id 1 moves the change listener from the old state object to the new one, so
        // later property changes on it arrive in onFieldChange case 1.
        updateRegistration(1, ShareOptions);
        this.shareOptions = ShareOptions;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x8102, which reloads the share-item list into shareList.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setShareTarget(@Nullable ShareAiFrameListState ShareTarget) {
        // Local field id 2 registers for changes on the frame-list state. Bit 0x4 appears in
        // nearly every shareTarget-derived mask, so replacing the object refreshes both item
        // panels, the lists and the panel visibility.
        updateRegistration(2, ShareTarget);
        this.shareTarget = ShareTarget;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareViewState);
        super.requestRebind();
    }
    @Override
    public final void setVtoShareResult(@Nullable com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel VtoShareResult) {
        // No registration is made because only onPositionSelected reads the view model, at click
        // time.
        this.vtoShareResult = VtoShareResult;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a property change by the local id given to updateRegistration: 0 and 3 are the two
     * item view states, 1 is shareOptions and 2 is shareTarget. Returning true tells the caller
     * that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareItem1ViewState((com.cyrezo.ui.vto.model.ShareAIFrameItemViewState) object, fieldId);
            case 1 :
                return onChangeShareOptions((ShareAiComparisonState) object, fieldId);
            case 2 :
                return onChangeShareTarget((ShareAiFrameListState) object, fieldId);
            case 3 :
                return onChangeShareItem2ViewState((com.cyrezo.ui.vto.model.ShareAIFrameItemViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Each property maps to its own bit so only the matching views refresh. For example, an
     * imageUrl change sets 0x20, which passes mask 0x8025 (both item-1 images) but not 0x8045 or
     * 0x8085, so the titles are left alone.
     */
    private boolean onChangeShareItem1ViewState(com.cyrezo.ui.vto.model.ShareAIFrameItemViewState ShareItem1ViewState, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == BR.imageUrl) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == BR.title) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == BR.frameColorName) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        return false;
    }
    /**
     * A change to shareItemList sets 0x100, which reaches only shareList through mask 0x8102.
     */
    private boolean onChangeShareOptions(ShareAiComparisonState ShareOptions, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == BR.shareItemList) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        return false;
    }
    /**
     * When shareItem1ViewSate or shareItem2ViewSate is swapped for another object, the bit raised
     * is the same bit (0x1 or 0x8) that the item's own _all change raises. executeBindings then
     * fetches the new object and registers on it.
     */
    private boolean onChangeShareTarget(ShareAiFrameListState ShareTarget, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == BR.singleItem) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            else if (fieldId == BR.shareItem1ViewSate) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == BR.frameColors) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            else if (fieldId == BR.frameShapes) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            else if (fieldId == BR.shareItem2ViewSate) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    /**
     * Mirrors the item-1 handler using bits 0x1000, 0x2000 and 0x4000, so the second panel's
     * image, title and footer refresh independently of the first panel's views.
     */
    private boolean onChangeShareItem2ViewState(com.cyrezo.ui.vto.model.ShareAIFrameItemViewState ShareItem2ViewState, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == BR.imageUrl) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            else if (fieldId == BR.title) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            else if (fieldId == BR.frameColorName) {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen in one locked step. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareAiComparisonState shareOptions = this.shareOptions;
        ShareAiFrameListState shareTarget = this.shareTarget;
        // The list is read only when its own bit, the shareOptions bit or the full-rebind bit is
        // set. Otherwise it stays null, which is harmless because mask 0x8102 also guards its use.
        java.util.ArrayList shareOptionsShareItemList = (dirtyFlags & 0x8102L) != 0 && shareOptions != null ? shareOptions.getShareItemList() : null;
        java.util.ArrayList shareTargetFrameShapes;
        java.util.ArrayList shareTargetFrameColors;
        java.lang.String shareItem1ViewStateImageUrl2;
        java.lang.String shareItem1ViewStateTitle2;
        java.lang.String shareItem1ViewStateFrameColorName2;
        java.lang.String shareItem2ViewStateImageUrl2;
        java.lang.String shareItem2ViewStateTitle2;
        java.lang.String shareItem2ViewStateFrameColorName2;
        int topPanelVisibility;
        int bottomPanelVisibility;
        int frameShapesVisibility;

        // 0xfeed covers every bit that depends on shareTarget or its items. Only shareOptions
        // (0x2), the view model (0x10) and the share list (0x100) fall outside it.
        if ((dirtyFlags & 0xfeedL) != 0) {
            if ((dirtyFlags & 0x80e5L) != 0) {
                com.cyrezo.ui.vto.model.ShareAIFrameItemViewState shareItem1ViewState = shareTarget != null ? shareTarget.getShareItem1ViewSate() : null;
                // Registration is redone every time the item is fetched, so a replaced
                // shareItem1ViewSate stops notifying and the new one starts notifying under local
                // id 0.
                updateRegistration(0, shareItem1ViewState);
                // Each value is fetched only when its own mask is dirty. A value left null is
                // never written to a view, because the same mask guards the write further down.
                shareItem1ViewStateImageUrl2 = (dirtyFlags & 0x8025L) != 0 && shareItem1ViewState != null ? shareItem1ViewState.getImageUrl() : null;
                shareItem1ViewStateTitle2 = (dirtyFlags & 0x8045L) != 0 && shareItem1ViewState != null ? shareItem1ViewState.getTitle() : null;
                shareItem1ViewStateFrameColorName2 = (dirtyFlags & 0x8085L) != 0 && shareItem1ViewState != null ? shareItem1ViewState.getFrameColorName() : null;
            }
            else {
                shareItem1ViewStateImageUrl2 = null;
                shareItem1ViewStateTitle2 = null;
                shareItem1ViewStateFrameColorName2 = null;
            }

            // A null shareTarget yields a null list, which bindItemsRecycler receives as is.
            shareTargetFrameColors = (dirtyFlags & 0x8404L) != 0 && shareTarget != null ? shareTarget.getFrameColors() : null;

            if ((dirtyFlags & 0x8204L) != 0) {
                // A null shareTarget counts as not single, so the top panel shows and the bottom
                // panel is hidden.
                boolean shareTargetSingleItem2 = shareTarget != null && shareTarget.getSingleItem();
                if(shareTargetSingleItem2) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                // a single item hides the top panel and shows the bottom one
                topPanelVisibility = shareTargetSingleItem2 ? View.GONE : View.VISIBLE;
                bottomPanelVisibility = shareTargetSingleItem2 ? View.VISIBLE : View.GONE;
            }
            else {
                // The placeholder 0 is never applied, because the visibilities are written only
                // under mask 0x8204, the same mask that computes them.
                topPanelVisibility = 0;
                bottomPanelVisibility = 0;
            }

            if ((dirtyFlags & 0xf00cL) != 0) {
                // Local id 3 tracks the second item the same way id 0 tracks the first. Mask
                // 0xf00c covers its three property bits, its replacement bit 0x8, shareTarget 0x4
                // and a full rebind.
                com.cyrezo.ui.vto.model.ShareAIFrameItemViewState shareItem2ViewState = shareTarget != null ? shareTarget.getShareItem2ViewSate() : null;
                updateRegistration(3, shareItem2ViewState);
                shareItem2ViewStateFrameColorName2 = (dirtyFlags & 0xc00cL) != 0 && shareItem2ViewState != null ? shareItem2ViewState.getFrameColorName() : null;
                shareItem2ViewStateTitle2 = (dirtyFlags & 0xa00cL) != 0 && shareItem2ViewState != null ? shareItem2ViewState.getTitle() : null;
                shareItem2ViewStateImageUrl2 = (dirtyFlags & 0x900cL) != 0 && shareItem2ViewState != null ? shareItem2ViewState.getImageUrl() : null;
            }
            else {
                shareItem2ViewStateFrameColorName2 = null;
                shareItem2ViewStateTitle2 = null;
                shareItem2ViewStateImageUrl2 = null;
            }

            if ((dirtyFlags & 0x8804L) != 0) {
                shareTargetFrameShapes = shareTarget != null ? shareTarget.getFrameShapes() : null;
                // A null list and an empty list both count as size 0. For example, a null shape
                // list gives false, so the label and productList become GONE, while a list with
                // one shape makes both VISIBLE.
                boolean shareTargetFrameShapes2 = (shareTargetFrameShapes != null ? shareTargetFrameShapes.size() : 0) > 0;
                if(shareTargetFrameShapes2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                frameShapesVisibility = shareTargetFrameShapes2 ? View.VISIBLE : View.GONE;
            }
            else {
                shareTargetFrameShapes = null;
                frameShapesVisibility = 0;
            }
        }
        else {
            // Nothing that depends on shareTarget is dirty, so these defaults stay unused. Every
            // view write below needs a mask bit that lies inside 0xfeed.
            shareTargetFrameShapes = null;
            frameShapesVisibility = 0;
            shareTargetFrameColors = null;
            topPanelVisibility = 0;
            bottomPanelVisibility = 0;
            shareItem1ViewStateFrameColorName2 = null;
            shareItem1ViewStateImageUrl2 = null;
            shareItem1ViewStateTitle2 = null;
            shareItem2ViewStateFrameColorName2 = null;
            shareItem2ViewStateImageUrl2 = null;
            shareItem2ViewStateTitle2 = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // Listeners are attached only on a full rebind, because they never change after
            // construction.
            this.resultImage.setOnClickListener(mCallback1);
            this.topPanel.setOnClickListener(mCallback3);
            this.bottomPanel.setOnClickListener(mCallback2);
        }
        // The same URL is loaded into two image views, previewImage and mImageShare.
        if ((dirtyFlags & 0x8025L) != 0) {
            BindingAdapters.bindImageUrl(this.previewImage, shareItem1ViewStateImageUrl2, null);
            BindingAdapters.bindImageUrl(this.mImageShare, shareItem1ViewStateImageUrl2, null);
        }
        if ((dirtyFlags & 0x8045L) != 0) {
            // The first item's title goes into both mTextTitle and mTextCaption, and its frame
            // colour name goes into mTextSubtitle just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextTitle, shareItem1ViewStateTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextCaption, shareItem1ViewStateTitle2);
        }
        if ((dirtyFlags & 0x8085L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextSubtitle, shareItem1ViewStateFrameColorName2);
        }
        if ((dirtyFlags & 0x900cL) != 0) {
            BindingAdapters.bindImageUrl(this.mImageFrame, shareItem2ViewStateImageUrl2, null);
        }
        if ((dirtyFlags & 0xa00cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextTitle2, shareItem2ViewStateTitle2);
        }
        if ((dirtyFlags & 0xc00cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextFooter, shareItem2ViewStateFrameColorName2);
        }
        // The shape list and its visibility are applied together, so the label and productList
        // always share one visibility.
        if ((dirtyFlags & 0x8804L) != 0) {
            this.mTextLabel.setVisibility(frameShapesVisibility);
            BindingAdapters.bindItemsRecycler(this.productList, shareTargetFrameShapes);
            this.productList.setVisibility(frameShapesVisibility);
        }
        // This block runs off the separately computed shareOptions value, since bits 0x2 and 0x100
        // lie outside the 0xfeed branch.
        if ((dirtyFlags & 0x8102L) != 0) {
            BindingAdapters.bindItemsRecycler(this.shareList, shareOptionsShareItemList);
        }
        if ((dirtyFlags & 0x8404L) != 0) {
            BindingAdapters.bindItemsRecycler(this.styleList, shareTargetFrameColors);
        }
        // The two panels always get opposite visibilities, both taken from singleItem.
        if ((dirtyFlags & 0x8204L) != 0) {
            this.topPanel.setVisibility(topPanelVisibility);
            this.bottomPanel.setVisibility(bottomPanelVisibility);
        }
    }
}
