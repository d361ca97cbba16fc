/*
 * Abstract ViewDataBinding base whose constructor passes zero as the number of observable fields
 * the binding tracks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAppBinding
  extends ViewDataBinding
{
  public AbstractAppBinding(Object paramObject, View paramView)
  {
    super(paramObject, paramView, 0);
  }
}
