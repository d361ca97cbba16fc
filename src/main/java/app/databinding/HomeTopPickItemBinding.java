/*
 * Binds a product tile from a ProductViewState and a HomeViewModel. The product supplies title,
 * description, price, images, color variants and logos, and the view model supplies color
 * listeners and click handlers. Setters, and change notifications from the product and three of
 * its nested objects, each set their own bit in mDirtyFlags. executeBindings takes those bits,
 * recomputes only the values whose mask matches, and pushes them to the views. Nested objects are
 * registered again during each bind so later changes inside them are observed. Clicks on the
 * container and the card go through two PositionClickListener instances into onPositionSelected.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;
import com.cyrezo.ui.shop.viewState.CollectionViewState;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.events.EventsManager;
import app.binding.listener.PositionClickListener;
import app.enums.ProductSize;
import model.ImageSource;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;
import app.map.search.BaseViewModel;

/**
 * The superclass holds the views from slots 5, 7, 1, 4, 9, 10 and 8. The four view fields declared
 * below hold slots 0, 2, 3 and 6.
 */
public final class HomeTopPickItemBinding extends ItemSublayoutHomeExploreTopPicks1Binding implements PositionClickListener.PositionCallback {

    /**
     * Bits: 0x1 info, 0x2 collection state, 0x4 collaboration state, 0x8 selected variant, 0x10
     * view model, 0x20 image, 0x40 variant list, 0x80 category type, 0x100 default color position,
     * 0x200 title, 0x400 price, 0x800 description, 0x1000 collection logo, 0x2000 collaboration
     * logo, 0x4000 wishlist icon, 0x8000 full invalidation. Higher bits are only set on the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * The ids 1 and 2 given to these listeners in the constructor are the values
     * onPositionSelected switches on.
     */
    @Nullable
    public final PositionClickListener secondClickCallback;
    @Nullable
    public final PositionClickListener firstClickCallback;

    public HomeTopPickItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 11 slots, indices 0 to 10. Each slot is cast to the view type the
        // constructor expects at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private HomeTopPickItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (ColorStrip) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.colorStrip.setTag(null);
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.badgeImage = (AppCompatImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[3];
        this.cardView.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[6];
        this.iconImage.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listeners are created after the views and before invalidateAll. This ordering means
        // the first executeBindings, which attaches them on bit 0x8000, finds them non-null.
        secondClickCallback = new PositionClickListener(this, 2);
        firstClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every view mask in executeBindings includes 0x8000, so this single bit forces
                // all values to be recomputed and the click listeners to be attached.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewState id maps to setInfo, so the variable bound as viewState is stored in the
        // info field.
        if (BR.viewState == variableId) {
            setInfo((ProductViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the product state and its collection, collaboration and
        // selected-variant objects, as registered through updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((ProductViewState) object, fieldId);
            case 1 :
                return onChangeInfoCollectionViewState2((CollectionViewState) object, fieldId);
            case 2 :
                return onChangeInfoCollaborationViewState2((CollaborationViewState) object, fieldId);
            case 3 :
                return onChangeInfoSelectedVariantItemViewState2((ProductVariant) object, fieldId);
        }
        return false;
    }
    /**
     * Each product property gets its own bit. For example, a price change sets 0x400, and the next
     * bind refreshes only views whose mask contains it, here just priceText. Replacing a nested
     * reference sets the same bit as that nested object's whole-object change.
     */
    private boolean onChangeInfo(ProductViewState Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.collectionViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedVariantItemViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.collaborationViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.variantItemViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.productCategoryType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.defaultSelectedColorPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, the same bit as replacing the reference on the product, and
     * a logo change sets 0x1000. Both fall under the 0x9003 mask.
     */
    private boolean onChangeInfoCollectionViewState2(CollectionViewState InfoCollectionViewState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.collectionLogo) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern, with 0x4 for the object and 0x2000 for its logo, both under
     * the 0xa005 mask.
     */
    private boolean onChangeInfoCollaborationViewState2(CollaborationViewState InfoCollaborationViewState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.collaborationLogo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 covers the variant object and 0x4000 its wishlist icon, both under the 0xc009 mask.
     */
    private boolean onChangeInfoSelectedVariantItemViewState2(ProductVariant InfoSelectedVariantItemViewState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wishDrawableViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under one lock, so a change made during this bind
            // sets new bits that the next pass handles.
            mDirtyFlags = 0;
        }
        List infoVariantItemViewState2 = null;
        CollaborationViewState infoCollaborationViewState2 = null;
        String infoImageViewState2 = null;
        String infoCollaborationViewState2CollaborationLogo2 = null;
        Integer infoPrice4 = null;
        int infoCollectionViewState2VisibilityIfCollectionEmpty = 0;
        int infoCollaborationViewState2VisibilityIfCollectionEmpty = 0;
        ProductVariant infoSelectedVariantItemViewState2 = null;
        int defaultSelected = 0;
        boolean productCategoryType1 = false;
        String infoDescription3 = null;
        String infoTitle14 = null;
        String infoCollectionViewState2CollectionLogo2 = null;
        CollectionViewState infoCollectionViewState2 = null;
        ImageSource infoSelectedVariantItemViewState2DrawableViewState = null;
        ProductViewState info = this.info;

        // 0xffff covers the sixteen low bits. A pass started only by setViewModel (0x10) still
        // enters here, but only the 0x8091 branch matches it.
        if ((dirtyFlags & 0xffffL) != 0) {


            if (((dirtyFlags & 0x8101L) != 0)) {

                    if (info != null) {
                        // With a null info the default position stays 0.
                        defaultSelected = info.getDefaultSelectedColorPosition();
                    }
            }
            if (((dirtyFlags & 0x8041L) != 0)) {

                    if (info != null) {
                        infoVariantItemViewState2 = info.getVariantItemViewState();
                    }
            }
            if (((dirtyFlags & 0x8091L) != 0)) {

                    // category type 1 uses the top picks color listener, every other type the new arrivals one
                    productCategoryType1 = (info != null ? info.getProductCategoryType() : 0) == 1;
                // The choice is recorded as bit 0x200000 or 0x100000 on the local flags, so the
                // view-model read below fetches only that listener. Example: type 1 gives 0x200000
                // and getTopPicksColorListener. Type 2, or a null info read as 0, gives 0x100000
                // and getNewArrivalsColorListener.
                if((dirtyFlags & 0x8091L) != 0) {
                    if(productCategoryType1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if (((dirtyFlags & 0x8801L) != 0)) {

                    if (info != null) {
                        infoDescription3 = info.getDescription();
                    }
            }
            if (((dirtyFlags & 0x9003L) != 0)) {

                    if (info != null) {
                        infoCollectionViewState2 = info.getCollectionViewState();
                    }
                    // This moves local field 1 to the collection object currently held by info. It
                    // runs whenever the product, its collection reference or the logo is marked
                    // dirty.
                    updateRegistration(1, infoCollectionViewState2);


                    if (infoCollectionViewState2 != null) {
                        infoCollectionViewState2CollectionLogo2 = infoCollectionViewState2.getCollectionLogo();
                    }


                    // An empty or null logo hides badgeImage with GONE, so it takes no layout
                    // space, and any other value makes it VISIBLE. Example: an empty logo gives
                    // GONE.
                    infoCollectionViewState2VisibilityIfCollectionEmpty = TextUtils.isEmpty(infoCollectionViewState2CollectionLogo2) ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x9003L) != 0) {
                    if(TextUtils.isEmpty(infoCollectionViewState2CollectionLogo2)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if (((dirtyFlags & 0xa005L) != 0)) {

                    if (info != null) {
                        infoCollaborationViewState2 = info.getCollaborationViewState();
                    }
                    // Local field 2 follows the current collaboration object, so a later logo
                    // change sets 0x2000.
                    updateRegistration(2, infoCollaborationViewState2);


                    if (infoCollaborationViewState2 != null) {
                        infoCollaborationViewState2CollaborationLogo2 = infoCollaborationViewState2.getCollaborationLogo();
                    }


                    // Here an empty collaboration logo makes rootLayout INVISIBLE, which keeps its
                    // space, rather than GONE.
                    infoCollaborationViewState2VisibilityIfCollectionEmpty = TextUtils.isEmpty(infoCollaborationViewState2CollaborationLogo2) ? View.INVISIBLE : View.VISIBLE;
                if((dirtyFlags & 0xa005L) != 0) {
                    if(TextUtils.isEmpty(infoCollaborationViewState2CollaborationLogo2)) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if (((dirtyFlags & 0x8021L) != 0)) {

                    if (info != null) {
                        infoImageViewState2 = info.getImageViewState();
                    }
            }
            if (((dirtyFlags & 0x8401L) != 0)) {

                    if (info != null) {
                        infoPrice4 = info.getPrice();
                    }
            }
            if (((dirtyFlags & 0xc009L) != 0)) {

                    if (info != null) {
                        infoSelectedVariantItemViewState2 = info.getSelectedVariantItemViewState();
                    }
                    // Local field 3 follows the selected variant, whose wishlist icon change sets
                    // 0x4000.
                    updateRegistration(3, infoSelectedVariantItemViewState2);


                    if (infoSelectedVariantItemViewState2 != null) {
                        infoSelectedVariantItemViewState2DrawableViewState = infoSelectedVariantItemViewState2.getWishlistIcon();
                    }
            }
            if (((dirtyFlags & 0x8201L) != 0)) {

                    if (info != null) {
                        infoTitle14 = info.getTitle();
                    }
            }
        }
        HomeViewModel.TopPicksColorListener viewModelNewArrivalsColorListener = null;
        HomeViewModel.TopPicksColorListener viewModelTopPicksColorListener = null;
        // viewModel is never passed to updateRegistration, so changes inside it are not observed.
        // Only setViewModel, through bit 0x10, causes the listeners to be read again.
        HomeViewModel viewModel = this.viewModel;

        // This block is entered only after the 0x8091 branch above has picked a listener bit. With
        // a null viewModel both listeners stay null.
        if ((dirtyFlags & 0x300000L) != 0) {

                viewModelNewArrivalsColorListener = ((dirtyFlags & 0x100000L) != 0 && viewModel != null) ? viewModel.getNewArrivalsColorListener() : null;
                viewModelTopPicksColorListener = ((dirtyFlags & 0x200000L) != 0 && viewModel != null) ? viewModel.getTopPicksColorListener() : null;
        }
        if ((dirtyFlags & 0xa005L) != 0) {

            this.rootLayout.setVisibility(infoCollaborationViewState2VisibilityIfCollectionEmpty);
            BindingAdapters.bindImageUrl(this.iconImage, infoCollaborationViewState2CollaborationLogo2, null);
        }
        if ((dirtyFlags & 0x8091L) != 0) {

            // The same productCategoryType1 test that chose which listener to read picks it here,
            // so the unread, null listener is never passed.
            BindingAdapters.bindColorClickListener(this.colorStrip, ((productCategoryType1) ? viewModelTopPicksColorListener : viewModelNewArrivalsColorListener));
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            this.colorStrip.setDefaultSelected(defaultSelected);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            // ProductSize.MEDIUM is passed as a fixed third argument for every item.
            BindingAdapters.bindColorList(this.colorStrip, infoVariantItemViewState2, ProductSize.MEDIUM);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            BindingAdapters.bindImageUrl(this.icon, infoImageViewState2, null);
        }
        if ((dirtyFlags & 0xc009L) != 0) {

            BindingAdapters.bindDrawableViewStateImage(this.avatar, infoSelectedVariantItemViewState2DrawableViewState);
        }
        // Only the full-invalidation bit attaches the click listeners, so they are set on the
        // first bind and whenever invalidateAll runs again.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.containerLayout.setOnClickListener(firstClickCallback);
            this.cardView.setOnClickListener(secondClickCallback);
        }
        if ((dirtyFlags & 0x9003L) != 0) {

            this.badgeImage.setVisibility(infoCollectionViewState2VisibilityIfCollectionEmpty);
            BindingAdapters.bindImageUrl(this.badgeImage, infoCollectionViewState2CollectionLogo2, null);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            // The four trailing arguments are always null here, and a null price is passed through
            // unchanged.
            BindingAdapters.bindPrice(this.priceText, infoPrice4, null, null, null, null);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, infoDescription3);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, infoTitle14);
        }
    }
    // 1: click on the whole item, 2: click on the card
    @Override
    public final void onPositionSelected(int sourceId) {
        // info and viewModel are read at click time, so a click reflects the latest values set,
        // not those of the last bind.
        ProductViewState info = this.info;
        boolean viewModelJavaLangObjectNull = false;
        HomeViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 1: {
                // With no view model, neither source id has any effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // build and track analytics event
                    EventsManager.EventBuilder builder = viewModel.getAnalytics().newNamedEvent("Homepage - Top Picks Frame - Click");
                    builder.addUserDetails();
                    builder.addProductDetails(info);

                    // The title is added twice, under frameName and under Name. The category type
                    // is formatted through BaseViewModel.Companion.formatNumber before it is
                    // added.
                    builder.put(info.getTitle(), "frameName");
                    builder.put(BaseViewModel.Companion.formatNumber(info.getProductCategoryType()), "Glasses type");
                    builder.put(info.getSelectedVariantItemViewState().getSku(), "SKU");
                    builder.put(info.getTitle(), "Name");
                    builder.put(info.getSelectedVariantItemViewState().getColorName(), "Color Name");
                    // The event is sent before onProductClick, so it is dispatched before the view
                    // model handles the click.
                    builder.send();
                    viewModel.onProductClick(info);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The card click passes the same info object to onWishlistClick without
                    // building an event.
                    viewModel.onWishlistClick(info);
                }
                break;
            }
        }
    }
    @Override
    public final void setInfo(@Nullable ProductViewState Info) {
        // Local field 0 now tracks the new product state. Nested objects are registered again on
        // the next executeBindings because bit 0x1 is part of every nested mask.
        updateRegistration(0, Info);
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses the viewState id, the same id setVariable maps to this setter.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The view model is stored without updateRegistration, unlike setInfo, so only this call
        // marks it dirty.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
