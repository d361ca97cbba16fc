/*
 * Exposes the image, title and subtitle views of a login or registration layout, plus a
 * LoginRegisterViewModel that is set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

public abstract class LoginRegisterBinding7 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @Bindable
    protected LoginRegisterViewModel mViewModel;

    public LoginRegisterBinding7(Object _bindingComponent, View _root, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // Unlike FavoritesFragmentBinding and ProfileBinding, which also hold a view model, this
        // passes 0, so ViewDataBinding reserves no slot for observing a changing value.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

    /**
     * Returns mViewModel without side effects, which is null until a subclass assigns it.
     */
    @Nullable
    public LoginRegisterViewModel getViewModel() {
        return mViewModel;
    }
}
