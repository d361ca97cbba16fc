/*
 * Fills two RecyclerViews of a top-picks section from an ExploreTopPicksViewState. firstList gets
 * the main item list and secondList the sunglasses list, and both go to
 * BindingAdapters.bindItemsRecycler. The layout has thirteen views: the static viewIndexes table
 * tells mapBindings where to place the ten that carry no binding expression, while the root and
 * the two lists are found by their binding tags. setSectionInfo registers the state as observable
 * 0 and sets a dirty bit, field notifications add more bits through onFieldChange, and
 * executeBindings consumes the bits to refresh only the affected list. Bit 0x1 means the state was
 * replaced or changed wholesale, 0x4 the main list, 0x8 the sunglasses list and 0x10 a full
 * invalidation.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public final class GlassesSelectionBinding extends ItemLayoutExploreOurTopPicksBinding {

    // region sparse int array
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        // Indices 3 to 12 follow the root (0) and the two bound lists (1 and 2), so every slot of
        // the 13-entry array is filled exactly once by view id.
        viewIndexes.put(R.id.view, 3);
        viewIndexes.put(R.id.tv_title_explore, 4);
        viewIndexes.put(com.xendit.R.id.line1, 5);
        viewIndexes.put(R.id.clEyeglasses, 6);
        viewIndexes.put(R.id.imgEyeglass, 7);
        viewIndexes.put(R.id.tv_option_one_explore, 8);
        viewIndexes.put(R.id.clSunglasses, 9);
        viewIndexes.put(R.id.imgSunglass, 10);
        viewIndexes.put(R.id.tv_option_two_explore, 11);
        viewIndexes.put(R.id.line2, 12);
    }
    // endregion

    // holder for pending notifications
    public long dirtyFlags = -1L;

    // region constructor
    public GlassesSelectionBinding(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // 13 is the total slot count: slots 0 to 2 come from binding tags, plus the ten ids in
        // viewIndexes.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 13, null, viewIndexes));
    }

    private GlassesSelectionBinding(
            androidx.databinding.DataBindingComponent component,
            android.view.View view,
            Object[] objs
        ) {
        // The arguments follow the superclass's parameter order, not array order. Each index must
        // match the view's slot in viewIndexes or its tag number, or the cast picks the wrong
        // view.
        super(
            component,
            view,
            ((androidx.constraintlayout.widget.ConstraintLayout) objs[6]),
            ((androidx.constraintlayout.widget.ConstraintLayout) objs[9]),
            ((androidx.appcompat.widget.AppCompatImageView) objs[7]),
            ((androidx.appcompat.widget.AppCompatImageView) objs[10]),
            ((androidx.recyclerview.widget.RecyclerView) objs[1]),
            ((androidx.recyclerview.widget.RecyclerView) objs[2]),
            ((androidx.appcompat.widget.AppCompatTextView) objs[8]),
            ((androidx.appcompat.widget.AppCompatTextView) objs[11])
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        final android.view.View line1 = (android.view.View) objs[5];
        final android.view.View line2 = (android.view.View) objs[12];
        final androidx.appcompat.widget.AppCompatTextView tvTitleExplore = (androidx.appcompat.widget.AppCompatTextView) objs[4];
        final android.view.View view2 = (android.view.View) objs[3];
        this.firstList.setTag(null);
        this.secondList.setTag(null);

        // invalidateAll replaces the -1 start value with 0x10, so the first pass binds both lists.
        setRootTag(view);
        invalidateAll();
    }
    // endregion

    // region property setters
    @Override
    public final void setHomeViewModel(@Nullable HomeViewModel home) {
        this.mHomeViewModel = home;
    }

    @Override
    public final void setSectionInfo(@Nullable app.home.model.ExploreTopPicksViewState topPicks) {
        // Registering under slot 0 moves change listening from any previous state to this one.
        // Passing null only drops the old listener.
        updateRegistration(0, topPicks);
        this.mSectionInfo = topPicks;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    // endregion

    // region execute bindings
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing together under the lock means a notification arriving mid-pass
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List modelTopPicksItemList = null;
        java.util.List modelSunglasses = null;
        app.home.model.ExploreTopPicksViewState topPicks = this.mSectionInfo;

        // 0x15 is 0x10|0x4|0x1 and drives firstList, and 0x19 is 0x10|0x8|0x1 and drives
        // secondList. 0x1d covers both, so a sunglasses-only notification (0x8) leaves the main
        // list untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (topPicks != null) {
                    // With a null state both lists stay null, and bindItemsRecycler receives null
                    // for each.
                    modelSunglasses = (java.util.List) topPicks.getExploreTopPicksItemViewStateListSunGlasses();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (topPicks != null) {
                    modelTopPicksItemList = (java.util.List) topPicks.getExploreTopPicksItemViewStateList();
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            app.binding.adapter.BindingAdapters.bindItemsRecycler(
                    this.firstList,
                    modelTopPicksItemList
            );
        }
        if ((dirtyFlags & 0x19L) != 0) {
            app.binding.adapter.BindingAdapters.bindItemsRecycler(
                    this.secondList,
                    modelSunglasses
            );
        }
    }
    // endregion

    // region hasPendingBindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even one for a single list, reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion

    // region invalidateAll
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 is in both list masks, so one full invalidation rebinds both lists, whatever
            // bits were set before.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    // endregion

    // region onPropertyChange
    @Override
    public final boolean onFieldChange(int index, Object sender, int sub) {
        switch (index) {
        case 0 :
            // Slot 0 is the only registered observable, the section state, so any other index
            // returns false.
            return onChangeSectionInfo((app.home.model.ExploreTopPicksViewState) sender, sub);
        }
        return false;
    }

    /**
     * For example, a notification for exploreTopPicksItemViewStateListSunGlasses sets 0x8. Only
     * the 0x19 mask contains 0x8, so only secondList is rebound. Unknown field ids return false
     * and change nothing.
     */
    private boolean onChangeSectionInfo(app.home.model.ExploreTopPicksViewState object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.exploreTopPicksItemViewStateList) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.exploreTopPicksItemViewStateListSunGlasses) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // endregion

    // region setVariable
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case BR.viewState :
                // Both variable ids go through the typed setters, so a value of the wrong type
                // fails the cast here. Any other id returns false.
                setSectionInfo((app.home.model.ExploreTopPicksViewState) variable);
                return true;
            case BR.viewModel :
                setHomeViewModel((HomeViewModel) variable);
                return true;
        }
        return false;
    }
    // endregion

}
