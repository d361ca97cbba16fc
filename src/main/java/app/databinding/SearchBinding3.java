/*
 * An abstract data-binding holder for a search result row with one image and three text views. It
 * is bound to a search view model and a product view model, both stored in protected @Bindable
 * fields. The getters read those fields back and return null until they are assigned, and the
 * static inflate builds an instance from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProductViewModel;
import com.cyrezo.R;
import com.cyrezo.ui.search.viewModel.SearchViewModel;

public abstract class SearchBinding3 extends ViewDataBinding {
  /**
   * Because it is assigned in the static block, this is not a compile-time constant and is not
   * inlined into classes that read it.
   */
  public static final int DEFAULT_VALUE;

  @Bindable
  protected SearchViewModel viewModel;

  @Bindable
  protected ProductViewModel state;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  static {
    DEFAULT_VALUE = 0;
  }

  public SearchBinding3(Object _bindingComponent, View _root, AppCompatImageView image,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree) {
    // Tracks one observable local field for the layout's binding expressions.
    super(_bindingComponent, _root, 1);
    this.image = image;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  public abstract void setState(@Nullable ProductViewModel state);

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewModel getState() {
        return state;
    }

    /**
     * Inflates item_search_inner_type_4, whose mapped binding (SearchItemBindingImpl) is one of
     * these.
     */
    @NonNull
    public static SearchBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // provides layout parameters and the caller attaches the view later.
        return ViewDataBinding.<SearchBinding3>inflateInternal(inflater, R.layout.item_search_inner_type_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
