/*
 * Abstract binding for a list item showing an icon, a title, a subtitle and a nested RecyclerView,
 * bound to a CollectionDetailViewState. itemState is a public field with no setter or getter
 * declared here, so callers assign it directly. Two observable field slots are reserved with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.CollectionDetailViewState;

public abstract class ItemListBinding extends ViewDataBinding {

    /**
     * Assigning this field directly does not by itself notify observers or request a rebind.
     */
    @Bindable
    public CollectionDetailViewState itemState;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public ItemListBinding(Object bindingComponent, View root,
                           AppCompatImageView iconView, RecyclerView recyclerList,
                           AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, 2);
        this.iconView = iconView;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
