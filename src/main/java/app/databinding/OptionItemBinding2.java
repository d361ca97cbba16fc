/*
 * Binds a title string to a text view and an image source to an image view through
 * BindingAdapters. Setters record a bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings clears the bits and refreshes only the views whose inputs changed.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapter.BindingAdapters;
import com.cyrezo.BR;
import com.cyrezo.R;
import model.ImageSource;

public final class OptionItemBinding2 extends TitleBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 3 of the mapped array is located by this view id.
        sViewsWithIds.put(R.id.tv_option_one, 3);
    }

    public OptionItemBinding2(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: 0 the root layout, 1 the image, 2 the text view, 3 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The drawable variable id is routed to setOption; unknown ids return false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.drawable == variableId) {
            setOption((ImageSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public final void setOption(@Nullable ImageSource Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because neither value is registered as observable, so changes inside an
        // ImageSource do not trigger a rebind; a new one must be set.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        ImageSource option = this.option;

        // Mask 0x6 covers option or full invalidate; after setTitle alone dirtyFlags is 0x1, 0x1 &
        // 0x6 is 0 and the image is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.imageView, option);
        }
        // Mask 0x5 covers title or full invalidate; with dirtyFlags 0x1 the text is set, even when
        // the title is null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
