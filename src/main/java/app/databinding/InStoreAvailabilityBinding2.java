/*
 * Abstract binding for an in-store availability row: a container with status and store text views.
 * It is bound to an InStoreAvailabilityViewModel and a PlaceResultViewState. Subclasses implement
 * the two setters, while the getters only read the protected fields. They therefore return null
 * until a subclass has stored a value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hto.state.PlaceResultViewState;
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel;

public abstract class InStoreAvailabilityBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Both bindable fields are protected, so outside code reaches them only through the getters
     * and the abstract setters.
     */
    @Bindable
    protected InStoreAvailabilityViewModel availabilityViewModel;

    @Bindable
    protected PlaceResultViewState availabilityState;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView storeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public InStoreAvailabilityBinding2(Object bindingComponent, View root, ConstraintLayout container,
                                       AppCompatTextView statusText, AppCompatTextView storeText) {
        // Reserves one local observable field slot with ViewDataBinding.
        super(bindingComponent, root, 1);
        this.container = container;
        this.statusText = statusText;
        this.storeText = storeText;
    }

    public abstract void setAvailabilityViewModel(@Nullable InStoreAvailabilityViewModel model);

    public abstract void setAvailabilityState(@Nullable PlaceResultViewState state);

    @Nullable
    public InStoreAvailabilityViewModel getAvailabilityViewModel() {
        return availabilityViewModel;
    }

    @Nullable
    public PlaceResultViewState getAvailabilityState() {
        return availabilityState;
    }
}
