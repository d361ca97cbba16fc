/*
 * Holds a card view and a bindable HomeViewModel; setHomeViewModel and refreshBindings are
 * abstract, so a concrete subclass does the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeBinding6 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MaterialCardView cardView;
    @Bindable
    protected HomeViewModel homeViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeBinding6(Object _bindingComponent, View _root, MaterialCardView headerLayout) {
        super(_bindingComponent, _root, 1);
        // The parameter named headerLayout is the card view and is stored in cardView; one slot is
        // reserved for an observed field.
        this.cardView = headerLayout;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    public abstract void refreshBindings();

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }
}
