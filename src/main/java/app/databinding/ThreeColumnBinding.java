/*
 * Declares a binding holding three LinearLayoutCompat columns, first, second and third, plus a
 * bindable ProductViewState item. Subclasses supply setItem, and getItem returns the protected
 * mItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;

public abstract class ThreeColumnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat first;

  @NonNull
  public final LinearLayoutCompat second;

  @NonNull
  public final LinearLayoutCompat third;

  @Bindable
  protected ProductViewState mItem;

  public ThreeColumnBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat first, LinearLayoutCompat second, LinearLayoutCompat third) {
    // One local observable field slot is reserved.
    super(_bindingComponent, _root, 1);
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public abstract void setItem(@Nullable ProductViewState item);

    @Nullable
    public ProductViewState getItem() {
        return mItem;
    }
}
