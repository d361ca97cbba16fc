/*
 * Declares the ten views of this screen and its two bindable variables, a VTOViewModel and a
 * CatalogueState. A subclass implements both setters and the binding logic. The getters return the
 * stored field, or null if nothing has been set.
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
import com.cyrezo.ui.vto.viewmodel.VTOViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.xendit.R;
import vto.state.CatalogueState;

/**
 * Views and variables of the layout fragment_vto; VtoShareBinding binds them.
 */
public abstract class VtoFragmentBinding extends ViewDataBinding {
    /**
     * Field names do not follow view types. actionButton holds the AppBarLayout, container the
     * button and imageView the ConstraintLayout, and the rest follow the constructor's order, so
     * check a field's type before using it.
     */
    @NonNull
    public final AppBarLayout actionButton;

    @NonNull
    public final AppCompatButton container;

    @NonNull
    public final ConstraintLayout imageView;

    @NonNull
    public final AppCompatImageView panel;

    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final MaterialCardView recyclerView;

    @NonNull
    public final RecyclerView msgText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The field is named None but is an ordinary text view, the last constructor argument.
     */
    @NonNull
    public final AppCompatTextView None;

    @Bindable
    protected VTOViewModel mViewModel;

    @Bindable
    protected CatalogueState mState;

    protected VtoFragmentBinding(Object _bindingComponent, View _root, AppBarLayout actionButton, AppCompatButton container, ConstraintLayout imageView, AppCompatImageView panel, LinearLayout cardView, MaterialCardView recyclerView, RecyclerView msgText, AppCompatTextView footerText, AppCompatTextView titleText, AppCompatTextView None) {
        // Two observable local field slots, where the single-variable bindings in this package
        // reserve one.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.container = container;
        this.imageView = imageView;
        this.panel = panel;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.msgText = msgText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.None = None;
    }

    /**
     * The parameters are named ViewModel and State with capitals; these are parameter names, not
     * types.
     */
    public abstract void setViewModel(@Nullable VTOViewModel ViewModel);

    @Nullable
    public VTOViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setState(@Nullable CatalogueState State);

    @Nullable
    public CatalogueState getState() {
        return mState;
    }
}
