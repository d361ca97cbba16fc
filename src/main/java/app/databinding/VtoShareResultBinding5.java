/*
 * Abstract binding for a share-result layout built around one MaterialCardView. It carries a
 * VTOShareResultViewModel and a FrameColorState as bindable variables, which enter through
 * abstract setters and are returned unchanged by the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vto.state.FrameColorState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

public abstract class VtoShareResultBinding5 extends ViewDataBinding {
    /**
     * The field is mShareResultViewModel, while its setter and getter use the
     * VtoShareResultViewModel name; getVtoShareResultViewModel reads this field.
     */
    @Bindable
    protected VTOShareResultViewModel mShareResultViewModel;

  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final MaterialCardView shareCard;

  @Bindable
  protected FrameColorState mShareInfo;

  public VtoShareResultBinding5(Object _bindingComponent, View _root,
      MaterialCardView shareCard) {
    // Reserves one observed local field in the base class.
    super(_bindingComponent, _root, 1);
    this.shareCard = shareCard;
  }

  public abstract void setVtoShareResultViewModel(
      @Nullable VTOShareResultViewModel vtoShareResultViewModel);

  public abstract void setShareInfo(@Nullable FrameColorState shareInfo);

    @Nullable
    public FrameColorState getShareInfo() {
        return mShareInfo;
    }

    @Nullable
    public VTOShareResultViewModel getVtoShareResultViewModel() {
        return mShareResultViewModel;
    }
}
