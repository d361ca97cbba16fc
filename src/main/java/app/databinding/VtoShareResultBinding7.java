/*
 * Keeps a share-result image view and a bindable frame shape state for a subclass that implements
 * both setters. getViewModel reads mShareResultViewModel, so it returns null until the subclass
 * setter has stored a value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;
import vto.state.FrameShapeState;

/**
 * Abstract binding holding a single image view and a bindable shareInfo state. The subclass stores
 * the view model passed to setViewModel in mShareResultViewModel.
 */
public abstract class VtoShareResultBinding7 extends ViewDataBinding {
    @Bindable
    protected VTOShareResultViewModel mShareResultViewModel;

  public static final int DEFAULT_VALUE;

  @Bindable
  protected FrameShapeState shareInfo;

  @NonNull
  public final AppCompatImageView imageView;

  static {
    // DEFAULT_VALUE is fixed at 0 once, when the class loads.
    DEFAULT_VALUE = 0;
  }

  public VtoShareResultBinding7(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    // Reserves one local observable field slot for the subclass, enough to track changes on one
    // observable value.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable VTOShareResultViewModel viewModel);

  public abstract void setShareInfo(@Nullable FrameShapeState shareInfo);

    @Nullable
    public FrameShapeState getShareInfo() {
        return shareInfo;
    }

    @Nullable
    public VTOShareResultViewModel getViewModel() {
        return mShareResultViewModel;
    }
}
