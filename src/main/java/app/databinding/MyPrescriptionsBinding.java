/*
 * Binds one saved prescription to a list row. Text views show the label, cylinder, axis and name
 * values, a date is formatted into two labels, an image URL is loaded, and three flags switch
 * visibility. The row's PrescriptionDetailViewModel is observed as field 0, each of its eleven
 * observable properties sets its own dirty bit, and executeBindings rewrites only the views tied
 * to the bits it finds. Nine click targets carry PositionClickListener instances whose ids return
 * through onPositionSelected, which forwards the current row state to the
 * MyPrescriptionsViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel;
import app.model.prescription.PrescriptionDetailViewModel;
import model.DateValue;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;

/**
 * Implementing PositionCallback lets every click listener below call back into this binding with
 * its own id.
 */
public final class MyPrescriptionsBinding extends PrescriptionBindingBase
		implements PositionClickListener.PositionCallback {

	/**
	 * Lets mapBindings find the view with id paymentStatusTv and place it in slot 25, the last of
	 * the 26 slots.
	 */
	@Nullable
	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		viewIndexes.put(R.id.paymentStatusTv, 25);
	}
	/**
	 * Each listener carries a position id from 1 to 9 and calls onPositionSelected on this
	 * binding. They are created once in the constructor and attached to views only when the
	 * full-rebind bit 0x2000 is set.
	 */
	@Nullable
	public final PositionClickListener addLayoutClickListener;
	@Nullable
	public final PositionClickListener favoriteLayoutClickListener;
	@Nullable
	public final PositionClickListener actionLayoutClickListener;
	@Nullable
	public final PositionClickListener footerFrameClickListener;
	@Nullable
	public final PositionClickListener selectLayoutClickListener;
	@Nullable
	public final PositionClickListener cartLayoutClickListener;
	@Nullable
	public final PositionClickListener rightFrameClickListener;
	@Nullable
	public final PositionClickListener footerLayoutClickListener;
	@Nullable
	public final PositionClickListener frameBClickListener;
	/**
	 * View fields come from mapBindings slots whose numbers do not follow field order (frameA is
	 * slot 3, titleText slot 10), so the constructor's indices must stay in step with any change
	 * here.
	 */
	@NonNull
	public final LinearLayoutCompat wrapperLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final LinearLayoutCompat actionLayout;
	@NonNull
	public final AppCompatTextView statusLabel;
	@NonNull
	public final AppCompatImageView statusIcon;
	@NonNull
	public final LinearLayoutCompat detailLayout;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final FrameLayout leftFrame;
	@NonNull
	public final FrameLayout rightFrame;
	@NonNull
	public final LinearLayoutCompat favoriteLayout;
	@NonNull
	public final AppCompatImageView shareIcon;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final LinearLayoutCompat cartLayout;
	@NonNull
	public final AppCompatTextView buyLabel;
	@NonNull
	public final LinearLayoutCompat addLayout;
	@NonNull
	public final FrameLayout frameA;
	@NonNull
	public final FrameLayout frameB;
	@NonNull
	public final LinearLayoutCompat selectLayout;
	@NonNull
	public final LinearLayoutCompat footerLayout;
	@NonNull
	public final FrameLayout footerFrame;
	@NonNull
	public final TextView quantityText;
	@NonNull
	public final TextView countText;
	/**
	 * Bits: 0x1 means the state object was replaced or wholly changed, and 0x2 the view model was
	 * replaced. 0x4 to 0x1000 hold one bit per observed state property (see
	 * onChangePrescriptionState), and 0x2000 is a full rebind. The field starts all set until the
	 * constructor's invalidateAll.
	 */
	public long dirtyFlags = -1;

	public MyPrescriptionsBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 26, null, viewIndexes));
	}

	private MyPrescriptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
		// Slot 2 goes to the base class as titleView, which receives the label text in
		// executeBindings.
		super(bindingComponent, rootView, (TextView) bindings[2]);
		((RelativeLayout) bindings[0]).setTag(null);
		this.wrapperLayout = (LinearLayoutCompat) bindings[1];
		this.wrapperLayout.setTag(null);
		this.titleText = (TextView) bindings[10];
		this.titleText.setTag(null);
		this.subtitleText = (TextView) bindings[11];
		this.subtitleText.setTag(null);
		this.actionLayout = (LinearLayoutCompat) bindings[12];
		this.actionLayout.setTag(null);
		this.statusLabel = (AppCompatTextView) bindings[13];
		this.statusLabel.setTag(null);
		this.statusIcon = (AppCompatImageView) bindings[14];
		this.statusIcon.setTag(null);
		this.detailLayout = (LinearLayoutCompat) bindings[15];
		this.detailLayout.setTag(null);
		this.priceText = (TextView) bindings[16];
		this.priceText.setTag(null);
		this.leftFrame = (FrameLayout) bindings[17];
		this.leftFrame.setTag(null);
		this.rightFrame = (FrameLayout) bindings[18];
		this.rightFrame.setTag(null);
		this.favoriteLayout = (LinearLayoutCompat) bindings[19];
		this.favoriteLayout.setTag(null);
		this.shareIcon = (AppCompatImageView) bindings[20];
		this.shareIcon.setTag(null);
		this.nameText = (TextView) bindings[21];
		this.nameText.setTag(null);
		this.cartLayout = (LinearLayoutCompat) bindings[22];
		this.cartLayout.setTag(null);
		this.buyLabel = (AppCompatTextView) bindings[23];
		this.buyLabel.setTag(null);
		this.addLayout = (LinearLayoutCompat) bindings[24];
		this.addLayout.setTag(null);
		this.frameA = (FrameLayout) bindings[3];
		this.frameA.setTag(null);
		this.frameB = (FrameLayout) bindings[4];
		this.frameB.setTag(null);
		this.selectLayout = (LinearLayoutCompat) bindings[5];
		this.selectLayout.setTag(null);
		this.footerLayout = (LinearLayoutCompat) bindings[6];
		this.footerLayout.setTag(null);
		this.footerFrame = (FrameLayout) bindings[7];
		this.footerFrame.setTag(null);
		this.quantityText = (TextView) bindings[8];
		this.quantityText.setTag(null);
		this.countText = (TextView) bindings[9];
		this.countText.setTag(null);
		this.titleView.setTag(null);
		this.setRootTag(rootView);
		// listeners
		addLayoutClickListener = new PositionClickListener(this, 9);
		favoriteLayoutClickListener = new PositionClickListener(this, 7);
		actionLayoutClickListener = new PositionClickListener(this, 5);
		footerFrameClickListener = new PositionClickListener(this, 4);
		selectLayoutClickListener = new PositionClickListener(this, 2);
		cartLayoutClickListener = new PositionClickListener(this, 8);
		rightFrameClickListener = new PositionClickListener(this, 6);
		footerLayoutClickListener = new PositionClickListener(this, 3);
		frameBClickListener = new PositionClickListener(this, 1);
		// invalidateAll comes after the listeners are created, since its 0x2000 bit is what makes
		// executeBindings attach them.
		invalidateAll();
	}

	@Override
	public final void onPositionSelected(int position) {
		switch (position) {
			case 1: {
				final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
				final MyPrescriptionsViewModel localViewModel = viewModel;
				final boolean viewModelNullable21 = localViewModel != null;
				if (viewModelNullable21) {
					localViewModel.onBottomSheetClick(localPrescriptionState);
				}
				break;
			}
			case 2: {
				final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
				final MyPrescriptionsViewModel localViewModel = viewModel;
				final boolean viewModelNullable21 = localViewModel != null;
				if (viewModelNullable21) {
					localViewModel.onPreviewClick(localPrescriptionState);
				}
				break;
			}
			case 3: {
				final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
				final MyPrescriptionsViewModel localViewModel = viewModel;
				final boolean viewModelNullable21 = localViewModel != null;
				if (viewModelNullable21) {
					localViewModel.onPreviewClick(localPrescriptionState);
				}
				break;
			}
			case 4: {
				final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
				final MyPrescriptionsViewModel localViewModel = viewModel;
				final boolean viewModelNullable21 = localViewModel != null;
				if (viewModelNullable21) {
					localViewModel.onPreviewClick(localPrescriptionState);
				}
				break;
			}
			case 5: {
				final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
				final MyPrescriptionsViewModel localViewModel = viewModel;
				final boolean viewModelNullable21 = localViewModel != null;
				if (viewModelNullable21) {
					localViewModel.onPreviewClick(localPrescriptionState);
				}
				break;
			}
			case 6: {
				final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
				final MyPrescriptionsViewModel localViewModel = viewModel;
				final boolean viewModelNullable21 = localViewModel != null;
				if (viewModelNullable21) {
					localViewModel.onBottomSheetClick(localPrescriptionState);
				}
				break;
			}
			case 7: {
				final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
				final MyPrescriptionsViewModel localViewModel = viewModel;
				final boolean viewModelNullable21 = localViewModel != null;
				if (viewModelNullable21) {
					localViewModel.onPreviewClick(localPrescriptionState);
				}
				break;
			}
			case 8: {
				final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
				final MyPrescriptionsViewModel localViewModel = viewModel;
				final boolean viewModelNullable21 = localViewModel != null;
				if (viewModelNullable21) {
					localViewModel.onPreviewClick(localPrescriptionState);
				}
				break;
			}
			case 9: {
				final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
				final MyPrescriptionsViewModel localViewModel = viewModel;
				final boolean viewModelNullable21 = localViewModel != null;
				if (viewModelNullable21) {
					localViewModel.onPreviewClick(localPrescriptionState);
				}
				break;
			}
			// Ids outside 1 to 9 fall here and are ignored; no listener in this class is created
			// with such an id.
			default:
				break;
		}
	}

	@Override
	public final void setViewModel(@Nullable MyPrescriptionsViewModel viewModel) {
		// Unlike the state, the view model is not registered for observation; only its reference
		// is stored.
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x2 is in none of the masks executeBindings tests, so a new view model changes
			// no view. Clicks still reach it because onPositionSelected reads the field directly.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void setPrescriptionState(@Nullable PrescriptionDetailViewModel prescriptionState) {
		// Observed as field 0; the 0x1 bit set below refreshes every view driven by the state.
		updateRegistration(0, prescriptionState);
		this.prescriptionState = prescriptionState;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewState);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal;
		// Taking and zeroing the bits in one locked step means a property change raised during
		// this pass lands in dirtyFlags for the next pass.
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0L;
		}
		final PrescriptionDetailViewModel localPrescriptionState = prescriptionState;
		String label3Value = null;
		String cylinderRValue = null;
		int uIIsStatusGone = 0;
		String axisLValue = null;
		String initNameValue = null;
		String image4UrlValue = null;
		String cylinderLValue = null;
		int initIsPrimary2Gone = 0;
		int initImageVisibility = 0;
		int detailLayoutVisibility = 0;
		String axisRValue = null;
		DateValue updatedAtValue = null;
		// 0x3ffd covers every bit from 0x1 to 0x2000 except 0x2, so a change to the view model
		// alone skips all getters. Each inner mask is 0x2001 plus the bit of one property; for
		// example 0x2009 reads the label when the state, the label or a full rebind is pending.
		if ((dirtyFlagsLocal & 0x3ffdL) != 0) {
			if ((dirtyFlagsLocal & 0x2009L) != 0) {
				if (localPrescriptionState != null) {
					label3Value = localPrescriptionState.getLabel();
				}
			}
			if ((dirtyFlagsLocal & 0x2081L) != 0) {
				if (localPrescriptionState != null) {
					cylinderRValue = localPrescriptionState.getCylinder_r();
				}
			}
			if ((dirtyFlagsLocal & 0x2401L) != 0) {
				// A null state or a null Boolean is unboxed to false by safeUnbox.
				final Boolean uIIsStatusNullableGet = localPrescriptionState == null ? null : localPrescriptionState.getInitIsStatus();
				final boolean uIIsStatusUnboxLocal = ViewDataBinding.safeUnbox(uIIsStatusNullableGet);
				if ((dirtyFlagsLocal & 0x2401L) != 0) {
					if (uIIsStatusUnboxLocal) {
						dirtyFlagsLocal |= 0x200000L;
					} else {
						dirtyFlagsLocal |= 0x100000L;
					}
				}
				// 0 is View.VISIBLE and 8 View.GONE, so the status icon shows only when
				// initIsStatus is true.
				uIIsStatusGone = (uIIsStatusUnboxLocal) ? (0) : (8);
			}
			if ((dirtyFlagsLocal & 0x2041L) != 0) {
				if (localPrescriptionState != null) {
					axisLValue = localPrescriptionState.getAxis_l();
				}
			}
			if ((dirtyFlagsLocal & 0x3001L) != 0) {
				if (localPrescriptionState != null) {
					initNameValue = localPrescriptionState.getInitName();
				}
			}
			if ((dirtyFlagsLocal & 0x2801L) != 0) {
				if (localPrescriptionState != null) {
					image4UrlValue = localPrescriptionState.getImageUrl();
				}
			}
			if ((dirtyFlagsLocal & 0x2101L) != 0) {
				if (localPrescriptionState != null) {
					cylinderLValue = localPrescriptionState.getCylinder_l();
				}
			}
			if ((dirtyFlagsLocal & 0x2011L) != 0) {
				final Boolean initIsPrimary2InvokeLocal = localPrescriptionState == null ? null : localPrescriptionState.getInitIsPrimary();
				final boolean initIsPrimary2UnboxLocal = ViewDataBinding.safeUnbox(initIsPrimary2InvokeLocal);
				if ((dirtyFlagsLocal & 0x2011L) != 0) {
					if (initIsPrimary2UnboxLocal) {
						dirtyFlagsLocal |= 0x80000L;
					} else {
						dirtyFlagsLocal |= 0x40000L;
					}
				}
				// Uses 4, View.INVISIBLE, rather than GONE, so when initIsPrimary is false or
				// null, leftFrame and frameA still keep their space in the layout.
				initIsPrimary2Gone = (initIsPrimary2UnboxLocal) ? (0) : (4);
			}
			if ((dirtyFlagsLocal & 0x2005L) != 0) {
				final Boolean initImageViewOrSimpleView2InvokeLocal = localPrescriptionState == null ? null : localPrescriptionState.getInitImageViewOrSimpleView();
				final boolean initImageViewOrSimpleView2UnboxLocal = ViewDataBinding.safeUnbox(initImageViewOrSimpleView2InvokeLocal);
				if ((dirtyFlagsLocal & 0x2005L) != 0) {
					if (initImageViewOrSimpleView2UnboxLocal) {
						dirtyFlagsLocal |= 0x20000L;
					} else {
						dirtyFlagsLocal |= 0x10000L;
					}
				}
				if (initImageViewOrSimpleView2UnboxLocal) {
					dirtyFlagsLocal |= 0x8000L;
				} else {
					dirtyFlagsLocal |= 0x4000L;
				}
				// The two visibilities are opposites. True shows detailLayout and removes
				// wrapperLayout, while false or null does the reverse, so exactly one of the two
				// is visible.
				initImageVisibility = (initImageViewOrSimpleView2UnboxLocal) ? (8) : (0);
				detailLayoutVisibility = (initImageViewOrSimpleView2UnboxLocal) ? (0) : (8);
			}
			if ((dirtyFlagsLocal & 0x2021L) != 0) {
				if (localPrescriptionState != null) {
					axisRValue = localPrescriptionState.getAxis_r();
				}
			}
			if ((dirtyFlagsLocal & 0x2201L) != 0) {
				if (localPrescriptionState != null) {
					updatedAtValue = localPrescriptionState.getUpdated_at();
				}
			}
		}
		if ((dirtyFlagsLocal & 0x2005L) != 0) {
			this.wrapperLayout.setVisibility(initImageVisibility);
			this.detailLayout.setVisibility(detailLayoutVisibility);
		}
		if ((dirtyFlagsLocal & 0x2081L) != 0) {
			// getCylinder_r feeds titleText and getCylinder_l feeds subtitleText; a null state
			// sets null text on both.
			TextViewBindingAdapter.setText(this.titleText, cylinderRValue);
		}
		if ((dirtyFlagsLocal & 0x2101L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, cylinderLValue);
		}
		// Only a full rebind attaches the listeners. Property changes never set 0x2000, so later
		// passes leave the listeners in place.
		if ((dirtyFlagsLocal & 0x2000L) != 0) {
			this.actionLayout.setOnClickListener(actionLayoutClickListener);
			this.rightFrame.setOnClickListener(rightFrameClickListener);
			this.favoriteLayout.setOnClickListener(favoriteLayoutClickListener);
			this.cartLayout.setOnClickListener(cartLayoutClickListener);
			this.addLayout.setOnClickListener(addLayoutClickListener);
			this.frameB.setOnClickListener(frameBClickListener);
			this.selectLayout.setOnClickListener(selectLayoutClickListener);
			this.footerLayout.setOnClickListener(footerLayoutClickListener);
			this.footerFrame.setOnClickListener(footerFrameClickListener);
		}
		if ((dirtyFlagsLocal & 0x2201L) != 0) {
			// The same updated_at value is formatted by bindDate into both statusLabel and
			// buyLabel; a null state passes null.
			BindingAdapters.bindDate(this.statusLabel, updatedAtValue);
			BindingAdapters.bindDate(this.buyLabel, updatedAtValue);
		}
		if ((dirtyFlagsLocal & 0x2401L) != 0) {
			this.statusIcon.setVisibility(uIIsStatusGone);
		}
		if ((dirtyFlagsLocal & 0x2009L) != 0) {
			TextViewBindingAdapter.setText(this.priceText, label3Value);
			// The label fills two views, priceText and the base class's titleView.
			TextViewBindingAdapter.setText(this.titleView, label3Value);
		}
		if ((dirtyFlagsLocal & 0x2011L) != 0) {
			this.leftFrame.setVisibility(initIsPrimary2Gone);
			this.frameA.setVisibility(initIsPrimary2Gone);
		}
		if ((dirtyFlagsLocal & 0x2801L) != 0) {
			// bindImageUrl gets the URL, which may be null, and null as its third argument.
			BindingAdapters.bindImageUrl(this.shareIcon, image4UrlValue, null);
		}
		if ((dirtyFlagsLocal & 0x3001L) != 0) {
			TextViewBindingAdapter.setText(this.nameText, initNameValue);
		}
		if ((dirtyFlagsLocal & 0x2021L) != 0) {
			// getAxis_r feeds quantityText and getAxis_l feeds countText.
			TextViewBindingAdapter.setText(this.quantityText, axisRValue);
		}
		if ((dirtyFlagsLocal & 0x2041L) != 0) {
			TextViewBindingAdapter.setText(this.countText, axisLValue);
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
			// Assigned rather than OR-ed. 0x2000 sits in every mask, including the listener one,
			// so a full rebind rewrites all views and reattaches listeners whatever else was
			// pending.
			dirtyFlags = 0x2000L;
		}
		// rebind listeners
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangePrescriptionState((PrescriptionDetailViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangePrescriptionState(PrescriptionDetailViewModel prescriptionState, int fieldId) {
		// Each observed property maps to its own bit. Any id not listed returns false, so no
		// rebind is requested.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.initImageViewOrSimpleView) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == BR.label) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == BR.initIsPrimary) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		} else if (fieldId == BR.axis_r) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		} else if (fieldId == BR.axis_l) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		} else if (fieldId == BR.cylinder_r) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		} else if (fieldId == BR.cylinder_l) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		} else if (fieldId == BR.updated_at) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		} else if (fieldId == BR.initIsStatus) {
			synchronized (this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		} else if (fieldId == BR.imageUrl) {
			synchronized (this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		} else if (fieldId == BR.initName) {
			synchronized (this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
			// Accepts BR.viewState for the row state and BR.viewModel for the click target; any
			// other id returns false and changes nothing.
			if (BR.viewState == variableId) {
				setPrescriptionState((PrescriptionDetailViewModel) variable);
			}
			else if (BR.viewModel == variableId) {
				setViewModel((MyPrescriptionsViewModel) variable);
			}
			else {
				variableSet = false;
			}
		return variableSet;
	}
}
