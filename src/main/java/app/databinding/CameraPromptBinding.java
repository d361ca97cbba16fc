/*
 * Binds a five-slot prompt layout with no variables and no data updates; its button and message
 * text go to the base binding. mapBindings uses idIndexMap to put each id'd view into its slot,
 * and slot 0 is the ConstraintLayout. The constructor clears that layout's tag and calls
 * invalidateAll, so the first executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.R;

public final class CameraPromptBinding extends ButtonTextBinding2 {

    @Nullable
    public static final SparseIntArray idIndexMap;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll sets it to
     * 1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    public CameraPromptBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, idIndexMap));
    }

    private CameraPromptBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] viewIds) {
        // Slot 4 (actionButton) and slot 3 (messageText) are handed to the base class.
        super(component, view, (AppCompatButton)viewIds[4], (AppCompatTextView)viewIds[3]);
        AppCompatImageView cameraImage = (AppCompatImageView)viewIds[1];
        AppCompatTextView titleText = (AppCompatTextView)viewIds[2];
        ((ConstraintLayout)viewIds[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        // Accepts any variable id and discards the value, returning true in every case.
        return true;
    }

    static {
        // Slot numbers here must match the indices the constructor casts; slot 0 is not in the
        // map.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.imgCamera, 1);
        idIndexMap.put(R.id.tvText1, 2);
        idIndexMap.put(R.id.tvRestart, 3);
        idIndexMap.put(R.id.btnStayHere, 4);
    }
}
