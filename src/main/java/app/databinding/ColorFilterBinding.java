/*
 * Binds one color filter option to a row: the option's title goes into the text view and its
 * selection state picks the container background. Changes reach the binding through the setters or
 * through property notifications from the registered option, and each one marks bits in
 * dirtyFlags. executeBindings later reads and clears those bits and touches only the views whose
 * inputs changed. After construction every access to dirtyFlags happens under the binding's own
 * lock, so a change that arrives while views are being updated is kept for the next pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

import app.filter.options.ColorOption;

public final class ColorFilterBinding extends ItemLayoutFilterbyColorBinding  {

    /**
     * Maps the image view's id to slot 2 of the bindings array, so mapBindings stores it there
     * next to the tagged container (slot 0) and title (slot 1).
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_color, 2);
    };

    /**
     * Bit set of pending changes: 0x1 is the whole option (a new object or BR._all), 0x4 is
     * optionSelected, 0x8 is title and 0x10 is a full invalidation. It holds -1 only until the
     * constructor's invalidateAll sets it to 16.
     */
    public long dirtyFlags = -1L;

    public ColorFilterBinding(@NonNull View view,
                              @Nullable DataBindingComponent bindingComponent) {
        // Three slots: container, title and the id-mapped image view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ColorFilterBinding(@NonNull View view,
                               @Nullable DataBindingComponent bindingComponent,
                               Object[] bindings) {
        super(bindingComponent, view
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
        );
            this.container.setTag((Object) null);
            this.title.setTag((Object) null);
                setRootTag(view);
            // Marks everything dirty so the first executeBindings fills both views even before an
            // option is set.
            invalidateAll();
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
    public final  void invalidateAll() {
            synchronized(this) {
                    // Overwrites rather than ORs: bit 0x10 alone is enough, because every mask in
                    // executeBindings (0x1d, 0x19, 0x15) includes it.
                    dirtyFlags = 16L;
                }
                requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than viewState and viewModel, so the caller can tell
            // the variable does not belong to this layout.
            if (BR.viewState == variableId) {
                    setCatalogState((ColorOption) variable);
            }
            else if (BR.viewModel == variableId) {
                    setViewModel((CatalogInnerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CatalogInnerViewModel viewModel) {
        }
    

    @Override
    public final void setCatalogState(@Nullable ColorOption catalogState) {
            // Registers the new option as local field 0 in place of the previous one, so its
            // property notifications come back through onFieldChange.
            updateRegistration(0, catalogState);
            this.catalogState = catalogState;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCatalogState((ColorOption) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each known property id to its own dirty bit and returns true so a rebind is scheduled;
     * unknown ids return false and cause no update.
     */
    private boolean onChangeCatalogState(ColorOption CatalogState, int fieldId) {
            if (fieldId == BR._all) {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
            }
            else  if (fieldId == BR.optionSelected) {
                    synchronized (this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
            }
            else  if (fieldId == BR.title) {
                    synchronized (this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
            }
            return false;
    }

    @Override
    public final  void executeBindings() {
        // Snapshot and clear under the lock: notifications that arrive while views are being set
        // re-mark bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

            ColorOption catalogState = this.catalogState;
        Drawable catalogStateBackgroundResId = null;
        String catalogStateText = null;

            // 0x1d covers every input bit. Example: only optionSelected changed (0x4), so 0x4 &
            // 0x19 is 0 and the title is not reread, while 0x4 & 0x15 is nonzero and only the
            // background is recomputed and applied.
            if (((dirtyFlags & 0x1dL) != 0)) {

                    if (((dirtyFlags & 0x19L) != 0) && catalogState != null) {
                        // read catalogState.text
                        catalogStateText = catalogState.getTitle();
                    }

                        if ((dirtyFlags & 0x15L) != 0) {
                            Integer catalogStateOptionSelected = null;
                            if (catalogState != null) {
                                // read catalogState.optionSelected
                                catalogStateOptionSelected = catalogState.getOptionSelected();
                            }

                            // read ViewDataBinding.safeUnbox(catalogState.optionSelected)
                            int catalogStateOptionSelectedValueUnboxed = ViewDataBinding.safeUnbox(catalogStateOptionSelected);
                            // read (ViewDataBinding.safeUnbox(catalogState.optionSelected)) == (1)
                            boolean catalogStateOptionSelectedIs1 = (catalogStateOptionSelectedValueUnboxed) == (1);
                            // safeUnbox turns a null optionSelected into 0, so a missing value
                            // shows the unselected bg_button1 background; only a value of exactly
                            // 1 selects bg_selected_filter.
                            if (catalogStateOptionSelectedIs1) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }


                                // read (ViewDataBinding.safeUnbox(catalogState.optionSelected)) == (1) ? @drawable/bg_selected_filter : @drawable/bg_button1
                                catalogStateBackgroundResId = AppCompatResources.getDrawable(container.getContext(), catalogStateOptionSelectedIs1 ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
                        }
            }
        // With a null catalogState and a background bit set, the computed drawable is still
        // bg_button1; with no background bit set the container keeps its current background.
        if ((dirtyFlags & 0x15L) != 0) {
                ViewBindingAdapter.setBackground(this.container, catalogStateBackgroundResId);
        }
        // A null option sets the title text to null.
        if ((dirtyFlags & 0x19L) != 0) {
            this.title.setText(catalogStateText);
        }
    }
}
