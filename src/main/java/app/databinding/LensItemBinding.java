/*
 * Binds one lens option card in a product lens picker. executeBindings copies the option's color
 * image, label, description, price, selection and information flag into the card's views, and
 * onPositionSelected turns card taps into view-model updates and events. Setters and field-change
 * callbacks only OR bits into dirtyFlags under the lock and ask for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose mask they hit. The option
 * is observed through registration slot 0, while the view model is just stored and read when a tap
 * arrives.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.network.ChildsItem;
import com.cyrezo.ui.pdp.network.Information;
import com.cyrezo.ui.pdp.viewModel.LensViewModel;
import app.binding.listener.PositionClickListener;
import app.binding.adapter.BindingAdapters;
import app.network.product.LenseDataItem;
import app.model.pdp.LensCategory;
import app.model.pdp.LensOption;
import app.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one lens option card. Root taps are reported as position 1 and info taps as position 2
 * through onPositionSelected. Dirty bits: 1 = mLensInfo replaced, 2 = view model, 4/8/16/32/64/128
 * = single mLensInfo fields, 256 = full invalidation.
 */
public final class LensItemBinding extends LensBinding implements PositionClickListener.PositionCallback {

    /**
     * Gives slots 9 and 10 to the two views that carry no binding expression, so mapBindings finds
     * them by view id and stores them at those indices of the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, and the constructor then overwrites it with the full-invalidation
     * bit 256 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @Nullable
    public final PositionClickListener clickListener;

    @Nullable
    public final PositionClickListener actionClickListener;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgInfo, 9);
        viewIdMap.put(R.id.view1, 10);
    }

    public LensItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the size of the bindings array, covering slots 0 to 10: the root at 0, the bound
        // views at 1 to 8 and the two id-mapped views at 9 and 10.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private LensItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot indices must match the layout's binding order; a different order would cast the
        // wrong view or put it in the wrong field.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[7],
                (MaterialCardView) bindings[1],
                (AppCompatImageView) bindings[3],
                (MaterialCardView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        AppCompatImageView infoIcon = (AppCompatImageView) bindings[9];
        View divider = (View) bindings[10];
        // Clears the binding markers the layout used to locate each view, so they stay out of the
        // views' tags once the binding is built.
        this.layoutContainer.setTag(null);
        this.cardMain.setTag(null);
        this.imageIcon.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.cardSelect.setTag(null);
        this.textMainInfo.setTag(null);
        this.textInfoSubtitle.setTag(null);
        this.textInfoBalance.setTag(null);
        this.textMultipleInfo.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(view);
        // Both listeners call back into onPositionSelected on this object, and the numbers 1 and 2
        // are what its switch tells apart.
        clickListener = new PositionClickListener(this, 1);
        actionClickListener = new PositionClickListener(this, 2);
        // Marks everything dirty before the first pass, and that full pass is what attaches the
        // two click listeners.
        invalidateAll();
    }

    @Override
    public void onPositionSelected(int position) {

        switch (position) {

            case 1: {

                // The fields are copied into locals so the whole tap is handled against one option
                // and one view model.
                final LensOption mLensInfo = LensItemBinding.this.mLensInfo;
                final LensViewModel mLensViewModel = LensItemBinding.this.mLensViewModel;

                // A root tap does nothing unless the view model, its lens data and the child list
                // are all non-null.
                if (mLensViewModel != null) {

                    LenseDataItem lensData = mLensViewModel.getLensData();

                    if (lensData != null) {

                        List<ChildsItem> childes = lensData.getChilds();
                        if (childes != null) {
                            ChildsItem matchChild = null;

                            // With a lens already selected the child is matched directly, otherwise the last match nested under the parent key wins
                            for (ChildsItem child : childes) {
                                if (mLensViewModel.isLensSelected()) {

                                    // In step 2 a child must match the option key and also have a
                                    // display name equal to the option's parent key text. In any
                                    // other step the key alone decides, and either way the first
                                    // match ends the loop.
                                    if (mLensViewModel.getCurrentStep() == 2) {
                                        if (ObjectUtils.areEqualCheckNull(mLensInfo.getKey(), child.getKey()) && ObjectUtils.areEqualCheckNull(mLensInfo.getParentKeyText(), child.getDisplayName())) {

                                            matchChild = child;
                                            break;

                                        }
                                    } else {
                                        if (ObjectUtils.areEqualCheckNull(mLensInfo.getKey(), child.getKey())) {

                                            matchChild = child;
                                            break;

                                        }
                                    }
                                } else {
                                    // Reads the option's parentKey through its getter.
                                    // The break below leaves only the inner loop,
                                    // so later parents are still scanned.
                                    String parentId = (String) mLensInfo.getParentKey();
                                    if (ObjectUtils.areEqualCheckNull(parentId, child.getKey())) {
                                        List<ChildsItem> childes1 = child.getChilds();
                                        if (childes1 != null) {
                                            for (ChildsItem child1 : childes1) {
                                                if (ObjectUtils.areEqualCheckNull(mLensInfo.getKey(), child1.getKey())) {
                                                    matchChild = child1;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Every sub option in every category is marked selected or not by key
                            // equality with the tapped option, and this runs even when no child
                            // was matched. For example, tapping an option with key K leaves the
                            // sub options with key K true and all others false.
                            ArrayList<LensOption> lensTypes = mLensViewModel.getUiState().getLensTypes();
                            if (lensTypes != null) {
                                for (LensOption lensItem : lensTypes) {
                                    LensCategory subCategory = lensItem.getLensViewState();
                                    if (subCategory != null) {
                                        ArrayList<LensOption> subLensTypes = subCategory.getSubLensTypes();
                                        if (subLensTypes != null) {
                                            for (LensOption subLensItem : subLensTypes) {
                                                Boolean isSelected = ObjectUtils.areEqualCheckNull(mLensInfo.getKey(), subLensItem.getKey());
                                                subLensItem.setSelected(isSelected);
                                            }
                                        }
                                    }
                                }
                            }

                            // The first tap fills the color code with the option label, and once a
                            // non-empty color code exists, later taps write the label into the
                            // size code. For example, an empty color code and label X sets color
                            // code X, and a next tap on label Y sets size code Y.
                            String colorCode = mLensViewModel.getColorCode();
                            if (colorCode != null && colorCode.length() > 0) {
                                mLensViewModel.setSizeCode(mLensInfo.getLabel());
                            } else {
                                mLensViewModel.setColorCode(mLensInfo.getLabel());
                            }
                            {
                                if (matchChild != null) {
                                    List<ChildsItem> grandChildes = matchChild.getChilds();
                                    if (grandChildes != null) {
                                        grandChildes.isEmpty();
                                    }
                                }
                                // The LensSelected event is sent only when a child matched and
                                // both turbolyId and skuCode are non-null. Otherwise the selection
                                // flags and code updates above still stand, with no event.
                                if (matchChild != null) {
                                    String turbolyId = mLensViewModel.getTurbolyId();
                                    if (turbolyId != null) {
                                        final String skuCode = mLensViewModel.getSkuCode();
                                        if (skuCode != null) {
                                            mLensViewModel.setSelectedChild(matchChild);
                                            LensCategory uiState = mLensViewModel.getUiState();
                                            String title = (String) uiState.getBottomTitle();
                                            // A missing bottom title or description is sent as an
                                            // empty string, while productId and variantId are
                                            // passed as they come, null included.
                                            final String bottomTitle = title == null ? "" : title;
                                            LensCategory uiState1 = mLensViewModel.getUiState();
                                            String desc = (String) uiState1.getBottomDesc();
                                            final String bottomDesc = desc == null ? "" : desc;
                                            final String productId = mLensViewModel.getProductId();
                                            final String variantId = mLensViewModel.getVariantId();
                                            LensCategory uiState2 = mLensViewModel.getUiState();
                                            final String imagePath = (String) uiState2.getFrameImageUrl();

                                            mLensViewModel.sendEvent(
                                                    new LensViewModel.Event.LensSelected(
                                                            matchChild,
                                                            turbolyId,
                                                            skuCode,
                                                            bottomTitle,
                                                            bottomDesc,
                                                            productId,
                                                            variantId
                                                    )

                                            );
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }

            break;

            case 2: {
                final LensOption mLensInfo = LensItemBinding.this.mLensInfo;
                final LensViewModel mLensViewModel = LensItemBinding.this.mLensViewModel;
                {
                    // An info tap navigates only when a view model is set and the option has
                    // information. The event carries the fixed route name together with that
                    // information.
                    if (mLensViewModel != null) {

                        Information information = mLensInfo.getInformation();
                        if (information != null) {
                            mLensViewModel.sendEvent(
                                    new LensViewModel.Event.NavigateTo("lens_information", information)
                            );
                        }
                    }
                }
            }

            break;

        }
    }

    /**
     * 673 binds mLensInfo and 666 binds the view model. Any other id returns false, so the caller
     * knows this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        if (BR.viewState == variableId) {
            setLensInfo((LensOption) variable);
        } else if (BR.viewModel == variableId) {
            setLensViewModel((LensViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 0 is the mLensInfo observable registered in setLensInfo. No other observable is
     * tracked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLensInfo((LensOption) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 256 is in every mask executeBindings tests, so one pass
            // redraws all views and reattaches the listeners, and earlier partial bits add
            // nothing.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int displayIcon = 0;
        String moreAboutString = null;
        String descriptionValue = null;
        Integer priceCurrencyValue = null;
        String lensName = null;
        int color = 0;
        int iconVisibility = 0;
        int stockVisibility = 0;
        String iconImageUrl = null;
        // With a null mLensInfo the values below hide the image card, show textMultipleInfo, give
        // a white card and hide the info container.
        LensOption mLensInfo = this.mLensInfo;

        // 0x1fd is every bit except 2, so a view-model change alone computes nothing here. No
        // later mask contains bit 2 either, so it updates no view.
        if ((dirtyFlags & 0x1fdL) != 0) {

            {
                {
                    // Each mask below is bit 256 plus bit 1 plus one field bit. Full invalidation
                    // or a new mLensInfo therefore runs every block, while a single field change
                    // runs only its own. For example, a colorUrl change sets 8; 8 & 0x109 is
                    // nonzero, while every other field mask gives zero.
                    if ((dirtyFlags & 0x109L) != 0) {
                        if (mLensInfo != null) {
                            iconImageUrl = (String) mLensInfo.getColorUrl();
                        }

                        // Null and "" both count as empty. Without an image the image card is
                        // hidden and textMultipleInfo is shown. With an image it is the reverse.
                        boolean isEmpty = TextUtils.isEmpty(iconImageUrl);

                        if ((dirtyFlags & 0x109L) != 0) {
                            if (isEmpty) {
                                dirtyFlags = dirtyFlags | 0x400L;
                                dirtyFlags = dirtyFlags | 0x10000L;
                            } else {
                                dirtyFlags = dirtyFlags | 0x200L;
                                dirtyFlags = dirtyFlags | 0x8000L;
                            }
                        }

                        if (isEmpty) {
                            iconVisibility = View.GONE;
                        } else {
                            iconVisibility = View.VISIBLE;
                        }

                        if (isEmpty) {
                            stockVisibility = View.VISIBLE;
                        } else {
                            stockVisibility = View.GONE;
                        }
                    }

                    if ((dirtyFlags & 0x111L) != 0) {
                        {
                            if (mLensInfo != null) {
                                lensName = mLensInfo.getLabel();
                            }

                            int more_about_lens = R.string.more_about_lens;
                            // The subtitle is formatted from the more_about_lens resource with the
                            // label as its argument, using the subtitle view's own resources.
                            moreAboutString = textInfoSubtitle.getResources().getString(more_about_lens, lensName);
                        }
                    }

                    if ((dirtyFlags & 0x105L) != 0) {

                        // A null mLensInfo or selected value unboxes to false, which gives a white
                        // card. Only true gives indigo.
                        boolean lensSelected = ViewDataBinding.safeUnbox(mLensInfo != null ? (Boolean) mLensInfo.getSelected() : null);
                        if ((dirtyFlags & 0x105L) != 0) {
                            dirtyFlags |= lensSelected ? 0x4000L : 0x2000L;
                        }
                        color = lensSelected ? ViewDataBinding.getColorFromResource(cardMain, R.color.indigo) : ViewDataBinding.getColorFromResource(cardMain, R.color.white);
                    }

                    if ((dirtyFlags & 0x141L) != 0 && mLensInfo != null) {
                        {
                            descriptionValue = (String) mLensInfo.getDescription();
                        }
                    }

                    if ((dirtyFlags & 0x121L) != 0) {
                        {

                            if (mLensInfo != null) {
                                // The price stays a boxed Integer, so a null price reaches
                                // bindPrice as null rather than 0.
                                priceCurrencyValue = (Integer) mLensInfo.getPrice();
                            }
                        }
                    }

                    if ((dirtyFlags & 0x181L) != 0) {
                        {

                            // A null mLensInfo or a null flag unboxes to false, which hides the
                            // info container.
                            boolean hasInformation = ViewDataBinding.safeUnbox(mLensInfo != null ? (Boolean) mLensInfo.getHasInformation() : null);
                            if ((dirtyFlags & 0x181L) != 0) {
                                dirtyFlags |= hasInformation ? 0x1000L : 0x800L;
                            }
                            displayIcon = hasInformation ? View.VISIBLE : View.GONE;
                        }
                    }
                }
            }
        }

        // Only bit 256 attaches the listeners. They never change, so field updates and new options
        // skip this step.
        if ((dirtyFlags & 0x100L) != 0) {
            layoutContainer.setOnClickListener(actionClickListener);
            layoutRoot.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            // layoutContainer carries actionClickListener, so hiding it also removes the info tap
            // target.
            layoutContainer.setVisibility(displayIcon);
        }

        if ((dirtyFlags & 0x105L) != 0) {
            cardMain.setCardBackgroundColor(color);
        }

        // textMultipleInfo visibility follows colorUrl (bit 8), not price. A colorUrl change must rerun
        // this block even if the price is unchanged.
        if ((dirtyFlags & 0x109L) != 0) {
            // The image, the image card and textMultipleInfo change together here, and their
            // visibilities are always opposite, so exactly one of the two is shown.
            BindingAdapters.bindImageUrl(imageIcon, iconImageUrl, null);
            cardSelect.setVisibility(iconVisibility);
            textMultipleInfo.setVisibility(stockVisibility);
        }

        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(textMainInfo, descriptionValue);
        }

        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(textInfoSubtitle, moreAboutString);
            TextViewBindingAdapter.setText(textInfoBalance, lensName);

        }

        if ((dirtyFlags & 0x121L) != 0) {
            // The price text goes into textMultipleInfo, the view that is shown only when there is
            // no color image.
            BindingAdapters.bindPrice(textMultipleInfo, priceCurrencyValue, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 2 from a view-model change.
            return dirtyFlags != 0;
        }
    }

    /**
     * Maps mLensInfo field ids to dirty bits: 460→4 selected, 113→8 colorUrl, 287→16 label, 403→32
     * price, 143→64 description, 233→128 hasInformation. Unknown ids return false.
     */
    private boolean onChangeLensInfo(LensOption mLensInfo, int id) {
        // Field id 0 sets the same bit as replacing mLensInfo, and that bit is in every mLensInfo
        // mask, so all mLensInfo-driven views refresh.
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        } else if (id == BR.selected) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        } else if (id == BR.colorUrl) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8L;
            }
            return true;
        } else if (id == BR.label) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 16L;
            }
            return true;
        } else if (id == BR.price) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 32L;
            }
            return true;
        } else if (id == BR.description) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 64L;
            }
            return true;
        } else if (id == BR.hasInformation) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLensInfo(@Nullable LensOption Info) {
        // Registering at local field 0 stops observing the previous option and routes the new
        // one's property changes to onFieldChange with id 0. A null option just unregisters.
        updateRegistration(0, Info);
        this.mLensInfo = Info;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding that the viewState variable changed, then schedules a
        // pass that picks up bit 1.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setLensViewModel(@Nullable LensViewModel viewModel) {
        // The view model is only stored. It is not observed, and no binding mask tests bit 2, so
        // it changes no view; tap handling reads this field when a tap arrives.
        this.mLensViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
