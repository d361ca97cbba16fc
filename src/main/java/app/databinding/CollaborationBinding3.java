/*
 * An abstract data-binding class for a layout with one image view. It keeps the bound
 * collaboration view state in a protected @Bindable field, which the getter returns and which
 * stays null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop.viewState.CollaborationViewState;

public abstract class CollaborationBinding3 extends ViewDataBinding {
  @Bindable
  protected CollaborationViewState collaborationState;

  @NonNull
  public final AppCompatImageView image;

  public CollaborationBinding3(Object _bindingComponent, View _root, AppCompatImageView image) {
    // The 1 tells ViewDataBinding how many observable local fields to track for this layout's
    // binding expressions.
    super(_bindingComponent, _root, 1);
    this.image = image;
  }

  public abstract void setCollaborationState(@Nullable CollaborationViewState collaborationState);

    @Nullable
    public CollaborationViewState getCollaborationState() {
        return collaborationState;
    }
}
