/*
 * Holds a container, a share image, a logo image, two lists and two panels, with two bindable
 * inputs: a share result view model and a frame list state. A static inflate builds it from the
 * item_share_item_square layout. Setters are abstract, and getters return the stored references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.R;
import vto.state.ShareAiFrameListState;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

public abstract class VtoShareResultBinding9  extends ViewDataBinding {
    /**
     * Arguments are positional. The two images, the two lists and the three RelativeLayouts
     * (container, panelOne, panelTwo) each share a type, so swapping any of them compiles but
     * gives a field the wrong view.
     */
    public VtoShareResultBinding9(Object bindingComponent, View root,
        RelativeLayout container,
        AppCompatImageView shareImage,
        AppCompatImageView logoImage,
        RecyclerView listOne,
        RecyclerView listTwo,
        RelativeLayout panelOne,
        RelativeLayout panelTwo) {
        // Three local field slots are reserved, so subclasses may observe up to three bound
        // objects at once.
        super(bindingComponent, root, 3);
        this.container = container;
        this.shareImage = shareImage;
        this.logoImage = logoImage;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
    }
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final RelativeLayout panelOne;
    @NonNull
    public final RelativeLayout panelTwo;
    @Bindable
    protected VTOShareResultViewModel mViewModel;
    @Bindable
    protected ShareAiFrameListState mVtoState;
    public abstract void setViewModel(@Nullable VTOShareResultViewModel ViewModel);
    public abstract void setVtoState(@Nullable ShareAiFrameListState VtoState);
    public static final int DEFAULT_INDEX = 0;

    @Nullable
    public VTOShareResultViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ShareAiFrameListState getVtoState() {
        return mVtoState;
    }

    @NonNull
    public static VtoShareResultBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding generated for that layout is this class or a subclass
        // of it.
        return ViewDataBinding.<VtoShareResultBinding9>inflateInternal(inflater, R.layout.item_share_item_square, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
