package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

/**
 * Base for a layout with a title and a submit button, bound to an HTOViewModel.
 */
public abstract class HtoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    public HTOViewModel viewModel;

    public HtoBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        // One observable slot is reserved.
        super(obj, view, 1);
        this.submitButton = appCompatButton;
        this.titleView = appCompatTextView;
    }


    public abstract void setViewModel(@Nullable HTOViewModel hTOViewModel);
}
