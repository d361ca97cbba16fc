/*
 * Holds one list view and the section state bound to it, set through an abstract setter and read
 * through a getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.NewArrivalViewState;

public abstract class SectionListBinding  extends ViewDataBinding {
    public SectionListBinding(Object bindingComponent, View root,
        RecyclerView list) {
        // One local field slot lets a subclass observe the bound object for changes.
        super(bindingComponent, root, 1);
        this.list = list;
    }
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected NewArrivalViewState mSectionState;
    public abstract void setSectionState(@Nullable NewArrivalViewState SectionState);
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null by default.
     */
    @Nullable
    public NewArrivalViewState getSectionState() {
        return mSectionState;
    }
}
