/*
 * Gives one time-slot row its root layout and title text, plus two bindable variables, a
 * SlotTimeViewState item and an HTOViewModel, with abstract setters and field-returning getters.
 * The static inflate creates the row from item_layout_hto_timeslot_1 through the data binding
 * library using the default component, returning the typed binding. Unlike the other base bindings
 * here, the constructor is public.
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

import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

import app.hto.state.SlotTimeViewState;

public abstract class HtoBinding4 extends ViewDataBinding {

    /**
     * Constant 0, assigned once in the static initializer when the class loads.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected SlotTimeViewState htoItem;

    @Bindable
    protected HTOViewModel htoViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HtoBinding4(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView titleText) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setHtoItem(@Nullable SlotTimeViewState htoItem);

    public abstract void setHtoViewModel(@Nullable HTOViewModel htoViewModel);

    @Nullable
    public SlotTimeViewState getHtoItem() {
        return htoItem;
    }

    @Nullable
    public HTOViewModel getHtoViewModel() {
        return htoViewModel;
    }

    /**
     * Inflates item_layout_hto_timeslot_1 with the app-wide default binding component. When
     * attachToRoot is true, root must be the parent to attach to.
     */
    @NonNull
    public static HtoBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HtoBinding4>inflateInternal(inflater, R.layout.item_layout_hto_timeslot_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
