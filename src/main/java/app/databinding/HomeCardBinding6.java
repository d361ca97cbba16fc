/*
 * Binds a FeatureItemViewState to a card's banner image, title and subtitle. setHomeState
 * registers the state in observable slot 0 and marks it dirty, and later property changes arrive
 * through onFieldChange as one dirty bit each. executeBindings takes and clears those bits under
 * the lock, reads only the properties whose bits are set and pushes them to the views through
 * BindingAdapters.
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

import app.binding.adapter.BindingAdapters;
import app.home.model.FeatureItemViewState;
import com.cyrezo.BR;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import model.ImageSource;
import model.StringResource;

public final class HomeCardBinding6 extends ItemSublayoutDetailsMakeUsDifferentBinding  {

    /**
     * Dirty bits: 0x1 whole state, 0x4 image, 0x8 title, 0x10 description, 0x20 full invalidation;
     * starting at all ones, everything counts as dirty until the first bind.
     */
    public long mDirtyFlags = -1L;

    public HomeCardBinding6(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings finds the four tagged views under root and returns them at indexes 0 to 3,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Takes the mapped views so they can be handed to the super constructor.
    private HomeCardBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        // Clears the marker tags that mapBindings used to find these views.
        this.bannerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is in every mask tested in executeBindings, so all
                // three views rebind.
                mDirtyFlags = 0x20L;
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
                setHomeState((FeatureItemViewState) variable);
        }
        else if (BR.viewModel == variableId) {
                setViewModel((HomeViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller knows the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHomeState(@Nullable FeatureItemViewState HomeState) {
        // Puts a listener on the new state in slot 0 and drops any previous one, so the state's
        // property changes reach onFieldChange; a null state just unregisters.
        updateRegistration(0, HomeState);
        this.homeState = HomeState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeState((FeatureItemViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeState(FeatureItemViewState HomeState, int fieldId) {
        // BR._all means the whole state changed, so it sets 0x1, which every mask includes;
        // returning true makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change that arrives mid-bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureItemViewState homeState = this.homeState;
        StringResource homeStateDescriptionDelegateGetValue = null;
        ImageSource homeStateImageViewStateDelegateGetValue = null;
        StringResource homeStateTitleDelegateGetValue = null;
        // 0x3d is the union of every bit that needs a value from homeState; with a null state all
        // three values stay null and null is passed to the adapters.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                if (homeState != null) {
                    homeStateImageViewStateDelegateGetValue = (ImageSource) homeState.getImageViewState();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (homeState != null) {
                    homeStateDescriptionDelegateGetValue = (StringResource) homeState.getDescription();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (homeState != null) {
                    homeStateTitleDelegateGetValue = (StringResource) homeState.getTitle();
                }
            }
        }
        // Example: a title change sets 0x8, and only 0x29 matches it, so only titleText is rebound
        // while the image and subtitle stay as they are.
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.bannerImage, homeStateImageViewStateDelegateGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindText(this.subtitleText, homeStateDescriptionDelegateGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.bindText(this.titleText, homeStateTitleDelegateGetValue);
        }
    }
}
