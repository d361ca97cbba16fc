/*
 * Holds six views passed to the constructor and two @Bindable variables, an HtoFormViewState and
 * an HTORescheduleViewModel. The views are a button, an image view, two RecyclerViews and two text
 * views. Abstract setters and plain getters give access to the variables, and the getters return
 * the stored fields unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HtoRescheduleFragmentBinding extends ViewDataBinding {

    /**
     * Both bindable fields are public and non-final, so they can also be assigned directly without
     * going through the setters.
     */
    @androidx.databinding.Bindable
    public app.hto.state.HtoFormViewState mItem;
    @androidx.databinding.Bindable
    public com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel mViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * slotsList and timesList are separate RecyclerView instances. No adapter or layout manager is
     * attached to either in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView slotsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timesList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public HtoRescheduleFragmentBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton submitButton,
        androidx.appcompat.widget.AppCompatImageView imageView,
        androidx.recyclerview.widget.RecyclerView slotsList,
        androidx.recyclerview.widget.RecyclerView timesList,
        androidx.appcompat.widget.AppCompatTextView titleView,
        androidx.appcompat.widget.AppCompatTextView subtitleView) {
        // One observable local field slot, id 0, is reserved in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        // Each view is assigned once from the parameter of the same name. The fields are final, so
        // different views need a new instance.
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.slotsList = slotsList;
        this.timesList = timesList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * The setters are declared in a different order from the fields, and both accept null.
     */
    public abstract void setViewModel(@Nullable com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel ViewModel);
    public abstract void setItem(@Nullable app.hto.state.HtoFormViewState Item);

    /**
     * Returns the stored field without a check, so it is null until something assigns it.
     */
    @Nullable
    public com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public app.hto.state.HtoFormViewState getItem() {
        return mItem;
    }
}
