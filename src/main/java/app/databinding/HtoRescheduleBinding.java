/*
 * Abstract binding for a date-slot item, inflated from R.layout.item_layout_hto_dateslot_2. It
 * holds the root layout, date and time text views, a DateViewState for the slot and the reschedule
 * view model. Callers inflate through the static method and then supply both models through the
 * abstract setters. Each getter returns its field as last written, or null before that.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hto.state.DateViewState;
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel;

public abstract class HtoRescheduleBinding extends ViewDataBinding {

    // Assigned in a static initializer, so it is not a compile-time constant.
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView timeText;

    @Bindable
    protected DateViewState rescheduleSlot;

    @Bindable
    protected HTORescheduleViewModel htoReschedule;

    static {
        DEFAULT_VALUE = 0;
    }

    public HtoRescheduleBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            AppCompatTextView dateText,
            AppCompatTextView timeText
    ) {
        // Java runs super first. Each final view field is then written exactly once, so later code
        // cannot point it at another view.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    public abstract void setRescheduleSlot(@Nullable DateViewState rescheduleSlot);

    public abstract void setHtoReschedule(@Nullable HTORescheduleViewModel htoReschedule);

    @NonNull
    public static HtoRescheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type argument fixes the returned type. The layout must map to a subclass of this
        // class, or the implicit cast throws ClassCastException.
        return ViewDataBinding.<HtoRescheduleBinding>inflateInternal(inflater, R.layout.item_layout_hto_dateslot_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DateViewState getRescheduleSlot() {
        return rescheduleSlot;
    }

    @Nullable
    public HTORescheduleViewModel getHtoReschedule() {
        return htoReschedule;
    }
}
