package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.home.model.NewArrivalViewState;

/**
 * Views and variables of the layout bound by NewArrivalsBinding; NewArrivalsBinding binds them.
 */
public abstract class NewArrivalsBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    @Bindable
    protected NewArrivalViewState sectionState;

    protected NewArrivalsBindingBase(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 1);
        this.list = list;
    }

    public abstract void setSectionState(@Nullable NewArrivalViewState SectionState);

    @Nullable
    public NewArrivalViewState getSectionState() {
        return sectionState;
    }
}
