/*
 * Exposes a single card view and one bindable home view model whose abstract setter a subclass
 * implements; the getter returns the stored model, or null before it is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeCardBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    public static final int DEFAULT_VALUE = 0;
    @Bindable
    protected HomeViewModel viewModel;

    public HomeCardBinding2(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView card) {
        // No observable field slots are reserved here.
        super(_bindingComponent, _root, 0);
        this.card = card;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
