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

/**
 * One click listener shared by many screens. kind picks the branch, and first and second must hold
 * exactly the types that branch casts them to, or the click throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        // n and value are the flags written to optionSelected: 1 marks an option selected, 0
        // unselected.
        Integer n = 1;
        final Integer value = 0;
        // Description shown when nothing in a filter group is selected.
        final String s = "ALL";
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
                // Toggles the tapped fit: its key is removed if already selected, otherwise added.
                // A null key is never added.
                if (CollectionsKt.contains(shopCatalogViewModel.getFilters().getFits(), simpleOption.getKey())) {
                    final Collection selectedIds = shopCatalogViewModel.getFilters().getFits();
                    final String key6 = simpleOption.getKey();
                    TypeIntrinsics.asMutableCollection(selectedIds);
                    selectedIds.remove(key6);
                }
                else {
                    final String key7 = simpleOption.getKey();
                    if (key7 != null) {
                        shopCatalogViewModel.getFilters().getFits().add(key7);
                    }
                }
                // Every option's flag is rebuilt from selectedIds so the list and the set agree.
                // For example, selectedIds {a} marks option a with 1 and every other option with
                // 0.
                final List<SimpleOption> filterByFitList2 = shopCatalogViewModel.getState().getFilterByFitList();
                for (final SimpleOption simpleOption2 : filterByFitList2) {
                    simpleOption2.setOptionSelected(CollectionsKt.contains(shopCatalogViewModel.getFilters().getFits(), simpleOption2.getKey()) ? n : value);
                }
                final ArrayList list2 = new ArrayList();
                for (final SimpleOption next2 : filterByFitList2) {
                    final Integer optionSelected8 = next2.getOptionSelected();
                    int n2;
                    if (optionSelected8 != null && optionSelected8 == 1) {
                        n2 = 1;
                    }
                    else {
                        n2 = 0;
                    }
                    if (n2 != 0) {
                        list2.add(next2);
                    }
                }
                // The frames area is visible only while at least one fit is selected.
                shopCatalogViewModel.getFramesVisible().setValue(!list2.isEmpty());
                if (!list2.isEmpty()) {
                    // With one or two selections the titles are joined by " and ", giving "Slim"
                    // or "Slim and Wide". With three or more, the first two titles are each
                    // followed by ", ". At index 2 "and +" and the number of further selections are
                    // appended, e.g. "Slim, Wide, and +1". Later indexes append nothing here.
                    final StringBuilder sb = new StringBuilder();
                    int collectionSizeOrDefault = 0;
                    for (Object next3 : list2) {
                        final int n3 = collectionSizeOrDefault + 1;
                        // The counter can only go negative by wrapping past Integer.MAX_VALUE, and
                        // that case throws instead of writing a wrong position.
                        if (collectionSizeOrDefault < 0) {
                            StreamUtils.throwIndexOverflow();
                            throw null;
                        }
                        final SimpleOption simpleOption3 = (SimpleOption) next3;
                        if (list2.size() <= 2) {
                            if (collectionSizeOrDefault == 0) {
                                sb.append(simpleOption3.getTitle());
                            }
                            else {
                                sb.append(" and ");
                                sb.append(simpleOption3.getTitle());
                            }
                        }
                        else if (collectionSizeOrDefault == 2) {
                            sb.append("and ").append("+").append(list2.size() - 2);
                        }
                        else if (collectionSizeOrDefault < 2) {
                            sb.append(simpleOption3.getTitle());
                            sb.append(", ");
                        }
                        collectionSizeOrDefault = n3;
                    }
                    // The "fit" entry of the default filter list shows the selected fits
                    DescriptionOption defaultFilterOption = null;
                    // Only the first entry keyed "fit" is updated. If there is none, no
                    // description changes.
                    for (final DescriptionOption next4 : shopCatalogViewModel.getState().getDefaultFilterList()) {
                        if (ObjectUtils.areEqual(next4.getKey(), "fit")) {
                            defaultFilterOption = next4;
                            break;
                        }
                    }
                    if (defaultFilterOption != null) {
                        defaultFilterOption.setDescription(sb.toString());
                    }
                }
                else {
                    DescriptionOption defaultFilterOption2 = null;
                    for (final DescriptionOption next5 : shopCatalogViewModel.getState().getDefaultFilterList()) {
                        if (ObjectUtils.areEqual(next5.getKey(), "fit")) {
                            defaultFilterOption2 = next5;
                            break;
                        }
                    }
                    if (defaultFilterOption2 != null) {
                        defaultFilterOption2.setDescription("ALL");
                    }
                }
                // Chips are refreshed only after both the selection and the description are up to
                // date.
                shopCatalogViewModel.updateFilterChips();
                break;
            }
            case 9: {
                final CatalogInnerViewModel catalogInnerViewModel = (CatalogInnerViewModel) this.first;
                final KeyedOption keyedOption = (KeyedOption) this.second;
                final int viewType = MaterialFilterAdapter.MaterialFilterBaseViewHolder.MaterialFilterViewHolder.viewType;
                final List<KeyedOption> materialFilterList2 = catalogInnerViewModel.getCatalogState().getMaterialFilterList();
                for (final KeyedOption keyedOption2 : materialFilterList2) {
                    // An option flips only when both its key and its title match the tapped one,
                    // with the title compared ignoring case. Options with a null title never flip.
                    // Every match flips, not just the first.
                    if (ObjectUtils.areEqual(keyedOption2.getKey(), keyedOption.getKey())) {
                        final String title21 = keyedOption2.getTitle();
                        if (title21 != null && StringsKt.equals(title21, keyedOption.getTitle(), true)) {
                            final Integer optionSelected9 = keyedOption2.getOptionSelected();
                            keyedOption2.setOptionSelected(optionSelected9 == null || optionSelected9 != 1 ? n : value);
                        }
                    }
                }
                // A changed selection restarts paging at page 0. The selected keys are cleared
                // here and rebuilt from the flags below, so keys from earlier taps never linger.
                catalogInnerViewModel.setCurrentPage(0);
                catalogInnerViewModel.getFilter().getMaterials().clear();
                final ArrayList list4 = new ArrayList();
                for (final KeyedOption next7 : materialFilterList2) {
                    final Integer optionSelected10 = next7.getOptionSelected();
                    int n5 = (optionSelected10 != null && optionSelected10 == 1) ? 1 : 0;
                    if (n5 != 0) {
                        list4.add(next7);
                    }
                }
                // The material summary is written to index 2 of the default filter list, so that
                // list needs at least three entries or get throws IndexOutOfBoundsException. The
                // summary is built the same way as the fit summary.
                if (list4.isEmpty() ^ true) {
                    final StringBuilder sb2 = new StringBuilder();
                    int collectionSizeOrDefault2 = 0;
                    for (Object next8 : list4) {
                        final int n6 = collectionSizeOrDefault2 + 1;
                        if (collectionSizeOrDefault2 < 0) {
                            StreamUtils.throwIndexOverflow();
                            throw null;
                        }
                        final KeyedOption keyedOption3 = (KeyedOption) next8;
                        final String key10 = keyedOption3.getKey();
                        // Only selected options with a non-null key contribute to the filter's
                        // keys.
                        if (key10 != null) {
                            final Integer optionSelected11 = keyedOption3.getOptionSelected();
                            if (optionSelected11 != null && optionSelected11 == 1) {
                                catalogInnerViewModel.getFilter().getMaterials().add(key10);
                            }
                        }
                        if (list4.size() <= 2) {
                            if (collectionSizeOrDefault2 == 0) {
                                sb2.append(keyedOption3.getTitle());
                            }
                            else {
                                sb2.append(" and ");
                                sb2.append(keyedOption3.getTitle());
                            }
                        }
                        else if (collectionSizeOrDefault2 == 2) {
                            sb2.append("and ").append("+").append(list4.size() - 2);
                        }
                        else if (collectionSizeOrDefault2 < 2) {
                            sb2.append(keyedOption3.getTitle());
                            sb2.append(", ");
                        }
                        collectionSizeOrDefault2 = n6;
                    }
                    ((DescriptionOption) catalogInnerViewModel.getCatalogState().getDefaultFilterList().get(2)).setDescription(sb2.toString());
                }
                else {
                    ((DescriptionOption) catalogInnerViewModel.getCatalogState().getDefaultFilterList().get(2)).setDescription(s);
                }
                // The frame count is fetched after the keys are rebuilt, so it reflects the new
                // selection.
                catalogInnerViewModel.getFrameCount();
                break;
            }
            case 8: {
                // Opens the panel for the tapped filter key. Each known key shows exactly one list
                // and hides the default list and all the others. A null or unknown key changes
                // nothing.
                final DescriptionOption descriptionOption = (DescriptionOption) this.first;
                final CatalogInnerViewModel catalogInnerViewModel2 = (CatalogInnerViewModel) this.second;
                final int viewType = DefaultFilterAdapter.DefaultFilterBaseViewHolder.DefaultFilterViewHolder.viewType;
                final String key11 = descriptionOption.getKey();
                if (key11 != null) {
                    switch (key11) {
                        default: {
                            break;
                        }
                        case "is_special_collaboration": {
                            catalogInnerViewModel2.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSpecialCollaboration(true);
                            break;
                        }
                        case "price": {
                            catalogInnerViewModel2.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowPriceFilterList(true);
                            catalogInnerViewModel2.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                        case "material": {
                            catalogInnerViewModel2.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowMaterialFilterList(true);
                            catalogInnerViewModel2.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                        case "frame_shape": {
                            catalogInnerViewModel2.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFrameShapeFilterList(true);
                            catalogInnerViewModel2.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                        case "fit": {
                            catalogInnerViewModel2.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFitFilterList(true);
                            catalogInnerViewModel2.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowColorFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                        case "color": {
                            catalogInnerViewModel2.getCatalogState().setShowDefaultFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFitFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowFrameShapeFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowMaterialFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowColorFilterList(true);
                            catalogInnerViewModel2.getCatalogState().setShowPriceFilterList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSortByList(false);
                            catalogInnerViewModel2.getCatalogState().setShowSpecialCollaboration(false);
                            break;
                        }
                    }
                }
                break;
            }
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
                // A null or missing text counts as length 0.
                final Editable text = inputButtonBinding.inputField.getText();
                String textString;
                int length;
                if (text != null && (textString = text.toString()) != null) {
                    length = textString.length();
                }
                else {
                    length = 0;
                }
                // Input shorter than 8 characters is ignored with no error, so "0812345" (7
                // characters) does nothing. Otherwise the input must end with the stored
                // "phone_no" preference, and a missing preference always shows the error.
                if (length >= 8) {
                    final AppUtilsHolder.AppUtils utils = AppUtilsHolder.utils;
                    final FragmentActivity requireActivity = closePermanentFragment.requireActivity();
                    utils.getClass();
                    final String stringPref = AppUtilsHolder.AppUtils.getStringPref(requireActivity, "phone_no");
                    if (stringPref != null && StringsKt.endsWith(String.valueOf(inputButtonBinding.inputField.getText()), stringPref, false)) {
                        // The result is set under "profile_close_account_permanent" with an empty
                        // bundle while the fragment is still attached, then the dialog is
                        // dismissed.
                        FragmentKt.setFragmentResult(closePermanentFragment, "profile_close_account_permanent", new Bundle());
                        closePermanentFragment.dismiss();
                    }
                    else {
                        inputButtonBinding.inputField.setError(closePermanentFragment.getString(R.string.error_phone));
                    }
                }
                break;
            }
            case 5: {
                final Context context = (Context) this.first;
                final InfluencerState influencerState = (InfluencerState) this.second;
                final int viewType = HomeAdapter2.HomeItemHolder.WhatTheySayHolder.viewType;
                // The popup is anchored to the clicked view and shows the image URL read through
                // the influencer's delegated property at index 2.
                new ImagePopup(context, view, influencerState.getImageUrl());
                break;
            }
            case 4: {
                final ThankYouSuccessFragment thankYouSuccessFragment = (ThankYouSuccessFragment) this.first;
                final String s2 = (String) this.second;
                final int initialIndex = ThankYouSuccessFragment.INITIAL_INDEX;
                final NavController navController = ActivityKt.findNavController(thankYouSuccessFragment.requireActivity(), R.id.navHostFragmentMain);
                // An empty order string closes nothing and navigates nowhere. Otherwise the string
                // is passed to the order detail screen inside BundleData.
                if (s2.length() > 0) {
                    final BundleData data = new BundleData();
                    data.setOrderId(s2);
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
                    linearLayoutManager.scrollToPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1);
                }
                break;
            }
            case 2: {
                final LanguageDialog languageDialog = (LanguageDialog) this.first;
                final String s3 = (String) this.second;
                final int defaultIndex = LanguageDialog.DEFAULT_INDEX;
                final EventsManager analyticsEventsManager = languageDialog.analyticsEventsManager;
                // The click is logged every time, even when Indonesian is already the current
                // language.
                analyticsEventsManager.newNamedEvent("Profile - settings - language - indonesia - click").send();
                // The preference and the app locales change only when the current language is not
                // "id". The preference is written before the locale switch.
                if (!(s3 != null && s3.equals("id"))) {
                    // The dialog must be hosted by a MainActivity. A null activity fails at
                    // getClass().
                    final MainActivity mainActivity = (MainActivity) languageDialog.getActivity();
                    mainActivity.getClass();
                    final AppUtilsHolder.AppUtils utils2 = AppUtilsHolder.utils;
                    utils2.getClass();
                    AppUtilsHolder.AppUtils.setStringPref(mainActivity, "saved_language", "id");
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("id"));
                }
                languageDialog.dismiss();
                break;
            }
            default: {
                final ShopCatalogViewModel shopCatalogViewModel2 = (ShopCatalogViewModel) this.first;
                final OrderedOption orderedOption = (OrderedOption) this.second;
                final int viewType = ShopCatalogAdapter.CatalogViewHolder.SortByViewHolder.viewType;
                // Clicking the already chosen sort option clears the selection
                if (StringsKt.equals(shopCatalogViewModel2.getFilters().getSortBy().getKey(), orderedOption.getKey(), true)
                        && StringsKt.equals(shopCatalogViewModel2.getFilters().getSortBy().getOrder(), orderedOption.getOrder(), true)) {
                    shopCatalogViewModel2.getFilters().setSortBy(new CatalogItem());
                }
                else {
                    // The existing selection object is updated in place. A null key or order is
                    // stored as "".
                    final CatalogItem sortSelection = shopCatalogViewModel2.getFilters().getSortBy();
                    final String key = orderedOption.getKey();
                    sortSelection.setKey(key == null ? "" : key);
                    final CatalogItem sortSelection2 = shopCatalogViewModel2.getFilters().getSortBy();
                    final String order = orderedOption.getOrder();
                    sortSelection2.setOrder(order != null ? order : "");
                }
                final List<OrderedOption> sortOptionList = shopCatalogViewModel2.getState().getSortByList();
                // Flags are set with exact equality on key and order, while the toggle check above
                // ignores case.
                for (final OrderedOption option : sortOptionList) {
                    option.setOptionSelected(ObjectUtils.areEqual(option.getKey(), shopCatalogViewModel2.getFilters().getSortBy().getKey())
                            && ObjectUtils.areEqual(option.getOrder(), shopCatalogViewModel2.getFilters().getSortBy().getOrder()) ? n : value);
                }
                final ArrayList selectedOptions = new ArrayList();
                for (final OrderedOption option : sortOptionList) {
                    final Integer optionSelected = option.getOptionSelected();
                    if ((optionSelected == null || optionSelected != 1 ? 0 : 1) != 0) {
                        selectedOptions.add(option);
                    }
                }
                // The description is the first selected option's title. It falls back to "ALL"
                // when no option is selected or that title is null.
                if (!selectedOptions.isEmpty()) {
                    final CatalogueFilterState state = shopCatalogViewModel2.getState();
                    final String title = ((OrderedOption) selectedOptions.get(0)).getTitle();
                    state.setSelectedSortByTitle(title != null ? title : s);
                }
                else {
                    shopCatalogViewModel2.getState().setSelectedSortByTitle("ALL");
                }
                break;
            }
        }
    }
}
