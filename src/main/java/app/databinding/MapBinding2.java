/*
 * Holds references to a location search screen's button, text input, two icons, results
 * RecyclerView and three text views. It binds the screen to a MapViewModel and a LocationState
 * item. Subclasses implement the setters, and the @Bindable fields behind the getters hold what
 * those setters stored. Callers reach the search input and the results list through the public
 * final fields, which are fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.base.viewModel.MapViewModel;

import model.LocationState;

public abstract class MapBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton searchButton;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final RecyclerView resultsRecycler;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView hintText;
    @Bindable
    protected MapViewModel mMapViewModel;
    @Bindable
    protected LocationState mMapItem;

    public MapBinding2(final Object _bindingComponent, final View _root, final AppCompatButton searchButton,
                       final AppCompatEditText searchInput, final AppCompatImageView leftIcon,
                       final AppCompatImageView rightIcon, final RecyclerView resultsRecycler,
                       final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView hintText) {
        // One observable local field slot is reserved for change tracking.
        super(_bindingComponent, _root, 1);
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.resultsRecycler = resultsRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    public abstract void setMapViewModel(@Nullable final MapViewModel MapViewModel);

    public abstract void setMapItem(@Nullable final LocationState MapItem);

    /**
     * Null until a subclass setter stores a view model.
     */
    @Nullable
    public MapViewModel getMapViewModel() {
        return mMapViewModel;
    }

    /**
     * Likewise null before a location item is stored.
     */
    @Nullable
    public LocationState getMapItem() {
        return mMapItem;
    }
}
