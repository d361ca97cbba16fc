/*
 * Abstract binding for a share-result screen. Its views are a root layout, preview and result
 * images, three RecyclerViews for share, style and product lists, and top and bottom
 * RelativeLayout panels. Three nullable models back it: ShareAiComparisonState,
 * ShareAiFrameListState and the VTOShareResultViewModel. They are written through abstract setters
 * and read through getters that return the protected fields unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;
import vto.state.ShareAiComparisonState;
import vto.state.ShareAiFrameListState;

public abstract class VtoShareResultBinding2 extends ViewDataBinding {

    // UI References
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final AppCompatImageView resultImage;

    /**
     * Three lists with no adapters set in this class, so the binding's owner must wire each one.
     */
    @NonNull
    public final RecyclerView shareList;

    @NonNull
    public final RecyclerView styleList;

    @NonNull
    public final RecyclerView productList;

    /**
     * The two panels use the platform's android.widget.RelativeLayout, unlike the AppCompat and
     * ConstraintLayout types of the other views.
     */
    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final RelativeLayout bottomPanel;

    // View Model States
    @Bindable
    protected ShareAiComparisonState shareOptions;

    @Bindable
    protected ShareAiFrameListState shareTarget;

    @Bindable
    protected VTOShareResultViewModel vtoShareResult;

    public VtoShareResultBinding2(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            AppCompatImageView previewImage,
            AppCompatImageView resultImage,
            RecyclerView shareList,
            RecyclerView styleList,
            RecyclerView productList,
            RelativeLayout topPanel,
            RelativeLayout bottomPanel
    ) {
        // Passing 4 reserves four observable slots in ViewDataBinding, and then the eight view
        // references are stored.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.previewImage = previewImage;
        this.resultImage = resultImage;
        this.shareList = shareList;
        this.styleList = styleList;
        this.productList = productList;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
    }

    /**
     * The setters are declared in a different order from the fields, so match them by name, not by
     * position, when reading this class.
     */
    public abstract void setShareTarget(@Nullable ShareAiFrameListState shareTarget);

    public abstract void setVtoShareResult(@Nullable VTOShareResultViewModel vtoShareResult);

    public abstract void setShareOptions(@Nullable ShareAiComparisonState shareOptions);

    @Nullable
    public ShareAiFrameListState getShareTarget() {
        return shareTarget;
    }

    @Nullable
    public VTOShareResultViewModel getVtoShareResult() {
        return vtoShareResult;
    }

    @Nullable
    public ShareAiComparisonState getShareOptions() {
        return shareOptions;
    }
}
