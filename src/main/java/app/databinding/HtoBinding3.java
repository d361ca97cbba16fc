/*
 * An abstract data-binding holder for a layout with a container and one text view, bound to an HTO
 * view model and a city-and-province state. Both bound values sit in protected @Bindable fields
 * behind abstract setters, and each getter returns null until its field is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hto.state.CityAndProvinceState;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

public abstract class HtoBinding3 extends ViewDataBinding {
  /**
   * The value is assigned in the static block rather than at declaration, so it is not a
   * compile-time constant and classes that read it are not given an inlined 0.
   */
  public static final int DEFAULT_VALUE;

  @Bindable
  protected HTOViewModel viewModel;

  @Bindable
  protected CityAndProvinceState state;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public HtoBinding3(Object _bindingComponent, View _root, ConstraintLayout container,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable HTOViewModel viewModel);

  public abstract void setState(@Nullable CityAndProvinceState state);

    @Nullable
    public HTOViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public CityAndProvinceState getState() {
        return state;
    }
}
