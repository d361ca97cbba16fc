/*
 * Binds one lens option row: a LensOption fills the image, texts, price views and three visibility
 * switches, and a click on the card runs an add-to-cart flow through the bound
 * LensSelectionV2ViewModel. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and touches only the
 * views whose mask overlaps them. Bit 0x1 means the whole LensOption changed, 0x2 the view model,
 * 0x4 to 0x100 single LensOption properties, and 0x200 a full refresh. The view model is read only
 * when a click arrives, never while binding.
 */
package app.databinding;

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
import androidx.lifecycle.ViewModelKt;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.AddToCartFallbackLambdaKt;
import com.cyrezo.ui.pdp.viewModel.AddToCartLambdaKt;
import com.cyrezo.ui.pdp.viewModel.AddToCartLensLambdaKt;
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.pdp.LensOption;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import model.ImageSource;

public final class LensSelectionBinding2 extends LensSelectionV2Binding implements PositionClickListener.PositionCallback {
    /**
     * Tells mapBindings to put the views with ids clInfo and tvStartingFrom at slots 9 and 10 of
     * the 11-entry array it fills.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final MaterialCardView cardView;
    /**
     * One handler for the card, created once in the constructor with callback id 1 and forwarding
     * to onPositionSelected. It is attached only on a bind where the 0x200 bit is set.
     */
    @Nullable
    public final PositionClickListener mCallback535;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x200
     * before any bind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final ConstraintLayout layoutRoot;

    static {
        viewIdMap.put(R.id.clInfo, 9);
        viewIdMap.put(R.id.tvStartingFrom, 10);
    }

    public LensSelectionBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the views by slot. The private
        // constructor casts each slot to the type its position expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private LensSelectionBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8]);
        // Each bound view's tag is cleared once it has been found. setRootTag then ties this
        // binding to the root view.
        this.lensImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[4];
        this.layoutRoot.setTag(null);
        this.linearLayout = (LinearLayoutCompat) bindings[7];
        this.linearLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.colorText.setTag(null);
        this.sizeText.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so every field is assigned before the first rebind request can
        // reach executeBindings.
        mCallback535 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(final int position) {
        final LensOption lensInfo = mLensInfo;
        final LensSelectionV2ViewModel viewModel = mLensSelectionViewModel;
        // With no view model bound, the click does nothing, not even the analytics event.
        if (viewModel != null) {
            Integer productType = viewModel.getSelectedIndex();
            // Only a selected index of exactly 1 sends the eyeglasses event. Null or any other
            // value, such as 0 or 2, sends the sunglasses event.
            if (productType != null && productType.intValue() == 1) {
                viewModel.getAnalytics().newNamedEvent("Lens Selection - Eyeglasses - Lens Options - Click").send();
            } else {
                viewModel.getAnalytics().newNamedEvent("Lens Selection - Sunglasses - Lens Options - Click").send();
            }
            String cartId = viewModel.getLensColor();
            // Route one needs both strings non-empty. For example, color "x" with lens name ""
            // skips this block and falls through to the coating check.
            if (cartId != null && cartId.length() > 0) {
                String cartItemId = viewModel.getLensName();
                if (cartItemId != null && cartItemId.length() > 0) {
                    String turbolyId = lensInfo.getKeyText();
                    // When key text or label text is null, the click ends at the return below with
                    // no loader, toast or request.
                    if (turbolyId != null) {
                        String skuCode = lensInfo.getLabelText();
                        if (skuCode != null) {
                            // The loader is shown before launching. The coroutine runs in the view
                            // model's scope, so it is tied to that view model and not to this row;
                            // the returned job is not kept.
                            viewModel.dispatchEvent(new LensSelectionV2ViewModel.Event.LoaderToggle(true));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    (scope, continuation) -> AddToCartLambdaKt.addToCartLambda(viewModel, turbolyId, skuCode, continuation));
                            return;
                        }
                    }
                    return;
                }
            }
            String productId = viewModel.getLensCoating();
            // The coating is read again below, and that second value must be non-null before it is
            // handed to the fallback lambda.
            if (productId != null && productId.length() > 0) {
                String selectedProductId = viewModel.getLensCoating();
                if (selectedProductId != null) {
                    String turbolyId = lensInfo.getKeyText();
                    Object result;
                    // Once result is non-null, the break skips the turboly-id toast at the end of
                    // the block. Only a null key text goes on to that toast.
                    resolve:
                    {
                        if (turbolyId != null) {
                            String skuCode = lensInfo.getLabelText();
                            if (skuCode != null) {
                                result = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        (scope, continuation) -> AddToCartFallbackLambdaKt.addToCartFallbackLambda(lensInfo, viewModel, selectedProductId, turbolyId, skuCode, continuation));
                            } else {
                                // The sku-missing path sets result to Unit so the break below
                                // still skips the turboly-id toast.
                                viewModel.dispatchEvent(new LensSelectionV2ViewModel.Event.ShowToast("Sku code is missing of lens"));
                                result = Unit.INSTANCE;
                            }
                            if (result != null) {
                                break resolve;
                            }
                        }
                        viewModel.dispatchEvent(new LensSelectionV2ViewModel.Event.ShowToast("Turboly Id is missing of lens"));
                        result = Unit.INSTANCE;
                    }
                    if (result == null) {
                        viewModel.dispatchEvent(new LensSelectionV2ViewModel.Event.ShowToast("Something went wrong"));
                    }
                }
            } else {
                // Route three runs only when the lens coating is null or empty. If prescription or
                // frame size is null, the click does nothing beyond the analytics event.
                String prescription = viewModel.getPrescription();
                if (prescription != null) {
                    String frameSize = viewModel.getFrameSize();
                    if (frameSize != null) {
                        viewModel.dispatchEvent(new LensSelectionV2ViewModel.Event.LoaderToggle(true));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> AddToCartLensLambdaKt.addToCartLensLambda(viewModel, prescription, frameSize, lensInfo, continuation));
                    }
                }
            }
        }
    }

    @Override
    public final void setLensSelectionViewModel(@Nullable final LensSelectionV2ViewModel lensSelectionViewModel) {
        // The view model is used only for click handling, so bit 0x2 appears in no view mask and
        // the rebind it requests updates no view.
        this.mLensSelectionViewModel = lensSelectionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLensInfo(@Nullable final LensOption LensInfo) {
        // Registers the LensOption as observable under local id 0, replacing any earlier
        // registration at that id, so its property changes arrive in onFieldChange.
        updateRegistration(0, LensInfo);
        this.mLensInfo = LensInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announced as BR.viewState, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LensOption lensInfo = mLensInfo;
        // lensInfo.price
        Integer lensInfoPrice = null;
        int layoutRootVisibility = 0;
        // lensInfo.normalPrice
        Integer lensInfoNormalPrice;
        // lensInfo.label
        String lensInfoLabelText;
        // lensInfo.description
        String lensInfoDescription;
        int linearLayoutVisibility;
        int priceTextVisibility;
        // lensInfo.imageViewState
        ImageSource lensInfoImageViewState;

        // 0x3fd covers every bit except the view-model bit 0x2, so a change to the view model
        // alone skips all LensOption reads.
        if ((dirtyFlags & 0x3fdL) != 0L) {
            // Each value is read only when its own property bit, 0x1 or 0x200 is set. For example,
            // a label change (0x8) matches 0x209 and reads only the label. A null LensOption gives
            // null for each value.
            lensInfoNormalPrice = (dirtyFlags & 0x241L) != 0L && lensInfo != null
                    ? (Integer) lensInfo.getNormalPrice() : null;
            lensInfoLabelText = (dirtyFlags & 0x209L) != 0L && lensInfo != null ? lensInfo.getLabel() : null;
            lensInfoDescription = (dirtyFlags & 0x211L) != 0L && lensInfo != null
                    ? (String) lensInfo.getDescription() : null;
            if ((dirtyFlags & 0x281L) != 0L) {
                // read lensInfo.showStartingFrom
                boolean showStartingFrom = ViewDataBinding.safeUnbox(lensInfo != null
                        ? (Boolean) lensInfo.getShowStartingFrom() : null);
                if ((dirtyFlags & 0x281L) != 0L) {
                    if (showStartingFrom) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A starting-from option shows
                // linearLayout and hides priceText; otherwise the reverse.
                linearLayoutVisibility = showStartingFrom ? 0 : 8;
                priceTextVisibility = showStartingFrom ? 8 : 0;
            } else {
                // Placeholders only: the views these would feed are updated under mask 0x281,
                // which is clear whenever this branch runs.
                priceTextVisibility = 0;
                linearLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x221L) != 0L) {
                // read lensInfo.discountPrice
                boolean discountPrice = ViewDataBinding.safeUnbox(lensInfo != null
                        ? (Boolean) lensInfo.getDiscountPrice() : null);
                if ((dirtyFlags & 0x221L) != 0L) {
                    if (discountPrice) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // layoutRoot stays visible only for a true discountPrice; false or null hides it.
                if (!discountPrice) {
                    layoutRootVisibility = 8;
                }
            }
            lensInfoImageViewState = (dirtyFlags & 0x205L) != 0L && lensInfo != null
                    ? (ImageSource) lensInfo.getImageViewState() : null;
            if ((dirtyFlags & 0x301L) != 0L && lensInfo != null) {
                lensInfoPrice = (Integer) lensInfo.getPrice();
            }
        } else {
            // Reached when no bit other than 0x2 is set. No view mask below then matches, so these
            // defaults reach no view.
            lensInfoNormalPrice = null;
            lensInfoLabelText = null;
            lensInfoImageViewState = null;
            lensInfoDescription = null;
            layoutRootVisibility = 0;
            priceTextVisibility = 0;
            linearLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0x205L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.lensImage, lensInfoImageViewState);
        }
        // The listener is attached only on full refreshes (0x200), and the constructor triggers
        // one for the first bind.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.cardView.setOnClickListener(this.mCallback535);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            this.layoutRoot.setVisibility(layoutRootVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            // Both visibilities share one mask because they come from the same showStartingFrom
            // value.
            this.linearLayout.setVisibility(linearLayoutVisibility);
            this.priceText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            // titleText is filled from description, while colorText below shows the label.
            TextViewBindingAdapter.setText(this.titleText, lensInfoDescription);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // priceText and stockText both show price, with different flag sets. sizeText below
            // shows normalPrice under its own mask, 0x241.
            BindingAdapters.bindPrice(this.priceText, lensInfoPrice, false, null, true, true);
            BindingAdapters.bindPrice(this.stockText, lensInfoPrice, true, null, true, false);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            TextViewBindingAdapter.setText(this.colorText, lensInfoLabelText);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            BindingAdapters.bindPrice(this.sizeText, lensInfoNormalPrice, true, null, true, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter call
        // or observed property change.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200 rather than ORing it in. Every view mask includes 0x200, so the next
            // bind re-reads all LensOption values and reattaches the click listener.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local id 0, the LensOption registered in setLensInfo, is observed. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLensInfo((LensOption) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLensInfo(LensOption LensInfo, int fieldId) {
        // BR._all means any property may have changed, so it marks the whole object (0x1), which
        // every view mask includes. Each named property sets only its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.imageViewState) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.label) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.description) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.discountPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.normalPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.showStartingFrom) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.price) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unrecognised property id returns false, so no rebind follows from it.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true only for BR.viewState and BR.viewModel. A value of the wrong type fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setLensInfo((LensOption) variable);
        } else if (BR.viewModel == variableId) {
            setLensSelectionViewModel((LensSelectionV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
