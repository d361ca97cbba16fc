/*
 * Binds four size buttons to the narrow, medium, wide and extra-wide ProductSizeViewState objects
 * of a ProductViewState, and reports taps to an EditCartItemSizeViewModel with a size key. The
 * cart item is observed in listener slot 0 and each size state in slots 1 through 4.
 * executeBindings re-registers a size slot whenever the parent or that size changes, so replacing
 * a size object moves the listener to the new one. Setters and property callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and applies the text colour and
 * background only for the buttons whose masks are dirty, and click listeners are attached only on
 * the full rebind that invalidateAll requests.
 */
package app.databinding;

import com.cyrezo.BR;
import com.cyrezo.R;

import app.binding.adapter.BindingAdapters;
import app.cart.state.ProductViewState;
import com.cyrezo.ui.shop.viewState.ProductSizeViewState;
import app.binding.listener.PositionClickListener;
import model.ColorResource;
import model.ImageSource;

public final class EditCartItemSizeBindingImpl extends EditCartItemSizeFragmentBinding implements PositionClickListener.PositionCallback {

    /**
     * The tvChoose view is found only by id, in slot 5 of the six-slot bindings array, and no
     * binding reads or writes it.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.tvChoose, 5);
    }
    /**
     * Callbacks are created once and attached only on a full rebind, and their position numbers
     * are the only link to the size key chosen in onPositionSelected.
     */
    @androidx.annotation.Nullable
    public final PositionClickListener wideClickCallback;
    @androidx.annotation.Nullable
    public final PositionClickListener narrowClickCallback;
    @androidx.annotation.Nullable
    public final PositionClickListener extraWideClickCallback;
    @androidx.annotation.Nullable
    public final PositionClickListener mediumClickCallback;

    public EditCartItemSizeBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills six slots: 0 to 4 from the layout's binding tags, which the private
        // constructor casts by index, and 5 from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private EditCartItemSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The superclass receives the four size buttons from slots 4, 2, 1 and 3, in that order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clearing each bound view's tag after mapping leaves the tag free, since the view already
        // has its slot.
        this.sizeButton1.setTag(null);
        this.sizeButton2.setTag(null);
        this.sizeButton3.setTag(null);
        this.sizeButton4.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // These positions must match onPositionSelected: 1 is narrow, 2 medium, 3 wide and 4 extra
        // wide. They are wired to sizeButton3, sizeButton2, sizeButton4 and sizeButton1 respectively.
        wideClickCallback = new PositionClickListener(this, 3);
        narrowClickCallback = new PositionClickListener(this, 1);
        extraWideClickCallback = new PositionClickListener(this, 4);
        mediumClickCallback = new PositionClickListener(this, 2);
        // invalidateAll runs after the callback fields are assigned, so the first pass can attach
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4000 is contained in every fetch and button mask in executeBindings. This
                // single bit re-reads all four size states, re-registers their listeners and
                // reapplies every colour, background and listener.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x20 from setViewModel, which lies in no view mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setCartItem((ProductViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCartItem(@androidx.annotation.Nullable ProductViewState CartItem) {
        // Slot 0 observes the cart item itself, and passing null drops that listener. The size
        // slots 1 to 4 are then re-registered to null on the next pass.
        updateRegistration(0, CartItem);
        this.mCartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel ViewModel) {
        // 0x20 appears in no mask of executeBindings, so the view model is only stored for
        // onPositionSelected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 1 wide, 2 narrow, 3
        // medium and 4 extra wide.
        switch (localFieldId) {
            case 0 :
                return onChangeCartItem((ProductViewState) object, fieldId);
            case 1 :
                return onChangeCartItemWideProductSize((ProductSizeViewState) object, fieldId);
            case 2 :
                return onChangeCartItemNarrowProductSize((ProductSizeViewState) object, fieldId);
            case 3 :
                return onChangeCartItemMediumProductSize((ProductSizeViewState) object, fieldId);
            case 4 :
                return onChangeCartItemExtraWideProductSize((ProductSizeViewState) object, fieldId);
        }
        return false;
    }
    /**
     * A change of one size property on the parent sets the same bit as that size state's own
     * all-properties change. For example, wideProductSize gives 0x2, which re-fetches and
     * re-registers the wide state and reruns both of sizeButton4's bindings.
     */
    private boolean onChangeCartItem(ProductViewState CartItem, int fieldId) {
        // An all-properties change on the cart item sets 0x1, the same bit as setCartItem, and
        // every fetch and button mask includes that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.narrowProductSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mediumProductSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wideProductSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.extraWideProductSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other parent property id returns false, so it causes no rebind.
        return false;
    }
    /**
     * Text colour and background get separate bits. A textColor change on the wide state (0x40)
     * reruns only sizeButton4's colour binding, because 0x40 is in 0x4043 but not in 0x4083.
     */
    private boolean onChangeCartItemWideProductSize(ProductSizeViewState CartItemWideProductSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the wide handler, with bits 0x4, 0x100 and 0x200 feeding
     * sizeButton3.
     */
    private boolean onChangeCartItemNarrowProductSize(ProductSizeViewState CartItemNarrowProductSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Medium uses 0x8, 0x400 and 0x800 and feeds sizeButton2.
     */
    private boolean onChangeCartItemMediumProductSize(ProductSizeViewState CartItemMediumProductSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.bgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Extra wide uses 0x10, 0x1000 and 0x2000 and feeds sizeButton1.
     */
    private boolean onChangeCartItemExtraWideProductSize(ProductSizeViewState CartItemExtraWideProductSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.bgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock the setters use, so changes that arrive
        // during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read starts at null and stays null when the cart item or its size state is null,
        // and the adapters then receive null for that button.
        ImageSource cartItemWideProductSizeGetBgDrawable = null;
        ColorResource cartItemWideProductSizeGetTextColor = null;
        ImageSource cartItemNarrowProductSizeGetBgDrawable = null;
        ColorResource cartItemMediumProductSizeGetTextColor = null;
        ProductSizeViewState cartItemWideProductSize = null;
        ImageSource cartItemMediumProductSizeGetBgDrawable = null;
        ImageSource cartItemExtraWideProductSizeGetBgDrawable = null;
        ProductViewState cartItem = mCartItem;
        ProductSizeViewState cartItemNarrowProductSize = null;
        ColorResource cartItemExtraWideProductSizeGetTextColor = null;
        ProductSizeViewState cartItemMediumProductSize = null;
        ProductSizeViewState cartItemExtraWideProductSize = null;
        ColorResource cartItemNarrowProductSizeGetTextColor = null;

        // 0x7fdf is every input bit except 0x20, so a pass caused only by setViewModel reads
        // nothing and binds nothing.
        if ((dirtyFlags & 0x7fdfL) != 0) {


            // Each size state is fetched under a mask made of the full-rebind bit, the cart item
            // bit, its own bit and its two property bits, because the property reads below need
            // the current object.
            if ((dirtyFlags & 0x40c3L) != 0) {

                    if (cartItem != null) {
                        // read cartItem.getWideProductSize()
                        cartItemWideProductSize = cartItem.getWideProductSize();
                    }
                    // Re-registering on each fetch moves slot 1 to whatever object the cart item
                    // now returns, and a null size state unregisters the slot.
                    updateRegistration(1, cartItemWideProductSize);
            }
            // For example, setCartItem sets 0x1, which is in 0x4305 as in all four fetch masks, so
            // each size state is fetched again and re-registered even if only one of them changed.
            if ((dirtyFlags & 0x4305L) != 0) {

                    if (cartItem != null) {
                        // read cartItem.getNarrowProductSize()
                        cartItemNarrowProductSize = cartItem.getNarrowProductSize();
                    }
                    updateRegistration(2, cartItemNarrowProductSize);
            }
            if ((dirtyFlags & 0x4c09L) != 0) {

                    if (cartItem != null) {
                        // read cartItem.getMediumProductSize()
                        cartItemMediumProductSize = cartItem.getMediumProductSize();
                    }
                    updateRegistration(3, cartItemMediumProductSize);
            }
            if ((dirtyFlags & 0x7011L) != 0) {

                    if (cartItem != null) {
                        // read cartItem.getExtraWideProductSize()
                        cartItemExtraWideProductSize = cartItem.getExtraWideProductSize();
                    }
                    updateRegistration(4, cartItemExtraWideProductSize);
            }
            // Each property is read only under its own mask, which is also the mask of the button
            // binding that uses it.
            if ((dirtyFlags & 0x4083L) != 0) {


                    if (cartItemWideProductSize != null) {
                        // read cartItem.getWideProductSize().getBgDrawable()
                        cartItemWideProductSizeGetBgDrawable = cartItemWideProductSize.getBgDrawable();
                    }
            }
            if ((dirtyFlags & 0x4043L) != 0) {


                    if (cartItemWideProductSize != null) {
                        // read cartItem.getWideProductSize().getTextColor()
                        cartItemWideProductSizeGetTextColor = cartItemWideProductSize.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x4205L) != 0) {


                    if (cartItemNarrowProductSize != null) {
                        // read cartItem.getNarrowProductSize().getBgDrawable()
                        cartItemNarrowProductSizeGetBgDrawable = cartItemNarrowProductSize.getBgDrawable();
                    }
            }
            // For example, a narrow textColor change sets 0x100. It passes 0x7fdf, 0x4305 and
            // 0x4105 but not 0x4205, so only sizeButton3's text colour is re-read and reapplied.
            if ((dirtyFlags & 0x4105L) != 0) {


                    if (cartItemNarrowProductSize != null) {
                        // read cartItem.getNarrowProductSize().getTextColor()
                        cartItemNarrowProductSizeGetTextColor = cartItemNarrowProductSize.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x4809L) != 0) {


                    if (cartItemMediumProductSize != null) {
                        // read cartItem.getMediumProductSize().getBgDrawable()
                        cartItemMediumProductSizeGetBgDrawable = cartItemMediumProductSize.getBgDrawable();
                    }
            }
            if ((dirtyFlags & 0x4409L) != 0) {


                    if (cartItemMediumProductSize != null) {
                        // read cartItem.getMediumProductSize().getTextColor()
                        cartItemMediumProductSizeGetTextColor = cartItemMediumProductSize.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x6011L) != 0) {


                    if (cartItemExtraWideProductSize != null) {
                        // read cartItem.getExtraWideProductSize().getBgDrawable()
                        cartItemExtraWideProductSizeGetBgDrawable = cartItemExtraWideProductSize.getBgDrawable();
                    }
            }
            if ((dirtyFlags & 0x5011L) != 0) {


                    if (cartItemExtraWideProductSize != null) {
                        // read cartItem.getExtraWideProductSize().getTextColor()
                        cartItemExtraWideProductSizeGetTextColor = cartItemExtraWideProductSize.getTextColor();
                    }
            }
        }
        // sizeButton1 shows the extra-wide state, sizeButton2 medium, sizeButton3 narrow and sizeButton4 wide.
        if ((dirtyFlags & 0x5011L) != 0) {
            // Each button binding is guarded by the same mask as the read that produced its value,
            // so a value left null by a skipped read is never applied.
            BindingAdapters.bindColorViewStateButton(this.sizeButton1, cartItemExtraWideProductSizeGetTextColor);
        }
        if ((dirtyFlags & 0x6011L) != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.sizeButton1, cartItemExtraWideProductSizeGetBgDrawable);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Listeners set here remain through later partial passes, since only a pass with
            // 0x4000 touches them.
            this.sizeButton1.setOnClickListener(extraWideClickCallback);
            this.sizeButton2.setOnClickListener(mediumClickCallback);
            this.sizeButton3.setOnClickListener(narrowClickCallback);
            this.sizeButton4.setOnClickListener(wideClickCallback);
        }
        if ((dirtyFlags & 0x4409L) != 0) {
            BindingAdapters.bindColorViewStateButton(this.sizeButton2, cartItemMediumProductSizeGetTextColor);
        }
        if ((dirtyFlags & 0x4809L) != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.sizeButton2, cartItemMediumProductSizeGetBgDrawable);
        }
        if ((dirtyFlags & 0x4105L) != 0) {
            BindingAdapters.bindColorViewStateButton(this.sizeButton3, cartItemNarrowProductSizeGetTextColor);
        }
        if ((dirtyFlags & 0x4205L) != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.sizeButton3, cartItemNarrowProductSizeGetBgDrawable);
        }
        if ((dirtyFlags & 0x4043L) != 0) {
            BindingAdapters.bindColorViewStateButton(this.sizeButton4, cartItemWideProductSizeGetTextColor);
        }
        if ((dirtyFlags & 0x4083L) != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.sizeButton4, cartItemWideProductSizeGetBgDrawable);
        }
    }

    @Override
    public final void onPositionSelected(int position) {
            switch(position) {
                case 1 : {
                    // localize variables for thread safety
                    // cartItem
                    ProductViewState cartItem = mCartItem;
                    // viewModel
                    com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // The cart item is passed as it stands, so onSizeClick can receive null
                        // when no cart item has been set.
                        viewModel.onSizeClick(cartItem, "narrow");
                    }
                    break;
                }
                case 2 : {
                    // localize variables for thread safety
                    // cartItem
                    ProductViewState cartItem = mCartItem;
                    // viewModel
                    com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onSizeClick(cartItem, "medium");
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // cartItem
                    ProductViewState cartItem = mCartItem;
                    // viewModel
                    com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onSizeClick(cartItem, "wide");
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    // cartItem
                    ProductViewState cartItem = mCartItem;
                    // viewModel
                    com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // Position 4 sends "extra_wide", written with an underscore, unlike the
                        // other three keys.
                        viewModel.onSizeClick(cartItem, "extra_wide");
                    }
                    break;
                }
            }
    }
    /**
     * The all-ones value lasts only until the constructor's invalidateAll sets 0x4000. Bits 0x1 to
     * 0x2000 come from setters and property callbacks.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
