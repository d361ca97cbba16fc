/*
 * Declares a layout with an image, a left and a right list, and title, subtitle and price texts.
 * It adds bindable slots for a LensViewModel, a LensCategory item and an Integer position. A
 * concrete subclass implements the three setters, and the getters return the protected fields as
 * that subclass stored them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.pdp.LensCategory;
import com.cyrezo.ui.pdp.viewModel.LensViewModel;

public abstract class LensFragmentBinding extends ViewDataBinding  {

  @Bindable
  protected LensViewModel mViewModel;
  @Bindable
  protected LensCategory mItem;
  /**
   * A boxed Integer, so a missing position is null rather than 0.
   */
  @Bindable
  protected Integer mPosition;
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final RecyclerView leftList;
  @NonNull
  public final RecyclerView rightList;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView priceText;

  public LensFragmentBinding(Object bindingComponent, View root, AppCompatImageView imageView,
      RecyclerView leftList, RecyclerView rightList, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView priceText) {
    // Reserves one observable registration slot for a subclass.
    super(bindingComponent, root, 1
    );
    this.imageView = imageView;
    this.leftList = leftList;
    this.rightList = rightList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  /**
   * The setters are abstract; each subclass decides how assigning a value marks bindings dirty and
   * triggers a rebind.
   */
  public abstract void setPosition(@Nullable Integer Position);

  public abstract void setViewModel(@Nullable LensViewModel ViewModel);

  public abstract void setItem(@Nullable LensCategory Item);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public LensViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public LensCategory getItem() {
        return mItem;
    }
}
