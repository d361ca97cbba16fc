/*
 * Abstract binding for an item layout with a root ConstraintLayout and title and subtitle text
 * views, carrying an HTOViewModel and a ProductItem as bindable variables. Both values go in
 * through abstract setters that a subclass implements and come back unchanged from the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ProductItem;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

public abstract class HtoBinding6 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  protected HTOViewModel mHtoViewModel;

  @Bindable
  protected ProductItem mHtoInfo;

  public HtoBinding6(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // The 1 reserves one observed local field in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setHtoViewModel(@Nullable HTOViewModel htoViewModel);

  public abstract void setHtoInfo(@Nullable ProductItem htoInfo);

    @Nullable
    public HTOViewModel getHtoViewModel() {
        return mHtoViewModel;
    }

    @Nullable
    public ProductItem getHtoInfo() {
        // Null until a ProductItem is assigned to the field.
        return mHtoInfo;
    }
}
