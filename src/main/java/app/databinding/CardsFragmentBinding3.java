/*
 * Holds the views of a cards layout: a content area, an empty-state area and a divider. It also
 * keeps a bindable CardsViewModel slot that a concrete subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.card.viewModel.CardsViewModel;

public abstract class CardsFragmentBinding3 extends ViewDataBinding  {

  @Bindable
  protected CardsViewModel mViewModel;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout emptyLayout;
  @NonNull
  public final View divider;

  public CardsFragmentBinding3(Object bindingComponent, View root, ConstraintLayout contentLayout,
      ConstraintLayout emptyLayout, View divider) {
    // Passes 0 as the observable field count, so this base reserves no registration slots for
    // change tracking.
    super(bindingComponent, root, 0
    );
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable CardsViewModel ViewModel);

    @Nullable
    public CardsViewModel getViewModel() {
        return mViewModel;
    }
}
