/*
 * Exposes two RecyclerViews, a top one and a bottom one, with an installment view state as the
 * only bindable variable. The setter is abstract, and getState only reads the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.pdp.InstallmentViewStates;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listTop;
    @NonNull
    public final RecyclerView listBottom;

    @Bindable
    protected InstallmentViewStates state;

    /**
     * Both lists share a type, so argument order alone decides which one becomes listTop.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView listTop,
                              RecyclerView listBottom) {
        super(_bindingComponent, _root, 1);
        this.listTop = listTop;
        this.listBottom = listBottom;
    }

    public abstract void setState(@Nullable InstallmentViewStates state);

    @Nullable
    public InstallmentViewStates getState() {
        return state;
    }
}
