/*
 * Binds a search layout to two variables. A SearchViewModel supplies the text watcher and receives
 * click events, and an observable SearchViewModel2 state supplies the no-data flag, the result
 * items and the search icon. The setters and onFieldChange OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and touches only the
 * views whose bits are set. Two PositionClickListener instances send clicks back through
 * onPositionSelected, which turns their ids into view model calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.search.viewModel.SearchViewModel;
import app.viewmodel.SearchViewModel2;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.ImageSource;

import java.util.ArrayList;

public final class SearchBindingImpl
  extends SearchBinding4
  implements PositionClickListener.PositionCallback
{
  /**
   * Two views that have ids but no bound expressions get slots 6 and 7; mapBindings fills slots 0
   * to 5 from the layout's binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Listener with id 2, attached to mImageView.
   */
  @Nullable
  public final PositionClickListener mCallback2;
  /**
   * Listener with id 1, attached to clearButton.
   */
  @Nullable
  public final PositionClickListener mCallback1;
  /**
   * Bits: 0x1 state object, 0x2 view model, 0x4 icon, 0x8 items, 0x10 showNoData, 0x20 full
   * rebind. The field starts as all ones, but the constructor's invalidateAll replaces that with
   * 0x20.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final AppCompatImageView mImageView;
  @NonNull
  public final AppCompatTextView mTextView;
  
  static
  {
    sViewsWithIds.put(R.id.clToolbar, 6);
    sViewsWithIds.put(R.id.mcvSearch, 7);
  }
  
  public SearchBindingImpl(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, null, sViewsWithIds));
  }
  
  // Receives the views found by mapBindings, indexed by their binding position.
  private SearchBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Slots: 0 container, 2 searchInput, 1 clearButton, 4 resultsList; slot 3 is mImageView and
    // slot 5 mTextView.
    super(paramDataBindingComponent, paramView, (ConstraintLayout)bindings[0], (AppCompatEditText)bindings[2], (AppCompatImageView)bindings[1], (RecyclerView)bindings[4]);
    container.setTag(null);
    searchInput.setTag(null);
    clearButton.setTag(null);
    mImageView = ((AppCompatImageView)bindings[3]);
    mImageView.setTag(null);
    mTextView = ((AppCompatTextView)bindings[5]);
    mTextView.setTag(null);
    resultsList.setTag(null);
    setRootTag(paramView);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onPositionSelected(int paramInt)
  {
    // Id 1 comes from clearButton and sends a Reset event; id 2 comes from mImageView and calls
    // clearSearch. mViewModel is read at click time, so a click before setViewModel does nothing.
    if (paramInt != 1)
    {
      if (paramInt == 2)
      {
        SearchViewModel localViewModel = mViewModel;
        if (localViewModel != null) {
          localViewModel.clearSearch();
        }
      }
    }
    else
    {
      SearchViewModel localViewModel = mViewModel;
      if (localViewModel != null) {
        localViewModel.onEvent(SearchViewModel.SearchEvent.Reset.INSTANCE);
      }
    }
  }
  
  @Override
  public final void setViewModel(@Nullable SearchViewModel paramSearchViewModel)
  {
    // The view model is not registered as an observable, so only bit 0x2 records the change, and
    // executeBindings uses it just for the text watcher.
    mViewModel = paramSearchViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  public final void setSearchState(@Nullable SearchViewModel2 paramSearchViewState)
  {
    // Observes the new state in local slot 0 and drops any earlier one there, so the state's
    // property notifications arrive in onFieldChange with slot id 0.
    updateRegistration(0, paramSearchViewState);
    mSearchState = paramSearchViewState;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    // The change is notified under BR.viewState, the same id that setVariable routes to this
    // setter.
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Snapshots and clears the bits under the lock, so changes made during this pass are kept
      // for the next one.
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SearchViewModel2 localSearchState = mSearchState;
    SearchViewModel localViewModel = mViewModel;
    ArrayList localArrayList;
    ImageSource localImageSource;
    int n;
    int i;
    // 0x3D is every bit except the view model's, that is, anything that can change a state-driven
    // view.
    if ((l1 & 0x3D) != 0L)
    {
      i = 8;
      long l2 = l1 & 0x31;
      if (l2 != 0L)
      {
        // safeUnbox turns a null state or a null flag into false. For example, showNoData true
        // gives n = 8 and i = 0, so resultsList is GONE and mTextView VISIBLE; false or null gives
        // the reverse.
        boolean bool = safeUnbox(localSearchState != null ? (Boolean)localSearchState.getShowNoData() : null);
        if (l2 != 0L)
        {
          if (bool) {
            l1 = l1 | 0x80 | 0x200;
          } else {
            l1 = l1 | 0x40 | 0x100;
          }
        }
        if (bool) {
          n = 8;
        } else {
          n = 0;
        }
        if (bool) {
          i = 0;
        }
      }
      else
      {
        n = 0;
        i = 0;
      }
      // Each getter runs only when its own bit, the state bit 0x1 or 0x20 is set. Otherwise the
      // value stays null, and the matching apply step below is skipped too.
      localArrayList = (l1 & 0x29) != 0L && localSearchState != null ? (ArrayList)localSearchState.getSearchItemViewStates() : null;
      if ((l1 & 0x25) != 0L && localSearchState != null) {
        localImageSource = (ImageSource)localSearchState.getSearchIconDrawableViewState();
      } else {
        localImageSource = null;
      }
    }
    else
    {
      localImageSource = null;
      localArrayList = null;
      i = 0;
      n = 0;
    }
    long l3 = l1 & 0x22;
    // With no view model, the watcher handed to the adapter is null.
    SearchViewModel.SearchTextWatcher localTextWatcher = l3 != 0L && localViewModel != null ? localViewModel.getTextWatcher() : null;
    if (l3 != 0L) {
      BindingAdapters.bindTextChangedListener(searchInput, localTextWatcher);
    }
    // Bit 0x20 is only set by invalidateAll, so the click listeners are bound once.
    if ((l1 & 0x20) != 0L)
    {
      clearButton.setOnClickListener(mCallback1);
      mImageView.setOnClickListener(mCallback2);
    }
    if ((l1 & 0x25) != 0L) {
      BindingAdapters.bindDrawableViewStateImage(mImageView, localImageSource);
    }
    // 0x31 covers showNoData, the state and a full rebind; both visibilities always change
    // together.
    if ((l1 & 0x31) != 0L)
    {
      mTextView.setVisibility(i);
      resultsList.setVisibility(n);
    }
    if ((l1 & 0x29) != 0L) {
      BindingAdapters.bindItemsRecycler(resultsList, localArrayList);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any bit, including the view-model bit, is still waiting for executeBindings.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Every apply mask contains 0x20, so the next pass rebinds all views and attaches the click
      // listeners.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only slot 0, the search state, is observed.
    if (paramInt1 != 0) {
      return false;
    }
    // BR._all means the whole state changed, so the state bit reruns every state-driven view.
    if (paramInt2 == BR._all)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
      }
    }
    else if (paramInt2 == BR.searchIconDrawableViewState)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x4;
      }
    }
    else if (paramInt2 == BR.searchItemViewStates)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x8;
      }
    }
    else
    {
      // Any other property id leaves the flags unchanged and returns false.
      if (paramInt2 != BR.showNoData) {
        return false;
      }
      synchronized (this)
      {
        mDirtyFlags |= 0x10;
      }
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Ids other than viewState and viewModel return false.
    if (BR.viewState == paramInt)
    {
      setSearchState((SearchViewModel2)paramObject);
      return true;
    }
    if (BR.viewModel == paramInt) {
      setViewModel((SearchViewModel)paramObject);
    } else {
      return false;
    }
    return true;
  }
}
