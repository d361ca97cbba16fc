/*
 * Binds one catalogue item row. A ProductViewState and a VTOViewModel come in through setOption
 * and setViewModel; each setter ORs a bit into mDirtyFlags and requests a rebind. Nested
 * observables reached from them (the collection and collaboration states, the selected variant and
 * the view model's CatalogueState) are registered in executeBindings, so their property events
 * return through onFieldChange as more bits. executeBindings takes and clears the bits under the
 * binding's lock, recomputes only the values whose masks overlap them, and writes only those
 * views. Taps on the row, its checkbox and imageFour go through three PositionClickListener
 * objects back into onPositionSelected, which forwards them to VTOViewModel.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.ColorStrip1;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import com.cyrezo.ui.vto.viewmodel.VTOViewModel;
import com.cyrezo.util.BundleData;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.collection.model.VariantsItem;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import model.ImageSource;
import vto.state.CatalogueState;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bound option and viewModel (fields inherited from VtoBinding) and acts as the
 * PositionCallback for its own three click listeners, so every click lands in onPositionSelected.
 */
public final class VtoItemBinding extends VtoBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Maps plain view ids to binding slots 15 to 20. These views are only picked up as locals
        // in the constructor. Only tvUltraLight is set later, found again through its id.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.clViewPager, 15);
        viewIdToIndex.put(R.id.tvUltraLight, 16);
        viewIdToIndex.put(R.id.view1, 17);
        viewIdToIndex.put(R.id.view2, 18);
        viewIdToIndex.put(R.id.view3, 19);
        viewIdToIndex.put(R.id.colorStrip1, 20);
    }

    /**
     * Tap target for detailCallback. It is shown only while the option's loader is false, so
     * details cannot be opened while the shimmer is up.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Shown exactly when containerLayout is hidden, because both visibilities come from the same
     * loader flag in one step.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLoading;

    /**
     * Attached to imageFour. It is built with the id 3, which onPositionSelected sends to
     * onWishListClick.
     */
    @Nullable
    public final PositionClickListener removeCallback;

    /**
     * Attached to containerLayout with the id 1, which leads either to a variant toggle or to
     * navigation, depending on share mode.
     */
    @Nullable
    public final PositionClickListener detailCallback;

    /**
     * Attached to selectCheckBox with the id 2, which always goes to onVariantSelected when a view
     * model is set.
     */
    @Nullable
    public final PositionClickListener selectCallback;

    /**
     * Visible only when the selected variant reports isTopPick; with no selected variant it is
     * GONE.
     */
    @NonNull
    public final AppCompatImageView previewImage;

    /**
     * Shares its visibility with selectCheckBox; both show only in the view model's share mode.
     */
    @NonNull
    public final FrameLayout overlayFrame;

    /**
     * Its checked state follows option.getVtoSelected(), and its enabled state follows the
     * CatalogueState's enableCheckbox flag.
     */
    @NonNull
    public final CheckBox selectCheckBox;

    /**
     * One bit per input that can change; the bit list sits beside onFieldChange. The constructor's
     * invalidateAll replaces this starting value with 0x100000, the bit that every mask in
     * executeBindings contains.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 21-slot array indexed by binding slot, so
     * the private constructor can read each view by its index.
     */
    public VtoItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdToIndex));
    }

    private VtoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 12, 6, 9, 3, 11, 13, 10 and 2 go to VtoBinding's fields, in the order its
        // constructor declares. Changing the layout's slot numbering means changing these indexes
        // too.
        super(bindingComponent, root, (ConstraintLayout) (bindings[5]), (ColorStrip1) (bindings[12]), (AppCompatImageView) (bindings[6]), (AppCompatImageView) (bindings[9]), (AppCompatImageView) (bindings[3]), (AppCompatImageView) (bindings[11]), (AppCompatTextView) (bindings[13]), (AppCompatTextView) (bindings[10]), (ViewPager2) (bindings[2]));
        final ConstraintLayout clViewPager = (ConstraintLayout) (bindings[15]);
        final View colorStrip1 = (View) (bindings[20]);
        final AppCompatTextView tvUltraLight = (AppCompatTextView) (bindings[16]);
        final View view1 = (View) (bindings[17]);
        final View view2 = (View) (bindings[18]);
        final View view3 = (View) (bindings[19]);
        // Each mapped view's tag is cleared after lookup. setRootTag below then stores this
        // binding on the root, so the binding can be found again from the view.
        this.root.setTag(null);
        this.colorStrip.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        final ConstraintLayout _new = (ConstraintLayout) bindings[0];
        _new.setTag(null);
        this.containerLayout = (ConstraintLayout) (bindings[1]);
        this.containerLayout.setTag(null);
        this.shimmerLoading = (ShimmerFrameLayout) (bindings[14]);
        this.shimmerLoading.setTag(null);
        this.previewImage = (AppCompatImageView) (bindings[4]);
        this.previewImage.setTag(null);
        this.overlayFrame = (FrameLayout) (bindings[7]);
        this.overlayFrame.setTag(null);
        this.selectCheckBox = (CheckBox) (bindings[8]);
        this.selectCheckBox.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Built after every view field is assigned, because a listener only holds this binding and
        // an id. They are attached to views only in a full pass of executeBindings.
        this.removeCallback = new PositionClickListener(this, 3);
        this.detailCallback = new PositionClickListener(this, 1);
        this.selectCallback = new PositionClickListener(this, 2);
        // Marks every binding dirty and schedules the first executeBindings, which also attaches
        // the three click listeners.
        invalidateAll();
    }

    /**
     * Reads option and viewModel at tap time, so a click always acts on the most recently bound
     * values rather than the ones present when the listener was made. Any id other than 1 to 3
     * does nothing.
     */
    @Override
    public final void onPositionSelected(int playerId) {
        switch (playerId) {
            case 1: {
                ProductViewState option = this.option;
                VTOViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    // Collects the SKU code of every variant, skipping variants with no
                    // VariantsItem and items with no SKU. For example, variants holding items with
                    // SKUs "A", null and "B" give the list ["A", "B"].
                    List<ProductVariant> variants = option.getVariants();
                    ArrayList<String> variantDisplays = new ArrayList<>();
                    if (variants != null) {
                        for (ProductVariant variant : variants) {
                            VariantsItem item = variant.getVariantsItem();
                            if (item != null) {
                                String display = item.getSkuCode();
                                if (display != null) {
                                    variantDisplays.add(display);
                                }
                            }
                        }
                    }
                    if (viewModel.getUiState().getInitShareMode()) {
                        // in share mode a tap toggles the selection instead of opening the details
                        viewModel.onVariantSelected(option);
                    } else if (option.getFrameCode() != null) {
                        // Navigation needs a frame code; when getFrameCode() is null the tap does
                        // nothing outside share mode. The remaining fields are copied from the
                        // option's selected variant and its VariantsItem, and the product category
                        // type is null when that item is missing.
                        BundleData data = new BundleData();
                        data.setFrameCode(option.getFrameCode());
                        data.setFrameName(option.getTitle());
                        data.setFrameColor(option.getSelectedVariant().getColorName());
                        data.setSkuCode(option.getSelectedVariant().getSkuCode());
                        VariantsItem selectedItem = option.getSelectedVariant().getVariantsItem();
                        data.setProductCategoryType(selectedItem != null ? selectedItem.getProductCategoryType() : null);
                        data.setListVariantDisplay(variantDisplays);
                        data.setCollectionCode(option.getCollectionCode());
                        // Emits a navigation event instead of navigating directly; the view model
                        // decides how the event is handled.
                        viewModel.sendEvent(new VTOViewModel.ViewEvent.NavigateTo("product_detail_fragment", data));
                    }
                }
                break;
            }
            // The checkbox path always toggles through onVariantSelected, whether or not share
            // mode is on.
            case 2: {
                ProductViewState option = this.option;
                VTOViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVariantSelected(option);
                }
                break;
            }
            case 3: {
                ProductViewState option = this.option;
                VTOViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWishListClick(option);
                }
                break;
            }
        }
    }

    /**
     * The view model itself is not registered for change events. Only its CatalogueState is,
     * inside executeBindings, under local field id 1.
     */
    @Override
    public final void setViewModel(@Nullable VTOViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-read the CatalogueState and the color click
            // listener.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setOption(@Nullable ProductViewState option) {
        // Registered under local field id 3 before the field is replaced, so property events from
        // the new option arrive at onFieldChange case 3 and the previous option is no longer
        // observed there.
        updateRegistration(3, option);
        this.option = option;
        synchronized (this) {
            // Bit 0x8 is part of every option-side mask in executeBindings, so a new option
            // refreshes all option-derived views at once.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use. A change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewState option = this.option;
        VTOViewModel viewModel = this.viewModel;
        String collaborationLogo;
        String fitPercentage;
        boolean fitPercentageNull;
        int collaborationVisibility;
        int imageThreeVisibility;
        String title;
        int ultraLightVisibility;
        Drawable textOneBackground;
        boolean vtoSelected;
        int defaultSelected;
        List<ProductVariant> variants;
        int collectionVisibility;
        String collectionIcon;
        int textOneColor;
        int previewImageVisibility;
        int shimmerVisibility;
        int containerVisibility;
        ImageSource imageSource;

        // 0x1ffe5d covers every option-side bit and 0x100000. When none of them is set, every
        // option-derived value keeps its default, and none of those defaults is written, because
        // each view update below checks the same mask that guarded its value.
        if ((dirtyFlags & 0x1ffe5dL) != 0) {
            // 0x102008 is the option bit, the variantItemViewState bit and the full-pass bit; the
            // same variants list feeds both colorStrip and pager.
            variants = ((dirtyFlags & 0x102008L) != 0) && (option != null) ? option.getVariants() : null;
            if ((dirtyFlags & 0x104008L) != 0) {
                // A null option counts as false, so tvUltraLight is GONE.
                boolean showUltraLight = (option != null) ? option.getShowUltraLight() : false;
                if ((dirtyFlags & 0x104008L) != 0) {
                    if (showUltraLight) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                ultraLightVisibility = showUltraLight ? View.VISIBLE : View.GONE;
            } else {
                ultraLightVisibility = 0;
            }
            // A null option leaves the checkbox unchecked.
            vtoSelected = ((dirtyFlags & 0x108008L) != 0) && (option != null) ? ((Boolean) option.getVtoSelected()).booleanValue() : false;
            if ((dirtyFlags & 0x100049L) != 0) {
                CollectionViewState collectionViewState = (option != null) ? option.getCollectionViewState() : null;
                // Re-registering on every pass moves the id-0 listener to whatever collection
                // state the option now holds, or drops it when that state is null.
                updateRegistration(0, collectionViewState);
                collectionIcon = (collectionViewState != null) ? collectionViewState.getCollectionIcon() : null;
                // Both null and "" count as empty, and either hides imageOne.
                boolean collectionIconEmpty = TextUtils.isEmpty(collectionIcon);
                if ((dirtyFlags & 0x100049L) != 0) {
                    if (collectionIconEmpty) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                collectionVisibility = collectionIconEmpty ? View.GONE : View.VISIBLE;
            } else {
                collectionIcon = null;
                collectionVisibility = 0;
            }
            // 0x100e0c joins the option, selected-variant, showNewArrival, showTopPick and
            // wishDrawableViewState bits. For example, a showTopPick event sets only 0x400, so
            // only previewImage's visibility is recomputed and applied; imageSource stays null,
            // but its write is skipped because 0x10080c does not overlap 0x400.
            if ((dirtyFlags & 0x100e0cL) != 0) {
                ProductVariant selectedVariant = (option != null) ? option.getSelectedVariant() : null;
                // Keeps local field id 2 pointing at the option's current selected variant.
                updateRegistration(2, selectedVariant);
                if ((dirtyFlags & 0x10040cL) != 0) {
                    boolean imageOverlay = (selectedVariant != null) ? selectedVariant.isTopPick() : false;
                    if ((dirtyFlags & 0x10040cL) != 0) {
                        if (imageOverlay) {
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                    previewImageVisibility = imageOverlay ? View.VISIBLE : View.GONE;
                } else {
                    previewImageVisibility = 0;
                }
                if ((dirtyFlags & 0x10020cL) != 0) {
                    boolean preview = (selectedVariant != null) ? selectedVariant.isNewArrival() : false;
                    if ((dirtyFlags & 0x10020cL) != 0) {
                        if (preview) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    imageThreeVisibility = preview ? View.VISIBLE : View.GONE;
                } else {
                    imageThreeVisibility = 0;
                }
                imageSource = ((dirtyFlags & 0x10080cL) != 0) && (selectedVariant != null) ? selectedVariant.getImageSource() : null;
            } else {
                previewImageVisibility = 0;
                imageThreeVisibility = 0;
                imageSource = null;
            }
            // The option's current page becomes colorStrip's default selection; with no option it
            // is 0.
            defaultSelected = ((dirtyFlags & 0x100008L) != 0) && (option != null) ? option.getCurrentPage() : 0;
            title = ((dirtyFlags & 0x110008L) != 0) && (option != null) ? option.getTitle() : null;
            if ((dirtyFlags & 0x101008L) != 0) {
                boolean loader = (option != null) ? option.getLoader() : false;
                if ((dirtyFlags & 0x101008L) != 0) {
                    if (loader) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                    if (loader) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Shimmer and content are always opposite: loader true shows shimmerLoading and
                // hides containerLayout.
                shimmerVisibility = loader ? View.VISIBLE : View.GONE;
                containerVisibility = loader ? View.GONE : View.VISIBLE;
            } else {
                shimmerVisibility = 0;
                containerVisibility = 0;
            }
            if ((dirtyFlags & 0x120008L) != 0) {
                boolean greenText = (option != null) ? option.isGreenText() : false;
                if ((dirtyFlags & 0x120008L) != 0) {
                    if (greenText) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                    if (greenText) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // Green or orange text and background both come from the single greenText flag,
                // resolved against textOne's context.
                textOneColor = greenText ? ViewDataBinding.getColorFromResource(this.textOne, R.color.text_green) : ViewDataBinding.getColorFromResource(this.textOne, R.color.orange);
                textOneBackground = greenText ? AppCompatResources.getDrawable(this.textOne.getContext(), R.drawable.bg_text) : AppCompatResources.getDrawable(this.textOne.getContext(), R.drawable.bg_orange_text);
            } else {
                textOneBackground = null;
                textOneColor = 0;
            }
            if ((dirtyFlags & 0x180018L) != 0) {
                CollaborationViewState collaborationViewState = (option != null) ? option.getCollaborationViewState() : null;
                // Keeps local field id 4 pointing at the option's current collaboration state, so
                // collaborationLogo events set bit 0x80000.
                updateRegistration(4, collaborationViewState);
                collaborationLogo = (collaborationViewState != null) ? collaborationViewState.getCollaborationLogo() : null;
                // Null and "" both hide imageTwo.
                boolean collaborationLogoEmpty = TextUtils.isEmpty(collaborationLogo);
                if ((dirtyFlags & 0x180018L) != 0) {
                    if (collaborationLogoEmpty) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                collaborationVisibility = collaborationLogoEmpty ? View.GONE : View.VISIBLE;
            } else {
                collaborationLogo = null;
                collaborationVisibility = 0;
            }
            if ((dirtyFlags & 0x140008L) != 0) {
                fitPercentage = (option != null) ? option.getFitPercentage() : null;
                // The null check is recorded separately, because the blank check further down only
                // runs when bit 0x20000000 marks a non-null value.
                fitPercentageNull = (fitPercentage == null);
                if ((dirtyFlags & 0x140008L) != 0) {
                    if (fitPercentageNull) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                fitPercentage = null;
                fitPercentageNull = false;
            }
        } else {
            fitPercentage = null;
            collaborationLogo = null;
            imageThreeVisibility = 0;
            collaborationVisibility = 0;
            containerVisibility = 0;
            variants = null;
            ultraLightVisibility = 0;
            defaultSelected = 0;
            collectionVisibility = 0;
            shimmerVisibility = 0;
            imageSource = null;
            collectionIcon = null;
            title = null;
            textOneColor = 0;
            textOneBackground = null;
            vtoSelected = false;
            previewImageVisibility = 0;
            fitPercentageNull = false;
        }
        int overlayVisibility;
        VTOViewModel.ColorClickListener colorClickListener;
        boolean enableCheckbox;
        // 0x1001a2 covers the view model bit, the CatalogueState bits (0x2, 0x80, 0x100) and the
        // full-pass bit.
        if ((dirtyFlags & 0x1001a2L) != 0) {
            CatalogueState uiState = (viewModel != null) ? viewModel.getUiState() : null;
            // The CatalogueState is observed under local field id 1 even though the view model is
            // not, so share mode and checkbox changes rebind this row.
            updateRegistration(1, uiState);
            // With no view model or no ui state, the checkbox is disabled.
            enableCheckbox = ((dirtyFlags & 0x100122L) != 0) && (uiState != null) ? ((Boolean) uiState.getEnableCheckbox()).booleanValue() : false;
            if ((dirtyFlags & 0x1000a2L) != 0) {
                boolean initShareMode = (uiState != null) ? uiState.getInitShareMode() : false;
                if ((dirtyFlags & 0x1000a2L) != 0) {
                    if (initShareMode) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Share mode controls overlayFrame and selectCheckBox together.
                overlayVisibility = initShareMode ? View.VISIBLE : View.GONE;
            } else {
                overlayVisibility = 0;
            }
            // Only read when the view model itself changed or a full pass runs.
            colorClickListener = ((dirtyFlags & 0x100020L) != 0) && (viewModel != null) ? viewModel.getColorClickListener() : null;
        } else {
            colorClickListener = null;
            enableCheckbox = false;
            overlayVisibility = 0;
        }
        // true when the fit percentage is empty or whitespace only
        boolean fitPercentageBlank = false;
        // Bit 0x20000000 was set earlier in this pass only when fitPercentage was non-null, so
        // this scan never runs on null.
        if ((dirtyFlags & 0x20000000L) != 0 && fitPercentage != null) {
            fitPercentageBlank = true;
            int index = 0;
            int length = fitPercentage.length();
            while (index < length) {
                // Walks by code point so a surrogate pair is tested as one character. For example,
                // "  " stays blank, while "92%" stops at '9' and is not blank.
                final int codePoint = fitPercentage.codePointAt(index);
                if (!Character.isWhitespace(codePoint)) {
                    fitPercentageBlank = false;
                    break;
                }
                index += Character.charCount(codePoint);
            }
        }
        int textOneVisibility;
        if ((dirtyFlags & 0x140008L) != 0) {
            // A null fit percentage is treated like a blank one, so textOne is GONE for null, ""
            // and whitespace-only text, and VISIBLE otherwise.
            if (fitPercentageNull) {
                fitPercentageBlank = true;
            }
            if ((dirtyFlags & 0x140008L) != 0) {
                if (fitPercentageBlank) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            textOneVisibility = fitPercentageBlank ? View.GONE : View.VISIBLE;
        } else {
            textOneVisibility = 0;
        }
        if ((dirtyFlags & 0x104008L) != 0) {
            // tvUltraLight has no field and is looked up by id on each update.
            this.getRoot().findViewById(R.id.tvUltraLight).setVisibility(ultraLightVisibility);
        }
        if ((dirtyFlags & 0x102008L) != 0) {
            // Both adapters receive the same list; a null option passes null to each.
            BindingAdapters.bindColorStrip1List(this.colorStrip, variants);
            BindingAdapters.bindItemsPager(this.pager, variants);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            // A null listener is skipped, so any listener set earlier stays on colorStrip.
            if (colorClickListener != null) {
                this.colorStrip.setOnColorClickListener(colorClickListener);
            }
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            this.colorStrip.setDefaultSelected(defaultSelected);
        }
        if ((dirtyFlags & 0x100049L) != 0) {
            this.imageOne.setVisibility(collectionVisibility);
            BindingAdapters.bindImageUrl(this.imageOne, collectionIcon, null);
        }
        if ((dirtyFlags & 0x180018L) != 0) {
            this.imageTwo.setVisibility(collaborationVisibility);
            BindingAdapters.bindImageUrl(this.imageTwo, collaborationLogo, null);
        }
        if ((dirtyFlags & 0x10020cL) != 0) {
            this.imageThree.setVisibility(imageThreeVisibility);
        }
        if ((dirtyFlags & 0x10080cL) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.imageFour, imageSource);
        }
        // Only the full-pass bit reaches here, so these listeners are set by invalidateAll and not
        // by ordinary property changes.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.imageFour.setOnClickListener(removeCallback);
            this.containerLayout.setOnClickListener(detailCallback);
            this.selectCheckBox.setOnClickListener(selectCallback);
        }
        if ((dirtyFlags & 0x101008L) != 0) {
            this.containerLayout.setVisibility(containerVisibility);
            this.shimmerLoading.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x10040cL) != 0) {
            this.previewImage.setVisibility(previewImageVisibility);
        }
        // Visibility and enabled state use different masks, so a share-mode change does not
        // re-evaluate enableCheckbox and the reverse also holds.
        if ((dirtyFlags & 0x1000a2L) != 0) {
            this.overlayFrame.setVisibility(overlayVisibility);
            this.selectCheckBox.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x100122L) != 0) {
            this.selectCheckBox.setEnabled(enableCheckbox);
        }
        if ((dirtyFlags & 0x108008L) != 0) {
            // The binding adapter applies the checked value to the view; a click on the box
            // reaches the view model through selectCallback.
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, vtoSelected);
        }
        if ((dirtyFlags & 0x120008L) != 0) {
            ViewBindingAdapter.setBackground(this.textOne, textOneBackground);
            this.textOne.setTextColor(textOneColor);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            // Text and visibility are written together, so hidden text still holds the latest
            // value.
            TextViewBindingAdapter.setText(this.textOne, fitPercentage);
            this.textOne.setVisibility(textOneVisibility);
        }
        if ((dirtyFlags & 0x110008L) != 0) {
            // A null title is passed to setText as is.
            this.textTwo.setText(title);
        }
    }

    /**
     * Any bit left by a setter or onFieldChange since the last pass counts as pending.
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
     * 0x100000 alone satisfies every mask in executeBindings, so the next pass recomputes and
     * writes every view and attaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }

        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 collection state, 1 CatalogueState, 2
     * selected variant, 3 option, 4 collaboration state. Returning true reports a handled change,
     * and the binding then schedules a rebind for the bits set here; unknown fields return false
     * and cause no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                CollectionViewState collectionState = (CollectionViewState) object;
                // BR._all sets the same bit as a change of the whole nested object, so every value
                // read from it is recomputed.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == BR.collectionIcon) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                CatalogueState catalogueState = (CatalogueState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == BR.initShareMode) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80;
                    }
                    return true;
                } else if (fieldId == BR.enableCheckbox) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ProductVariant variant = (ProductVariant) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == BR.showNewArrival) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200;
                    }
                    return true;
                } else if (fieldId == BR.showTopPick) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400;
                    }
                    return true;
                } else if (fieldId == BR.wishDrawableViewState) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ProductViewState productViewState = (ProductViewState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8;
                    }
                    return true;
                } else if (fieldId == BR.loader) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000;
                    }
                    return true;
                } else if (fieldId == BR.variantItemViewState) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000;
                    }
                    return true;
                } else if (fieldId == BR.selectedVariantItemViewState) {
                    // A new selected variant reuses the variant's own bit 0x4, so the next pass
                    // re-reads it and moves the id-2 registration onto it.
                    synchronized (this) {
                        mDirtyFlags |= 0x4;
                    }
                    return true;
                } else if (fieldId == BR.showUltraLight) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000;
                    }
                    return true;
                } else if (fieldId == BR.collectionViewState) {
                    // Uses bit 0x1 so the new collection state is read and registered again under
                    // id 0.
                    synchronized (this) {
                        mDirtyFlags |= 0x1;
                    }
                    return true;
                } else if (fieldId == BR.vtoSelected) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000;
                    }
                    return true;
                } else if (fieldId == BR.collaborationViewState) {
                    // Uses bit 0x10 so the new collaboration state is registered under id 4 again.
                    synchronized (this) {
                        mDirtyFlags |= 0x10;
                    }
                    return true;
                } else if (fieldId == BR.title) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000;
                    }
                    return true;
                } else if (fieldId == BR.greenText) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000;
                    }
                    return true;
                } else if (fieldId == BR.fitPercentage) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                CollaborationViewState collaborationState = (CollaborationViewState) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10;
                    }
                    return true;
                } else if (fieldId == BR.collaborationLogo) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Layout variables arrive by BR id. viewState maps to setOption, viewModel to setViewModel,
     * and anything else returns false without changing state.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setOption((ProductViewState) variableValue);
        } else if (BR.viewModel == variableId) {
            setViewModel((VTOViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
