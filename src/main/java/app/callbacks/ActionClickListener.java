/*
 * Handles taps for many screens through one click listener whose branch is picked by the integer
 * kind fixed at construction, with first and second cast in each branch to the two objects that
 * branch needs. Because the casts happen only at click time, a kind paired with the wrong objects
 * fails only when the view is tapped, with a ClassCastException. The fit-filter, material-filter
 * and sort-option branches follow the same steps: update the selection, rewrite every option's
 * optionSelected flag from it, collect the flagged options and write a summary text for the filter
 * screen. The other branches switch visible filter lists, forward a prescription choice, confirm
 * account closure, open an image popup, open an order detail, step a colour strip and switch the
 * app language.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrezo.R;
import com.cyrezo.ui.base.activity.MainActivity;
import com.cyrezo.ui.base.others.ColorProductAdapter;
import com.cyrezo.ui.cart.fragment.ThankYouSuccessFragment;
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;
import com.cyrezo.util.BundleData;

import app.profile.nav.ClosePermanentFragment;
import app.shop.adapters.DefaultFilterAdapter;
import app.shop.adapters.MaterialFilterAdapter;
import app.cart.nav.ActionThankYouSuccessGoToPurchaseOrderDetail;
import kotlin.collections.CollectionsKt;
import app.databinding.InputButtonBinding;
import app.ui.dialogs.LanguageDialog;
import app.events.AppUtilsHolder;
import app.events.EventsManager;
import app.filter.options.CatalogueFilterState;
import app.filter.options.DescriptionOption;
import app.filter.options.KeyedOption;
import app.filter.options.OrderedOption;
import app.filter.options.SimpleOption;
import app.adapters.HomeAdapter2;
import app.home.model.InfluencerState;
import app.model.prescription.PrescriptionDetailViewModel;
import popups.ImagePopup;
import app.profile.adapter.ChoosePrescriptionAdapter;
import app.shop.adapter.FilterByFitAdapter;
import app.shop.adapter.ShopCatalogAdapter;
import app.catalogue.CatalogItem;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import app.util.ObjectUtils;
import app.util.StreamUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 and 2 to 10 have their own case in onClick, and every other value, including 1,
     * runs the sort-option branch under default.
     */
    public final int kind;
    /**
     * first and second change meaning with kind; the casts at the top of each case in onClick show
     * which types each kind expects.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values with no check, so a mismatch between kind and the objects passed
     * shows up only on the first click.
     */
    public ActionClickListener(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        // selectedFlag and unselectedFlag are the flags written to optionSelected: 1 marks an
        // option selected, 0 unselected.
        Integer selectedFlag = 1;
        final Integer unselectedFlag = 0;
        // Summary text used when no option is selected; some branches write the same "ALL" literal
        // directly.
        final String noSelectionDescription = "ALL";
        // Each case ends in break, so exactly one branch runs per click.
        switch (kind) {
            case 0: {
                // The toolbar's navigation button: up within the graph, as the configuration allows.
                NavigationUI.navigateUp((NavController) this.first, (AppBarConfiguration) this.second);
                break;
            }
            case 10: {
                final ShopCatalogViewModel shopCatalogViewModel = (ShopCatalogViewModel) this.first;
                final SimpleOption simpleOption = (SimpleOption) this.second;
                final int viewType = FilterByFitAdapter.BaseFitViewHolder.FitViewHolder.VIEW_TYPE;
                // A tap toggles membership: a key already in the filter's fit collection is
                // removed, any other key is added.
                if (CollectionsKt.contains(shopCatalogViewModel.getFilters().getFits(), simpleOption.getKey())) {
                    final Collection selectedIds = shopCatalogViewModel.getFilters().getFits();
                    final String tappedKey = simpleOption.getKey();
                    // Kotlin runtime check that the collection may be changed; it throws instead
                    // of returning when the collection is marked read-only, so the remove below
                    // runs only on a mutable collection.
                    TypeIntrinsics.asMutableCollection(selectedIds);
                    selectedIds.remove(tappedKey);
                }
                else {
                    final String tappedKey = simpleOption.getKey();
                    // An option with a null key is never added, so it can never be flagged
                    // selected by the loop below.
                    if (tappedKey != null) {
                        shopCatalogViewModel.getFilters().getFits().add(tappedKey);
                    }
                }
                // Every fit option in the state is re-flagged from the filter collection, not just
                // the tapped one, so the list stays a mirror of the collection.
                final List<SimpleOption> fitOptions = shopCatalogViewModel.getState().getFilterByFitList();
                for (final SimpleOption fitOption : fitOptions) {
                    fitOption.setOptionSelected(CollectionsKt.contains(shopCatalogViewModel.getFilters().getFits(), fitOption.getKey()) ? selectedFlag : unselectedFlag);
                }
                // Only options flagged exactly 1 are kept; a null flag counts as unselected.
                final ArrayList selectedFits = new ArrayList();
                for (final SimpleOption fitOption : fitOptions) {
                    final Integer optionSelected = fitOption.getOptionSelected();
                    int keep;
                    if (optionSelected != null && optionSelected == 1) {
                        keep = 1;
                    }
                    else {
                        keep = 0;
                    }
                    if (keep != 0) {
                        selectedFits.add(fitOption);
                    }
                }
                // Frames stay visible while at least one fit is selected, and are hidden once the
                // last one is cleared.
                shopCatalogViewModel.getFramesVisible().setValue(!selectedFits.isEmpty());
                if (!selectedFits.isEmpty()) {
                    // With one or two selections the titles are joined by " and ", giving "Slim"
                    // or "Slim and Wide". With three or more, the first two titles are each
                    // followed by ", ". At index 2 "and +" and the number of further selections are
                    // appended, e.g. "Slim, Wide, and +1". Later indexes append nothing here.
                    final StringBuilder sb = new StringBuilder();
                    int index = 0;
                    for (Object item : selectedFits) {
                        final int nextIndex = index + 1;
                        // index turns negative only if the count wraps past Integer.MAX_VALUE; the
                        // loop is then left by an exception, from the helper or from throw null,
                        // which raises NullPointerException.
                        if (index < 0) {
                            StreamUtils.throwIndexOverflow();
                            throw null;
                        }
                        final SimpleOption selectedFit = (SimpleOption) item;
                        // The size test is made on every pass, so the whole summary uses one
                        // format, chosen by the total count.
                        if (selectedFits.size() <= 2) {
                            if (index == 0) {
                                sb.append(selectedFit.getTitle());
                            }
                            else {
                                sb.append(" and ");
                                sb.append(selectedFit.getTitle());
                            }
                        }
                        else if (index == 2) {
                            // With five selections this pass appends "and +3" after "A, B, ",
                            // giving "A, B, and +3"; passes at index 3 and 4 add nothing.
                            sb.append("and ").append("+").append(selectedFits.size() - 2);
                        }
                        else if (index < 2) {
                            sb.append(selectedFit.getTitle());
                            sb.append(", ");
                        }
                        index = nextIndex;
                    }
                    // The "fit" entry of the default filter list shows the selected fits
                    DescriptionOption defaultFilterOption = null;
                    // The summary goes to the first default-filter entry keyed "fit"; with no such
                    // entry the text is dropped and no error is raised.
                    for (final DescriptionOption filterOption : shopCatalogViewModel.getState().getDefaultFilterList()) {
                        if (ObjectUtils.areEqual(filterOption.getKey(), "fit")) {
                            defaultFilterOption = filterOption;
                            break;
                        }
                    }
                    if (defaultFilterOption != null) {
                        defaultFilterOption.setDescription(sb.toString());
                    }
                }
                else {
                    // With nothing selected the same "fit" entry is reset to "ALL".
                    DescriptionOption defaultFilterOption = null;
                    for (final DescriptionOption filterOption : shopCatalogViewModel.getState().getDefaultFilterList()) {
                        if (ObjectUtils.areEqual(filterOption.getKey(), "fit")) {
                            defaultFilterOption = filterOption;
                            break;
                        }
                    }
                    if (defaultFilterOption != null) {
                        defaultFilterOption.setDescription("ALL");
                    }
                }
                // Called last, after the flags and the summary are final, so the chips are built
                // from the new state.
                shopCatalogViewModel.updateFilterChips();
                break;
            }
            case 9: {
                final CatalogInnerViewModel catalogInnerViewModel = (CatalogInnerViewModel) this.first;
                final KeyedOption keyedOption = (KeyedOption) this.second;
                final int viewType = MaterialFilterAdapter.MaterialFilterBaseViewHolder.MaterialFilterViewHolder.viewType;
                // Flips the flag on every material option whose key equals the tapped key and
                // whose non-null title matches the tapped title ignoring case: a null or other
                // flag becomes 1, and 1 becomes 0.
                final List<KeyedOption> materialOptions = catalogInnerViewModel.getCatalogState().getMaterialFilterList();
                for (final KeyedOption materialOption : materialOptions) {
                    if (ObjectUtils.areEqual(materialOption.getKey(), keyedOption.getKey())) {
                        final String optionTitle = materialOption.getTitle();
                        if (optionTitle != null && StringsKt.equals(optionTitle, keyedOption.getTitle(), true)) {
                            final Integer optionSelected = materialOption.getOptionSelected();
                            materialOption.setOptionSelected(optionSelected == null || optionSelected != 1 ? selectedFlag : unselectedFlag);
                        }
                    }
                }
                // A change of material filter restarts paging from the first page.
                catalogInnerViewModel.setCurrentPage(0);
                // The material set is emptied and rebuilt below from the flags, so it ends holding
                // exactly the keys of flagged options.
                catalogInnerViewModel.getFilter().getMaterials().clear();
                final ArrayList selectedMaterials = new ArrayList();
                for (final KeyedOption materialOption : materialOptions) {
                    final Integer optionSelected = materialOption.getOptionSelected();
                    int keep = (optionSelected != null && optionSelected == 1) ? 1 : 0;
                    if (keep != 0) {
                        selectedMaterials.add(materialOption);
                    }
                }
                // XOR with true negates, so this branch runs when at least one material is
                // flagged.
                if (selectedMaterials.isEmpty() ^ true) {
                    final StringBuilder sb = new StringBuilder();
                    int index = 0;
                    for (Object item : selectedMaterials) {
                        final int nextIndex = index + 1;
                        if (index < 0) {
                            StreamUtils.throwIndexOverflow();
                            throw null;
                        }
                        final KeyedOption selectedMaterial = (KeyedOption) item;
                        // Only non-null keys reach the filter; an option with a null key still
                        // contributes its title to the summary.
                        final String materialKey = selectedMaterial.getKey();
                        if (materialKey != null) {
                            final Integer optionSelected = selectedMaterial.getOptionSelected();
                            if (optionSelected != null && optionSelected == 1) {
                                catalogInnerViewModel.getFilter().getMaterials().add(materialKey);
                            }
                        }
                        // Same summary format as the fit branch: two titles as "A and B", three or
                        // more as "A, B, and +N".
                        if (selectedMaterials.size() <= 2) {
                            if (index == 0) {
                                sb.append(selectedMaterial.getTitle());
                            }
                            else {
                                sb.append(" and ");
                                sb.append(selectedMaterial.getTitle());
                            }
                        }
                        else if (index == 2) {
                            sb.append("and ").append("+").append(selectedMaterials.size() - 2);
                        }
                        else if (index < 2) {
                            sb.append(selectedMaterial.getTitle());
                            sb.append(", ");
                        }
                        index = nextIndex;
                    }
                    // The summary is written to the default-filter entry by position 2, not by
                    // key, so that list needs at least three entries or get throws
                    // IndexOutOfBoundsException.
                    catalogInnerViewModel.getCatalogState().getDefaultFilterList().get(2).setDescription(sb.toString());
                }
                else {
                    catalogInnerViewModel.getCatalogState().getDefaultFilterList().get(2).setDescription(noSelectionDescription);
                }
                // Invoked after the page reset and the rebuilt material set, so it sees the new
                // filter.
                catalogInnerViewModel.getFrameCount();
                break;
            }
            case 8: {
                final DescriptionOption descriptionOption = (DescriptionOption) this.first;
                final CatalogInnerViewModel catalogInnerViewModel = (CatalogInnerViewModel) this.second;
                final int viewType = DefaultFilterAdapter.DefaultFilterBaseViewHolder.DefaultFilterViewHolder.viewType;
                // The tapped entry's key picks which single filter sub-list is shown: each known
                // key hides the default list and every other list and shows one.
                final String filterKey = descriptionOption.getKey();
                // A switch on a null String throws NullPointerException, so the check comes first;
                // a null or unknown key changes nothing.
                if (filterKey != null) {
                    switch (filterKey) {
                        default: {
                            break;
                        }
                        // The special-collaboration view is shown alone; the sort-by list stays
                        // hidden in every case of this switch.
                        case "is_special_collaboration": {
                            catalogInnerViewModel.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel.getCatalogState().setShowSpecialCollaboration(true);
                            break;
                        }
                        case "price": {
                            catalogInnerViewModel.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowPriceFilterList(true);
                            catalogInnerViewModel.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                        case "material": {
                            catalogInnerViewModel.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowMaterialFilterList(true);
                            catalogInnerViewModel.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                        case "frame_shape": {
                            catalogInnerViewModel.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFrameShapeFilterList(true);
                            catalogInnerViewModel.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                        case "fit": {
                            catalogInnerViewModel.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFitFilterList(true);
                            catalogInnerViewModel.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                        case "color": {
                            catalogInnerViewModel.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowColorFilterList(true);
                            catalogInnerViewModel.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                    }
                }
                break;
            }
            // Hands the tapped prescription to the popup's view model and does nothing else.
            case 6: {
                final ChoosePrescriptionPopupViewModel popupViewModel = (ChoosePrescriptionPopupViewModel) this.first;
                final PrescriptionDetailViewModel prescription = (PrescriptionDetailViewModel) this.second;
                popupViewModel.onPrescriptionSelected(prescription);
                break;
            }
            case 7: {
                final InputButtonBinding inputButtonBinding = (InputButtonBinding) this.first;
                final ClosePermanentFragment closePermanentFragment = (ClosePermanentFragment) this.second;
                final int initialValue = ClosePermanentFragment.INITIAL_VALUE;
                // Length of the typed text, or 0 when the field holds no text.
                final Editable text = inputButtonBinding.inputField.getText();
                String textString;
                int length;
                if (text != null && (textString = text.toString()) != null) {
                    length = textString.length();
                }
                else {
                    length = 0;
                }
                // Shorter input is ignored with no error shown, so at least eight characters are
                // needed before any check.
                if (length >= 8) {
                    final AppUtilsHolder.AppUtils utils = AppUtilsHolder.utils;
                    final FragmentActivity requireActivity = closePermanentFragment.requireActivity();
                    // getClass() throws NullPointerException if utils is null, stopping before the
                    // static preference read.
                    utils.getClass();
                    // The stored number is read under "phone_no"; the typed text must end with it,
                    // case-sensitively, so a stored "12345678" accepts "0012345678".
                    final String stringPref = AppUtilsHolder.AppUtils.getStringPref(requireActivity, "phone_no");
                    if (stringPref != null && StringsKt.endsWith(String.valueOf(inputButtonBinding.inputField.getText()), stringPref, false)) {
                        // The empty result is posted under its request key before the dialog is
                        // dismissed, so the listener sees it as the dialog closes.
                        FragmentKt.setFragmentResult(closePermanentFragment, "profile_close_account_permanent", new Bundle());
                        closePermanentFragment.dismiss();
                    }
                    else {
                        // A missing stored number or a mismatch both show the same error on the
                        // field.
                        inputButtonBinding.inputField.setError(closePermanentFragment.getString(R.string.error_phone));
                    }
                }
                break;
            }
            case 5: {
                final Context context = (Context) this.first;
                final InfluencerState influencerState = (InfluencerState) this.second;
                final int viewType = HomeAdapter2.HomeItemHolder.WhatTheySayHolder.viewType;
                // The popup is built with the tapped view as anchor and the influencer's image
                // URL; the object is not kept.
                new ImagePopup(context, view, influencerState.getImageUrl());
                break;
            }
            case 4: {
                final ThankYouSuccessFragment thankYouSuccessFragment = (ThankYouSuccessFragment) this.first;
                final String orderId = (String) this.second;
                final int initialIndex = ThankYouSuccessFragment.INITIAL_INDEX;
                // The controller is looked up from the activity's main nav host, not from the
                // fragment itself.
                final NavController navController = ActivityKt.findNavController(thankYouSuccessFragment.requireActivity(), R.id.navHostFragmentMain);
                // An empty order id leaves the screen in place; second must be a non-null String,
                // or length() throws.
                if (orderId.length() > 0) {
                    final BundleData data = new BundleData();
                    data.setOrderId(orderId);
                    navController.navigate(new ActionThankYouSuccessGoToPurchaseOrderDetail(data));
                    break;
                }
                break;
            }
            case 3: {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.first;
                final ColorProductAdapter colorProductAdapter = (ColorProductAdapter) this.second;
                // The colour strip's next button: brings the item after the last fully visible one
                // into view, stopping at the final item.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() < colorProductAdapter.getItemCount() - 1) {
                    // With 10 items and item 4 the last fully visible, this scrolls to 5; at 9
                    // nothing happens, and when no item is fully visible the position is -1, so
                    // this scrolls to 0.
                    linearLayoutManager.scrollToPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1);
                }
                break;
            }
            case 2: {
                final LanguageDialog languageDialog = (LanguageDialog) this.first;
                final String currentLanguage = (String) this.second;
                final int defaultIndex = LanguageDialog.DEFAULT_INDEX;
                // The analytics event is sent on every tap, even when Indonesian is already the
                // current language.
                final EventsManager analyticsEventsManager = languageDialog.analyticsEventsManager;
                analyticsEventsManager.newNamedEvent("Profile - settings - language - indonesia - click").send();
                // Any language other than "id", null included, saves "id" and switches the app
                // locales; "id" already active skips both.
                if (!(currentLanguage != null && currentLanguage.equals("id"))) {
                    final MainActivity mainActivity = (MainActivity) languageDialog.getActivity();
                    mainActivity.getClass();
                    final AppUtilsHolder.AppUtils utils = AppUtilsHolder.utils;
                    utils.getClass();
                    // The choice is stored under "saved_language" before the locale change, which
                    // can recreate the activity.
                    AppUtilsHolder.AppUtils.setStringPref(mainActivity, "saved_language", "id");
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("id"));
                }
                // The dialog is dismissed on every path.
                languageDialog.dismiss();
                break;
            }
            default: {
                final ShopCatalogViewModel shopCatalogViewModel = (ShopCatalogViewModel) this.first;
                final OrderedOption orderedOption = (OrderedOption) this.second;
                final int viewType = ShopCatalogAdapter.CatalogViewHolder.SortByViewHolder.viewType;
                // Clicking the already chosen sort option clears the selection
                if (StringsKt.equals(shopCatalogViewModel.getFilters().getSortBy().getKey(), orderedOption.getKey(), true)
                        && StringsKt.equals(shopCatalogViewModel.getFilters().getSortBy().getOrder(), orderedOption.getOrder(), true)) {
                    // Clearing replaces the whole sort selection with a fresh CatalogItem rather
                    // than blanking the old one.
                    shopCatalogViewModel.getFilters().setSortBy(new CatalogItem());
                }
                else {
                    // Otherwise the existing CatalogItem is changed in place, with null key or
                    // order stored as "".
                    final CatalogItem sortSelection = shopCatalogViewModel.getFilters().getSortBy();
                    final String key = orderedOption.getKey();
                    sortSelection.setKey(key == null ? "" : key);
                    final CatalogItem sortSelection2 = shopCatalogViewModel.getFilters().getSortBy();
                    final String order = orderedOption.getOrder();
                    sortSelection2.setOrder(order != null ? order : "");
                }
                final List<OrderedOption> sortOptionList = shopCatalogViewModel.getState().getSortByList();
                for (final OrderedOption option : sortOptionList) {
                    // Flags use exact, case-sensitive equality of key and order against the
                    // current selection.
                    option.setOptionSelected(ObjectUtils.areEqual(option.getKey(), shopCatalogViewModel.getFilters().getSortBy().getKey())
                            && ObjectUtils.areEqual(option.getOrder(), shopCatalogViewModel.getFilters().getSortBy().getOrder()) ? selectedFlag : unselectedFlag);
                }
                final ArrayList selectedOptions = new ArrayList();
                for (final OrderedOption option : sortOptionList) {
                    final Integer optionSelected = option.getOptionSelected();
                    if ((optionSelected == null || optionSelected != 1 ? 0 : 1) != 0) {
                        selectedOptions.add(option);
                    }
                }
                if (!selectedOptions.isEmpty()) {
                    final CatalogueFilterState state = shopCatalogViewModel.getState();
                    // The title of the first flagged option becomes the shown sort title; a null
                    // title shows "ALL".
                    final String title = ((OrderedOption) selectedOptions.get(0)).getTitle();
                    state.setSelectedSortByTitle(title != null ? title : noSelectionDescription);
                }
                else {
                    // When no option matches the selection, as after clearing, the title falls
                    // back to "ALL".
                    shopCatalogViewModel.getState().setSelectedSortByTitle("ALL");
                }
                break;
            }
        }
    }
}
