/*
 * Holds the views of a membership screen (an image, a list, a title, a subtitle and a pager) with
 * two bindable inputs: a membership view model and a tier state. The setters are abstract, and the
 * getters return the stored references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.model.prescription.MembershipTierViewModel;
import com.cyrezo.ui.profile.viewModel.MembershipViewModel;

public abstract class MembershipBinding  extends ViewDataBinding {
    /**
     * View arguments are positional. titleView and subtitleView share a type, so swapping them
     * compiles but exchanges the two text views.
     */
    public MembershipBinding(Object bindingComponent, View root,
        AppCompatImageView image,
        RecyclerView list,
        AppCompatTextView titleView,
        AppCompatTextView subtitleView,
        ViewPager2 pager) {
        // Two local field slots are reserved, so a subclass can observe two bound objects for
        // inner changes at once.
        super(bindingComponent, root, 2);
        this.image = image;
        this.list = list;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pager = pager;
    }
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ViewPager2 pager;
    @Bindable
    protected MembershipViewModel mViewModel;
    @Bindable
    protected MembershipTierViewModel mMembershipState;
    public abstract void setViewModel(@Nullable MembershipViewModel ViewModel);
    public abstract void setMembershipState(@Nullable MembershipTierViewModel MembershipState);

    /**
     * Returns the stored view model, null by default.
     */
    @Nullable
    public MembershipViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public MembershipTierViewModel getMembershipState() {
        return mMembershipState;
    }
}
