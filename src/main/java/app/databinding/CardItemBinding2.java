/*
 * Binds one saved-card list item. It shows a presenter's card image, number, expiry and primary
 * state, and turns taps on the card and on its second image into view-model calls. Setters and the
 * presenter's change notices OR bits into pendingFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the same lock and updates only the views whose bits are set.
 * The presenter is watched through registration slot 0, while the view model is only read when a
 * tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.card.viewModel.CardsViewModel;
import app.binding.adapter.BindingAdapters;
import app.cards.state.SavedCardViewModel;
import app.binding.listener.PositionClickListener;
import model.ImageSource;

public final class CardItemBinding2 extends CardsFragmentBinding implements PositionClickListener.PositionCallback {

  /**
   * Gives mapBindings the slot for divider1, the one view here looked up by its id; slots 0 to 5
   * hold the tagged views.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.divider1, 6);
  }

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final AppCompatTextView titleLabel;

  @Nullable
  public final PositionClickListener itemClickListener;

  @Nullable
  public final PositionClickListener moreClickListener;

  /**
   * Bits: 0x1 presenter replaced or wholly changed, 0x2 view model set, 0x4 card image, 0x8 card
   * number, 0x10 primary, 0x20 card expiry, 0x40 full rebind. Every bit starts set until the
   * constructor's invalidateAll narrows it to 0x40.
   */
  public long pendingFlags = -1L;

  public CardItemBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
  }

  private CardItemBinding2(View view, DataBindingComponent bindingComponent, Object[] objectsBindings) {
    super(bindingComponent, view,
      (AppCompatImageView) objectsBindings[1], (AppCompatImageView) objectsBindings[4], (AppCompatTextView) objectsBindings[2]);

    View divider1 = (View) objectsBindings[6];
    this.frontImage.setTag(null);
    this.backImage.setTag(null);
    this.cardView = (MaterialCardView) objectsBindings[0];
    this.cardView.setTag(null);
    this.containerFrame = (FrameLayout) objectsBindings[3];
    this.containerFrame.setTag(null);
    this.titleLabel = (AppCompatTextView) objectsBindings[5];
    this.titleLabel.setTag(null);
    this.cardLabel.setTag(null);

    setRootTag(view);

    // These ids come back as sourceId in onPositionSelected; executeBindings attaches id 1 to
    // cardView and id 2 to backImage.
    this.itemClickListener = new PositionClickListener(this, 1);
    this.moreClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void onPositionSelected(int sourceId) {

    // Case 1 is a tap on cardView and case 2 a tap on backImage. Only the view model is
    // null-checked, so a null presenter is passed on as is.
    switch(sourceId) {
      case 2: {

        // Tapping more opens the card's more-actions sheet through the view model.
        SavedCardViewModel presenter = this.presenter;
        CardsViewModel cardsViewModel = this.cardsViewModel;
        if (cardsViewModel != null) {

          // The view model keeps the card of the sheet and opens it with the presenter's own
          // primary flag.
          cardsViewModel.onMoreClick(presenter);
        }
        break;
      }
      case 1: {

        SavedCardViewModel presenter1 = this.presenter;
        CardsViewModel cardsViewModel1 = this.cardsViewModel;
        if (cardsViewModel1 != null) {

          cardsViewModel1.onCardClick(presenter1);
        }
        break;
      }
    }
  }

  @Override
  public final void setCardsViewModel(@Nullable CardsViewModel cardsViewModel) {
    this.cardsViewModel = cardsViewModel;
    synchronized (this) {
      // 0x2 is in no mask of executeBindings, so a new view model changes no view; taps read the
      // field when they happen.
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void setPresenter(@Nullable SavedCardViewModel presenter) {
    // Moves the slot 0 listener onto the new presenter so its field notices reach onFieldChange;
    // null just drops the old registration.
    updateRegistration(0, presenter);
    this.presenter = presenter;
    synchronized (this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing the bits in one locked step means a change that arrives during
      // binding sets fresh bits for the next pass instead of being lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    SavedCardViewModel presenter = this.presenter;

    int isPrimaryViewVISIBLEViewINVISIBLE;
    ImageSource previewLens;
    String presenterNumber;
    String presenterLabelText;
    // 0x7d is every presenter bit plus 0x40, so only a view-model change skips all reads. Example:
    // with dirtyFlags 0x8, only the 0x49 test passes, so only cardLabel gets new text and the
    // other nulls are never applied.
    if ((dirtyFlags & 0x7dL) != 0) {

      if ((dirtyFlags & 0x49L) != 0 && presenter != null) {
        presenterLabelText = (String) presenter.getCardNumber();
      } else {
        presenterLabelText = null;
      }
      if ((dirtyFlags & 0x45L) != 0 && presenter != null) {
        previewLens = (ImageSource) presenter.getCardImage();
      } else {
        previewLens = null;
      }
      if ((dirtyFlags & 0x61L) != 0 && presenter != null) {
        presenterNumber = (String) presenter.getCardExpiry();
      } else {
        presenterNumber = null;
      }
      if ((dirtyFlags & 0x51L) != 0) {

        // safeUnbox turns a null Boolean into false, so a null presenter or a null primary leaves
        // containerFrame INVISIBLE.
        boolean isPrimary = ViewDataBinding.safeUnbox(presenter != null ? (Boolean) presenter.getPrimary() : null);
        if ((dirtyFlags & 0x51L) != 0) {
          if (isPrimary) {
                  dirtyFlags |= 0x100;
          }
          else {
                  dirtyFlags |= 0x80;
          }
        }

        isPrimaryViewVISIBLEViewINVISIBLE = ((isPrimary) ? (View.VISIBLE) : (View.INVISIBLE));
      } else {
        isPrimaryViewVISIBLEViewINVISIBLE = 0;
      }
    } else {
      presenterNumber = null;
      presenterLabelText = null;
      previewLens = null;
      isPrimaryViewVISIBLEViewINVISIBLE = 0;
    }
    if ((dirtyFlags & 0x45L) != 0) {

      BindingAdapters.bindDrawableViewStateImage(this.frontImage, previewLens);
    }
    // Only invalidateAll sets 0x40, so the listeners are attached on the first bind and after a
    // full invalidate, not on each change.
    if ((dirtyFlags & 0x40L) != 0) {

      this.backImage.setOnClickListener(moreClickListener);
      this.cardView.setOnClickListener(itemClickListener);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      this.containerFrame.setVisibility(isPrimaryViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // titleLabel gets the expiry held in presenterNumber, while cardLabel below gets the card
      // number.
      TextViewBindingAdapter.setText(this.titleLabel, presenterNumber);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      TextViewBindingAdapter.setText(this.cardLabel, presenterLabelText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((SavedCardViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangePresenter(SavedCardViewModel presenter, int fieldId) {
    // BR._all sets 0x1, the same bit as replacing the presenter, so all four presenter values are
    // reread. An unknown field id returns false and asks for no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.cardImage) {
      synchronized (this) {
        pendingFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.cardNumber) {
      synchronized (this) {
        pendingFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.primary) {
      synchronized (this) {
        pendingFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.cardExpiry) {
      synchronized (this) {
        pendingFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewState carries the presenter and BR.viewModel the view model; any other id is left
    // alone and reported as not set.
    if (BR.viewState == variableId) {
      setPresenter((SavedCardViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setCardsViewModel((CardsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
