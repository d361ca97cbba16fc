/*
 * Binds the edit-profile screen. A RegisterFormViewState supplies the texts, the error label
 * visibilities and the continue-button drawable, and an EditProfileViewModel supplies text
 * watchers, a gender listener and the target of every click. Setters and observed property changes
 * OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose mask matches. Nine PositionClickListener
 * instances, each built with its own id, send clicks back to onPositionSelected, which reads the
 * current view model at click time.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.prescription.RegisterFormViewState;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.EditProfileViewModel;
import model.ImageSource;

/**
 * Implementing PositionCallback lets one method serve all nine click listeners, which are told
 * apart by the id each one was created with.
 */
public final class EditProfileBinding extends EditProfileBindingBase implements PositionClickListener.PositionCallback {
  @Nullable
  public static final SparseIntArray VIEW_ID_INDEX;

  static {
    // Maps view ids to slots 18 to 41 of the bindings array so that mapBindings can place views
    // found by id. Of this range, the constructor reads only slots 28 and 29, the two radio
    // buttons.
    VIEW_ID_INDEX = new SparseIntArray();
    VIEW_ID_INDEX.put(R.id.toolbar, 18);
    VIEW_ID_INDEX.put(R.id.tv_my_prescriptions, 19);
    VIEW_ID_INDEX.put(R.id.divider1, 20);
    VIEW_ID_INDEX.put(R.id.nested_scroll_view, 21);
    VIEW_ID_INDEX.put(R.id.mainLayout, 22);
    VIEW_ID_INDEX.put(R.id.ll_personal_info, 23);
    VIEW_ID_INDEX.put(R.id.tv_personal_info_label, 24);
    VIEW_ID_INDEX.put(R.id.cl_first_name, 25);
    VIEW_ID_INDEX.put(R.id.cl_last_name, 26);
    VIEW_ID_INDEX.put(R.id.tv_alert_dob, 27);
    VIEW_ID_INDEX.put(R.id.rbMale, 28);
    VIEW_ID_INDEX.put(R.id.rbFemale, 29);
    VIEW_ID_INDEX.put(R.id.divider2, 30);
    VIEW_ID_INDEX.put(R.id.ll_contact_info, 31);
    VIEW_ID_INDEX.put(R.id.tv_contact_info_label, 32);
    VIEW_ID_INDEX.put(R.id.card_phone, 33);
    VIEW_ID_INDEX.put(R.id.tv_phone_no_label, 34);
    VIEW_ID_INDEX.put(R.id.iv_phone_no_verified, 35);
    VIEW_ID_INDEX.put(R.id.divider3, 36);
    VIEW_ID_INDEX.put(R.id.card_email, 37);
    VIEW_ID_INDEX.put(R.id.tv_email_label, 38);
    VIEW_ID_INDEX.put(R.id.iv_email_verified, 39);
    VIEW_ID_INDEX.put(R.id.divider4, 40);
    VIEW_ID_INDEX.put(R.id.divider5, 41);
  }

  // views
  @NonNull
  public final LinearLayoutCompat contentLayout;
  // listeners
  @Nullable
  public final PositionClickListener clickListener7;
  @Nullable
  public final PositionClickListener clickListener3;
  @Nullable
  public final PositionClickListener clickListener8;
  @Nullable
  public final PositionClickListener clickListener4;
  @Nullable
  public final PositionClickListener clickListener9;
  @Nullable
  public final PositionClickListener clickListener5;
  @Nullable
  public final PositionClickListener clickListener1;
  @Nullable
  public final PositionClickListener clickListener6;
  @Nullable
  public final PositionClickListener clickListener2;

  public EditProfileBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 42 is the size of the bindings array: one slot for each index from 0 to 41 used in the
    // constructor and in VIEW_ID_INDEX.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, VIEW_ID_INDEX));
  }

  private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the widget type the base constructor expects, in its parameter order; a
    // slot holding a view of another type would throw ClassCastException here.
    super(bindingComponent, root,
        (AppCompatButton) bindings[17],
        (ConstraintLayout) bindings[7],
        (AppCompatEditText) bindings[3],
        (AppCompatEditText) bindings[5],
        (AppCompatImageView) bindings[1],
        (RadioButton) bindings[29],
        (RadioButton) bindings[28],
        (RadioGroup) bindings[9],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[14]);
    // Once the slots are filled, the tag of each bound view is cleared; the root is handled the
    // same way through bindings[0].
    this.continueBtn.setTag(null);
    this.cvPersonalInfo.setTag(null);
    this.etFirstName.setTag(null);
    this.etLastName.setTag(null);
    this.ivClose.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // contentLayout is the only bound view kept in a field of this class rather than the base, and
    // it comes from slot 16.
    this.contentLayout = (LinearLayoutCompat) bindings[16];
    this.contentLayout.setTag(null);
    this.ltvGender.setTag(null);
    this.tvFirstNameError.setTag(null);
    this.tvLastNameError.setTag(null);
    this.tvPhone.setTag(null);
    this.tvPhoneNoTitle.setTag(null);
    this.tvProfileEmailTitle.setTag(null);
    this.tvPhoneStatus.setTag(null);
    this.tvProfileEmail.setTag(null);
    this.tvProfileTitle.setTag(null);
    this.tvProfileLink.setTag(null);
    this.tvProfilePhoneLink.setTag(null);
    // Links the root view to this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // listeners
    clickListener7 = new PositionClickListener(this, 7);
    clickListener3 = new PositionClickListener(this, 3);
    clickListener8 = new PositionClickListener(this, 8);
    clickListener4 = new PositionClickListener(this, 4);
    clickListener9 = new PositionClickListener(this, 9);
    clickListener5 = new PositionClickListener(this, 5);
    clickListener1 = new PositionClickListener(this, 1);
    clickListener6 = new PositionClickListener(this, 6);
    clickListener2 = new PositionClickListener(this, 2);
    // Runs last, so every field is assigned before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. Bit 0x400 appears in every mask tested in executeBindings, so
      // this single bit makes every block run, including the click-listener block, which no other
      // bit enables.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit is a change not yet applied to the views; executeBindings clears the flags
      // when it applies them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      setProfileInfo((RegisterFormViewState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((EditProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfileInfo(@Nullable RegisterFormViewState ProfileInfo) {
    // Registers the new state under local field id 0 so its property changes reach onFieldChange.
    // Bit 0x1 is in every state mask, so replacing the state refreshes all its views. For example,
    // the flags become 0x1, and 0x1 & 0x405 is non-zero, so the first name text is set again.
    updateRegistration(0, ProfileInfo);
    this.profileInfo = ProfileInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
    // Unlike the profile state, the view model is not registered for changes, so only replacing it
    // sets bit 0x2. That bit drives the 0x402 block, while clicks read this field directly
    // whenever they happen.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one this class registers, in setProfileInfo; any other id reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeProfileInfo((RegisterFormViewState) object, fieldId);
    }
    return false;
  }

  private boolean onChangeProfileInfo(RegisterFormViewState ProfileInfo, int fieldId) {
    // Each known property sets its own bit so that only its view is refreshed. For example, a
    // lastName change sets 0x10, which only the 0x411 mask matches, so only etLastName's text is
    // set. BR._all maps to 0x1 and refreshes every view fed by the state. An unknown field id
    // marks nothing and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.firstName) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.showFirstNameError) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.lastName) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.showLastNameError) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.date) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.phoneNo) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.email) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.continueBtnDrawableViewState) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed in one locked step. A change that arrives while the views
    // are being updated therefore sets a fresh bit for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the fields once into locals means one pass works on a single state and a single view
    // model, even if a setter replaces them meanwhile.
    RegisterFormViewState profileInfo = this.profileInfo;
    // When profileInfo is null, these locals stay null, so the texts below are set to null. Both
    // error labels become INVISIBLE, because their flags default to false.
    String profileInfoFirstName = null;
    String profileInfoEmail = null;
    int tvLastNameErrorVisibility = 0;
    String profileInfoNoOtpMsg = null;
    String profileInfoLastName = null;
    int tvFirstNameErrorVisibility = 0;
    ImageSource continuebtnDrawableContinueState = null;
    String profileInfoPhoneNo = null;
    EditProfileViewModel.FieldTextWatcher viewModelFirstNameWatcher = null;
    EditProfileViewModel.GenderCheckedListener viewModelGenderListener = null;
    EditProfileViewModel.FieldTextWatcher viewModelLastNameWatcher = null;

    EditProfileViewModel viewModel = this.viewModel;
    // 0x7fd holds every bit except 0x2, so a change to the view model alone skips all reads from
    // the state.
    if ((dirtyFlags & 0x7fdL) != 0) {

        if ((dirtyFlags & 0x601L) != 0) {
            if (profileInfo != null) {
                continuebtnDrawableContinueState = profileInfo.getContinueBtnDrawableViewState();
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {
            if (profileInfo != null) {
                // The state's date value is kept here and shown in tvPhoneStatus.
                profileInfoNoOtpMsg = (String) profileInfo.getDate();
            }
        }
        if ((dirtyFlags & 0x501L) != 0) {
            if (profileInfo != null) {
                profileInfoEmail = (String) profileInfo.getEmail();
            }
        }
        if ((dirtyFlags & 0x481L) != 0) {
            if (profileInfo != null) {
                profileInfoPhoneNo = (String) profileInfo.getPhoneNo();
            }
        }
        if ((dirtyFlags & 0x421L) != 0) {
            boolean profileInfoShowLastNameError = false;
            if (profileInfo != null) {
                // The getter's value is cast to Boolean and unboxed, so it must not be null at
                // this point.
                profileInfoShowLastNameError = (Boolean) profileInfo.getShowLastNameError();
            }
            if (profileInfoShowLastNameError) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }

            // INVISIBLE keeps the label's space in the layout, so showing or hiding the error does
            // not move the views around it.
            tvLastNameErrorVisibility = ((profileInfoShowLastNameError) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x411L) != 0) {
            if (profileInfo != null) {
                profileInfoLastName = profileInfo.getLastName();
            }
        }
        if ((dirtyFlags & 0x409L) != 0) {
            boolean profileInfoShowFirstNameError = false;
            if (profileInfo != null) {
                profileInfoShowFirstNameError = (Boolean) profileInfo.getShowFirstNameError();
            }
            if (profileInfoShowFirstNameError) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }

            tvFirstNameErrorVisibility = ((profileInfoShowFirstNameError) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x405L) != 0) {
            if (profileInfo != null) {
                profileInfoFirstName = profileInfo.getFirstName();
            }
        }
    }
    // The two text watchers and the gender listener are read together whenever the view model
    // changes or every view is refreshed. With a null view model, all three stay null.
    if ((dirtyFlags & 0x402L) != 0) {
            if (viewModel != null) {
                viewModelFirstNameWatcher = viewModel.getFirstNameWatcher();
                viewModelGenderListener = viewModel.getGenderListener();
                viewModelLastNameWatcher = viewModel.getLastNameWatcher();
            }
    }

    // Listeners are attached only on a full refresh. They are final and look up the view model
    // when clicked, so a new view model needs no new listener.
    if ((dirtyFlags & 0x400L) != 0) {
        this.continueBtn.setOnClickListener(this.clickListener9);
        this.cvPersonalInfo.setOnClickListener(this.clickListener3);
        this.ivClose.setOnClickListener(this.clickListener1);
        this.contentLayout.setOnClickListener(this.clickListener8);
        this.tvPhone.setOnClickListener(this.clickListener5);
        this.tvPhoneNoTitle.setOnClickListener(this.clickListener4);
        this.tvProfileEmailTitle.setOnClickListener(this.clickListener7);
        this.tvProfileLink.setOnClickListener(this.clickListener2);
        this.tvProfilePhoneLink.setOnClickListener(this.clickListener6);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        // The continue button's drawable comes from the state's drawable view state through a
        // project adapter; with no state, the adapter receives null.
        BindingAdapters.bindDrawableViewStateButton(this.continueBtn, continuebtnDrawableContinueState);
    }
    if ((dirtyFlags & 0x405L) != 0) {
        TextViewBindingAdapter.setText(this.etFirstName, profileInfoFirstName);
    }
    if ((dirtyFlags & 0x402L) != 0) {
        BindingAdapters.bindTextChangedListener(this.etFirstName, viewModelFirstNameWatcher);
        BindingAdapters.bindTextChangedListener(this.etLastName, viewModelLastNameWatcher);
        // The text watchers are passed on even when null, but the gender listener is set only when
        // non-null. A listener set earlier therefore stays on ltvGender if the view model later
        // becomes null.
        if (viewModelGenderListener != null) {
            this.ltvGender.setOnCheckedChangeListener(viewModelGenderListener);
        }
    }
    if ((dirtyFlags & 0x411L) != 0) {
        TextViewBindingAdapter.setText(this.etLastName, profileInfoLastName);
    }
    if ((dirtyFlags & 0x409L) != 0) {
        this.tvFirstNameError.setVisibility(tvFirstNameErrorVisibility);
    }
    if ((dirtyFlags & 0x421L) != 0) {
        this.tvLastNameError.setVisibility(tvLastNameErrorVisibility);
    }
    if ((dirtyFlags & 0x441L) != 0) {
        TextViewBindingAdapter.setText(this.tvPhoneStatus, profileInfoNoOtpMsg);
    }
    if ((dirtyFlags & 0x501L) != 0) {
        TextViewBindingAdapter.setText(this.tvProfileEmail, profileInfoEmail);
    }
    if ((dirtyFlags & 0x481L) != 0) {
        // The phone number is shown in tvProfileTitle, while the email goes to tvProfileEmail
        // above.
        TextViewBindingAdapter.setText(this.tvProfileTitle, profileInfoPhoneNo);
    }
  }

  @Override
  public final void onPositionSelected(int sourceId) {
    // The ids match the views in the 0x400 block: 1 close icon, 2 profile link, 3 personal info
    // card, 4 phone title, 5 phone, 6 phone link, 7 email title, 8 content layout, 9 continue
    // button. With no view model set, every case does nothing, and any other id is ignored.
    switch(sourceId) {
      case 7: {
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The email title here and the content layout in case 8 both send a NavigateTo built
            // without a route argument.
            viewModel.onEvent(new EditProfileViewModel.UiEvent.NavigateTo());
        }
        break;
      }
      case 3: {
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Tapping the personal info card sends the shared Back instance; the close icon in
            // case 1 sends Dismiss instead.
            viewModel.onEvent(EditProfileViewModel.UiEvent.Back.INSTANCE);
        }
        break;
      }
      case 8: {
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEvent(new EditProfileViewModel.UiEvent.NavigateTo());
        }
        break;
      }
      case 4: {
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getClass();
        }
        break;
      }
      case 9: {
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The continue button and the profile link in case 2 both call submitProfile directly
            // instead of sending an event.
            viewModel.submitProfile();
        }
        break;
      }
      case 5: {
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Changing the phone number goes through sign-in again.
            viewModel.onEvent(new EditProfileViewModel.UiEvent.NavigateTo("login_or_create_account"));
        }
        break;
      }
      case 1: {
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEvent(EditProfileViewModel.UiEvent.Dismiss.INSTANCE);
        }
        break;
      }
      case 6: {
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The phone link sends the shared RetryOrRefresh instance, while the phone text in
            // case 5 navigates to a named route.
            viewModel.onEvent(EditProfileViewModel.UiEvent.RetryOrRefresh.INSTANCE);
        }
        break;
      }
      case 2: {
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitProfile();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
