/*
 * Base binding for the HTO confirmation fragment layout. It exposes the layout's submit button and
 * title text and holds one bindable HTOViewModel. The static inflate method inflates the layout
 * and returns the concrete subclass, which implements setViewModel.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

public abstract class HtoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected HTOViewModel viewModel;

    public HtoBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        // One observed local field slot is reserved.
        super(obj, view, 1);
        this.submitButton = appCompatButton;
        this.titleView = appCompatTextView;
    }


    public abstract void setViewModel(@Nullable HTOViewModel hTOViewModel);

    @NonNull
    public static HtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added
        // to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<HtoBinding>inflateInternal(inflater, R.layout.fragment_hto_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HTOViewModel getViewModel() {
        return viewModel;
    }
}
