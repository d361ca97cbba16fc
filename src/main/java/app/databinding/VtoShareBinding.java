/*
 * Binds the virtual try-on share screen. A catalogue state supplies images, a share note and the
 * item list, and the view model's own UI state switches the screen between share mode and
 * catalogue mode. Two observables are watched: the bound state in registration slot 0, and the
 * view model's UI state in slot 1, which executeBindings re-registers each time it rereads it.
 * Setters and change notices OR bits into mDirtyFlags; executeBindings takes and clears them under
 * lock and updates only the matching views. Five click listeners route taps by id to view-model
 * events, one of them building the share list from the selected items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.base.others.BindDelegate;
import com.cyrezo.ui.vto.model.ShareAIFrameItem;
import com.cyrezo.ui.vto.viewmodel.VTOViewModel;
import com.cyrezo.util.BundleData;
import com.xendit.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.adapter.BindingAdapters;
import vto.state.CatalogueState;
import app.filter.options.ProductViewState;
import app.filter.options.ProductVariant;
import app.binding.listener.PositionClickListener;
import app.collection.model.VariantsItem;
import model.ImageSource;

public final class VtoShareBinding extends VtoFragmentBinding implements PositionClickListener.PositionCallback {

  /**
   * Views reached by id rather than by binding tag fill slots 13 to 18 of the 19-slot array; the
   * constructor only reads them into locals.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 13);
    sViewsWithIds.put(com.cyrezo.R.id.appBar, 14);
    sViewsWithIds.put(com.cyrezo.R.id.clToolbar, 15);
    sViewsWithIds.put(com.cyrezo.R.id.imgBack, 16);
    sViewsWithIds.put(com.cyrezo.R.id.imgShare, 17);
    sViewsWithIds.put(com.cyrezo.R.id.tvShare, 18);
  }
  @NonNull
  public final AppCompatImageView mboundView1;
  @NonNull
  public final AppCompatTextView actionText;
  @NonNull
  public final LinearLayout mboundView3;
  @Nullable
  public final PositionClickListener mCallback3;
  @Nullable
  public final PositionClickListener mCallback5;
  @Nullable
  public final PositionClickListener mCallback1;
  @Nullable
  public final PositionClickListener mCallback4;
  @Nullable
  public final PositionClickListener mCallback2;

  /**
   * Bits: 0x1 state replaced or wholly changed, 0x2 view model's UI state wholly changed, 0x4 view
   * model set, 0x8 back drawable, 0x10 share note, 0x20 item list, 0x40 continue-button drawable,
   * 0x80 share-mode flag, 0x100 full rebind. All bits start set until invalidateAll narrows them
   * to 0x100.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public VtoShareBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private VtoShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (AppBarLayout) bindings[14]
      , (AppCompatButton) bindings[9]
      , (ConstraintLayout) bindings[11]
      , (AppCompatImageView) bindings[12]
      , (LinearLayout) bindings[4]
      , (MaterialCardView) bindings[10]
      , (RecyclerView) bindings[8]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[7]
      , (AppCompatTextView) bindings[5]
      );
    ConstraintLayout clToolbar = (ConstraintLayout) bindings[15];
    CoordinatorLayout coordinator = (CoordinatorLayout) bindings[13];
    RelativeLayout imgBack = (RelativeLayout) bindings[16];
    AppCompatImageView imgShare = (AppCompatImageView) bindings[17];
    AppCompatTextView tvShare = (AppCompatTextView) bindings[18];
    this.actionButton.setTag(null);
    this.container.setTag(null);
    this.imageView.setTag(null);
    this.panel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.actionText = (AppCompatTextView) bindings[2];
    this.actionText.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.cardView.setTag(null);
    this.recyclerView.setTag(null);
    this.msgText.setTag(null);
    this.footerText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Ids as attached in executeBindings: 1 on mboundView1, 2 on mboundView3, 3 on actionButton, 4
    // on container, 5 on imageView.
    mCallback3 = new PositionClickListener(this, 3);
    mCallback5 = new PositionClickListener(this, 5);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x100 is in every mask of executeBindings, so the first pass sets every view and
        // attaches the listeners.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewState == variableId) {
          setState((CatalogueState) variable);
      }
      else if (BR.viewModel == variableId) {
          setViewModel((VTOViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable VTOViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 falls under the 0x186 mask, so a new view model makes executeBindings reread its UI
        // state and move slot 1 onto it.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public final void setState(@Nullable CatalogueState State) {
    // Slot 0 listens to this state, and its notices go to onChangeState.
    updateRegistration(0, State);
    this.mState = State;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((CatalogueState) object, fieldId);
      case 1 :
        // Slot 1 is the view model's UI state, which is registered in executeBindings rather than
        // in a setter.
        return onChangeViewModelState((CatalogueState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(CatalogueState State, int fieldId) {
    // BR._all sets 0x1, which every state mask contains, so all four state-driven values are
    // reread. Unknown field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.drawableBackState) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.shareNote) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.catalogueItemList) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.btnContinueImageDrawableViewState) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelState(CatalogueState ViewModelState, int fieldId) {
    // A whole change sets 0x2 and a share-mode change sets 0x80. Both fall only under 0x186, so
    // only the share-mode text and visibilities refresh.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.initShareMode) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps a change that arrives during binding for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CatalogueState state = mState;
    VTOViewModel viewModel = mViewModel;
    ImageSource stateDrawableBackState;
    String stateShareNote;
    ArrayList<ProductViewState> stateCatalogueItemList;
    ImageSource stateBtnContinueImageDrawableViewState;

    // 0x179 covers every state bit plus 0x100, so a change to the view model alone skips these
    // reads. Example: a note change gives 0x10, which matches only 0x111, so only titleText is
    // set.
    if ((dirtyFlags & 0x179L) != 0) {
        if ((dirtyFlags & 0x109L) != 0 && state != null) {
            stateDrawableBackState = (ImageSource) state.getDrawableBackState();
        } else {
            stateDrawableBackState = null;
        }
        stateShareNote = (dirtyFlags & 0x111L) != 0 && state != null ? (String) state.getShareNote() : null;
        stateCatalogueItemList = (dirtyFlags & 0x121L) != 0 && state != null ? state.getCatalogueItemList() : null;
        stateBtnContinueImageDrawableViewState = (dirtyFlags & 0x141L) != 0 && state != null ? (ImageSource) state.getBtnContinueImageDrawableViewState() : null;
    } else {
        stateBtnContinueImageDrawableViewState = null;
        stateDrawableBackState = null;
        stateShareNote = null;
        stateCatalogueItemList = null;
    }

    String viewModelStateActionText;
    int visibleInShareMode;
    int goneInShareMode;
    int invisibleInShareMode;
    if ((dirtyFlags & 0x186L) != 0) {
        // A null view model or a null UI state reads as share mode off.
        CatalogueState viewModelState = viewModel != null ? viewModel.getUiState() : null;
        // Re-registering here moves slot 1 onto the current UI state and drops any earlier one, so
        // its later notices reach onChangeViewModelState.
        updateRegistration(1, viewModelState);
        boolean viewModelStateInitShareMode = viewModelState != null ? viewModelState.getInitShareMode() : false;
        if ((dirtyFlags & 0x186L) != 0) {
            if (viewModelStateInitShareMode) {
                dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L;
            }
            else {
                dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L;
            }
        }
        // With share mode on, actionText shows select_frame, actionButton and panel are VISIBLE,
        // mboundView3, msgText and footerText are GONE, and cardView is INVISIBLE. With it off,
        // actionText shows back_to_catalog, actionButton and panel are GONE, and the rest are
        // VISIBLE.
        viewModelStateActionText = actionText.getResources().getString(viewModelStateInitShareMode ? com.cyrezo.R.string.select_frame : com.cyrezo.R.string.back_to_catalog);
        visibleInShareMode = viewModelStateInitShareMode ? View.VISIBLE : View.GONE;
        goneInShareMode = viewModelStateInitShareMode ? View.GONE : View.VISIBLE;
        invisibleInShareMode = viewModelStateInitShareMode ? View.INVISIBLE : View.VISIBLE;
    } else {
        goneInShareMode = 0;
        viewModelStateActionText = null;
        visibleInShareMode = 0;
        invisibleInShareMode = 0;
    }
    if ((dirtyFlags & 0x141L) != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.container, stateBtnContinueImageDrawableViewState);
    }
    // Only invalidateAll sets 0x100, so listeners are attached on the first bind and after a full
    // invalidate.
    if ((dirtyFlags & 0x100L) != 0) {
            this.actionButton.setOnClickListener(mCallback3);
            this.container.setOnClickListener(mCallback4);
            this.imageView.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x186L) != 0) {
            this.actionButton.setVisibility(visibleInShareMode);
            this.panel.setVisibility(visibleInShareMode);
            TextViewBindingAdapter.setText(this.actionText, viewModelStateActionText);
            this.mboundView3.setVisibility(goneInShareMode);
            this.cardView.setVisibility(invisibleInShareMode);
            this.msgText.setVisibility(goneInShareMode);
            this.footerText.setVisibility(goneInShareMode);
    }
    if ((dirtyFlags & 0x109L) != 0) {
            // The same back drawable feeds both panel and mboundView1.
            BindingAdapters.bindDrawableViewStateImage(this.panel, stateDrawableBackState);
            BindingAdapters.bindDrawableViewStateImage(this.mboundView1, stateDrawableBackState);
    }
    if ((dirtyFlags & 0x121L) != 0) {
            // The catalogue item list reaches msgText through bindItemsRecycler.
            BindingAdapters.bindItemsRecycler(this.msgText, stateCatalogueItemList);
    }
    if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stateShareNote);
    }
  }

  @Override
  public final void onPositionSelected(int sourceId) {
    // sourceId is the id each PositionClickListener was built with in the constructor. Ids 1 and 5 both
    // send IdleEvent.
    if (sourceId == 1) {
        VTOViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.sendEvent(VTOViewModel.ViewEvent.IdleEvent.INSTANCE);
        }
    }
    else if (sourceId == 2) {
        VTOViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.sendEvent(new VTOViewModel.ViewEvent.NavigateTo("vto", null));
        }
    }
    else if (sourceId == 3) {
        VTOViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Nothing is sent unless the UI state's item count equals getMaxSelections; with a
            // maximum of 3 and 2 items, the tap does nothing. Otherwise each vtoSelected entry of
            // the catalogue list becomes one ShareAIFrameItem, in list order.
            ArrayList<ShareAIFrameItem> items = new ArrayList<>();
            // Collect the selected frames once the selection is full.
            if (viewModel.getUiState().getItems().size() == viewModel.getMaxSelections()) {
                for (ProductViewState item : viewModel.getUiState().getCatalogueItemList()) {
                    boolean vtoSelected = item.getVtoSelected();
                    if (vtoSelected) {
                        ShareAIFrameItem frameItem = new ShareAIFrameItem();
                        frameItem.setTitle(item.getTitle());
                        // A null price becomes an empty description rather than the text null.
                        String price = item.getPrice() != null ? String.valueOf(item.getPrice()) : null;
                        // name stays empty unless the selected variant exists and has a non-null
                        // name.
                        String name = "";
                        if (price == null) {
                            price = "";
                        }
                        frameItem.setDescription(price);
                        VariantsItem selectedVariant = item.getSelectedVariantItemViewState().getVariant();
                        String quantity;
                        // quantity is assigned inside the test only when a variant exists. A
                        // missing variant or a missing size label leaves an empty frame size.
                        if (selectedVariant == null || (quantity = selectedVariant.getSizeLabel()) == null) {
                            quantity = "";
                        }
                        frameItem.setFrameSize(quantity);
                        frameItem.setFrameShape((List) item.getFrameShape());
                        VariantsItem selectedVariant1 = item.getSelectedVariantItemViewState().getVariant();
                        if (selectedVariant1 != null) {
                            String variantName = selectedVariant1.getVariantName();
                            if (variantName != null) {
                                name = variantName;
                            }
                        }
                        frameItem.setFrameColorName(name);
                        ProductVariant variantState = item.getSelectedVariantItemViewState();
                        frameItem.setSkuCode(variantState.getSkuCode());
                        frameItem.setImageUrl(item.getSelectedVariantItemViewState().getVtoImage());
                        items.add(frameItem);
                    }
                }
                BundleData data = new BundleData();
                data.setShareAIListItem(items);
                // The collected list travels to the share_result_vto route inside a BundleData.
                viewModel.sendEvent(new VTOViewModel.ViewEvent.NavigateTo("share_result_vto", data));
            }
        }
    }
    else if (sourceId == 4) {
        VTOViewModel viewModel = mViewModel;
        if (viewModel != null) {
            BundleData data = new BundleData();
            // Opens the share_vto route with share mode set to true in its bundle.
            data.setShareMode(Boolean.TRUE);
            viewModel.sendEvent(new VTOViewModel.ViewEvent.NavigateTo("share_vto", data));
        }
    }
    else if (sourceId == 5) {
        VTOViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.sendEvent(VTOViewModel.ViewEvent.IdleEvent.INSTANCE);
        }
    }
  }
}
