/*
 * Wires the my-reviews screen: it sets the header image's click listener and hands the tab layout
 * and view pager to MyReviewsBinding. The view model arrives through setViewModel and is read only
 * when the header image is clicked, through onPositionSelected; no view shows data from it or from
 * the view state. dirtyFlags uses 0x1 for a state _all notification, 0x2 for a view model change
 * and 0x4 for full invalidation. executeBindings acts only on 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;

import app.binding.listener.PositionClickListener;
import app.model.prescription.RatingAndReviewListViewModel;

/**
 * Binding for the "my reviews" layout with its tabs and pager.
 */
public final class MyReviewBinding extends MyReviewsBinding implements PositionClickListener.PositionCallback {

    public long dirtyFlags = -1L;

    /**
     * Ids for the toolbar, tabs and pager map to slots 2 to 4; slot 0 (the root) and slot 1 (the
     * header image) are found by tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clToolbar, 2);
        viewsWithIds.put(R.id.tabLayout, 3);
        viewsWithIds.put(R.id.viewPager, 4);
    }

    @Nullable
    public final PositionClickListener clickListener;

    public MyReviewBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: root, header image, toolbar, tabs and pager.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private MyReviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1],
                (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[2];
        ((AppCompatImageView) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Built with this binding as its callback and the number 1; onPositionSelected does not
        // look at the number.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only when the 0x4 full-invalidation bit is present, which in
        // practice means the first bind. Replacing the view model needs no re-attachment, because
        // the view model is looked up at click time.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.headerImage.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view state is cast but neither stored nor registered, yet true is still returned.
        if (BR.viewState == variableId) {
            RatingAndReviewListViewModel state = (RatingAndReviewListViewModel) variable;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MyReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MyReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((RatingAndReviewListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all is recognised and sets 0x1; any other field id returns false.
     */
    private boolean onChangeState(RatingAndReviewListViewModel State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Left empty, so a state passed here is not kept.
     */
    @Override
    public final void setState(@Nullable RatingAndReviewListViewModel state) {}

    @Override
    public final void onPositionSelected(int pos) {
        // Reading the field at click time sends each click to whichever view model is current;
        // with none set, the click does nothing.
        final MyReviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onEvent(MyReviewViewModel.UiEvent.EmptyEvent3.INSTANCE);
        }
    }

}
