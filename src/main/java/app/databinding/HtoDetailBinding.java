/*
 * Declares a detail row with a constraint layout root and title and subtitle texts, bound from a
 * DateViewState and an HTOViewModel. The two abstract setters are where values enter. The getters
 * return the protected fields, which this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hto.state.DateViewState;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

public abstract class HtoDetailBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected DateViewState mHtoState;

    @Bindable
    protected HTOViewModel mViewModel;

    public HtoDetailBinding(Object _bindingComponent, View _root, ConstraintLayout root,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The base binding tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHtoState(@Nullable DateViewState htoState);

    public abstract void setViewModel(@Nullable HTOViewModel viewModel);

    /**
     * Returns null until a subclass stores a state.
     */
    @Nullable
    public DateViewState getHtoState() {
        return mHtoState;
    }

    @Nullable
    public HTOViewModel getViewModel() {
        return mViewModel;
    }
}
