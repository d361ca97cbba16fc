package app.callbacks;

import android.view.View;

import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

import app.filter.options.DescriptionOption;
import app.filter.options.FilterItem;
import app.filter.options.IconOption;
import app.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener of the catalogue filter sheet's collection and frame-shape rows. kind picks the
 * branch: 6 is a collection row (first the CatalogInnerViewModel, second the FilterItem), 7 a frame
 * shape row (first the CatalogInnerViewModel, second the IconOption). A mismatched pair throws
 * ClassCastException on click.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickActionListener(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        final CatalogInnerViewModel catalogInnerViewModel = (CatalogInnerViewModel) this.first;
        if (this.kind == 6) {
            final FilterItem filterItem = (FilterItem) this.second;
            // One collection at a time: tapping the chosen collection clears it, tapping another
            // one replaces it. A null key clears the collection.
            final String key = filterItem.getKey();
            if (key == null || ObjectUtils.areEqual(catalogInnerViewModel.getFilter().getCollectionCode(), key)) {
                catalogInnerViewModel.getFilter().setCollectionCode("");
            }
            else {
                catalogInnerViewModel.getFilter().setCollectionCode(key);
            }
            // Every row's flag follows the filter's collection, so only the chosen row is marked.
            for (final FilterItem item : catalogInnerViewModel.getCatalogState().getCollectionFilterItemViewStateList()) {
                item.setOptionSelected(ObjectUtils.areEqual(item.getKey(), catalogInnerViewModel.getFilter().getCollectionCode()) ? 1 : 0);
            }
            // A changed selection restarts paging at page 0, as the other filter rows do.
            catalogInnerViewModel.setCurrentPage(0);
            catalogInnerViewModel.getFrameCount();
            return;
        }
        final IconOption iconOption = (IconOption) this.second;
        final List<IconOption> frameShapeFilterList = catalogInnerViewModel.getCatalogState().getFrameShapeFilterList();
        // The tapped shape flips between selected (1) and unselected (0); every option with the
        // same key flips with it.
        for (final IconOption option : frameShapeFilterList) {
            if (ObjectUtils.areEqual(option.getKey(), iconOption.getKey())) {
                final Integer optionSelected = option.getOptionSelected();
                option.setOptionSelected(optionSelected == null || optionSelected != 1 ? 1 : 0);
            }
        }
        // The selected keys are rebuilt from the flags, so keys from earlier taps never linger.
        catalogInnerViewModel.setCurrentPage(0);
        catalogInnerViewModel.getFilter().getFrameShape().clear();
        final ArrayList<IconOption> selectedShapes = new ArrayList<>();
        for (final IconOption option : frameShapeFilterList) {
            final Integer optionSelected = option.getOptionSelected();
            if (optionSelected != null && optionSelected == 1) {
                selectedShapes.add(option);
                if (option.getKey() != null) {
                    catalogInnerViewModel.getFilter().getFrameShape().add(option.getKey());
                }
            }
        }
        // The frame-shape summary sits at index 1 of the default filter list. Up to two titles
        // are joined by " and "; with more, the first two are followed by ", " and the rest are
        // counted as "and +n".
        final List<DescriptionOption> defaultFilterList = catalogInnerViewModel.getCatalogState().getDefaultFilterList();
        if (defaultFilterList.size() > 1) {
            String summary = "ALL";
            if (!selectedShapes.isEmpty()) {
                final StringBuilder sb = new StringBuilder();
                for (int index = 0; index < selectedShapes.size(); index++) {
                    final IconOption option = selectedShapes.get(index);
                    if (selectedShapes.size() <= 2) {
                        if (index != 0) {
                            sb.append(" and ");
                        }
                        sb.append(option.getTitle());
                    }
                    else if (index == 2) {
                        sb.append("and ").append("+").append(selectedShapes.size() - 2);
                    }
                    else if (index < 2) {
                        sb.append(option.getTitle());
                        sb.append(", ");
                    }
                }
                summary = sb.toString();
            }
            defaultFilterList.get(1).setDescription(summary);
        }
        catalogInnerViewModel.getFrameCount();
    }
}
