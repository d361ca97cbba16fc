/*
 * Connects the language selection layout's views to its superclass and schedules a bind that
 * updates nothing. Nine views are found by id through viewsWithIds, and six of them (the English
 * and Bahasa Indonesia containers, labels and check images) are passed to DualCardBinding. There
 * are no variables or observed fields, so executeBindings only clears dirtyFlags.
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

import com.cyrezo.R;

/**
 * Binding for the language selection layout; it has no variables to bind.
 */
public final class LanguageSelectionBinding extends DualCardBinding {

    public long dirtyFlags = -1L;

    /**
     * Maps each layout id to its slot in the bindings array; slot 0, the root, is found by tag
     * instead.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgLanguage, 1);
        viewsWithIds.put(R.id.tvLanguage, 2);
        viewsWithIds.put(R.id.clEnglish, 3);
        viewsWithIds.put(R.id.tvEnglish, 4);
        viewsWithIds.put(R.id.imgEnglishSelected, 5);
        viewsWithIds.put(R.id.divider, 6);
        viewsWithIds.put(R.id.clBahasaIndonesia, 7);
        viewsWithIds.put(R.id.tvBahasaIndonesia, 8);
        viewsWithIds.put(R.id.imgBahasaIndonesiaSelected, 9);
    }

    public LanguageSelectionBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: the root plus the nine ids in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewsWithIds));
    }

    private LanguageSelectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go in this order: the Bahasa Indonesia container (7), the English container
        // (3), the Bahasa Indonesia check image (9), the English check image (5), the Bahasa
        // Indonesia label (8) and the English label (4).
        super(bindingComponent, view, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4]);
        
        View divider = (View) bindings[6];
        AppCompatImageView languageImage = (AppCompatImageView) bindings[1];
        AppCompatTextView languageText = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only consumes the pending flag so that hasPendingBindings turns false; no view is
        // touched.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it only marks a pass as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so onFieldChange reports no change for any
        // field.
        switch (localFieldId) {
        }
        return false;
    }

}
