/*
 * Binds a summary section to its views. A collaboration list state supplies a summary object and a
 * list of collaboration items: the summary's fields set a header image, a second image, the root
 * background colour and two texts, and the list fills a RecyclerView. Setters and field-change
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and writes only the views whose masks overlap them. The list state is observed under
 * local id 1 and the summary under local id 0, so replacing either one, or changing one of its
 * fields, reaches the matching view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.home.model.CollaborationSectionViewState;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.home.viewState.SummaryViewState;

import java.util.List;

public final class HomeSummaryBindingImpl extends CatalogListBinding2  {

  /**
   * Maps the clIntroducingSaturdaysCollaboration view id to slot 6 of the seven-slot binding array
   * so mapBindings places that view there.
   */
  @Nullable
  public static final SparseIntArray sViewIds;
  /**
   * Pending-change bits: 1 summary replaced or wholly changed, 2 list state replaced or wholly
   * changed, 8 background, 16 title, 32 gif, 64 description, 128 introduction, 256 collaboration
   * list, 512 full invalidation. Starts at all ones until the constructor's invalidateAll narrows
   * it to 512.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView imageView;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.clIntroducingSaturdaysCollaboration, 6);
  }

  public HomeSummaryBindingImpl(@NonNull final View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Seven slots: indexes 0 to 5 hold the tagged views and index 6 comes from sViewIds.
    this(view, bindingComponent, bindViews(bindingComponent, view, 7));
  }

  private HomeSummaryBindingImpl(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slots 2, 5, 1 and 3 become headerImage, itemsRecycler, titleText and emptyText; the two text
    // views share a type, so swapping them here would compile but bind the wrong text.
    super(bindingComponent, view, (AppCompatImageView) bindings[2],
        (RecyclerView) bindings[5],
        (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[3]);
    // Clears the tag mapBindings used to find each view, now that the view is held in a field.
    headerImage.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    imageView = (AppCompatImageView) bindings[4];
    imageView.setTag(null);
    itemsRecycler.setTag(null);
    titleText.setTag(null);
    emptyText.setTag(null);
    setRootTag(view);
    // Sets the full-invalidation bit and requests the first pass, so every view is filled once
    // after construction.
    invalidateAll();
  }

  private static Object[] bindViews(DataBindingComponent bindingComponent,
      View view, int numBindings) {
    return ViewDataBinding.mapBindings(bindingComponent, view, numBindings, null, sViewIds);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    CollaborationSectionViewState listData;
    // Reads and clears the bits under the lock; a change arriving during this pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String imageUrl = null;
    List array = null;
    String gif = null;
    String title = null;
    SummaryViewState state = null;
    String str = null;
    String description = null;
    listData = this.mListState;
    // 1019 is every bit except 4, so any pending change enters; each inner mask joins one field
    // bit with 512 and the summary and list-state bits 1 and 2 where they apply.
    if ((dirtyFlags & 1019) != 0) {
      if ((dirtyFlags & 770) != 0  && (listData != null)){
          array = (List) listData.getCollaborationViewStateList();
      }
      // Re-reads the summary and registers it under local id 0 so its field changes reach
      // onFieldChange; with a null list state the registered summary is null.
      if ((dirtyFlags & 763) != 0) {
        if ((listData != null)) {
            state = (SummaryViewState) listData.getSummary();
        }
        updateRegistration(0, state);
        // Example: a title change sets only bit 16; it passes 1019 and 763, so the summary is
        // re-read and re-registered, but of the value masks only 531 contains 16, so only
        // titleText is rewritten.
        if ((dirtyFlags & 579) != 0  && (state != null)){
            str = state.getDescription2();
        }
        if ((dirtyFlags & 643) != 0) {
          if ((state != null)){
              imageUrl = (String) state.getIntroduction();
          }
        }
        if ((dirtyFlags & 547) != 0) {
          if ((state != null)){
              gif = (String) state.getGif();
          }
        }
        if ((dirtyFlags & 531) != 0) {
          if ((state != null)){
              title = (String) state.getTitle();
          }
        }
        // The background value is kept in description and applied below as the root layout's
        // background colour.
        if ((dirtyFlags & 523) != 0) {
          if ((state != null)){
              description = (String) state.getBackground();
          }
        }
      }
    }
    // Each write uses the same mask as the read of its value; with a null summary, every
    // summary-driven adapter call receives null.
    if ((dirtyFlags & 547) != 0) {
      BindingAdapters.bindImageUrl(this.headerImage, gif, null);
    }
    if ((dirtyFlags & 523) != 0) {
      BindingAdapters.bindBackgroundColor(this.rootLayout, description);
    }
    if ((dirtyFlags & 643) != 0) {
      BindingAdapters.bindImageUrl(this.imageView, imageUrl, null);
    }
    // Bit 1 is not in 770, so replacing the summary leaves the recycler alone; only a list-state
    // change, a collaboration-list change or full invalidation rebinds it.
    if ((dirtyFlags & 770) != 0) {
      BindingAdapters.bindItemsRecycler(this.itemsRecycler, array);
    }
    if ((dirtyFlags & 531) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 579) != 0) {
      TextViewBindingAdapter.setText(this.emptyText, str);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (dirtyFlags != 0) ;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 512 lies in every mask, so the next pass rebinds all views; plain assignment is enough
      // because 512 already covers any narrower bits.
      dirtyFlags = 512;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // Local id 0 is the summary registered in executeBindings and id 1 the list state registered
    // in setVariable; returning true makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onFieldChangeSummaryDelegate((SummaryViewState) object, fieldId);
      case 1 :
        return onFieldChangeListState((CollaborationSectionViewState) object, fieldId);
    }
    return false;
  }

  private boolean onFieldChangeSummaryDelegate(SummaryViewState SummaryDelegate,
      int fieldId) {
    // Each summary field maps to its own bit so only the matching view is rewritten; unknown field
    // ids return false and cause no rebind.
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 1;
        }
        return true;
      }
      case BR.background: {
        synchronized (this) {
          dirtyFlags |= 8;
        }
        return true;
      }
      case BR.description: {
        synchronized (this) {
          dirtyFlags |= 64;
        }
        return true;
      }
      case BR.introduction: {
        synchronized (this) {
          dirtyFlags |= 128;
        }
        return true;
      }
      case BR.gif: {
        synchronized (this) {
          dirtyFlags |= 32;
        }
        return true;
      }
      case BR.title: {
        synchronized (this) {
          dirtyFlags |= 16;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onFieldChangeListState(CollaborationSectionViewState ListState,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 2;
        }
        return true;
      }
      case BR.collaborationViewStateList: {
        synchronized (this) {
          dirtyFlags |= 256;
        }
        return true;
      }
      // A new summary object sets bit 1, the same bit as a whole-summary change, so every
      // summary-driven view is re-read and the new object re-registered.
      case BR.summary: {
        synchronized (this) {
          dirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      CollaborationSectionViewState listState = (CollaborationSectionViewState) variable;
      // Registers the new list state under local id 1 before storing it, so its field changes
      // reach onFieldChangeListState.
      updateRegistration(1, listState);
      this.mListState = listState;
      synchronized (this) {
        // Bit 2 is in every read mask, so a new list state refreshes the recycler and all
        // summary-driven views.
        dirtyFlags |= 2;
      }
      notifyPropertyChanged(BR.viewState);
      super.requestRebind();
    } else if (BR.viewModel == variableId) {
      HomeViewModel model = (HomeViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
