/*
 * Binds a catalogue banner item: it shows the list of banner view states in a ViewPager2 and hides
 * the surrounding card when that list holds exactly one entry. Setters and property-change
 * callbacks record what changed as bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and pushes the list to the views. The bound ProductViewState is
 * observed as field 0, so changes to its bannerViewStates property reach the same bits through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;
import app.filter.options.ProductViewState;
import app.binding.adapter.BindingAdapters;

import java.util.List;

public final class CatalogBannerBinding extends databinding.ItemLayoutCatalogueBannersBinding {

	/**
	 * Maps view ids to slot indices in the array that mapBindings fills; that array has 5 slots,
	 * indices 0 to 4.
	 */
	@Nullable
	public static final SparseIntArray indicatorIndexes = new SparseIntArray();

	static {
		indicatorIndexes.put(R.id.nshViewPagerCatalogueBanner, 3);
		indicatorIndexes.put(R.id.dots_indicator, 4);
	}
	@NonNull
	public final MaterialCardView bannerCard;
	/**
	 * Bits: 0x1 means the bound object was replaced or wholly changed, 0x2 its bannerViewStates
	 * changed, 0x4 a full rebind. The field starts with every bit set until the constructor's
	 * invalidateAll replaces it with 0x4.
	 */
	public long dirtyFlags = -1;

	public CatalogBannerBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, indicatorIndexes));
	}

	private CatalogBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
		// The base class receives the dots indicator from slot 4 and the pager from slot 1;
		// bannerCard is taken from slot 2 below.
		super(bindingComponent, rootView, (DotsIndicator) bindings[4], (ViewPager2) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.bannerCard = (MaterialCardView) bindings[2];
		this.bannerCard.setTag(null);
		this.pager.setTag(null);
		this.setRootTag(rootView);
		invalidateAll();
	}

	@Override
	public final void setPagerItems(@Nullable ProductViewState pagerItems) {
		// Registers the new object as observed field 0 so its property changes reach
		// onFieldChange.
		updateRegistration(0, pagerItems);
		this.pagerItems = pagerItems;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewState);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal;
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0L;
		}
		final ProductViewState pagerItemsLocal = pagerItems;
		List bannerViewStateGetValue = null;
		int bannerViewStateSize = 0;
		int uIIsSingle = 0;
		// Any of the three bits makes the list be read again; a null view state or a null list
		// counts as size 0.
		if ((dirtyFlagsLocal & 0x7L) != 0) {
			final int uIIsSingleIntegerLocal = 1;
			if (pagerItemsLocal == null) {
				bannerViewStateGetValue = null;
			} else {
				bannerViewStateGetValue = pagerItemsLocal.getBannerViewStates();
			}
			bannerViewStateSize = (bannerViewStateGetValue == null) ? (0) : (bannerViewStateGetValue.size());
			final boolean uIIsSingleBooleanLocal = bannerViewStateSize == uIIsSingleIntegerLocal;
			if ((dirtyFlagsLocal & 0x7L) != 0) {
				if (uIIsSingleBooleanLocal) {
					dirtyFlagsLocal |= 0x10L;
				} else {
					dirtyFlagsLocal |= 0x8L;
				}
			}
			// 8 is View.GONE and 0 is View.VISIBLE. A list of exactly one banner hides the card,
			// while 0, 2 or more entries, or a null list, keep it visible.
			uIIsSingle = (uIIsSingleBooleanLocal) ? (8) : (0);
		}
		if ((dirtyFlagsLocal & 0x7L) != 0) {
			this.bannerCard.setVisibility(uIIsSingle);
			BindingAdapters.bindItemsPager(this.pager, bannerViewStateGetValue);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigned rather than OR-ed, because 0x4 lies inside the 0x7 mask and a full rebind
			// refreshes every view whatever else was pending.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangePagerItems((ProductViewState) object, fieldId);
		}
		return false;
	}

	private boolean onChangePagerItems(ProductViewState pagerItems, int fieldId) {
		// Returning true asks for a rebind; any other property id returns false and leaves
		// dirtyFlags unchanged.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.bannerViewStates) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
			// Only BR.viewState is accepted; any other id returns false and changes nothing.
			if (BR.viewState == variableId) {
				setPagerItems((ProductViewState) variable);
			}
			else {
				variableSet = false;
			}
		return variableSet;
	}
}
