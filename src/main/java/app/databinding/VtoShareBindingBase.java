/*
 * Abstract binding for a share screen combining an app bar, an action button, a container, an
 * image, a panel, a card, a RecyclerView and three text views. It is bound to a VTOViewModel and a
 * CatalogueState. The constructor only stores the ten views and reserves two observable field
 * slots. Subclasses implement setViewModel and setState, and the getters return the protected
 * fields, null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.vto.viewmodel.VTOViewModel;
import vto.state.CatalogueState;

public abstract class VtoShareBindingBase extends ViewDataBinding {

    /**
     * Protected, so code outside the binding hierarchy reads it through getViewModel and writes it
     * through the abstract setter.
     */
    @Bindable
    protected VTOViewModel viewModel;

    @Bindable
    protected CatalogueState state;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;

    public VtoShareBindingBase(Object bindingComponent, View root,
                               AppBarLayout appBar, AppCompatButton actionButton, ConstraintLayout container,
                               AppCompatImageView imageView, LinearLayout panel, MaterialCardView cardView,
                               RecyclerView itemList, AppCompatTextView titleText,
                               AppCompatTextView subtitleText, AppCompatTextView footerText) {
        // Reserves two local observable field slots with ViewDataBinding.
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.container = container;
        this.imageView = imageView;
        this.panel = panel;
        this.cardView = cardView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable VTOViewModel vm);
    public abstract void setState(@Nullable CatalogueState catalogueState);

    @Nullable
    public VTOViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public CatalogueState getState() {
        return state;
    }
}
