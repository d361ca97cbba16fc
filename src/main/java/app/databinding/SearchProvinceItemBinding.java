/*
 * Row binding for a place search list: the state's place name is shown as the title, and the root
 * view gets a tap listener on a full bind. The state is observed as slot 0, so a place name change
 * refreshes the title alone. The view model is stored without observation and used only when the
 * row is tapped. On a tap, the view model gets the place name as search text plus a click event,
 * and a non-null query from the state starts a city search.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.PositionClickListener;
import app.cart.state.PlaceSearchState;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel;

/**
 * Binds one mProvince row of the location search. A tap records the mProvince and can start a city
 * search.
 */
public final class SearchProvinceItemBinding extends ItemLayoutPlacesPopularProvinceBinding implements PositionClickListener.PositionCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.divider_1, 2);
  }

  @Nullable
  public final PositionClickListener mCallback785;

  /**
   * Dirty bits: 0x1 means the mProvince was replaced, 0x2 the view model, 0x4 is field 388 and 0x8
   * is a full rebind. The title mask is 0xd = 0x8 | 0x4 | 0x1, so 0x2 alone rebinds nothing.
   */
  public long mDirtyFlags = -1L;

  public SearchProvinceItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Asks for 3 views: the root at 0, the title at 1 and the divider at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SearchProvinceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
    View divider1 = (View) bindings[2];

    this.root.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback785 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit that attaches the tap listener, and it also lies inside the title
        // mask.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProvince((PlaceSearchState) object, fieldId);
    }
    return false;
  }
  /**
   * Only the place name field has its own bit. Other field ids return false and request nothing.
   */
  private boolean onChangeProvince(PlaceSearchState Province, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.placeName) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      setProvince((PlaceSearchState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SearchProvinceAndCityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProvince(@Nullable PlaceSearchState Province) {
    // Moves the slot 0 observer to the new state, so its place name changes reach
    // onChangeProvince.
    updateRegistration(0, Province);
    this.mProvince = Province;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable SearchProvinceAndCityViewModel ViewModel) {
    // The view model is kept for taps and is not registered for field changes.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaceSearchState mProvince = this.mProvince;
    String provincePlaceName2 = null;

    if ((dirtyFlags & 0xdL) != 0) {


      // Example: a place name change sets 0x4. 0x4 & 0xd is nonzero, so the name is read and set,
      // while 0x4 & 0x8 is zero and the listener is left alone.
      if (((dirtyFlags & 0xdL) != 0)) {
        if (mProvince != null) {
          // read mProvince.placeName2
          provincePlaceName2 = mProvince.getPlaceName();
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.root.setOnClickListener(mCallback785);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null state leaves provincePlaceName2 null, so the title text is set to null.
        TextViewBindingAdapter.setText(this.title, provincePlaceName2);
    }
  }

  @Override
  public final void onPositionSelected(int position) {
    // localize variables for thread safety
    // mViewModel != null
    boolean viewModelJavaLangObjectNull = false;
    SearchProvinceAndCityViewModel mViewModel = this.mViewModel;
    String provincePropertiesQuery1 = null;
    // mProvince.getPlaceName2() != null
    boolean viewModelJavaLangObjectNull1 = false;
    String provincePlaceName22 = null;
    PlaceSearchState mProvince = this.mProvince;



    // A tap without a view model is ignored. With one, mProvince is dereferenced and must be
    // non-null.
    viewModelJavaLangObjectNull = (mViewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      // The name is read from the state at tap time, not from the view, so it has the state's
      // current value.
      provincePlaceName22 = mProvince.getPlaceName();
      viewModelJavaLangObjectNull1 = (provincePlaceName22) != (null);
      if (viewModelJavaLangObjectNull1) {


        // The search text is set before the click event is sent, and both steps are skipped when
        // the name is null.
        mViewModel.setSearchText(provincePlaceName22);
        mViewModel.onEvent(new SearchProvinceAndCityViewModel.ViewEvent.SearchPlaceClick(provincePlaceName22));
      }


        // The query is read whether or not the name was null, so a row with a query but no name
        // still starts a city search.
        provincePropertiesQuery1 = (String) mProvince.getQuery();


      if (provincePropertiesQuery1 != null) {
        // A null delay starts the city search at once.
        mViewModel.searchCities(null, provincePropertiesQuery1);
      }
    }
  }
}
