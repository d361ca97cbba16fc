/*
 * Declares a share result layout: a frame root holding an image and left and right relative
 * panels. It is bound from a ShareAiComparisonState and a VTOShareResultViewModel. Abstract
 * setters receive the values, and the getters return the protected fields, which this class never
 * assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vto.state.ShareAiComparisonState;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

public abstract class VtoShareResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final FrameLayout root;

    @Bindable
    protected ShareAiComparisonState mShareItem;

    @Bindable
    protected VTOShareResultViewModel mViewModel;

    public VtoShareResultBinding(Object _bindingComponent, View _root, FrameLayout root,
            AppCompatImageView image, RelativeLayout leftPanel, RelativeLayout rightPanel) {
        // The base binding tracks five observable local fields.
        super(_bindingComponent, _root, 5);
        this.root = root;
        this.image = image;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    public abstract void setShareItem(@Nullable ShareAiComparisonState shareItem);

    public abstract void setViewModel(@Nullable VTOShareResultViewModel viewModel);

    /**
     * Returns null until a subclass stores a share item.
     */
    @Nullable
    public ShareAiComparisonState getShareItem() {
        return mShareItem;
    }

    @Nullable
    public VTOShareResultViewModel getViewModel() {
        return mViewModel;
    }
}
