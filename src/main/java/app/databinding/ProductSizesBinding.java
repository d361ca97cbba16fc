/*
 * Binds a frame-size picker with four size views and four selection markers. Each size view is
 * shown only when the matching availability flag on priceInfo is true. Its text color comes from
 * that size's state, and the marker for the selected size key is shown. The card is visible only
 * when the selected size's state is "un_available"; statusText then carries a formatted message
 * and valueText the lens width. Setters and change handlers set dirty bits, and executeBindings
 * recomputes only what the set bits reach while re-registering nested observables along priceInfo,
 * selectedVariant and each size.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.ColorResource;
import app.filter.options.LensFrameState;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;

public final class ProductSizesBinding extends ProductCardBinding2 implements PositionClickListener.PositionCallback {
    public ProductSizesBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twenty slots: 0 is the root, 1 to 11 are tagged views passed to the parent constructor
        // or kept here, and 12 to 19 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ProductSizesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[9], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5],
                (View) bindings[8], (View) bindings[4], (View) bindings[2], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText = (AppCompatTextView) bindings[10];
        this.statusText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[11];
        this.valueText.setTag(null);
        super.card.setTag(null);
        super.nameView.setTag(null);
        super.brandView.setTag(null);
        super.priceView.setTag(null);
        super.discountView.setTag(null);
        super.dividerView1.setTag(null);
        super.dividerView2.setTag(null);
        super.dividerView3.setTag(null);
        super.dividerView4.setTag(null);
        setRootTag(root);
        // listeners
        narrowListener = new PositionClickListener(this, 1);
        mediumListener = new PositionClickListener(this, 2);
        wideListener = new PositionClickListener(this, 3);
        extraWideListener = new PositionClickListener(this, 4);
        // Sets only the 0x200000 bit. Every mask in executeBindings includes that bit, so the
        // first pass computes and applies every value and attaches the listeners.
        invalidateAll();
    }
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids that only need a slot, with no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSize1, 12);
        sViewsWithIds.put(R.id.clSizes, 13);
        sViewsWithIds.put(R.id.sizeBarrier2, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.tvFrameWidth, 16);
        sViewsWithIds.put(R.id.tvFrameWidthMM, 17);
        sViewsWithIds.put(R.id.imgEyeglassSample1, 18);
        sViewsWithIds.put(R.id.imgGuildeLine1, 19);
    }
    // views
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView valueText;
    // listeners
    @Nullable
    public final PositionClickListener narrowListener;
    @Nullable
    public final PositionClickListener mediumListener;
    @Nullable
    public final PositionClickListener wideListener;
    @Nullable
    public final PositionClickListener extraWideListener;
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // set fresh bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // priceInfo is read once into a local, so the whole pass works from one object even if
        // setPriceInfo runs meanwhile.
        ProductViewState priceInfoValue = priceInfo;
        Boolean mediumAvailable = null;
        int unavailableVisibility;
        ColorResource narrowColor;
        int extraWideSelectedVisibility;
        int narrowVisibility;
        int wideSelectedVisibility;
        ColorResource extraWideColor;
        ColorResource wideColor;
        int mediumVisibility;
        int extraWideVisibility;
        int wideVisibility;
        String unavailableMessage;
        int narrowSelectedVisibility;
        ColorResource mediumColor;
        String selectedLabel;
        int mediumSelectedVisibility;
        // 0x3fff7f covers bits 0 to 6 and 8 to 21, which is everything except viewModel (0x80). A
        // change to viewModel alone skips all work here because clicks read that field live.
        if ((0x3fff7fL & dirtyFlags) != 0L) {
            long extraWideFlags = dirtyFlags & 0x300040L;
            if (extraWideFlags != 0L) {
                // safeUnbox turns a null Boolean, or the null from a missing priceInfo, into
                // false. Example: with priceInfo null, all four size views end up GONE (8).
                boolean isExtraWideAvailable = ViewDataBinding.safeUnbox(priceInfoValue != null
                        ? (Boolean) priceInfoValue.getExtraWideAvailable()
                        : null);
                if (extraWideFlags != 0L) {
                    // These high bits record which branch was taken, in the local copy only; they
                    // are never written back to mDirtyFlags and lie outside every mask tested
                    // below.
                    dirtyFlags |= isExtraWideAvailable ? 8388608L : 4194304L;
                }
                if (!isExtraWideAvailable) {
                    extraWideVisibility = 8;
                } else {
                    extraWideVisibility = 0;
                }
            } else {
                // Default values in else branches are never applied: each view update at the end
                // is guarded by the same mask that chose the branch computing its value.
                extraWideVisibility = 0;
            }
            // 0x280040 matches when priceInfo is replaced, wideAvailable changes, or a full rebind
            // runs.
            long wideFlags = dirtyFlags & 0x280040L;
            if (wideFlags != 0L) {
                boolean isWideAvailable = ViewDataBinding.safeUnbox(priceInfoValue != null
                        ? (Boolean) priceInfoValue.getWideAvailable()
                        : null);
                if (wideFlags != 0L) {
                    dirtyFlags |= isWideAvailable ? 33554432L : 16777216L;
                }
                if (!isWideAvailable) {
                    wideVisibility = 8;
                } else {
                    wideVisibility = 0;
                }
            } else {
                wideVisibility = 0;
            }
            // 0x21ff7f covers the nested chain: the variant, the five size objects and their
            // watched properties, a replaced priceInfo, or a full rebind.
            if ((0x21ff7fL & dirtyFlags) != 0L) {
                ProductVariant selectedVariant;
                if (priceInfoValue != null) {
                    selectedVariant = priceInfoValue.getSelectedVariant();
                } else {
                    selectedVariant = null;
                }
                // Registration is refreshed whenever this block runs, so a new selectedVariant
                // replaces the previously observed one under local id 3. The size objects below
                // follow the same rule with ids 0, 1, 2, 4 and 5.
                updateRegistration(3, selectedVariant);
                // 0x200149 matches when the wide size object or its textColor2 changes, the
                // variant or priceInfo is replaced, or a full rebind runs.
                if ((dirtyFlags & 0x200149L) != 0L) {
                    LensFrameState wideFrame;
                    if (selectedVariant != null) {
                        wideFrame = selectedVariant.getWideSize();
                    } else {
                        wideFrame = null;
                    }
                    updateRegistration(0, wideFrame);
                    if (wideFrame != null) {
                        wideColor = wideFrame.getTextColor2();
                    } else {
                        wideColor = null;
                    }
                } else {
                    wideColor = null;
                }
                if ((dirtyFlags & 0x20024aL) != 0L) {
                    LensFrameState mediumFrame;
                    if (selectedVariant != null) {
                        mediumFrame = selectedVariant.getMediumSize();
                    } else {
                        mediumFrame = null;
                    }
                    updateRegistration(1, mediumFrame);
                    if (mediumFrame != null) {
                        mediumColor = mediumFrame.getTextColor2();
                    } else {
                        mediumColor = null;
                    }
                } else {
                    mediumColor = null;
                }
                if ((dirtyFlags & 0x20044cL) != 0L) {
                    LensFrameState narrowFrame;
                    if (selectedVariant != null) {
                        narrowFrame = selectedVariant.getNarrowSize();
                    } else {
                        narrowFrame = null;
                    }
                    updateRegistration(2, narrowFrame);
                    if (narrowFrame != null) {
                        narrowColor = narrowFrame.getTextColor2();
                    } else {
                        narrowColor = null;
                    }
                } else {
                    narrowColor = null;
                }
                String selectedName;
                if ((dirtyFlags & 0x20f858L) != 0L) {
                    LensFrameState selectedFrame;
                    if (selectedVariant != null) {
                        selectedFrame = selectedVariant.getSelectedSize();
                    } else {
                        selectedFrame = null;
                    }
                    updateRegistration(4, selectedFrame);
                    // The title is read only when the message inputs are dirty (0x204858): the
                    // variant title, the selected size title, a replaced parent object, or a full
                    // rebind.
                    selectedName = (dirtyFlags & 0x204858L) != 0L && selectedFrame != null ? selectedFrame.getTitle() : null;
                    long unavailableFlags = dirtyFlags & 0x202058L;
                    if (unavailableFlags != 0L) {
                        // Compares the selected size's state string by content. A null size or a
                        // null state gives false, which leaves the card GONE.
                        boolean isUnavailable = "un_available".equals(selectedFrame != null ? selectedFrame.getSizeState() : null);
                        if (unavailableFlags != 0L) {
                            dirtyFlags |= isUnavailable ? 34359738368L : 17179869184L;
                        }
                        if (!isUnavailable) {
                            unavailableVisibility = 8;
                        } else {
                            unavailableVisibility = 0;
                        }
                    } else {
                        unavailableVisibility = 0;
                    }
                    if ((dirtyFlags & 0x208058L) != 0L && selectedFrame != null) {
                        // The lens width becomes valueText, re-read when lenseWidth (0x8000) or a
                        // parent object changes.
                        selectedLabel = (String) selectedFrame.getLenseWidth();
                    } else {
                        selectedLabel = null;
                    }
                    // 0x201058 includes BR.key (0x1000), so a key change recomputes all four
                    // markers together.
                    long sizeFlags = dirtyFlags & 0x201058L;
                    if (sizeFlags != 0L) {
                        String selectedSize;
                        if (selectedFrame != null) {
                            selectedSize = selectedFrame.getKey();
                        } else {
                            selectedSize = null;
                        }
                        // content comparison of the size key
                        boolean isExtraWide = "extra_wide".equals(selectedSize);
                        boolean isMedium = "medium".equals(selectedSize);
                        boolean isWide = "wide".equals(selectedSize);
                        boolean isNarrow = "narrow".equals(selectedSize);
                        if (sizeFlags != 0L) {
                            dirtyFlags |= isExtraWide ? 549755813888L : 274877906944L;
                        }
                        if ((dirtyFlags & 0x201058L) != 0L) {
                            dirtyFlags |= isMedium ? 2147483648L : 1073741824L;
                        }
                        if ((dirtyFlags & 0x201058L) != 0L) {
                            dirtyFlags |= isWide ? 134217728L : 67108864L;
                        }
                        if ((dirtyFlags & 0x201058L) != 0L) {
                            dirtyFlags |= isNarrow ? 8589934592L : 4294967296L;
                        }
                        // At most one marker becomes VISIBLE, and an unknown or null key hides all
                        // four. Example: key "wide" makes dividerView4 VISIBLE and the other three
                        // GONE.
                        extraWideSelectedVisibility = isExtraWide ? 0 : 8;
                        if (isMedium) {
                            mediumSelectedVisibility = 0;
                        } else {
                            mediumSelectedVisibility = 8;
                        }
                        wideSelectedVisibility = isWide ? 0 : 8;
                        if (!isNarrow) {
                            narrowSelectedVisibility = 8;
                        } else {
                            narrowSelectedVisibility = 0;
                        }
                    } else {
                        mediumSelectedVisibility = 0;
                        extraWideSelectedVisibility = 0;
                        wideSelectedVisibility = 0;
                        narrowSelectedVisibility = 0;
                    }
                } else {
                    selectedName = null;
                    selectedLabel = null;
                    mediumSelectedVisibility = 0;
                    extraWideSelectedVisibility = 0;
                    wideSelectedVisibility = 0;
                    narrowSelectedVisibility = 0;
                    unavailableVisibility = 0;
                }
                if ((dirtyFlags & 0x204858L) != 0L) {
                    String variantTitle = selectedVariant != null ? selectedVariant.getTitle() : null;
                    // Formats the unavailable message with the variant title and the selected size
                    // title as its two arguments; either may be null when its object is missing.
                    unavailableMessage = statusText.getResources().getString(R.string.product_unavailable_msg, variantTitle, selectedName);
                } else {
                    unavailableMessage = null;
                }
                // 0x210068 matches when the extra-wide size object or its textColor2 changes, the
                // variant or priceInfo is replaced, or a full rebind runs.
                if ((dirtyFlags & 0x210068L) != 0L) {
                    LensFrameState extraWideFrame;
                    if (selectedVariant != null) {
                        extraWideFrame = selectedVariant.getExtraWideSize();
                    } else {
                        extraWideFrame = null;
                    }
                    updateRegistration(5, extraWideFrame);
                    if (extraWideFrame != null) {
                        extraWideColor = extraWideFrame.getTextColor2();
                    } else {
                        extraWideColor = null;
                    }
                } else {
                    extraWideColor = null;
                }
            } else {
                unavailableMessage = null;
                narrowColor = null;
                extraWideColor = null;
                mediumColor = null;
                wideColor = null;
                selectedLabel = null;
                mediumSelectedVisibility = 0;
                extraWideSelectedVisibility = 0;
                wideSelectedVisibility = 0;
                narrowSelectedVisibility = 0;
                unavailableVisibility = 0;
            }
            // 0x220040 is narrowAvailable, priceInfo or a full rebind; the result drives
            // priceView's visibility.
            long narrowFlags = dirtyFlags & 0x220040L;
            if (narrowFlags != 0L) {
                boolean isNarrowAvailable = ViewDataBinding.safeUnbox(priceInfoValue != null
                        ? (Boolean) priceInfoValue.getNarrowAvailable()
                        : null);
                if (narrowFlags != 0L) {
                    dirtyFlags |= isNarrowAvailable ? 137438953472L : 68719476736L;
                }
                if (!isNarrowAvailable) {
                    narrowVisibility = 8;
                } else {
                    narrowVisibility = 0;
                }
            } else {
                narrowVisibility = 0;
            }
            // Example: a mediumAvailable notification sets only 0x40000. It matches 0x3fff7f and
            // 0x240040 but no other mask, so only brandView's visibility is recomputed and set.
            long mediumFlags = dirtyFlags & 0x240040L;
            if (mediumFlags != 0L) {
                // mediumAvailable starts as null, so a missing priceInfo unboxes to false and
                // hides brandView.
                if (priceInfoValue != null) {
                    mediumAvailable = (Boolean) priceInfoValue.getMediumAvailable();
                }
                boolean isMediumAvailable = ViewDataBinding.safeUnbox(mediumAvailable);
                if (mediumFlags != 0L) {
                    dirtyFlags |= isMediumAvailable ? 536870912L : 268435456L;
                }
                if (!isMediumAvailable) {
                    mediumVisibility = 8;
                } else {
                    mediumVisibility = 0;
                }
            } else {
                mediumVisibility = 0;
            }
        } else {
            wideColor = null;
            narrowColor = null;
            unavailableMessage = null;
            selectedLabel = null;
            extraWideColor = null;
            mediumColor = null;
            extraWideVisibility = 0;
            mediumVisibility = 0;
            wideVisibility = 0;
            extraWideSelectedVisibility = 0;
            mediumSelectedVisibility = 0;
            unavailableVisibility = 0;
            narrowVisibility = 0;
            wideSelectedVisibility = 0;
            narrowSelectedVisibility = 0;
        }
        if ((dirtyFlags & 0x204858L) != 0L) {
            // statusText and valueText are updated only when their own inputs changed, so an
            // unrelated flag leaves their text untouched.
            TextViewBindingAdapter.setText(statusText, unavailableMessage);
        }
        if ((dirtyFlags & 0x208058L) != 0L) {
            TextViewBindingAdapter.setText(valueText, selectedLabel);
        }
        if ((0x202058L & dirtyFlags) != 0L) {
            // The card is VISIBLE only for the unavailable state of the selected size and GONE
            // otherwise.
            card.setVisibility(unavailableVisibility);
        }
        if ((0x210068L & dirtyFlags) != 0L) {
            // nameView is the extra-wide size view; BindingAdapters colors it from that size's
            // textColor2, which may be null.
            BindingAdapters.bindColorViewStateText(nameView, extraWideColor);
        }
        // Listeners attach only on a full rebind. They are final fields, so later passes have
        // nothing to replace.
        if ((0x200000L & dirtyFlags) != 0L) {
            nameView.setOnClickListener(extraWideListener);
            brandView.setOnClickListener(mediumListener);
            priceView.setOnClickListener(narrowListener);
            discountView.setOnClickListener(wideListener);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            // Each size view's visibility and color use separate masks, so an availability change
            // does not re-read the size objects.
            nameView.setVisibility(extraWideVisibility);
        }
        if ((dirtyFlags & 0x20024aL) != 0L) {
            BindingAdapters.bindColorViewStateText(brandView, mediumColor);
        }
        if ((dirtyFlags & 0x240040L) != 0L) {
            brandView.setVisibility(mediumVisibility);
        }
        if ((dirtyFlags & 0x20044cL) != 0L) {
            BindingAdapters.bindColorViewStateText(priceView, narrowColor);
        }
        if ((0x220040L & dirtyFlags) != 0L) {
            priceView.setVisibility(narrowVisibility);
        }
        if ((dirtyFlags & 0x200149L) != 0L) {
            BindingAdapters.bindColorViewStateText(discountView, wideColor);
        }
        if ((0x280040L & dirtyFlags) != 0L) {
            discountView.setVisibility(wideVisibility);
        }
        // All four markers are set together because they come from one key comparison.
        if ((dirtyFlags & 0x201058L) != 0L) {
            dividerView1.setVisibility(extraWideSelectedVisibility);
            dividerView2.setVisibility(mediumSelectedVisibility);
            dividerView3.setVisibility(narrowSelectedVisibility);
            dividerView4.setVisibility(wideSelectedVisibility);
        }
    }
    // callback impls
    @Override
    public final void onPositionSelected(int sourceId) {
        // localize variables for thread safety
        ProductDetailViewModel viewModel = this.viewModel;
        // Each id sends the key string that executeBindings compares with the selected size's key.
        // A null viewModel makes the click a no-op.
        if (sourceId == 1) {
            if (viewModel != null) {
                viewModel.selectFrameSize("narrow");
            }
        } else if (sourceId == 2) {
            if (viewModel != null) {
                viewModel.selectFrameSize("medium");
            }
        } else if (sourceId == 3) {
            if (viewModel != null) {
                viewModel.selectFrameSize("wide");
            }
        } else if (sourceId == 4) {
            if (viewModel != null) {
                viewModel.selectFrameSize("extra_wide");
            }
        }
    }
    
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 lies outside every mask in executeBindings, so this only schedules a pass; the
            // new model is used at the next click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setPriceInfo(@Nullable ProductViewState priceInfo) {
        // Registers priceInfo as local id 6, whose notifications go to onChangePriceInfo.
        updateRegistration(6, priceInfo);
        this.priceInfo = priceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies under BR.viewState, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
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
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit, which every mask includes.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 wide, 1 medium, 2 narrow, 3 selectedVariant,
        // 4 selected size, 5 extra wide, 6 priceInfo. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWideFrame((LensFrameState) object, fieldId);
            case 1 :
                return onChangeMediumFrame((LensFrameState) object, fieldId);
            case 2 :
                return onChangeNarrowFrame((LensFrameState) object, fieldId);
            case 3 :
                return onChangeSelectedVariant((ProductVariant) object, fieldId);
            case 4 :
                return onChangeSelectedFrame((LensFrameState) object, fieldId);
            case 5 :
                return onChangeExtraWideFrame((LensFrameState) object, fieldId);
            case 6 :
                return onChangePriceInfo((ProductViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWideFrame(LensFrameState object, int fieldId) {
        // Both BR._all (0x1) and textColor2 (0x100) fall within 0x200149, so either one recolors
        // discountView. Any other property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediumFrame(LensFrameState object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNarrowFrame(LensFrameState object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedVariant(ProductVariant object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.narrowProductSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedProductSizeViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mediumProductSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.wideProductSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.extraWideProductSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFrame(LensFrameState object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.key) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.sizeState) {
            // A sizeState change (0x2000) reaches only the card's visibility through 0x202058.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.lenseWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraWideFrame(LensFrameState object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textColor2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceInfo(ProductViewState object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.selectedVariantItemViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.narrowAvailable) {
            // Each availability property has its own bit, which falls within exactly one
            // visibility mask.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.mediumAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.wideAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.extraWideAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewState routes to setPriceInfo and BR.viewModel to setViewModel; any other id
        // returns false.
        if (BR.viewState == variableId) {
            setPriceInfo((ProductViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfo.selectedVariant.wide
        flag 1 (0x2L): priceInfo.selectedVariant.medium
        flag 2 (0x4L): priceInfo.selectedVariant.narrow
        flag 3 (0x8L): priceInfo.selectedVariant
        flag 4 (0x10L): priceInfo.selectedVariant.selectedSize
        flag 5 (0x20L): priceInfo.selectedVariant.extraWide
        flag 6 (0x40L): priceInfo
        flag 7 (0x80L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
