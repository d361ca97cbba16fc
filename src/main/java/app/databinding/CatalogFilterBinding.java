/*
 * Binds one catalogue filter option to a container and a title text view. The title comes from the
 * option, and the container background and title colour switch between a selected and an
 * unselected style. Setting the option registers it as observed field 0, and changes to its
 * optionSelected and title properties set separate dirty bits. executeBindings then updates only
 * the views tied to the bits it finds.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;
import app.filter.options.FilterOption;

public final class CatalogFilterBinding extends FilterBindingBase {

	/**
	 * Bits: 0x1 means the option was replaced or wholly changed, 0x4 its optionSelected changed,
	 * 0x8 its title changed, 0x10 a full rebind. The field starts all set until the constructor's
	 * invalidateAll.
	 */
	public long dirtyFlags = -1;

	public CatalogFilterBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		// Two view slots and no id map: slot 0 is the container and slot 1 the title.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
	}

	private CatalogFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
		super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
		this.container.setTag(null);
		this.titleView.setTag(null);
		this.setRootTag(rootView);
		invalidateAll();
	}

	@Override
	public final void setCatalogItemState(@Nullable FilterOption catalogItemState) {
		// Observed as field 0; the 0x1 bit set below refreshes both the title and the style.
		updateRegistration(0, catalogItemState);
		this.catalogItemState = catalogItemState;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewState);
		super.requestRebind();
	}

	@Override
	public final void setViewModel(@Nullable CatalogInnerViewModel viewModel) {
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal;
		// The bits are copied and cleared in one locked step, so a change that arrives while views
		// are being updated sets a fresh bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0L;
		}
		final FilterOption catalogItemStateLocal = catalogItemState;
		String title15Value = null;
		boolean optionSelectedTrue = false;
		Drawable drawableTrueOptionSelected = null;
		// 0x1d is the union of the two masks below. 0x19 (option, title, full rebind) gates the
		// text, and 0x15 (option, optionSelected, full rebind) gates the style.
		if ((dirtyFlagsLocal & 0x1dL) != 0) {
			if ((dirtyFlagsLocal & 0x19L) != 0) {
				if (catalogItemStateLocal != null) {
					title15Value = catalogItemStateLocal.getTitle();
				}
			}
			if ((dirtyFlagsLocal & 0x15L) != 0) {
				// A null option counts as 0. Only the value 1 counts as selected, so 0, 2 or -1
				// all give the unselected style.
				final int optionSelected6 = catalogItemStateLocal == null ? 0 : catalogItemStateLocal.getOptionSelected();
				final boolean optionSelected6True = optionSelected6 == 1;
				if ((dirtyFlagsLocal & 0x15L) != 0) {
					if (optionSelected6True) {
						dirtyFlagsLocal |= 0x100L;
					} else {
						dirtyFlagsLocal |= 0x80L;
					}
				}
				optionSelectedTrue = optionSelected6True;
			}
			if ((dirtyFlagsLocal & 0x15L) != 0) {
				if (optionSelectedTrue) {
					dirtyFlagsLocal |= 0x40L;
				} else {
					dirtyFlagsLocal |= 0x20L;
				}
				// Selected uses bg_selected_filter and anything else bg_button4; the drawable is
				// resolved from the container's context.
				drawableTrueOptionSelected = AppCompatResources.getDrawable(this.container.getContext(), optionSelectedTrue ? (R.drawable.bg_selected_filter) : (R.drawable.bg_button4));
			}
		}
		// The colour is resolved only when a style bit is set, and the setter below is guarded by
		// the same mask, so the 0 fallback never reaches the view. Selected gives indigo,
		// otherwise grey_1.
		final int optionSelectedCase2Color = (dirtyFlagsLocal & 0x15L) != 0 ? (ViewDataBinding.getColorFromResource(this.titleView, optionSelectedTrue ? (R.color.indigo) : (R.color.grey_1))) : 0;
		if ((dirtyFlagsLocal & 0x15L) != 0) {
			ViewBindingAdapter.setBackground(this.container, drawableTrueOptionSelected);
			this.titleView.setTextColor(optionSelectedCase2Color);
		}
		if ((dirtyFlagsLocal & 0x19L) != 0) {
			// A null option leaves title15Value null, and that null is set as the text.
			this.titleView.setText(title15Value);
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
			// 0x10 is in both masks, so a full rebind rewrites the text, background and colour
			// together.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeCatalogItemState((FilterOption) object, fieldId);
		}
		return false;
	}

	private boolean onChangeCatalogItemState(FilterOption catalogItemState, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.optionSelected) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == BR.title) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
			// BR.viewState and BR.viewModel are both accepted and return true; any other id
			// returns false.
			if (BR.viewState == variableId) {
				setCatalogItemState((FilterOption) variable);
			}
			else if (BR.viewModel == variableId) {
				setViewModel((CatalogInnerViewModel) variable);
			}
			else {
				variableSet = false;
			}
		return variableSet;
	}
}
