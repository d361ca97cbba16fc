package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.ui.base.viewModel.MapViewModel;
import model.LocationState;

/**
 * Views and variables of the layout bound by MapBinding3; MapBinding3 binds them.
 */
public abstract class MapBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearchInput;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResults;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddressTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHintText;

    @Bindable
    protected MapViewModel mMapViewModel;

    @Bindable
    protected LocationState mMapItem;

    protected MapBindingBase(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton btnContinue, androidx.appcompat.widget.AppCompatEditText etSearchInput, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, androidx.recyclerview.widget.RecyclerView rvResults, androidx.appcompat.widget.AppCompatTextView tvAddress, androidx.appcompat.widget.AppCompatTextView tvAddressTitle, androidx.appcompat.widget.AppCompatTextView tvHintText) {
        super(_bindingComponent, _root, 1);
        this.btnContinue = btnContinue;
        this.etSearchInput = etSearchInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rvResults = rvResults;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvHintText = tvHintText;
    }

    public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);

    @Nullable
    public MapViewModel getMapViewModel() {
        return mMapViewModel;
    }

    public abstract void setMapItem(@Nullable LocationState mapItem);

    @Nullable
    public LocationState getMapItem() {
        return mMapItem;
    }
}
