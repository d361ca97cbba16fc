/*
 * Binds a ShareAiComparisonState and its four nested ShareAIFrameItemViewState objects to the
 * text, image and panel views of a share-result layout, and turns three view clicks into calls on
 * VTOShareResultViewModel. Setters and onFieldChange only OR bits into dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, reads only the values whose bits are
 * set, re-registers the nested states in observer slots 0, 1, 3 and 4, and writes only the views
 * whose masks match. Bit 0x400000, set by invalidateAll, is in every mask, so the first pass fills
 * every view and attaches the click listeners. Clicks reach onPositionSelected through
 * PositionClickListener ids 1 to 3 and act on the view model as it stands at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.appbar.AppBarLayout;
import com.cyrezo.ui.base.others.BindDelegate;
import com.cyrezo.ui.vto.model.ShareAIFrameItemViewState;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;
import com.xendit.R;

import kotlin.reflect.KProperty;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.ImageSource;
import vto.state.ShareAiComparisonState;

/**
 * Implements PositionCallback so the three PositionClickListener instances it owns can call back
 * into onPositionSelected with their ids.
 */
public final class VtoShareResultBindingImpl2
  extends VtoShareResultBinding
  implements PositionClickListener.PositionCallback
{
  /**
   * Maps the layout ids of views that carry no binding expression to their slots in the array
   * built by mapBindings, here slots 22 to 26.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Gets its drawable from the state's getBtnResult through bindDrawableViewStateText, and its
   * text color flips with the comparison flag.
   */
  @NonNull
  public final AppCompatTextView textPrimary;
  /**
   * Built once in the constructor and attached to textSecondary only on a pass that carries bit
   * 0x400000.
   */
  @Nullable
  public final PositionClickListener retryClickListener;
  @Nullable
  public final PositionClickListener shareClickListener;
  /**
   * Shares the first item's imageUrl with imageMini; both are loaded by
   * BindingAdapters.bindImageUrl with a null third argument.
   */
  @NonNull
  public final AppCompatImageView imageCover;
  @Nullable
  public final PositionClickListener closeClickListener;
  /**
   * Shows the first item's title, as textCaption does.
   */
  @NonNull
  public final AppCompatTextView textTitle;
  /**
   * Shows the first item's frameColorName.
   */
  @NonNull
  public final AppCompatTextView textDetail;
  /**
   * Shows the second item's imageUrl; textLabel and textStatus show that item's title and
   * frameColorName.
   */
  @NonNull
  public final AppCompatImageView imageThumb;
  @NonNull
  public final AppCompatTextView textLabel;
  @NonNull
  public final AppCompatTextView textStatus;
  /**
   * Shows the third item's imageUrl; textHint shows its title.
   */
  @NonNull
  public final AppCompatImageView imageIcon;
  @NonNull
  public final AppCompatTextView textHint;
  /**
   * Shows the third item's frameColorName, the same value as textNote.
   */
  @NonNull
  public final AppCompatTextView textBadge;
  /**
   * Shows the fourth item's imageUrl; textFooter shows its title.
   */
  @NonNull
  public final AppCompatImageView imageAction;
  @NonNull
  public final AppCompatTextView textFooter;
  @NonNull
  public final AppCompatTextView textNote;
  /**
   * Gets its drawable from getBtnComparison, and always takes the opposite one of the two text
   * colors from textPrimary.
   */
  @NonNull
  public final AppCompatTextView textSecondary;
  @NonNull
  public final AppCompatImageView imageMini;
  @NonNull
  public final AppCompatTextView textCaption;
  /**
   * Shows the String returned by the first item's getFrameSize.
   */
  @NonNull
  public final AppCompatTextView textExtra;
  /**
   * Shows the String returned by the first item's getDescription.
   */
  @NonNull
  public final AppCompatTextView textCount;
  /**
   * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it to
   * 0x400000; the methods below read and write it only under synchronized(this).
   */
  public long dirtyFlags = -1L;
  
  static {
    // The coordinator id comes from the R class imported from com.xendit, the other four from
    // com.cyrezo.R.
    sViewsWithIds.put(R.id.coordinator, 22);
    sViewsWithIds.put(com.cyrezo.R.id.appBar, 23);
    sViewsWithIds.put(com.cyrezo.R.id.clToolbar, 24);
    sViewsWithIds.put(com.cyrezo.R.id.framePreview, 25);
    sViewsWithIds.put(com.cyrezo.R.id.tvTitle, 26);
  }
  
  /**
   * mapBindings walks root and fills a 27-slot array from the views' binding tags and from the ids
   * in sViewsWithIds, then hands the array to the private constructor.
   */
  public VtoShareResultBindingImpl2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  private VtoShareResultBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives the preview frame from slot 25, the image view from slot 1 and the
    // two RelativeLayouts from slots 9 and 4; image, leftPanel and rightPanel used below are its
    // fields.
    super(bindingComponent, root, (FrameLayout) bindings[25], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[9], (RelativeLayout) bindings[4]);
    // These views have no expressions, so they are only cast into locals and not kept.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[23];
    ConstraintLayout clToolbar = (ConstraintLayout) bindings[24];
    CoordinatorLayout coordinator = (CoordinatorLayout) bindings[22];
    FrameLayout framePreview = (FrameLayout) bindings[25];
    AppCompatImageView imageClose = (AppCompatImageView) bindings[1];
    AppCompatTextView tvTitle = (AppCompatTextView) bindings[26];
    // Each bound view's tag is cleared once it has been found, so the layout's binding tags do not
    // stay on the views.
    this.image.setTag(null);
    // Slot 0 is held only as a local; its tag is cleared like the rest.
    ConstraintLayout image = (ConstraintLayout) bindings[0];
    image.setTag(null);
    this.imageCover = (AppCompatImageView) bindings[10];
    this.imageCover.setTag(null);
    this.textTitle = (AppCompatTextView) bindings[11];
    this.textTitle.setTag(null);
    this.textDetail = (AppCompatTextView) bindings[12];
    this.textDetail.setTag(null);
    this.imageThumb = (AppCompatImageView) bindings[13];
    this.imageThumb.setTag(null);
    this.textLabel = (AppCompatTextView) bindings[14];
    this.textLabel.setTag(null);
    this.textStatus = (AppCompatTextView) bindings[15];
    this.textStatus.setTag(null);
    this.imageIcon = (AppCompatImageView) bindings[16];
    this.imageIcon.setTag(null);
    this.textHint = (AppCompatTextView) bindings[17];
    this.textHint.setTag(null);
    this.textBadge = (AppCompatTextView) bindings[18];
    this.textBadge.setTag(null);
    this.imageAction = (AppCompatImageView) bindings[19];
    this.imageAction.setTag(null);
    this.textPrimary = (AppCompatTextView) bindings[2];
    this.textPrimary.setTag(null);
    this.textFooter = (AppCompatTextView) bindings[20];
    this.textFooter.setTag(null);
    this.textNote = (AppCompatTextView) bindings[21];
    this.textNote.setTag(null);
    this.textSecondary = (AppCompatTextView) bindings[3];
    this.textSecondary.setTag(null);
    this.imageMini = (AppCompatImageView) bindings[5];
    this.imageMini.setTag(null);
    this.textCaption = (AppCompatTextView) bindings[6];
    this.textCaption.setTag(null);
    this.textExtra = (AppCompatTextView) bindings[7];
    this.textExtra.setTag(null);
    this.textCount = (AppCompatTextView) bindings[8];
    this.textCount.setTag(null);
    this.leftPanel.setTag(null);
    this.rightPanel.setTag(null);
    // Links the root view back to this binding, so the binding can later be found from the view.
    setRootTag(root);
    // Listener ids are routed by onPositionSelected, not by field name. Id 3 is attached to
    // textSecondary and enters comparison mode. Id 1 is attached to image and sends EmptyEvent, which
    // closes the screen. Id 2 is attached to textPrimary and calls showDefaults.
    this.retryClickListener = new PositionClickListener(this, 3);
    this.shareClickListener = new PositionClickListener(this, 1);
    this.closeClickListener = new PositionClickListener(this, 2);
    // Without this call the click listeners would never be attached, since only bit 0x400000
    // attaches them and no setter sets it.
    invalidateAll();
  }
  @Override
  public final boolean hasPendingBindings() {
    // The flags are read under the same lock executeBindings uses to clear them, so true means a
    // pass has not yet taken those bits.
    synchronized (this) {
        // Any set bit counts, including the mViewModel bit that changes no view.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Only bit 22 is set, but since every view mask includes 0x400000, this alone makes every
        // value be read and every view be written.
        dirtyFlags = 4194304L;
    }
    requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.viewState and BR.viewModel; a value of the wrong type
    // throws ClassCastException from the cast.
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      // The layout's viewState variable is stored as mShareItem.
      setShareItem((ShareAiComparisonState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((VTOShareResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public final void setViewModel(@Nullable VTOShareResultViewModel ViewModel) {
    // No observer slot is registered for the view model, so its own changes never reach
    // onFieldChange or rebind any view.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public final void setShareItem(@Nullable ShareAiComparisonState ShareItem) {
    // Registering slot 2 first moves observation from the previous state to this one, so its
    // property changes arrive in onFieldChange case 2; a null state only drops the old
    // registration.
    updateRegistration(2, ShareItem);
    this.mShareItem = ShareItem;
    synchronized(this) {
        // Bit 0x4 is in every read and view mask except the listener one, so a new state refreshes
        // all views and re-registers the four nested states.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }
  /**
   * Returning true tells the base class the change matters and a rebind is requested; an unknown
   * slot or field id returns false and the change is dropped.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration slots: 0 item3, 1 item2, 2 mShareItem, 3 item1,
    // 4 item4. Each also matches the low dirty bit of the same number.
    switch (localFieldId) {
      case 0 :
        return onChangeShareItem3ViewState((ShareAIFrameItemViewState) object, fieldId);
      case 1 :
        return onChangeShareItem2ViewState((ShareAIFrameItemViewState) object, fieldId);
      case 2 :
        return onChangeShareItem((ShareAiComparisonState) object, fieldId);
      case 3 :
        return onChangeShareItem1ViewState((ShareAIFrameItemViewState) object, fieldId);
      case 4 :
        return onChangeShareItem4ViewState((ShareAIFrameItemViewState) object, fieldId);
    }
    return false;
  }
  /**
   * Each nested state handler sets its slot's own bit for a whole-object change, or one bit per
   * property. Example: BR.title on the third item sets 0x80; executeBindings then passes 0x4001c5,
   * re-reads getShareItem3ViewSate, passes 0x400085 and writes only textHint.
   */
  private boolean onChangeShareItem3ViewState(ShareAIFrameItemViewState ShareItem3ViewState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == BR.imageUrl) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    if (fieldId == BR.title) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    if (fieldId == BR.frameColorName) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Second item: imageUrl bit 0x200 reaches imageThumb, title 0x400 reaches textLabel and
   * frameColorName 0x800 reaches textStatus.
   */
  private boolean onChangeShareItem2ViewState(ShareAIFrameItemViewState ShareItem2ViewState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    if (fieldId == BR.imageUrl) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    if (fieldId == BR.title) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    if (fieldId == BR.frameColorName) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShareItem(ShareAiComparisonState ShareItem, int fieldId) {
    // Field id 0 means the whole object changed. It marks the mShareItem bit, which every read of
    // mShareItem in executeBindings checks.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    // btnResult sets 0x1000, which gates the getBtnResult read and the drawable on textPrimary.
    if (fieldId == BR.btnResult) {
      synchronized(this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    // comparison sets 0x2000, which recomputes both panels' visibility and both button text
    // colors.
    if (fieldId == BR.comparison) {
      synchronized(this) {
          dirtyFlags |= 0x2000L;
      }
      return true;
    }
    // btnComparison sets 0x4000, which gates the getBtnComparison read and the drawable on
    // textSecondary.
    if (fieldId == BR.btnComparison) {
      synchronized(this) {
          dirtyFlags |= 0x4000L;
      }
      return true;
    }
    // A replaced nested state sets the same bit as that nested object's whole-object change, 0x8
    // for the first item, so its views refresh and its slot is registered to the new object in the
    // next pass.
    if (fieldId == BR.shareItem1ViewSate) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == BR.shareItem2ViewSate) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    if (fieldId == BR.shareItem3ViewSate) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == BR.shareItem4ViewSate) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * The first item tracks five properties; frameSize bit 0x20000 feeds textExtra and description
   * bit 0x40000 feeds textCount.
   */
  private boolean onChangeShareItem1ViewState(ShareAIFrameItemViewState ShareItem1ViewState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == BR.imageUrl) {
      synchronized(this) {
          dirtyFlags |= 0x8000L;
      }
      return true;
    }
    if (fieldId == BR.title) {
      synchronized(this) {
          dirtyFlags |= 0x10000L;
      }
      return true;
    }
    if (fieldId == BR.frameSize) {
      synchronized(this) {
          dirtyFlags |= 0x20000L;
      }
      return true;
    }
    if (fieldId == BR.description) {
      synchronized(this) {
          dirtyFlags |= 0x40000L;
      }
      return true;
    }
    if (fieldId == BR.frameColorName) {
      synchronized(this) {
          dirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * The fourth item tracks only imageUrl, shown in imageAction, and title, shown in textFooter;
   * its other properties return false and cause no rebind.
   */
  private boolean onChangeShareItem4ViewState(ShareAIFrameItemViewState ShareItem4ViewState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == BR.imageUrl) {
      synchronized(this) {
          dirtyFlags |= 0x100000L;
      }
      return true;
    }
    if (fieldId == BR.title) {
      synchronized(this) {
          dirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change made while views are being
    // written sets fresh bits and is handled by the next pass rather than lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // mShareItem is read once into a local so every view in this pass comes from the same object.
    ShareAiComparisonState mShareItem = this.mShareItem;
    // A view whose mask is clear is not written at all, so these defaults only reach views whose
    // bits are set while mShareItem or a nested state is null.
    boolean shareItemComparison = false;
    int leftPanelVisibility = 0;
    int rightPanelVisibility = 0;
    int textSecondaryTextColor = 0;
    int textPrimaryTextColor = 0;
    ImageSource shareItemVtoBtnResult = null;
    ImageSource shareItemVtoBtnComparison = null;
    ShareAIFrameItemViewState shareItem1ViewState = null;
    String shareItem1ViewStateImageUrl = null;
    String shareItem1ViewStateTitle = null;
    String shareItem1ViewStateFrameColorName = null;
    String shareItem1ViewStateFrameSize = null;
    String shareItem1ViewStateVtoComment = null;
    ShareAIFrameItemViewState shareItem2ViewState = null;
    String shareItem2ViewStateImageUrl = null;
    String shareItem2ViewStateTitle = null;
    String shareItem2ViewStateFrameColorName = null;
    ShareAIFrameItemViewState shareItem3ViewState = null;
    String shareItem3ViewStateImageUrl = null;
    String shareItem3ViewStateTitle = null;
    String shareItem3ViewStateFrameColorName = null;
    ShareAIFrameItemViewState shareItem4ViewState = null;
    String shareItem4ViewStateImageUrl = null;
    String shareItem4ViewStateTitle = null;

    // 0x7fffdf is bits 0-22 without bit 5 (0x20, mViewModel). A mViewModel change alone reads no
    // state, since the view model is only used at click time.
    if ((dirtyFlags & 0x7fffdfL) != 0) {


        // 0x402004 is the initial bit 0x400000, comparison 0x2000 and mShareItem 0x4.
        if ((dirtyFlags & 0x402004L) != 0) {
            // A null mShareItem leaves comparison false, so the non-comparison layout is shown:
            // right panel visible, left panel gone.
            if (mShareItem != null) {
                // read mShareItem.comparison
                shareItemComparison = (Boolean) mShareItem.getComparison();
            }
            // Bits 23 to 30 record which branch was taken; they are set only on the local copy, so
            // they never carry into the stored flags.
            if ((dirtyFlags & 0x402004L) != 0) {
                if (shareItemComparison) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Comparison mode shows the left panel, makes textSecondary white and textPrimary
            // color2a2f32; the other branch swaps both panels and both colors. Each color is
            // resolved through its own view.
            if(shareItemComparison) {
                    leftPanelVisibility = View.VISIBLE;
                    rightPanelVisibility = View.GONE;
                    textSecondaryTextColor = ViewDataBinding.getColorFromResource(this.textSecondary, com.cyrezo.R.color.white);
                    textPrimaryTextColor = ViewDataBinding.getColorFromResource(this.textPrimary, com.cyrezo.R.color.color2a2f32);
            }
            else {
                    leftPanelVisibility = View.GONE;
                    rightPanelVisibility = View.VISIBLE;
                    textSecondaryTextColor = ViewDataBinding.getColorFromResource(this.textSecondary, com.cyrezo.R.color.color2a2f32);
                    textPrimaryTextColor = ViewDataBinding.getColorFromResource(this.textPrimary, com.cyrezo.R.color.white);
            }
        }

        // 0x404004 gates getBtnComparison; its ImageSource, held in shareItemVtoBtnResult, is
        // applied to textSecondary later in the pass.
        if ((dirtyFlags & 0x404004L) != 0) {

                if (mShareItem != null) {
                    // read mShareItem.vtoBtnResult
                    shareItemVtoBtnResult = (ImageSource) mShareItem.getBtnComparison();
                }
        }
        // 0x401004 gates getBtnResult; its ImageSource, held in shareItemVtoBtnComparison, is
        // applied to textPrimary later in the pass.
        if ((dirtyFlags & 0x401004L) != 0) {

                if (mShareItem != null) {
                    // read mShareItem.vtoBtnComparison
                    shareItemVtoBtnComparison = (ImageSource) mShareItem.getBtnResult();
                }
        }
        // Any second-item bit re-reads the nested object: 0x400e06 = 0x400000 | 0x800 | 0x400 |
        // 0x200 | 0x4 | 0x2.
        if ((dirtyFlags & 0x400e06L) != 0) {


                if (mShareItem != null) {
                    // read mShareItem.shareItem2ViewState
                    shareItem2ViewState = (ShareAIFrameItemViewState) mShareItem.getShareItem2ViewSate();
                }
                // Registering whatever the state now holds, null included, moves slot 1 off a
                // replaced item, so changes from the old item stop arriving.
                updateRegistration(1, shareItem2ViewState);

                if (shareItem2ViewState != null) {
                    // Inner masks narrow the reads to one property, so an imageUrl change on this
                    // item reads only getImageUrl and leaves its title and color unread.
                    if ((dirtyFlags & 0x400206L) != 0) {
                        shareItem2ViewStateImageUrl = shareItem2ViewState.getImageUrl();
                    }
                    if ((dirtyFlags & 0x400806L) != 0) {
                        shareItem2ViewStateFrameColorName = shareItem2ViewState.getFrameColorName();
                    }
                    if ((dirtyFlags & 0x400406L) != 0) {
                        shareItem2ViewStateTitle = shareItem2ViewState.getTitle();
                    }
                }
        }
        // 0x4001c5 covers the third item: object 0x1, imageUrl 0x40, title 0x80, frameColorName
        // 0x100, plus 0x4 and 0x400000.
        if ((dirtyFlags & 0x4001c5L) != 0) {


                if (mShareItem != null) {
                    // read mShareItem.shareItem3ViewState
                    shareItem3ViewState = (ShareAIFrameItemViewState) mShareItem.getShareItem3ViewSate();
                }
                // Slot 0 follows the third item, matching the first case of onFieldChange.
                updateRegistration(0, shareItem3ViewState);

                if (shareItem3ViewState != null) {
                    if ((dirtyFlags & 0x400045L) != 0) {
                        shareItem3ViewStateImageUrl = shareItem3ViewState.getImageUrl();
                    }
                    if ((dirtyFlags & 0x400105L) != 0) {
                        shareItem3ViewStateFrameColorName = shareItem3ViewState.getFrameColorName();
                    }
                    if ((dirtyFlags & 0x400085L) != 0) {
                        shareItem3ViewStateTitle = shareItem3ViewState.getTitle();
                    }
                }
        }
        // 0x4f800c gathers the first item's five property bits, 0x8000 through 0x80000, with 0x8,
        // 0x4 and 0x400000.
        if ((dirtyFlags & 0x4f800cL) != 0) {

                if (mShareItem != null) {
                    // read mShareItem.shareItem1ViewState
                    shareItem1ViewState = (ShareAIFrameItemViewState) mShareItem.getShareItem1ViewSate();
                }
                updateRegistration(3, shareItem1ViewState);

                if (shareItem1ViewState != null) {
                    // Under bit 0x40000 the String from getDescription is read into
                    // shareItem1ViewStateFrameSize and later set on textCount.
                    if ((dirtyFlags & 0x44000cL) != 0) {
                        shareItem1ViewStateFrameSize = (String) shareItem1ViewState.getDescription();
                    }
                    if ((dirtyFlags & 0x41000cL) != 0) {
                        shareItem1ViewStateTitle = shareItem1ViewState.getTitle();
                    }
                    if ((dirtyFlags & 0x40800cL) != 0) {
                        shareItem1ViewStateImageUrl = shareItem1ViewState.getImageUrl();
                    }
                    if ((dirtyFlags & 0x42000cL) != 0) {
                        // Under bit 0x20000 the String from getFrameSize is read into
                        // shareItem1ViewStateVtoComment and later set on textExtra.
                        shareItem1ViewStateVtoComment = (String) shareItem1ViewState.getFrameSize();
                    }
                    if ((dirtyFlags & 0x48000cL) != 0) {
                        shareItem1ViewStateFrameColorName = shareItem1ViewState.getFrameColorName();
                    }
                }
        }
        // 0x700014 = 0x400000 | title 0x200000 | imageUrl 0x100000 | 0x10 | 0x4.
        if ((dirtyFlags & 0x700014L) != 0) {

                if (mShareItem != null) {
                    // read mShareItem.shareItem4ViewState
                    shareItem4ViewState = (ShareAIFrameItemViewState) mShareItem.getShareItem4ViewSate();
                }
                // Slot 4 follows the fourth item, matching the last case of onFieldChange.
                updateRegistration(4, shareItem4ViewState);

                if (shareItem4ViewState != null) {
                    if ((dirtyFlags & 0x500014L) != 0) {
                        shareItem4ViewStateImageUrl = shareItem4ViewState.getImageUrl();
                    }
                    if ((dirtyFlags & 0x600014L) != 0) {
                        shareItem4ViewStateTitle = shareItem4ViewState.getTitle();
                    }
                }
        }
    }


    // The listeners are final, so attaching them again on every state change would change nothing;
    // only the invalidateAll bit does it.
    if ((dirtyFlags & 0x400000L) != 0) {

        this.image.setOnClickListener(shareClickListener);
        this.textPrimary.setOnClickListener(closeClickListener);
        this.textSecondary.setOnClickListener(retryClickListener);
    }
    // Each mask combines the initial flag, mShareItem, the nested view state bit and the property
    // bit. For example, 0x40800c = 0x400000 | 0x8000 (imageUrl) | 0x8 (shareItem1ViewState) | 0x4
    // (mShareItem).
    if ((dirtyFlags & 0x40800cL) != 0) {

        // The same URL fills imageCover and imageMini.
        BindingAdapters.bindImageUrl(this.imageCover, shareItem1ViewStateImageUrl, null);
        BindingAdapters.bindImageUrl(this.imageMini, shareItem1ViewStateImageUrl, null);
    }
    if ((dirtyFlags & 0x41000cL) != 0) {

        // The same title fills textTitle and textCaption.
        TextViewBindingAdapter.setText(this.textTitle, shareItem1ViewStateTitle);
        TextViewBindingAdapter.setText(this.textCaption, shareItem1ViewStateTitle);
    }
    if ((dirtyFlags & 0x48000cL) != 0) {

        TextViewBindingAdapter.setText(this.textDetail, shareItem1ViewStateFrameColorName);
    }
    if ((dirtyFlags & 0x400206L) != 0) {

        BindingAdapters.bindImageUrl(this.imageThumb, shareItem2ViewStateImageUrl, null);
    }
    if ((dirtyFlags & 0x400406L) != 0) {

        TextViewBindingAdapter.setText(this.textLabel, shareItem2ViewStateTitle);
    }
    if ((dirtyFlags & 0x400806L) != 0) {

        TextViewBindingAdapter.setText(this.textStatus, shareItem2ViewStateFrameColorName);
    }
    if ((dirtyFlags & 0x400045L) != 0) {

        BindingAdapters.bindImageUrl(this.imageIcon, shareItem3ViewStateImageUrl, null);
    }
    if ((dirtyFlags & 0x400085L) != 0) {

        TextViewBindingAdapter.setText(this.textHint, shareItem3ViewStateTitle);
    }
    if ((dirtyFlags & 0x400105L) != 0) {

        // The same frameColorName fills textBadge and textNote.
        TextViewBindingAdapter.setText(this.textBadge, shareItem3ViewStateFrameColorName);
        TextViewBindingAdapter.setText(this.textNote, shareItem3ViewStateFrameColorName);
    }
    if ((dirtyFlags & 0x500014L) != 0) {

        BindingAdapters.bindImageUrl(this.imageAction, shareItem4ViewStateImageUrl, null);
    }
    if ((dirtyFlags & 0x401004L) != 0) {

        // textPrimary's drawable is the value of getBtnResult, read above into
        // shareItemVtoBtnComparison.
        BindingAdapters.bindDrawableViewStateText(this.textPrimary, shareItemVtoBtnComparison);
    }
    // Visibility and colors come from one boolean under one mask, so the panels and the button
    // colors always switch together.
    if ((dirtyFlags & 0x402004L) != 0) {

        this.leftPanel.setVisibility(leftPanelVisibility);
        this.rightPanel.setVisibility(rightPanelVisibility);
        this.textPrimary.setTextColor(textPrimaryTextColor);
        this.textSecondary.setTextColor(textSecondaryTextColor);
    }
    if ((dirtyFlags & 0x600014L) != 0) {

        TextViewBindingAdapter.setText(this.textFooter, shareItem4ViewStateTitle);
    }
    if ((dirtyFlags & 0x404004L) != 0) {

        // textSecondary's drawable is the value of getBtnComparison, read above into
        // shareItemVtoBtnResult.
        BindingAdapters.bindDrawableViewStateText(this.textSecondary, shareItemVtoBtnResult);
    }
    if ((dirtyFlags & 0x42000cL) != 0) {

        TextViewBindingAdapter.setText(this.textExtra, shareItem1ViewStateVtoComment);
    }
    if ((dirtyFlags & 0x44000cL) != 0) {

        TextViewBindingAdapter.setText(this.textCount, shareItem1ViewStateFrameSize);
    }
  }
  // click callbacks, by listener id
  @Override
  public final void onPositionSelected(int movementMethod) {
          // Each case re-reads this.mViewModel into a local and does nothing while it is null, so
          // clicks before setViewModel are dropped.
          switch(movementMethod) {
              // Id 1 comes from shareClickListener, which is attached to this.image.
              case 1:
                  {
                      // localize variables for thread safety
                      // mViewModel
                      VTOShareResultViewModel mViewModel = this.mViewModel;
                      // mViewModel != null
                      boolean viewModelJavaLangObjectNull = false;



                      viewModelJavaLangObjectNull = (mViewModel) != (null);
                      if (viewModelJavaLangObjectNull) {




                          // EmptyEvent is a Kotlin object, so each click passes the same INSTANCE.
                          mViewModel.onEvent(VTOShareResultViewModel.ShareResultEvent.EmptyEvent.INSTANCE);
                      }
                      break;
                  }
              case 3:
                  {
                      // localize variables for thread safety
                      // mViewModel
                      VTOShareResultViewModel mViewModel = this.mViewModel;
                      // mViewModel != null
                      boolean viewModelJavaLangObjectNull = false;



                      viewModelJavaLangObjectNull = (mViewModel) != (null);
                      if (viewModelJavaLangObjectNull) {




                          // switch to comparison mode and highlight its button
                          ShareAiComparisonState comparisonState = mViewModel.getViewState();
                          // Comparison is set before the two button backgrounds, so the state
                          // already reads as comparison mode when the buttons rebind. In comparison
                          // mode the comparison button takes the rounded background and the result
                          // button goes transparent, the reverse of showDefaults.
                          comparisonState.setComparison(true);
                          // ImageSource here wraps a drawable resource id, and
                          // android.R.color.transparent on the next line; both reach the buttons
                          // through bindDrawableViewStateText when a later pass reads them.
                          comparisonState.setBtnComparison(new ImageSource(com.cyrezo.R.drawable.bg_2a2f32_round7));
                          comparisonState.setBtnResult(new ImageSource(android.R.color.transparent));
                      }
                      break;
                  }
              // Id 2 comes from closeClickListener on textPrimary; the view model decides in
              // showDefaults what the state becomes.
              case 2:
                  {
                      // localize variables for thread safety
                      // mViewModel
                      VTOShareResultViewModel mViewModel = this.mViewModel;
                      // mViewModel != null
                      boolean viewModelJavaLangObjectNull = false;



                      viewModelJavaLangObjectNull = (mViewModel) != (null);
                      if (viewModelJavaLangObjectNull) {




                          // Back to the single results, with the defaults' button backgrounds.
                          mViewModel.showDefaults();
                      }
                      break;
                  }
          }
  }
  /* flag mapping
      flag 0 (0x1L): mShareItem.shareItem3ViewState
      flag 1 (0x2L): mShareItem.shareItem2ViewState
      flag 2 (0x4L): mShareItem
      flag 3 (0x8L): mShareItem.shareItem1ViewState
      flag 4 (0x10L): mShareItem.shareItem4ViewState
      flag 5 (0x20L): mViewModel
      flag 6 (0x40L): shareItem3ViewState.imageUrl
      flag 7 (0x80L): shareItem3ViewState.title
      flag 8 (0x100L): shareItem3ViewState.frameColorName
      flag 9 (0x200L): shareItem2ViewState.imageUrl
      flag 10 (0x400L): shareItem2ViewState.title
      flag 11 (0x800L): shareItem2ViewState.frameColorName
      flag 12 (0x1000L): mShareItem.vtoBtnComparison
      flag 13 (0x2000L): mShareItem.comparison
      flag 14 (0x4000L): mShareItem.vtoBtnResult
      flag 15 (0x8000L): shareItem1ViewState.imageUrl
      flag 16 (0x10000L): shareItem1ViewState.title
      flag 17 (0x20000L): shareItem1ViewState.vtoComment
      flag 18 (0x40000L): shareItem1ViewState.frameSize
      flag 19 (0x80000L): shareItem1ViewState.frameColorName
      flag 20 (0x100000L): shareItem4ViewState.imageUrl
      flag 21 (0x200000L): shareItem4ViewState.title
      flag 22 (0x400000L): initial binding
      flags 23-30 (0x800000L-0x40000000L): branches of mShareItem.comparison
    flag mapping end*/
}
