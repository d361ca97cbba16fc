/*
 * Holds the views of a video player layout that has no bound variables. The constructor maps four
 * slots and passes the root ConstraintLayout, the close image, the StyledPlayerView and the
 * VideoView to VideoPlayerBinding. The binding methods only track the dirty flag: setVariable
 * accepts every id without keeping the value, and executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.cyrezo.R;

public final class VideoPlayerBinding2 extends VideoPlayerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.imgCloseFullScreen, 3);
    }

    public VideoPlayerBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Four slots: 0 is the root and 1 to 3 come from sViewsWithIds (VideoView,
        // StyledPlayerView and close image).
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private VideoPlayerBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (StyledPlayerView) bindings[2], (VideoView) bindings[1]);
        // -1 marks every bit only until invalidateAll, at the end of this constructor, sets the
        // single bit 1.
        this.mDirtyFlags = -1;
        this.playerContainer.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed objects, so field changes never schedule a pass.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id without storing anything, so no variable is ever reported as
        // unknown.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
