/*
 * Holds final references to a container, avatar, card, item list and badge from one layout, plus
 * two bindable variables: a home view state and a home view model. Concrete subclasses supply the
 * views through the constructor and implement the abstract setters. The getters just return the
 * protected fields, which stay null until a setter fills them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cyrezo.ui.home.viewModel.HomeViewModel;
import app.home.model.HomeViewState;

public abstract class HomeBinding3 extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected HomeViewState userInfo;
    @Bindable
    protected HomeViewModel viewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badge;

    public HomeBinding3(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView avatar, com.google.android.material.card.MaterialCardView card, androidx.recyclerview.widget.RecyclerView itemList, androidx.appcompat.widget.AppCompatImageView badge) {
        // One observable field slot is reserved even though two variables are bindable.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.avatar = avatar;
        this.card = card;
        this.itemList = itemList;
        this.badge = badge;
    }
    public abstract void setUserInfo(@Nullable HomeViewState userInfo);
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewState getUserInfo() {
        return userInfo;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
