/*
 * Binds a prescription preview screen to two sources: a PrescriptionUploadViewModel observed as
 * viewState, whose fields fill the text views, the image and the layout visibility, and a
 * MyPrescriptionsPreviewViewModel that receives tap events. Setters and onChangeState record what
 * changed as bits in mDirtyFlags under a lock and schedule a rebind. executeBindings snapshots and
 * clears those bits, reads only the fields whose mask is hit, then writes only the matching views.
 * Bit 0x1 marks a new viewState, 0x2 a new view model, 0x4 to 0x4000 one field each, and 0x8000 a
 * full refresh. Clicks go through two PositionClickListener objects into onPositionSelected, which
 * posts events on the view model's channel from a coroutine.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsPreviewViewModel;
import kotlinx.coroutines.BuildersKt;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.prescription.PrescriptionUploadViewModel;
import model.DateValue;
import request.model.RequestAddPrimary;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shows one prescription and routes the leftImage and frameAction taps to the view model. One flag
 * switches rootLayout and frameLayout against contentLayout.
 */
public final class PrescriptionsPreviewBinding extends MyPrescriptionsPreviewBinding implements PositionClickListener.PositionCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 19 to 31 are views found only by id; slots 0 to 18 hold the root and the bound views,
    // which is why mapBindings is asked for 32 slots.
    sViewsWithIds.put(R.id.toolbar, 19);
    sViewsWithIds.put(R.id.srcollview, 20);
    sViewsWithIds.put(R.id.frameEyeglasses, 21);
    sViewsWithIds.put(R.id.llRightLeft, 22);
    sViewsWithIds.put(R.id.frameDesc, 23);
    sViewsWithIds.put(R.id.layoutTick, 24);
    sViewsWithIds.put(R.id.ivTick, 25);
    sViewsWithIds.put(R.id.tv_text, 26);
    sViewsWithIds.put(R.id.layoutClock, 27);
    sViewsWithIds.put(R.id.ivClock, 28);
    sViewsWithIds.put(R.id.tv_text_clock, 29);
    sViewsWithIds.put(R.id.ivUploadClock, 30);
    sViewsWithIds.put(R.id.tvLastUpdate, 31);
  }

  /**
   * Views bound only in this subclass, assigned in the constructor from fixed slots: tvFirst to
   * tvFifth from 10 to 14, the subtitles from 6 to 9, the two action texts from 15 and 18, and
   * frameAction from 3.
   */
  @NonNull
  public final TextView tvFirst;
  @NonNull
  public final TextView tvSecond;
  @NonNull
  public final TextView tvThird;
  @NonNull
  public final TextView tvFourth;
  @NonNull
  public final TextView tvFifth;
  @NonNull
  public final AppCompatTextView tvActionLeft;
  @NonNull
  public final AppCompatTextView tvActionRight;
  @NonNull
  public final FrameLayout frameAction;
  @NonNull
  public final TextView tvSubtitleOne;
  @NonNull
  public final TextView tvSubtitleTwo;
  @NonNull
  public final TextView tvSubtitleThree;
  @NonNull
  public final TextView tvSubtitleFour;
  /**
   * Created once in the constructor; executeBindings attaches them only when the full-refresh bit
   * 0x8000 is set.
   */
  @Nullable
  public final PositionClickListener mOnClickListener1;
  @Nullable
  public final PositionClickListener mOnClickListener2;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8000.
   */
  public long mDirtyFlags = -1L;

  public PrescriptionsPreviewBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base binding.
  private PrescriptionsPreviewBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[16]
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[17]
        , (AppCompatTextView) bindings[1]
        );

    // Clears the plain tags mapBindings read to place these views; setRootTag below stores the
    // binding under a separate keyed tag.
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.frameLayout.setTag(null);
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvFirst = (TextView) bindings[10];
    this.tvFirst.setTag(null);
    this.tvSecond = (TextView) bindings[11];
    this.tvSecond.setTag(null);
    this.tvThird = (TextView) bindings[12];
    this.tvThird.setTag(null);
    this.tvFourth = (TextView) bindings[13];
    this.tvFourth.setTag(null);
    this.tvFifth = (TextView) bindings[14];
    this.tvFifth.setTag(null);
    this.tvActionLeft = (AppCompatTextView) bindings[15];
    this.tvActionLeft.setTag(null);
    this.tvActionRight = (AppCompatTextView) bindings[18];
    this.tvActionRight.setTag(null);
    this.frameAction = (FrameLayout) bindings[3];
    this.frameAction.setTag(null);
    this.tvSubtitleOne = (TextView) bindings[6];
    this.tvSubtitleOne.setTag(null);
    this.tvSubtitleTwo = (TextView) bindings[7];
    this.tvSubtitleTwo.setTag(null);
    this.tvSubtitleThree = (TextView) bindings[8];
    this.tvSubtitleThree.setTag(null);
    this.tvSubtitleFour = (TextView) bindings[9];
    this.tvSubtitleFour.setTag(null);
    this.titleView.setTag(null);

    setRootTag(root);
    mOnClickListener1 = new PositionClickListener(this, 1);
    mOnClickListener2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, which drops pending field bits; nothing is lost because every
        // write mask in executeBindings includes 0x8000.
        mDirtyFlags = 32768;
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
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller learns that the variable is not part of this
    // layout.
    if (BR.viewState == variableId) {
      setViewState((PrescriptionUploadViewModel) variable);
    }
    else if (BR.viewMyPrescriptionsPreviewModel == variableId) {
      setViewModel((MyPrescriptionsPreviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Only local field 0, the viewState registered in setViewState, is observed; other ids report
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeState((PrescriptionUploadViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each observed field sets its own bit from 0x4 to 0x4000. Field id 0 means the whole object
   * changed and sets 0x1, the same bit as assigning a new viewState.
   */
  private boolean onChangeState(final PrescriptionUploadViewModel State, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    else if (fieldId == BR.labelHeading) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    else if (fieldId == BR.uploadViewOrManualView) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
    }
    else if (fieldId == BR.spheris_r) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
    }
    else if (fieldId == BR.spheris_l) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
    }
    else if (fieldId == BR.cylinder_r) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
    }
    else if (fieldId == BR.cylinder_l) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
    }
    else if (fieldId == BR.axis_r) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
          return true;
    }
    else if (fieldId == BR.axis_l) {
      synchronized(this) {
              mDirtyFlags |= 0x200L;
          }
          return true;
    }
    else if (fieldId == BR.addition_r) {
      synchronized(this) {
              mDirtyFlags |= 0x400L;
          }
          return true;
    }
    else if (fieldId == BR.addition_l) {
      synchronized(this) {
              mDirtyFlags |= 0x800L;
          }
          return true;
    }
    else if (fieldId == BR.pupilary_distance) {
      synchronized(this) {
              mDirtyFlags |= 0x1000L;
          }
          return true;
    }
    else if (fieldId == BR.date) {
      synchronized(this) {
              mDirtyFlags |= 0x2000L;
          }
          return true;
    }
    else if (fieldId == BR.imageUrl) {
      synchronized(this) {
              mDirtyFlags |= 0x4000L;
          }
          return true;
    }
    // An unknown field id returns false and marks nothing, so no rebind follows.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Snapshotting and clearing under the lock means a bit set by another thread after this point
    // starts the next pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so every read in this pass uses the same object even if setViewState
    // runs meanwhile.
    final PrescriptionUploadViewModel viewState = this.viewState;
    // Values start null, or 0 for the visibility ints, and are filled only when their mask
    // matches; a view whose mask does not match is not written, so an unfilled value is never
    // used.
    java.lang.String spherisLGet = null;
    java.lang.Boolean uploadViewOrManualViewGet = null;
    DateValue dateGet = null;
    int uploadViewOrManualViewViewGONEViewVISIBLE = 0;
    java.lang.String axisLGet = null;
    java.lang.String imageUrlGet = null;
    java.lang.String spherisRGet = null;
    java.lang.String additionRGet = null;
    int uploadViewOrManualViewViewVISIBLEViewGONE = 0;
    java.lang.String cylinderRGet = null;
    java.lang.String labelHeadingGet = null;
    java.lang.String pupilaryDistanceGet = null;
    java.lang.String cylinderLGet = null;
    java.lang.String additionLGet = null;
    java.lang.String axisRGet = null;
    // 0xfffd is every bit except 0x2, so setting only the view model reads nothing from the viewState.
    if((dirtyFlags & 0xfffdL) != 0) {

    // Each mask is 0x8000 | field bit | 0x1. Here 0x8021 covers a full refresh, the spherisL field
    // (0x20) or a new viewState. The matching write below uses the same mask, so a value is never read
    // without its view being updated.
    if ((dirtyFlags & 0x8021L) != 0) {
      // With a null viewState the value stays null, and the view is given null.
      if (viewState != null) {
        spherisLGet = (String) viewState.getSpheris_l();
      }
    }
    // Example: a date change sets 0x2000, and 0xa001 is 0x8000|0x2000|0x1, so only the date is
    // read and both action texts are rebound below.
    if ((dirtyFlags & 0xa001L) != 0) {
      if (viewState != null) {
        dateGet = (DateValue) viewState.getDate();
      }
    }
    // Example: editing cylinder_r sets 0x40; the snapshot 0x40 passes 0xfffd and matches only
    // 0x8041 among the masks, so one getter runs and only tvSubtitleThree is rewritten.
    if ((dirtyFlags & 0x8041L) != 0) {
      if (viewState != null) {
        cylinderRGet = (String) viewState.getCylinder_r();
      }
    }
    if ((dirtyFlags & 0x8011L) != 0) {
      if (viewState != null) {
        spherisRGet = (String) viewState.getSpheris_r();
      }
    }
    if ((dirtyFlags & 0x8401L) != 0) {
      if (viewState != null) {
        additionRGet = (String) viewState.getAddition_r();
      }
    }
    // 0x8009 also gates the visibility writes below, so both ints are computed in every pass that
    // uses them.
    if ((dirtyFlags & 0x8009L) != 0) {
      if (viewState != null) {
        uploadViewOrManualViewGet = (Boolean) viewState.getUploadViewOrManualView();
      }


      // A null Boolean, as when there is no viewState, unboxes to false. Then rootLayout and
      // frameLayout show and contentLayout is gone.
      boolean androidxDatabindingViewDataBindingSafeUnboxStateUploadViewOrManualView = androidx.databinding.ViewDataBinding.safeUnbox(uploadViewOrManualViewGet);
      if((dirtyFlags & 0x8009L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxStateUploadViewOrManualView) {
            dirtyFlags |= 0x20000L;
            dirtyFlags |= 0x80000L;
        }
        else {
            dirtyFlags |= 0x10000L;
            dirtyFlags |= 0x40000L;
        }
      }


      // the first and third views hide while the second shows, and the other way round
      uploadViewOrManualViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStateUploadViewOrManualView) ? (View.GONE) : (View.VISIBLE));
      uploadViewOrManualViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStateUploadViewOrManualView) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x8201L) != 0) {
      if (viewState != null) {
        axisLGet = (String) viewState.getAxis_l();
      }
    }
    // The heading field has bit 0x4 and ends up in titleView.
    if ((dirtyFlags & 0x8005L) != 0) {
      if (viewState != null) {
        labelHeadingGet = (String) viewState.getLabelHeading();
      }
    }
    // imageUrl (0x4000) shares mask 0xc001 with the bindImageUrl call on rightImage.
    if ((dirtyFlags & 0xc001L) != 0) {
      if (viewState != null) {
        imageUrlGet = (String) viewState.getImageUrl();
      }
    }
    if ((dirtyFlags & 0x8081L) != 0) {
      if (viewState != null) {
        cylinderLGet = (String) viewState.getCylinder_l();
      }
    }
    if ((dirtyFlags & 0x8801L) != 0) {
      if (viewState != null) {
        additionLGet = (String) viewState.getAddition_l();
      }
    }
    if ((dirtyFlags & 0x8101L) != 0) {
      if (viewState != null) {
        axisRGet = (String) viewState.getAxis_r();
      }
    }
    if ((dirtyFlags & 0x9001L) != 0) {
      if (viewState != null) {
        pupilaryDistanceGet = (String) viewState.getPupilary_distance();
      }
    }
    }
    // 0x8009 matches a change of the field bit 0x8, a new viewState or a full refresh; all three
    // layouts are updated together, so their visibility stays consistent.
    if ((dirtyFlags & 0x8009L) != 0) {
      this.rootLayout.setVisibility(uploadViewOrManualViewViewGONEViewVISIBLE);
      this.contentLayout.setVisibility(uploadViewOrManualViewViewVISIBLEViewGONE);
      this.frameLayout.setVisibility(uploadViewOrManualViewViewGONEViewVISIBLE);
    }
    // Listeners are attached only on a full refresh; they reach the view model current at tap
    // time, so setViewModel needs no rebind of them.
    if ((dirtyFlags & 0x8000L) != 0) {
      this.leftImage.setOnClickListener(mOnClickListener1);
      this.frameAction.setOnClickListener(mOnClickListener2);
    }
    if ((dirtyFlags & 0xc001L) != 0) {
      // rightImage loads imageUrl; with no viewState the URL passed is null.
      BindingAdapters.bindImageUrl(this.rightImage, imageUrlGet, null);
    }
    if ((dirtyFlags & 0x8101L) != 0) {
      // Pairing of fields and views: axis right and left fill tvFirst and tvSecond, the additions
      // fill tvThird and tvFourth, pupilary_distance fills tvFifth, and spheris and cylinder fill
      // the four subtitles.
      TextViewBindingAdapter.setText(this.tvFirst, axisRGet);
    }
    if ((dirtyFlags & 0x8201L) != 0) {
      TextViewBindingAdapter.setText(this.tvSecond, axisLGet);
    }
    if ((dirtyFlags & 0x8401L) != 0) {
      TextViewBindingAdapter.setText(this.tvThird, additionRGet);
    }
    if ((dirtyFlags & 0x8801L) != 0) {
      TextViewBindingAdapter.setText(this.tvFourth, additionLGet);
    }
    if ((dirtyFlags & 0x9001L) != 0) {
      TextViewBindingAdapter.setText(this.tvFifth, pupilaryDistanceGet);
    }
    if ((dirtyFlags & 0xa001L) != 0) {
      // The same date value is written to both action texts.
      BindingAdapters.bindDate(this.tvActionLeft, dateGet);
      BindingAdapters.bindDate(this.tvActionRight, dateGet);
    }
    if ((dirtyFlags & 0x8011L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubtitleOne, spherisRGet);
    }
    if ((dirtyFlags & 0x8021L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubtitleTwo, spherisLGet);
    }
    if ((dirtyFlags & 0x8041L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubtitleThree, cylinderRGet);
    }
    if ((dirtyFlags & 0x8081L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubtitleFour, cylinderLGet);
    }
    if ((dirtyFlags & 0x8005L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, labelHeadingGet);
    }
  }

  // Position 1 sends the Back event, position 2 asks for the delete sheet.
  @Override
  public final void onPositionSelected(final int position) {
    // Positions are the ids 1 and 2 given to the listeners on leftImage and frameAction. Any other
    // value does nothing.
    switch(position) {
      case 1: {
        // Read once, so the null check and the launch use the same view model.
        final MyPrescriptionsPreviewViewModel viewModel = this.viewModel;
        final boolean viewModelObjectNull = (viewModel) != (null);

        if (viewModelObjectNull) {
          final MyPrescriptionsPreviewViewModel.UiEvent.Back back = MyPrescriptionsPreviewViewModel.UiEvent.Back.INSTANCE;
          // send suspends on the channel, so it runs in a coroutine in the view model's scope; the
          // click handler returns at once, and a pending send ends if that scope is cancelled.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
              (scope, continuation) -> viewModel.getEventChannel().send(back, continuation));
        }
        break;
      }
      case 2: {
        final MyPrescriptionsPreviewViewModel viewModel = this.viewModel;
        final boolean viewModelObjectNull = (viewModel) != (null);

        if (viewModelObjectNull) {
          // The NavigateTo event carries the route name for the delete sheet, the current
          // prescription data and its primary flag.
          final RequestAddPrimary prescriptionData = viewModel.getPrescriptionData();
          final MyPrescriptionsPreviewViewModel.UiEvent.NavigateTo showDeleteSheet =
              new MyPrescriptionsPreviewViewModel.UiEvent.NavigateTo("primary_delete_prescription_bottom_sheet_fragment", prescriptionData, prescriptionData.isPrimary());
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
              (scope, continuation) -> viewModel.getEventChannel().send(showDeleteSheet, continuation));
        }
        break;
      }
    }
  }

  @Override
  public final void setViewModel(@Nullable final MyPrescriptionsPreviewViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x2 is set, which 0xfffd excludes and no write mask includes, so a new view model
      // changes no view; it is read only when a tap arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewMyPrescriptionsPreviewModel);
    super.requestRebind();
  }
  @Override
  public final void setViewState(@Nullable final PrescriptionUploadViewModel ViewState) {
    // Local field 0 matches case 0 in onFieldChange. The value is stored in viewState under variable
    // id 673.
    updateRegistration(0, ViewState);
    this.viewState = ViewState;
    synchronized(this) {
      // Bit 0x1 is in every read mask and in every write mask except the listeners' one, so a new
      // viewState refreshes every field-bound view but not the click listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

}
