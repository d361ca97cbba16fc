/*
 * Exposes a section view with a header image, a RecyclerView of items, a title and an empty-state
 * text, plus a public @Bindable CollaborationSectionViewState field. No setter or getter is
 * declared, so the state is read and written directly on that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.CollaborationSectionViewState;

public abstract class CatalogListBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final RecyclerView itemsRecycler;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView emptyText;
    @Bindable
    public CollaborationSectionViewState mListState;

    public CatalogListBinding2(final Object _bindingComponent, final View _root,
                               final AppCompatImageView headerImage, final RecyclerView itemsRecycler,
                               final AppCompatTextView titleText, final AppCompatTextView emptyText) {
        // Two observable local field slots are reserved for change tracking.
        super(_bindingComponent, _root, 2);
        this.headerImage = headerImage;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

}
