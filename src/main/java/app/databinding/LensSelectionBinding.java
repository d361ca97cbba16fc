/*
 * Keeps the list view of a lens selection layout, together with two bindable variables: a view
 * model and the selected category. A concrete subclass stores these through its abstract setters,
 * and the getters read them back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel;

import app.model.pdp.LensCategory;

public abstract class LensSelectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView lensList;
    @Bindable
    protected LensSelectionV2ViewModel lensViewModel;
    @Bindable
    protected LensCategory selection;

    public LensSelectionBinding(@Nullable Object _bindingComponent, @NonNull View _root, @NonNull RecyclerView lensList) {
        // Reserves one observable field slot in the base binding; the list reference then stays
        // fixed for the binding's life.
        super(_bindingComponent, _root, 1);
        this.lensList = lensList;
    }


    public abstract void setLensViewModel(@Nullable LensSelectionV2ViewModel Object);

    public abstract void setSelection(@Nullable LensCategory Object);

    @Nullable
    public LensSelectionV2ViewModel getLensViewModel() {
        return lensViewModel;
    }

    @Nullable
    public LensCategory getSelection() {
        return selection;
    }
}
