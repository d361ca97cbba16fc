/*
 * Declares the views of an HTO form: a text input, an options list, and title and subtitle texts.
 * It also holds a form state and a view model, which concrete subclasses assign through the
 * abstract setters. The getters return the stored variables and are null before a setter runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hto.state.HtoFormViewState;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

public abstract class HtoBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final RecyclerView optionsList;
    @Bindable
    protected HtoFormViewState mState;
    @Bindable
    protected HTOViewModel mViewModel;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    public abstract void setState(@Nullable HtoFormViewState htoformviewstate);

    public abstract void setViewModel(@Nullable HTOViewModel hTOViewModel);

    /**
     * Stores editText as inputField and rcv as optionsList, and passes 1 so the base class
     * reserves one slot for observable tracking.
     */
    public HtoBinding2(Object _bindingComponent, View _root, AppCompatEditText editText, RecyclerView rcv, AppCompatTextView title, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, 1);
        this.inputField = editText;
        this.optionsList = rcv;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    @Nullable
    public HtoFormViewState getState() {
        return mState;
    }

    @Nullable
    public HTOViewModel getViewModel() {
        return mViewModel;
    }
}
