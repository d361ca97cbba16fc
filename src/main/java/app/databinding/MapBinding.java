/*
 * Binds a place-result row, made of a root layout and address and distance texts, to a map view
 * model and a PlaceResultViewState. Both variables are set through abstract setters and read back
 * through getters that return the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hto.state.PlaceResultViewState;
import com.cyrezo.ui.base.viewModel.MapViewModel;

public abstract class MapBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView addressText;
    
    @NonNull
    public final AppCompatTextView distanceText;
    
    @Bindable
    protected MapViewModel viewModel;
    
    /**
     * Holds the place result for this row; the setMapState name refers to this
     * PlaceResultViewState.
     */
    @Bindable
    protected PlaceResultViewState mapState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public MapBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView addressText,
        @NonNull AppCompatTextView distanceText) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.distanceText = distanceText;
    }
    
    public abstract void setViewModel(@Nullable MapViewModel viewModel);
    
    /**
     * Accepts null; getMapState then returns null.
     */
    public abstract void setMapState(@Nullable PlaceResultViewState mapState);

    @Nullable
    public MapViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public PlaceResultViewState getMapState() {
        return mapState;
    }
}
