/*
 * Binds one LensOption to a card: its label becomes the title text and its selected flag picks the
 * card's background color. Setting the option registers it for change events, onFieldChange maps
 * its selected and label changes to dirty bits, and executeBindings updates only the parts those
 * bits cover. A tap on the card runs onPositionSelected, which marks the tapped option as the
 * selected one in the view model's list of lens types, records its label as the lens type and may
 * swap in that option's child list. Dirty flags are read and written under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.LensViewModel;
import app.model.pdp.LensCategory;
import app.model.pdp.LensOption;
import app.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class LensOptionBinding extends LensBinding2 implements PositionClickListener.PositionCallback {
    /**
     * Dirty bits: 1 means mLensItem was replaced, 2 means the view model was set, 4 and 8 mean the
     * observed fields 460 and 287 changed, and 16 requests a full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Root card, held in slot 0 of the two-slot array; it carries the tap listener and the
     * selection color.
     */
    @NonNull
    public final MaterialCardView mCardView;

    @NonNull
    public final AppCompatTextView mTitleView;

    /**
     * Created once with id 1. onPositionSelected does not read the id, so every tap runs the same
     * logic.
     */
    @Nullable
    public final PositionClickListener mCallback;

    public LensOptionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LensOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);

        this.mTitleView = (AppCompatTextView) bindings[1];
        this.mTitleView.setTag(null);

        this.setRootTag(root);

        this.mCallback = new PositionClickListener(this, 1);

        // Sets the full-rebind bit 16 so the first pass colors the card, sets the title and
        // attaches the listener.
        this.invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        LensOption mLensItem = this.mLensItem;
        LensViewModel mLensViewModel = this.mLensViewModel;
        boolean lensViewModelIsNonNull = mLensViewModel != null;

        // Nothing happens unless both are set, and an option whose selected value already equals
        // TRUE is left as is, so repeated taps do not walk the list again.
        if (lensViewModelIsNonNull && mLensItem != null) {
            // Selects the tapped option and clears the others; an option with child options also replaces the visible list.
            if (!ObjectUtils.areEqual((Boolean) mLensItem.getSelected(), Boolean.TRUE)) {
                // A null list leaves every option unchanged. Example: with keys A, B and C and B
                // tapped, A and C are set to FALSE, B is set to TRUE and the lens type becomes B's
                // label.
                ArrayList<LensOption> options = mLensViewModel.getUiState().getLensTypes();
                if (options != null) {
                    for (LensOption option : options) {
                        // Options are matched by id, not by instance. Every match is marked
                        // selected, and lensType ends up holding the label of the last match.
                        if (ObjectUtils.areEqual(option.getKey(), mLensItem.getKey())) {
                            LensCategory subCategory = option.getLensViewState();
                            Collection childOptions;
                            boolean hasChildOptions = subCategory != null
                                    && (childOptions = subCategory.getSubLensTypes()) != null
                                    && !childOptions.isEmpty();
                            // A null subcategory or an empty child list leaves subLensTypes
                            // unchanged, so the current list stays on screen.
                            if (hasChildOptions) {
                                LensCategory lensCategory = mLensViewModel.getUiState();
                                LensCategory optionSubCategory = option.getLensViewState();
                                ArrayList childList = optionSubCategory != null ? optionSubCategory.getSubLensTypes() : null;
                                // The view model's state gets the matched option's child list; it
                                // is the same LensCategory object that getUiState returned,
                                // changed in place.
                                lensCategory.setSubLensTypes(childList);
                            }
                            mLensViewModel.setLensType(option.getLabel());
                            option.setSelected(Boolean.TRUE);
                            // continue skips the FALSE assignment below, so a match is never
                            // unselected in the same pass.
                            continue;
                        }
                        option.setSelected(Boolean.FALSE);
                    }
                }
            }
        }

    }

    @Override
    public final void setLensViewModel(@Nullable LensViewModel mLensViewModel) {
        // Not registered for changes. Bit 2 is in none of the masks that executeBindings tests, so
        // the new view model is only used by the next tap.
        this.mLensViewModel = mLensViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLensItem(@Nullable LensOption mLensItem) {
        // Registers the option in slot 0 so its selected and label changes reach onFieldChange.
        this.updateRegistration(0, mLensItem);
        this.mLensItem = mLensItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock so that changes made during binding set
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int mCardViewGetColor = 0;
        String mTitleViewGetTitle = null;
        final LensOption mLensItem = this.mLensItem;
        // 29 is bits 1, 4, 8 and 16. The color block uses 21, which drops label bit 8, and the
        // title block uses 25, which drops selected bit 4. Example: a label change gives flags 8,
        // so only the title is reset.
        if ((29L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 21L) != 0L) {
                boolean lensItemGetSelectedUnboxed = ViewDataBinding.safeUnbox(mLensItem != null
                        ? (Boolean) mLensItem.getSelected()
                        : null);

                if ((dirtyFlags & 21L) != 0L) {
                    if (lensItemGetSelectedUnboxed) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // safeUnbox turns a null selected value into false, so an unselected or absent
                // option gets white and a selected one gets grey_7. getColorFromResource resolves
                // the resource through the card's context.
                int mCardViewRes = lensItemGetSelectedUnboxed ? R.color.grey_7 : R.color.white;
                MaterialCardView mCardView2 = this.mCardView;
                mCardViewGetColor = ViewDataBinding.getColorFromResource(mCardView2, mCardViewRes);
            }

            if ((dirtyFlags & 25L) != 0L) {
                if (mLensItem != null) {
                    mTitleViewGetTitle = mLensItem.getLabel();
                }
            }
        }

        // The listener is attached only on a full rebind. onClick reads mLensItem and mLensViewModel
        // when tapped, so later changes to either still take effect.
        if ((16L & dirtyFlags) != 0L) {
            this.mCardView.setOnClickListener(this.mCallback);
        }

        if ((dirtyFlags & 21L) != 0L) {
            this.mCardView.setCardBackgroundColor(mCardViewGetColor);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents as the current one.
            TextViewBindingAdapter.setText(this.mTitleView, mTitleViewGetTitle);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone selects every block in executeBindings, so other pending bits need not be
            // kept.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        // Only slot 0 (mLensItem) is registered.
        if (localFieldId != 0) {
            return false;
        } else {
            LensOption observableObject = (LensOption) object;
            // BR._all marks bit 1, the same as replacing the option, so both color and title
            // refresh.
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else if (fieldId == BR.selected) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            } else if (fieldId == BR.label) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            } else {
                return retVal;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any id other than viewState or viewModel returns false, and a value of the wrong type
        // fails its cast.
        if (BR.viewState == variableId) {
            this.setLensItem((LensOption) value);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            LensViewModel mLensViewModel = (LensViewModel) value;
            this.setLensViewModel(mLensViewModel);
        }

        return variableSet;
    }
}
