/*
 * Declares a status row, made of a constraint layout root and a status text, bound from a
 * PlaceResultViewState and an HTOViewModel. A static inflate builds the row from its layout
 * resource. Abstract setters feed the values in, and the getters return the protected fields,
 * which this class leaves unassigned.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hto.state.PlaceResultViewState;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

public abstract class HtoStatusBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView statusText;

    @Bindable
    protected PlaceResultViewState mStatusState;

    @Bindable
    protected HTOViewModel mViewModel;

    public HtoStatusBinding(Object _bindingComponent, View _root, ConstraintLayout root,
            AppCompatTextView statusText) {
        // The base binding tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.statusText = statusText;
    }

    public abstract void setStatusState(@Nullable PlaceResultViewState statusState);

    public abstract void setViewModel(@Nullable HTOViewModel viewModel);

    @NonNull
    public static HtoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HtoStatusBinding>inflateInternal(inflater, R.layout.item_layout_places_result_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PlaceResultViewState getStatusState() {
        return mStatusState;
    }

    @Nullable
    public HTOViewModel getViewModel() {
        return mViewModel;
    }
}
