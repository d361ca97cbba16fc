package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

import app.hto.state.SlotTimeViewState;

/**
 * Slot row: a container and a title text bound to a SlotTimeViewState, with an HTOViewModel set
 * separately.
 */
public abstract class HtoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout layoutMainContainer;

    @NonNull
    public final AppCompatTextView textTitleMain;

    @Bindable
    public SlotTimeViewState mHtoItem;

    @Bindable
    public HTOViewModel mHtoViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HtoBinding(Object bindingComponent, View root, ConstraintLayout layoutMainContainer, AppCompatTextView textTitleMain) {
        // One observable slot for two variables, so at most one of them can be watched for
        // changes.
        super(bindingComponent, root, 1);
        this.layoutMainContainer = layoutMainContainer;
        this.textTitleMain = textTitleMain;
    }

    public abstract void setHtoItem(@Nullable SlotTimeViewState htoItem);

    public abstract void setHtoViewModel(@Nullable HTOViewModel htoViewModel);
}
