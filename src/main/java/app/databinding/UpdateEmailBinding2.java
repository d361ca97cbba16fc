/*
 * Binds an email update form: the submit button's look comes from an observable
 * EmailErrorViewModel, and the email field gets its text watcher from an UpdateEmailViewModel.
 * Property changes and setters mark bits in dirtyFlags, and executeBindings applies only the parts
 * whose bits are set. The first pass, scheduled by invalidateAll in the constructor, also attaches
 * the click listener. A tap on submit flags an empty email on the view model's state, copies the
 * email into the request and starts the update.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.UpdateEmailViewModel;

import model.ImageSource;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.prescription.EmailErrorViewModel;
import request.model.EditEmailRequest;

public final class UpdateEmailBinding2 extends UpdateEmailBinding implements PositionClickListener.PositionCallback {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold views with ids but no bindings; they are mapped but kept in no field.
        sViewsWithIds.put(R.id.tv_heading, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 5);
    }
    @Nullable
    public final PositionClickListener mCallback8;
    /**
     * Bits: 0x1 is the state object, 0x2 the view model, 0x4 continueBtnDrawableViewState, and 0x8
     * a full rebind.
     */
    public long dirtyFlags = -1L;

    public UpdateEmailBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private UpdateEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatEditText) bindings[1]);
        final CoordinatorLayout parent = (CoordinatorLayout)bindings[0];
        this.buttonSubmit.setTag(null);
        this.inputEmail.setTag(null);
        parent.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback8 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 673 is the state, 666 the view model
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            EmailErrorViewModel state = (EmailErrorViewModel) variable;
            // Observes the new state as slot 0, replacing any earlier one, so its changes reach
            // onFieldChange; null just unregisters.
            updateRegistration(0, state);
            this.state = state;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        }
        else if (BR.viewModel == variableId) {
            setViewModel((UpdateEmailViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable UpdateEmailViewModel viewModel) {
        // The view model is not observed; bit 0x2 only makes the next pass fetch its watcher
        // again.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((EmailErrorViewModel) object, fieldId);
        }
        return false;
    }

    // Maps the changed property id of the state to its dirty bit
    private boolean onChangeState(EmailErrorViewModel State, int fieldId) {
        // BR._all marks the whole state. Properties other than continueBtnDrawableViewState return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.continueBtnDrawableViewState) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailErrorViewModel state = this.state;
        UpdateEmailViewModel viewModel = this.viewModel;
        UpdateEmailViewModel.EmailTextWatcher viewModelWatcher = null;
        // 0xd is 0x1 | 0x4 | 0x8, so the button drawable is rebound when the state is replaced,
        // when its property changes, or on a full rebind.
        long stateDirty = dirtyFlags & 0xdL;
        // read state.continueBtnDrawableViewState
        ImageSource stateContinueBtnDrawableViewStateGetvalue = stateDirty != 0 && state != null
                ? (ImageSource) state.getContinueBtnDrawableViewState() : null;
        // 0xa is 0x2 | 0x8, so a new view model or a full rebind reinstalls the watcher. With a
        // null view model the adapter receives null.
        long viewModelDirty = dirtyFlags & 0xaL;
        if (viewModelDirty != 0 && viewModel != null) {
            // read viewModel.watcher
            viewModelWatcher = viewModel.getWatcher();
        }
        // The listener is set only on the full-rebind pass; the handler reads this.viewModel at
        // tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonSubmit.setOnClickListener(mCallback8);
        }
        if (stateDirty != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.buttonSubmit, stateContinueBtnDrawableViewStateGetvalue);
        }
        if (viewModelDirty != 0) {
            BindingAdapters.bindTextChangedListener(this.inputEmail, viewModelWatcher);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        UpdateEmailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Works on the view model's own state, not the bound state field.
            EmailErrorViewModel errorState = viewModel.getState();
            String email = viewModel.getEmail();
            // Null and "" both count as empty. The update below is sent in either case; the flag
            // only records emptiness.
            boolean emailEmpty = email == null || email.length() == 0;
            errorState.setShowEmailError(Boolean.valueOf(emailEmpty));
            viewModel.getRequest().setEmail(viewModel.getEmail());
            EditEmailRequest request = viewModel.getRequest();
            Log.e("TAG", "editProfile: call ");
            // The loader is switched on through an event before updateEmail starts with the
            // request just filled in.
            viewModel.onEvent(new UpdateEmailViewModel.UpdateEmailEvent.ToggleLoaderEvent(true));
            viewModel.updateEmail(request);
        }
    }
}
