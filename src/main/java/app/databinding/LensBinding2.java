/*
 * Declares bindable slots for a LensViewModel and a LensOption, with no view references of its
 * own. Subclasses implement the setters, and the getters return whatever those setters stored, or
 * null before any call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.pdp.viewModel.LensViewModel;

import app.model.pdp.LensOption;

public abstract class LensBinding2 extends ViewDataBinding {
    public static final int layoutId = 0;
    @Bindable
    protected LensViewModel mLensViewModel;
    @Bindable
    protected LensOption mLensItem;

    public LensBinding2(final Object _bindingComponent, final View _root) {
        // One observable local field is tracked.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setLensViewModel(@Nullable final LensViewModel LensViewModel);

    public abstract void setLensItem(@Nullable final LensOption LensItem);

    @Nullable
    public LensViewModel getLensViewModel() {
        return mLensViewModel;
    }

    @Nullable
    public LensOption getLensItem() {
        return mLensItem;
    }
}
