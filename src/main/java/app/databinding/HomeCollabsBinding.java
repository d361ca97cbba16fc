/*
 * Binds one collaboration card on the home screen: the state's name, description and image URL go
 * to the title, subtitle and banner. A tap on the card sends an analytics event and asks the view
 * model to open the catalogue. The state is observed as slot 0, so changes to its name,
 * description or image URL set separate dirty bits and only the matching view is refreshed. The
 * view model is stored without observation and is read only when the card is tapped. The click
 * listener is built once in the constructor and attached on a full bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.events.EventsManager;
import app.home.model.ExploreCollectionViewState;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

import java.util.ArrayList;

public final class HomeCollabsBinding extends ItemLayoutCollaborationItemBinding implements PositionClickListener.PositionCallback {
  @Nullable
  public final PositionClickListener mCallback472;

  /**
   * Dirty bits: 0x1 is a new state, 0x2 a new view model, 0x4 the image URL, 0x8 the name, 0x10
   * the description and 0x20 a full rebind.
   */
  public long mDirtyFlags = -1L;

  public HomeCollabsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Five views are mapped: the root layout at 0, the banner image at 1, the title at 2, the
    // subtitle at 3 and the card at 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private HomeCollabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialCardView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
    this.imageBanner.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.cardBanner.setTag(null);
    this.textTitle.setTag(null);
    this.textSubtitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback472 = new PositionClickListener(this, 1);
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
        // 0x20 is the only bit that attaches the click listener. It also lies inside all three
        // text and image masks.
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((ExploreCollectionViewState) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognized field sets its own bit and returns true. An unrelated field id returns false,
   * so no rebind is requested.
   */
  private boolean onChangeState(ExploreCollectionViewState State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.imageUrl) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.description) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      setState((ExploreCollectionViewState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(@Nullable ExploreCollectionViewState State) {
    updateRegistration(0, State);
    this.state = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable HomeViewModel ViewModel) {
    // The view model is not registered for field changes. Bit 0x2 matches no mask in
    // executeBindings, so replacing the view model refreshes no view.
    this.viewModel = ViewModel;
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
    String stateName2 = null;
    ExploreCollectionViewState state = this.state;
    String stateDescription2 = null;
    String stateImageUrl2 = null;

    // 0x3d covers every bit except 0x2, so a view model change alone reads nothing from the state.
    if ((dirtyFlags & 0x3dL) != 0) {


      // Each mask pairs 0x20 and 0x1 with one field bit: 0x29 for the name, 0x31 for the
      // description, 0x25 for the image URL. Example: a description change sets 0x10. 0x10 & 0x31
      // is nonzero while 0x10 & 0x29 and 0x10 & 0x25 are zero, so only the subtitle is refreshed.
      if (((dirtyFlags & 0x29L) != 0)) {
        if (state != null) {
          // read state.name
          stateName2 = (String) state.getName();
        }
      }
      if (((dirtyFlags & 0x31L) != 0)) {
        if (state != null) {
          // read state.description
          stateDescription2 = (String) state.getDescription();
        }
      }
      if (((dirtyFlags & 0x25L) != 0)) {
        if (state != null) {
          // read state.imageUrl
          stateImageUrl2 = (String) state.getImageUrl();
        }
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Only a full rebind attaches the listener. The listener object is final, so other passes
        // have nothing to change here.
        this.cardBanner.setOnClickListener(mCallback472);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.textTitle, stateName2);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        // A null state gives a null URL here, and the third adapter argument is always null.
        BindingAdapters.bindImageUrl(this.imageBanner, stateImageUrl2, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.textSubtitle, stateDescription2);
    }
  }

  @Override
  public final void onPositionSelected(int position) {
    // localize variables for thread safety
    HomeViewModel viewModel = this.viewModel;
    ExploreCollectionViewState state = this.state;
    String statePropertiesName1 = null;
    String stateId2 = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A tap without a view model or without a state is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);

    if (viewModelJavaLangObjectNull && state != null) {


      // The id and name are read before the event is built. The analytics event is sent even when
      // the id is null, but the catalogue opens only with a non-null id.
      stateId2 = state.getId();


        statePropertiesName1 = (String) state.getName();


      // The analytics event carries the card name and user details, and is sent before any
      // navigation request.
      EventsManager.EventBuilder event = viewModel.getAnalytics().newNamedEvent("Homepage - The Collabs - Click");
      event.put(statePropertiesName1, "name");
      event.addUserDetails();
      event.send();
      // Opens the catalogue as a collaboration (showAll) with a one-element id list and no
      // collection code.
      if (stateId2 != null) {
        Boolean showAll = Boolean.TRUE;
        ArrayList<String> ids = new ArrayList<>();
        ids.add(stateId2);
        viewModel.sendEvent(new HomeViewModel.UiEvent.OpenCatalog(null, showAll, ids));
      }
    }
  }
}
