/*
 * Routes a view click to one screen action, chosen by the integer type, and casts target and
 * payload to the classes that branch expects. Values 0 and 2 through 7 select their own branches,
 * and any other value runs the frame-shape filter branch. Each of the three filter branches (6, 7
 * and default) rewrites the selection flags on its listed options and rebuilds its filter from the
 * options flagged 1. It then writes a summary label into the default filter list and calls a
 * follow-up view model method. A type paired with the wrong kinds of objects fails with
 * ClassCastException at the first cast.
 */
package app.callbacks2;

import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.cyrezo.R;
import com.cyrezo.ui.cart.fragment.ThankYouSuccessFragment;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.pdp.fragment.ProductDetailFragment;
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.adapters.HomeAdapter;
import app.catalogue.Price;
import kotlin.collections.CollectionsKt;
import databinding.ProductDetailBinding;
import app.events.AppUtilsHolder;
import app.home.model.RibbonState;
import app.model.prescription.PrescriptionDetailViewModel;
import app.profile.adapter.ChoosePrescriptionAdapter;
import app.shop.adapter.FilterByFrameAdapter;
import app.shop.adapters.ColorFilterAdapter;
import app.shop.adapters.FilterByPriceAdapter;
import app.filter.options.ColorOption;
import app.filter.options.DescriptionOption;
import app.filter.options.IconOption;
import app.filter.options.PriceRangeOption;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import app.util.ObjectUtils;
import app.util.StreamUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read only by the switch in onClick.
     */
    public final int type;
    /**
     * Target and payload mean nothing on their own; the chosen branch casts them to its own
     * classes.
     */
    public final Object target;
    public final Object payload;

    public DispatchClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoViewHolder videoViewHolder = (VideoViewHolder) this.target;
                ExoPlayer exoPlayer = (ExoPlayer) this.payload;
                videoViewHolder.getClass();
                float volume;
                // A null player is treated as volume 0.
                if (exoPlayer != null) {
                    volume = exoPlayer.getVolume();
                } else {
                    volume = 0.0f;
                }
                // Any positive volume mutes the player and shows the off icon. Exactly 0 restores
                // full volume 1.0 and shows the on icon, so 0.4 becomes 0.0 and 0.0 becomes 1.0. A
                // negative volume matches neither branch and changes nothing.
                if (volume > 0.0f) {
                    exoPlayer.setVolume(0.0f);
                    videoViewHolder.volumeButton.setImageDrawable(ResourcesCompat.getDrawable(videoViewHolder.context.getResources(), R.drawable.ct_volume_off, null));
                } else if (volume == 0.0f) {
                    // With no player, only the icon switches to on.
                    if (exoPlayer != null) {
                        exoPlayer.setVolume(1.0f);
                    }
                    videoViewHolder.volumeButton.setImageDrawable(ResourcesCompat.getDrawable(videoViewHolder.context.getResources(), R.drawable.ct_volume_on, null));
                    return;
                }
                return;
            case 2:
                ThankYouSuccessFragment thankYouSuccessFragment = (ThankYouSuccessFragment) this.target;
                String templateArg = (String) this.payload;
                int initialIndex = ThankYouSuccessFragment.INITIAL_INDEX;
                AppUtilsHolder.AppUtils appUtils = AppUtilsHolder.utils;
                FragmentActivity activity = thankYouSuccessFragment.requireActivity();
                // The payload string is the single format argument of the thank-you template, and
                // the filled text becomes the WhatsApp message.
                String message = thankYouSuccessFragment.getResources().getString(R.string.whatsapp_order_thank_you_page_template, new Object[]{templateArg});
                appUtils.getClass();
                AppUtilsHolder.AppUtils.openWhatsApp(activity, "620000000000", message);
                return;
            case 3:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                RibbonState ribbonState = (RibbonState) this.payload;
                // A ribbon with no URL makes the click do nothing. Otherwise a running-text click
                // event carries the URL.
                String ribbonUrl = ribbonState.getRibbonUrl();
                if (ribbonUrl != null) {
                    homeViewModel.sendEvent(new HomeViewModel.UiEvent.OnRunningTextClick(ribbonUrl));
                    return;
                }
                return;
            case 4:
                ProductDetailBinding productDetailBinding = (ProductDetailBinding) this.target;
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.payload;
                // Scrolls the detail page back to the top. Then, 500 ms later, DispatchRunnable
                // with the app bar and code 9 is posted to the main looper of the fragment's
                // activity.
                productDetailBinding.scrollContainer.smoothScrollTo(0, 0);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                new Handler(productDetailFragment.requireActivity().getMainLooper()).postDelayed(new DispatchRunnable(productDetailBinding.appBar, 9), 500);
                return;
            case 5:
                ChoosePrescriptionPopupViewModel choosePrescriptionPopupViewModel = (ChoosePrescriptionPopupViewModel) this.target;
                PrescriptionDetailViewModel prescriptionDetailViewModel = (PrescriptionDetailViewModel) this.payload;
                choosePrescriptionPopupViewModel.getClass();
                // The payload prescription is passed unchanged into the open-popup event.
                choosePrescriptionPopupViewModel.sendEvent(new ChoosePrescriptionPopupViewModel.Event.OpenDisplayPrescriptionPopup(prescriptionDetailViewModel));
                return;
            case 6:
                CatalogInnerViewModel catalogInnerViewModel = (CatalogInnerViewModel) this.target;
                ColorOption colorOption = (ColorOption) this.payload;
                int colorViewType = ColorFilterAdapter.ColorFilterBaseViewHolder.ColorFilterViewHolder.viewType;
                List<ColorOption> colorOptions = catalogInnerViewModel.getCatalogState().getColorOptions();
                // Toggle the clicked color
                for (ColorOption listedColor : colorOptions) {
                    // An option counts as the clicked one only when its id matches and its
                    // non-null name equals the clicked name, ignoring case. More than one listed
                    // option can match and be toggled.
                    if (ObjectUtils.areEqual(listedColor.getId(), colorOption.getId())) {
                        String colorName = listedColor.getName();
                        if (colorName != null && StringsKt.equals(colorName, colorOption.getName(), true)) {
                            Integer selected = listedColor.getSelected();
                            Integer newSelection;
                            // Null or any value other than 1 becomes 1, and 1 becomes 0.
                            if (selected == null || selected.intValue() != 1) {
                                newSelection = 1;
                            } else {
                                newSelection = 0;
                            }
                            listedColor.setSelected(newSelection);
                        }
                    }
                }
                // The page goes back to 0, and the color filter is emptied before being refilled
                // from the current flags. So after every click the filter holds exactly the
                // selected colors.
                catalogInnerViewModel.setCurrentPage(0);
                catalogInnerViewModel.getFilter().getColors().clear();
                List<ColorOption> selectedColors = new ArrayList<>();
                for (ColorOption listedColor : colorOptions) {
                    Integer selected = listedColor.getSelected();
                    if (selected != null && selected.intValue() == 1) {
                        selectedColors.add(listedColor);
                    }
                }
                if (!selectedColors.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    int index = 0;
                    for (ColorOption selectedColor : selectedColors) {
                        int nextIndex = index + 1;
                        // Guards against the counter wrapping below zero after Integer.MAX_VALUE
                        // items. If failIndexOverflow returns, throw null raises a
                        // NullPointerException.
                        if (index < 0) {
                            StreamUtils.failIndexOverflow();
                            throw null;
                        }
                        // The filter stores each option's key, not its id. A selected option with
                        // a null key still appears in the label but adds nothing to the filter.
                        String colorId = selectedColor.getKey();
                        if (colorId != null) {
                            Integer selected = selectedColor.getSelected();
                            if (selected != null && selected.intValue() == 1) {
                                catalogInnerViewModel.getFilter().getColors().add(colorId);
                            }
                        }
                        // One or two selections are joined with " and ", e.g. "Red and Blue". With
                        // three or more, the first two are written as "Red, Blue, ", then at index 2
                        // "and +" and the count of the others follow ("Red, Blue, and +1"), and
                        // later indices append nothing.
                        if (selectedColors.size() <= 2) {
                            if (index != 0) {
                                sb.append(" and ");
                                sb.append(selectedColor.getName());
                            } else {
                                sb.append(selectedColor.getName());
                            }
                        } else if (index == 2) {
                            sb.append("and ").append("+").append(selectedColors.size() - 2);
                        } else if (index < 2) {
                            sb.append(selectedColor.getName());
                            sb.append(", ");
                        }
                        index = nextIndex;
                    }
                    // The color summary lives at position 3 of the default filter list, so that
                    // list needs at least four entries or get(3) throws.
                    catalogInnerViewModel.getCatalogState().getDefaultFilterList().get(3).setValue(sb.toString());
                } else {
                    // With no color selected, the summary reads ALL.
                    catalogInnerViewModel.getCatalogState().getDefaultFilterList().get(3).setValue("ALL");
                }
                // Called last, so it runs against the updated color filter and label.
                catalogInnerViewModel.getFrameCount();
                return;
            case 7:
                CatalogInnerViewModel catalogInnerViewModel2 = (CatalogInnerViewModel) this.target;
                PriceRangeOption priceRangeOption = (PriceRangeOption) this.payload;
                int priceViewType = FilterByPriceAdapter.FilterHolder.FilterItemHolder.VIEW_TYPE;
                List<PriceRangeOption> priceRangeOptions = catalogInnerViewModel2.getCatalogState().getPriceFilterList();
                // Only the clicked range stays selected
                for (PriceRangeOption listedRange : priceRangeOptions) {
                    Integer selection;
                    // Unlike colors, price ranges are single-select. A range is flagged 1 only if
                    // its key matches and its non-null label equals the clicked label, ignoring
                    // case. Every other range is set to 0.
                    if (ObjectUtils.areEqual(listedRange.getKey(), priceRangeOption.getKey())) {
                        String rangeLabel = listedRange.getLabel();
                        if (rangeLabel != null && StringsKt.equals(rangeLabel, priceRangeOption.getLabel(), true)) {
                            // Clicking the selected range again keeps it at 1, so a range is never
                            // cleared this way.
                            selection = 1;
                        } else {
                            selection = 0;
                        }
                    } else {
                        selection = 0;
                    }
                    listedRange.setSelected(selection);
                }
                // Page resets to 0 here too. The price filter itself is fully overwritten below
                // instead of cleared.
                catalogInnerViewModel2.setCurrentPage(0);
                List<PriceRangeOption> selectedRanges = new ArrayList<>();
                for (PriceRangeOption listedRange : priceRangeOptions) {
                    Integer selected = listedRange.getSelected();
                    if (selected != null && selected.intValue() == 1) {
                        selectedRanges.add(listedRange);
                    }
                }
                if (!selectedRanges.isEmpty()) {
                    // Only the first selected range feeds the filter. A null min becomes 0 and a
                    // null max becomes Integer.MAX_VALUE, so a range with min 200 and no max
                    // filters 200 to Integer.MAX_VALUE.
                    PriceRangeOption firstSelectedRange = selectedRanges.get(0);
                    Price minPrice = catalogInnerViewModel2.getFilter().getPrice();
                    Integer min = firstSelectedRange.getMin();
                    minPrice.setMin(min != null ? min.intValue() : 0);
                    Price maxPrice = catalogInnerViewModel2.getFilter().getPrice();
                    Integer max = firstSelectedRange.getMax();
                    maxPrice.setMax(max != null ? max.intValue() : Integer.MAX_VALUE);
                    // Position 4 of the default filter list holds the price summary. A selected
                    // range with a null label shows ALL.
                    DescriptionOption priceDescription = catalogInnerViewModel2.getCatalogState().getDefaultFilterList().get(4);
                    String rangeLabel = firstSelectedRange.getLabel();
                    priceDescription.setValue(rangeLabel != null ? rangeLabel : "ALL");
                } else {
                    // With no range selected, the filter spans the whole 0 to Integer.MAX_VALUE
                    // range.
                    catalogInnerViewModel2.getFilter().getPrice().setMin(0);
                    catalogInnerViewModel2.getFilter().getPrice().setMax(Integer.MAX_VALUE);
                    catalogInnerViewModel2.getCatalogState().getDefaultFilterList().get(4).setValue("ALL");
                }
                catalogInnerViewModel2.getFrameCount();
                return;
            default:
                // The frame-shape set in filters drives this branch. The option flags are derived
                // from it afterwards, not the other way round.
                ShopCatalogViewModel shopCatalogViewModel = (ShopCatalogViewModel) this.target;
                IconOption iconOption = (IconOption) this.payload;
                int frameViewType = FilterByFrameAdapter.BaseFrameViewHolder.FrameViewHolder.VIEW_TYPE;
                // Frame shapes toggle by key in filters.frameShapes. A clicked key already in the
                // set is removed, and a null key is never added.
                if (CollectionsKt.contains(shopCatalogViewModel.getFilters().getFrameShapes(), iconOption.getKey())) {
                    Collection frameShapes = shopCatalogViewModel.getFilters().getFrameShapes();
                    String removedId = iconOption.getKey();
                    TypeIntrinsics.asMutableCollection(frameShapes);
                    frameShapes.remove(removedId);
                } else {
                    String addedId = iconOption.getKey();
                    if (addedId != null) {
                        shopCatalogViewModel.getFilters().getFrameShapes().add(addedId);
                    }
                }
                List<IconOption> frameOptions = shopCatalogViewModel.getState().getFrameShapeFilterList();
                for (IconOption listedFrame : frameOptions) {
                    // Every listed frame is reflagged from the set. For example, a set of {round}
                    // flags round as 1 and every other frame as 0. Options whose key is not in the
                    // set always end up at 0.
                    listedFrame.setSelected(Integer.valueOf(CollectionsKt.contains(shopCatalogViewModel.getFilters().getFrameShapes(), listedFrame.getKey()) ? 1 : 0));
                }
                ArrayList<IconOption> selectedFrames = new ArrayList<>();
                for (IconOption listedFrame : frameOptions) {
                    Integer selected = listedFrame.getSelected();
                    if (selected != null && selected.intValue() == 1) {
                        selectedFrames.add(listedFrame);
                    }
                }
                if (!selectedFrames.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    int frameIndex = 0;
                    for (IconOption selectedFrame : selectedFrames) {
                        int nextFrameIndex = frameIndex + 1;
                        if (frameIndex < 0) {
                            StreamUtils.failIndexOverflow();
                            throw null;
                        }
                        // Same wording as the color summary. Four selected frames A, B, C and D
                        // give "A, B, and +2", and two give "A and B".
                        if (selectedFrames.size() <= 2) {
                            if (frameIndex != 0) {
                                sb.append(" and ");
                                sb.append(selectedFrame.getName());
                            } else {
                                sb.append(selectedFrame.getName());
                            }
                        } else if (frameIndex == 2) {
                            sb.append("and ").append("+").append(selectedFrames.size() - 2);
                        } else if (frameIndex < 2) {
                            sb.append(selectedFrame.getName());
                            sb.append(", ");
                        }
                        frameIndex = nextFrameIndex;
                    }
                    DescriptionOption frameShapeDescription = null;
                    // The frame summary is found by its key frame_shape rather than by position.
                    // If no entry has that key, no label is written.
                    Iterator<DescriptionOption> iterator = shopCatalogViewModel.getState().getDefaultFilterList().iterator();
                    while (iterator.hasNext()) {
                        DescriptionOption filterOption = iterator.next();
                        if (ObjectUtils.areEqual(filterOption.getKey(), "frame_shape")) {
                            frameShapeDescription = filterOption;
                            break;
                        }
                    }
                    if (frameShapeDescription != null) {
                        frameShapeDescription.setValue(sb.toString());
                    }
                } else {
                    // Same lookup by key, this time writing ALL when no frame is selected.
                    DescriptionOption frameShapeDescription = null;
                    Iterator<DescriptionOption> iterator = shopCatalogViewModel.getState().getDefaultFilterList().iterator();
                    while (iterator.hasNext()) {
                        DescriptionOption filterOption = iterator.next();
                        if (ObjectUtils.areEqual(filterOption.getKey(), "frame_shape")) {
                            frameShapeDescription = filterOption;
                            break;
                        }
                    }
                    if (frameShapeDescription != null) {
                        frameShapeDescription.setValue("ALL");
                    }
                }
                // Runs only after the set, the flags and the summary label are all updated.
                shopCatalogViewModel.updateFilterChips();
                return;
        }
    }
}
