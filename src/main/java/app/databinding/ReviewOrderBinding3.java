/*
 * Fills a review-order item row from a ProductViewState with its image, variant text, formatted
 * total and title, and handles no clicks. Bit 0x1 marks a new state object, 0x4 to 0x20 mark
 * single fields, and 0x40 marks a full rebind; no code here sets 0x2. executeBindings takes and
 * clears the bits, reads the fields whose masks match, and writes only those views.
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

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel;

import app.binding.adapter.BindingAdapters;
import app.cart.state.ProductViewState;

public final class ReviewOrderBinding3 extends ItemReviewWithoutPrescriptionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // divider4 has no binding expression and takes slot 5 of the 6-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider4, 5);
    }

    // State
    public long dirtyFlags = -1L;

    /**
     * Maps the inflated root into 6 slots and passes them to the private constructor.
     */
    public ReviewOrderBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReviewOrderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base class gets slots 1 to 4 in its declared order, so slot 4 becomes imageView's
        // neighbour textThree's peer only by that order: slot 4 fills the second text parameter.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.imageView.setTag(null);
        // Slot 0 is the outer layout, whose tag is cleared, but no field keeps it.
        final ConstraintLayout _currentLayout = (ConstraintLayout) bindings[0];
        _currentLayout.setTag(null);
        this.textThree.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit alone, and every write mask includes 0x40, so the first
            // pass writes all four views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for undeclared ids, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewState == variableId) {
            setOption((ProductViewState) variable);
        } else if (BR.viewModel == variableId) {
            // the view model is accepted but this layout does not bind it
            ReviewOrderViewModel viewModel = (ReviewOrderViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOption(@Nullable ProductViewState Option) {
        // Registers the state under local id 0 so its property changes arrive in onFieldChange.
        updateRegistration(0, Option);
        this.option = Option;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeOption((ProductViewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOption(ProductViewState Option, int fieldId) {
        // BR._all marks 0x1, which every mask includes; a single field marks only its bit, for
        // example a total change sets 0x8 and reruns only the 0x49 price block.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.variantSizeLens) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during binding is kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String optionimageUrl = null;
        Integer optiontotal = null;
        String optiontitle = null;
        String optionvariantSize = null;
        ProductViewState option = this.option;

        // 0x7d is every bit except 0x2, so with no matching bit nothing is read.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0 && option != null) {
                optionimageUrl = option.getImageUrl();
            }
            if ((dirtyFlags & 0x49L) != 0 && option != null) {
                optiontotal = option.getTotal();
            }
            if ((dirtyFlags & 0x51L) != 0 && option != null) {
                optiontitle = option.getTitle();
            }
            if ((dirtyFlags & 0x61L) != 0 && option != null) {
                // The variant text is read from getVariantSizeLens and written to textThree below.
                optionvariantSize = (String) option.getVariantSizeLens();
            }
        }
        // Each write block reuses its read mask, so a view is written only when its field, the
        // whole state or the full-rebind bit changed, and a null state blanks it.
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.bindImageUrl(this.imageView, optionimageUrl, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.textThree, optionvariantSize);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The total goes through the project price adapter as a boxed Integer, with null for
            // its four other arguments.
            BindingAdapters.bindPrice(this.textOne, optiontotal, null, null, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, optiontitle);
        }
    }
}
