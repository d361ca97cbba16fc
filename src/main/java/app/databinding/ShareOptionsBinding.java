/*
 * Holds a share-options layout with no binding expressions. It maps seven view slots and passes
 * five LinearLayouts to the base class. setVariable accepts any id without storing anything, no
 * field is observed, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrezo.R;

public final class ShareOptionsBinding extends FiveSectionBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 1 to 6, and slot 0 is the root CoordinatorLayout.
        sViewsWithIds.put(R.id.text_share_via, 1);
        sViewsWithIds.put(R.id.viewFacebook, 2);
        sViewsWithIds.put(R.id.viewTwitter, 3);
        sViewsWithIds.put(R.id.viewWhatsapp, 4);
        sViewsWithIds.put(R.id.viewInstagram, 5);
        sViewsWithIds.put(R.id.viewDownload, 6);
    }

    public ShareOptionsBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ShareOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Following the map, the base class gets viewDownload (6), viewFacebook (2), viewInstagram
        // (5), viewTwitter (3) and viewWhatsapp (4) in that order. Slot 1, text_share_via, is not
        // passed.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set, and executeBindings clears it without updating any
                // view.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, whatever the value's type.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
