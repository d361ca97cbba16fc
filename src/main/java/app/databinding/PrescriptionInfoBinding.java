/*
 * Fills the prescription part of an order item from a ProductCardViewState: image, description,
 * price, title and a label text, plus the visibility of the root ConstraintLayout chosen from the
 * lens label. Setters and field-change callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and writes only the views whose masks match. A
 * tap on clickableIcon sends a NavigateEvent with the key prescription_info to the
 * OrdersViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;

import app.binding.adapter.BindingAdapters;
import app.orders.viewmodel.ProductCardViewState;
import app.binding.listener.PositionClickListener;
/**
 * Binds a ProductCardViewState into the prescription row and sends a navigation event when the
 * icon is tapped. Each dirtyFlags bit stands for one input: 0x1 the option object, 0x2 the view
 * model, 0x4 to 0x40 and 0x400 single option fields, 0x80 a full rebind.
 */
public final class PrescriptionInfoBinding extends OrdersBinding3 implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These four ids have no binding expression and take slots 7 to 10 of the 11-slot bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerPrescription, 7);
        sViewsWithIds.put(R.id.tvPrescription, 8);
        sViewsWithIds.put(R.id.tvSetUpLater, 9);
        sViewsWithIds.put(R.id.divider4, 10);
    }

    // views
    @NonNull
    public final AppCompatImageView clickableIcon;
    @NonNull
    public final AppCompatTextView prescriptionText;
    @Nullable
    public final PositionClickListener clickListener;

    // State
    public long dirtyFlags = -1L;

    /**
     * Maps the inflated root into 11 slots and passes them to the private constructor.
     */
    public PrescriptionInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PrescriptionInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.root.setTag(null);
        this.imageView.setTag(null);
        // Slot 0 is the outer layout, whose tag is cleared, but no field keeps it.
        final ConstraintLayout _currentLayout = (ConstraintLayout) bindings[0];
        _currentLayout.setTag(null);
        // Slot 6 is kept only so the click listener can be attached to it.
        this.clickableIcon = (AppCompatImageView) bindings[6];
        this.clickableIcon.setTag(null);
        // Slot 9 is the view mapped from the tvSetUpLater id, and executeBindings writes the label
        // text into it.
        this.prescriptionText = (AppCompatTextView) bindings[9];
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        // Runs after every field is assigned, so the first pass can write all views and attach the
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit alone, and since every write mask includes 0x80 the
            // first pass writes all views and attaches the icon listener.
            dirtyFlags = 0x80L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for undeclared ids, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewState == variableId) {
            setOption((ProductCardViewState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OrdersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOption(@Nullable ProductCardViewState Option) {
        // Registers the option under local id 0 so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Option);
        this.option = Option;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable OrdersViewModel ViewModel) {
        // Not registered for changes, and 0x2 appears in no write mask, so a new view model alone
        // redraws nothing and matters only to onPositionSelected.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeOption((ProductCardViewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOption(ProductCardViewState Option, int fieldId) {
        // BR._all marks 0x1, which every write mask includes; a single field marks only its own
        // bit, for example a title change sets 0x10 and reruns only the 0x91 blocks.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.lensLabel) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.prescriptionLabel) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during binding sets a bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String optiondescription = null;
        Integer optionprice = null;
        String optiontitle = null;
        String optionimageUrl = null;
        int prescriptionVisibility = 0;
        ProductCardViewState option = this.option;

        // 0xfd leaves out 0x2 and also 0x400, so a prescriptionLabel change alone computes nothing
        // here and is handled by its own block below.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0 && option != null) {
                optiondescription = (String) option.getDescription();
            }
            if ((dirtyFlags & 0x89L) != 0 && option != null) {
                optionprice = (Integer) option.getPrice();
            }
            if ((dirtyFlags & 0x85L) != 0 && option != null) {
                optionimageUrl = (String) option.getImageUrl();
            }
            if ((dirtyFlags & 0x91L) != 0 && option != null) {
                optiontitle = (String) option.getTitle();
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                String lensLabel = option != null
                        ? (String) option.getLensLabel()
                        : null;
                // Case-sensitive exact match: "PRESCRIPTION" shows the root (0), while null,
                // "prescription" or any other label gives 8.
                boolean prescription = lensLabel != null && lensLabel.equals("PRESCRIPTION");
                dirtyFlags |= prescription ? 0x200L : 0x100L;
                // only shown for prescription lenses
                prescriptionVisibility = prescription ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.root.setVisibility(prescriptionVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The image adapter gets a null URL when no option is bound, and its third argument is
            // always null here.
            BindingAdapters.bindImageUrl(this.imageView, optionimageUrl, null);
        }
        // The listener depends on no data, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.clickableIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.textOne, optiondescription);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Price reaches the project adapter as a boxed Integer, which is null when no option
            // is bound, and the other four arguments are null.
            BindingAdapters.bindPrice(this.textTwo, optionprice, null, null, null, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.textThree, optiontitle);
        }
        // Mask 0x481 reruns this block for a label change, a new option or a full rebind.
        if ((dirtyFlags & 0x481L) != 0) {
            // The item's prescription once one is set, else what the row offers.
            String label = option != null ? option.getPrescriptionLabel() : null;
            // A null or empty label falls back to the order_prescription_choose string, so the
            // view is never left blank, while any non-empty label is shown as given.
            TextViewBindingAdapter.setText(this.prescriptionText, label != null && !label.isEmpty() ? label
                    : prescriptionText.getResources().getString(R.string.order_prescription_choose));
        }
    }

    /**
     * Ignores sourceId and the bound option: every tap sends the same event with null data.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        OrdersViewModel viewModel = this.viewModel;
        // Taps are dropped while no view model is set.
        if (viewModel != null) {
            viewModel.onEvent(new OrdersViewModel.OrderEvent.NavigateEvent("prescription_info", null));
        }
    }
}
