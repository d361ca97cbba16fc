/*
 * Shows one postal-code row: the address state's postal code is the row text. Tapping the row
 * sends that code to the view model as an UpdatePostalCode event. The address state is observed in
 * slot 0, so a postal-code change marks a dirty bit and executeBindings rewrites the text. The
 * view model is stored only for the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel;
import app.cart.state.AddressViewState;
import app.binding.listener.PositionClickListener;

public final class ProvinceCityItemBinding extends ItemLayoutPlacesPostalCodeBinding
        implements PositionClickListener.PositionCallback {

    /**
     * Gives divider_1 slot 2 of the three slots mapBindings fills; the constructor does not keep
     * it in a field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Uses this binding as its PositionCallback, so a tap ends in onPositionSelected; the listener
     * is attached only on a full rebind.
     */
    @Nullable
    public final PositionClickListener clickListener;
    /**
     * Bits: 1 state replaced or all changed, 2 view model, 4 postal code, 8 full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.divider_1, 2);
    }

    public ProvinceCityItemBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent
    ) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ProvinceCityItemBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent,
            Object[] items
    ) {
        super(bindingComponent, root,
                (ConstraintLayout) items[0],
                (AppCompatTextView) items[1]);
        this.root.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable SearchProvinceAndCityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 matches no mask in executeBindings, so setting the view model redraws nothing.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setOption(@Nullable AddressViewState option) {
        // Moves observer slot 0 from the previous state to this one, so the old state's changes
        // stop reaching onFieldChange.
        updateRegistration(0, option);
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressViewState option = this.option;
        String postalCode = null;
        // 0x0d is bits 1, 4 and 8. A null state leaves the postal code null, and the text is set
        // to that null.
        if ((0x0dL & dirtyFlags) != 0L) {
            if (option != null) {
                postalCode = option.getPostalCode();
            }
        }
        // Bit 8 comes only from invalidateAll, so the click listener is attached once per full
        // rebind.
        if ((dirtyFlags & 0x08L) != 0L) {
            root.setOnClickListener(clickListener);
        }
        // Example: a BR.postalCode change sets 4, and 4 & 0x0d is 4, so only the text is
        // rewritten.
        if ((dirtyFlags & 0x0dL) != 0L) {
            TextViewBindingAdapter.setText(textView, postalCode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int index) {
        AddressViewState option = this.option;
        SearchProvinceAndCityViewModel viewModel = this.viewModel;
        // Both a view model and a state must be present before anything is read.
        if ((viewModel != null ? 1 : 0) != 0 && option != null) {
            String str = option.getPostalCode();
            // A null postal code sends no event, so the view model never gets a null code from
            // this row.
            if (str != null) viewModel.onEvent(new SearchProvinceAndCityViewModel.ViewEvent.UpdatePostalCode(str));
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object viewState, int flag) {
        boolean result = false;
        if (fieldId != 0) {
            return result;
        }
        AddressViewState address = (AddressViewState) viewState;
        // BR._all is handled like a new state (bit 1); other ids fall through to false.
        if (flag == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (flag == BR.postalCode) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        // Returning false schedules no rebind for properties this row does not show.
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            case BR.viewState:
                setOption((AddressViewState) value);
                return true;
            case BR.viewModel:
                setViewModel((SearchProvinceAndCityViewModel) value);
                return true;
            default:
                return false;
        }
    }
}
