/*
 * Holds a background image view and an icon image view, plus one bindable CollectionViewState.
 * There is no static inflate here, so instances come from whatever inflates the matching layout,
 * and the state arrives through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop.viewState.CollectionViewState;

public abstract class CollectionStateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backgroundImage;
    
    @NonNull
    public final AppCompatImageView iconImage;
    
    @Bindable
    protected CollectionViewState collectionState;
    
    public CollectionStateBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView iconImage) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
    }
    
    public abstract void setCollectionState(@Nullable CollectionViewState collectionState);

    /**
     * Returns null until a collection state has been assigned.
     */
    @Nullable
    public CollectionViewState getCollectionState() {
        return collectionState;
    }
}
