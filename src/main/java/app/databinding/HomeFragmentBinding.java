/*
 * Binds the home screen to an observable HomeViewState and a HomeViewModel. The state's
 * homeItemList feeds the item RecyclerView through BindingAdapters.bindItemsRecycler and is
 * refreshed whenever the state object or that list changes; the view model is never read while
 * binding. Five PositionClickListener instances, attached on a full invalidate, send clicks on
 * container, avatar, cardView, card and badge to onPositionSelected. That method reads the view
 * model at click time to start a search, open the wishlist or start a WhatsApp chat.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.home.viewModel.HomeViewModel.UiEvent;
import com.cyrezo.util.BundleData;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.events.EventsManager;
import app.home.model.HomeViewState;
import app.home.model.SectionViewState;

/**
 * Home screen binding. The item list follows userInfo, and five clickable views are routed by
 * position to the view model read at click time.
 */
public final class HomeFragmentBinding extends HomeBinding3
    implements PositionClickListener.PositionCallback {
  /**
   * Only imgSearch has no binding expression. It takes slot 7, after the root and six bound views
   * in slots 0 to 6, hence the 8 slots passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.imgSearch, 7);
  }

  @NonNull
  public final MaterialCardView cardView;
  /**
   * Click positions: container uses mCallback16 (1), card uses mCallback12 (2), avatar uses
   * mCallback14 (3), badge uses mCallback15 (4) and cardView uses mCallback13 (5).
   */
  @Nullable
  public final PositionClickListener mCallback12;
  @Nullable
  public final PositionClickListener mCallback13;
  @Nullable
  public final PositionClickListener mCallback14;
  @Nullable
  public final PositionClickListener mCallback15;
  @Nullable
  public final PositionClickListener mCallback16;
  /**
   * Bits: 0x1 a new userInfo object, 0x2 viewModel, 0x4 homeItemList, 0x8 a full invalidate. They
   * are always read and written under synchronized (this).
   */
  public long mDirtyFlags = -1L;

  public HomeFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[2],
        (AppCompatImageView) bindings[4], (MaterialCardView) bindings[3],
        (RecyclerView) bindings[1], (AppCompatImageView) bindings[5]);
    this.container.setTag(null);
    this.avatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.cardView = ((MaterialCardView) bindings[6]);
    this.cardView.setTag(null);
    this.card.setTag(null);
    this.itemList.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new PositionClickListener(this, 3);
    mCallback15 = new PositionClickListener(this, 4);
    mCallback16 = new PositionClickListener(this, 1);
    mCallback12 = new PositionClickListener(this, 2);
    mCallback13 = new PositionClickListener(this, 5);
    // Sets 0x8 so the first pass attaches all five listeners and loads the list.
    invalidateAll();
  }

  /**
   * Both container (1) and card (2) lead to onSearchClick, and avatar (3) does nothing. Without a
   * view model, every position does nothing.
   */
  @Override
  public final void onPositionSelected(int position) {
    switch (position) {
      case 3: {
        // this view has no action bound
        break;
      }
      case 4: {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.sendEvent(new UiEvent.NavigateTo("wishlist", null));
        }
        break;
      }
      case 1: {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onSearchClick();
        }
        break;
      }
      case 2: {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onSearchClick();
        }
        break;
      }
      // Position 5, from cardView, sends two analytics events, the second with user details added.
      // It then navigates to "whatsapp" with a fixed phone number and the
      // whatsapp_home_page_template string as the message.
      case 5: {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.getAnalytics().newNamedEvent("New Homepage - Whatsapp").send();
          EventsManager.EventBuilder event =
              viewModel.getAnalytics().newNamedEvent("New Homepage - Chat with Experts");
          event.addUserDetails();
          event.send();
          String template =
              viewModel.getContext().getResources().getString(R.string.whatsapp_home_page_template);
          BundleData data = new BundleData();
          data.setPhoneNo("628000000000");
          data.setMessage(template);
          viewModel.sendEvent(new UiEvent.NavigateTo("whatsapp", data));
        }
        break;
      }
    }
  }

  /**
   * Registers the new state at local id 0 so homeItemList changes reach onChangeUserInfo, and
   * announces it as BR.mainViewState, the id setVariable maps here.
   */
  @Override
  public final void setUserInfo(@Nullable HomeViewState userInfo) {
    updateRegistration(0, userInfo);
    this.userInfo = userInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mainViewState);
    super.requestRebind();
  }

  /**
   * Sets 0x2, which no mask in executeBindings includes, so the rebind it requests updates no
   * view. Clicks read the field directly.
   */
  @Override
  public final void setViewModel(@Nullable HomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock before any view is touched, so bits set during
    // the pass survive for the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewState userInfo = this.userInfo;
    List<SectionViewState> userInfoHomeItemList = null;

    // 0xd is 0x1, 0x4 and 0x8, so a new state object, a homeItemList change or a full invalidate
    // reloads the list. A null state passes a null list to the adapter.
    if ((dirtyFlags & 0xdL) != 0) {


      if (userInfo != null) {
        // read userInfo.homeItemList
        userInfoHomeItemList = userInfo.getHomeItemList();
      }
    }
    // Listeners are attached only on the 0x8 full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {

      this.container.setOnClickListener(mCallback16);
      this.avatar.setOnClickListener(mCallback14);
      this.cardView.setOnClickListener(mCallback13);
      this.card.setOnClickListener(mCallback12);
      this.badge.setOnClickListener(mCallback15);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      BindingAdapters.bindItemsRecycler(this.itemList,
          userInfoHomeItemList);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces all bits with 0x8, which alone covers both groups in executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Returns false for any id other than mainViewState and viewModel.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.mainViewState == variableId) {
      setUserInfo((HomeViewState) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeUserInfo((HomeViewState) object, fieldId);
    }
    return false;
  }

  /**
   * BR._all maps to 0x1 and homeItemList to 0x4. A true result makes the base class schedule a
   * rebind, and other properties are ignored.
   */
  private boolean onChangeUserInfo(HomeViewState userInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.homeItemList) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}
