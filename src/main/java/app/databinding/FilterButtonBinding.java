/*
 * Binds a filter option to a button-like container and its title text. setSummary registers the
 * option for field changes, and the change callback marks separate bits for its selection and
 * title fields. executeBindings then updates only the background, only the text, or both,
 * depending on which bits are set. The view model setter stores nothing, so the option alone
 * drives this view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.OrderedOption;

/**
 * Dirty bits: 0x1 option replaced, 0x4 selection changed, 0x8 title changed, 0x10 full invalidate;
 * 0x2 is never set because setViewModel is empty.
 */
public final class FilterButtonBinding extends ItemSummaryBinding {

    public FilterButtonBinding(@NonNull View root, @Nullable DataBindingComponent bindings) {
        // Two slots are mapped, the container at 0 and the title text at 1, with no id-only views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, null, null));
    }

    private FilterButtonBinding(@Nullable DataBindingComponent bindings, @NonNull View root, Object[] binds) {
        super(bindings, root
            , (ConstraintLayout) binds[0]
            , (AppCompatTextView) binds[1]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the pending bits with 0x10, which every mask in executeBindings
            // includes, so the next pass refreshes both the background and the text.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((OrderedOption) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(OrderedOption Summary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.optionSelected) {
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
        // Any other field change on the option is ignored and schedules no rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // A view model variable is accepted and reported as set even though setViewModel keeps
        // nothing.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setSummary((OrderedOption) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ShopCatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(@Nullable OrderedOption Summary) {
        updateRegistration(0, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ShopCatalogViewModel viewModel) {
        // The layout binds nothing from the view model.
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderedOption summary = this.mSummary;
        String summaryTitle24;
        Drawable myBackground = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            // The title is read for a new option, a title change or a full invalidate (0x19); a
            // null option gives null text.
            summaryTitle24 = (dirtyFlags & 0x19L) != 0 && summary != null ? summary.getTitle() : null;
            if ((dirtyFlags & 0x15L) != 0) {
                // A null option or null selection unboxes to 0, so only a selection value of
                // exactly 1 picks the selected background; for example 1 gives bg_selected_filter,
                // while 0, 2 or null give bg_button1.
                boolean summaryOptionSelected12Equals1 = ViewDataBinding.safeUnbox(summary != null ? summary.getOptionSelected() : null) == 1;
                if((dirtyFlags & 0x15L) != 0) {
                    if(summaryOptionSelected12Equals1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                myBackground = AppCompatResources.getDrawable(this.container.getContext(),
                        summaryOptionSelected12Equals1 ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        } else {
            summaryTitle24 = null;
        }
        // This uses the same 0x15 mask as the drawable lookup, so a title-only change never
        // applies the still-null myBackground.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.container, myBackground);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleText.setText(summaryTitle24);
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
