/*
 * Abstract binding for a rescheduling time-slot item with a root ConstraintLayout and a message
 * text view. It holds an HTORescheduleViewModel and a SlotTimeViewState as bindable variables. The
 * static inflate builds it from item_layout_hto_timeslot_2, and callers then supply both variables
 * through the abstract setters and read them back with the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

import app.hto.state.SlotTimeViewState;
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel;

public abstract class HtoRescheduleBinding3 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @Bindable
  protected HTORescheduleViewModel mHtoRescheduleViewModel;

  @Bindable
  protected SlotTimeViewState mRescheduleInfo;

  public HtoRescheduleBinding3(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView messageText) {
    // Reserves one observed local field in the base class.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  public abstract void setHtoRescheduleViewModel(
      @Nullable HTORescheduleViewModel htoRescheduleViewModel);

  public abstract void setRescheduleInfo(@Nullable SlotTimeViewState rescheduleInfo);

    @Nullable
    public HTORescheduleViewModel getHtoRescheduleViewModel() {
        return mHtoRescheduleViewModel;
    }

    @Nullable
    public SlotTimeViewState getRescheduleInfo() {
        return mRescheduleInfo;
    }

  @NonNull
  public static HtoRescheduleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding typed as HtoRescheduleBinding3.
    // The default component comes from DataBindingUtil and is null when none was registered. If
    // root is null, the inflated view gets no parent and no layout params from it.
    return ViewDataBinding.<HtoRescheduleBinding3>inflateInternal(inflater, R.layout.item_layout_hto_timeslot_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
