/*
 * Holds a single AppCompatImageView and a bindable CollectionViewState; subclasses implement
 * setViewState, and getViewState returns the stored value, null until one is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop.viewState.CollectionViewState;

public abstract class CollectionBinding2 extends ViewDataBinding
{
    @NonNull public final AppCompatImageView image;
    @Bindable protected CollectionViewState viewState;

    public CollectionBinding2(Object obj, View view, AppCompatImageView appCompatImageView)
    {
        // The 1 is the local field count, reserving one slot for observable registrations.
        super(obj, view, 1);
        this.image = appCompatImageView;
    }

    public abstract void setViewState(@Nullable CollectionViewState collectionViewState);

    @Nullable
    public CollectionViewState getViewState() {
        return viewState;
    }
}
