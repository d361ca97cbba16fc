/*
 * Holds one variant's display state for data binding: each setter stores its value, then fires a
 * change event so bound views read it again. The alias setters forward to the main setter, so a
 * write under either name sends one notification. Most setters signal a BR id named after the
 * layout property rather than the field; setImageSource, for example, signals
 * wishListDrawableViewState. Getters return the stored objects themselves, so changes made inside
 * the image list or a size state send no notification.
 */
package app.filter.options;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import app.collection.model.VariantsItem;
import com.cyrezo.BR;
import model.ImageSource;

/**
 * Observable state of one colour variant of a frame, built from a {@link VariantsItem} by
 * VariantsItem.toDetailModel / toTrackedDetailModel. Screens read the same state under several
 * names (variantItem, variantsItem and variant for the source item; title, name and frameName for
 * the frame name; productId for the frame id; sku for the sku code; colorName for the variant
 * name; wishlistIcon for the heart icon; lensFrameState for the selected size; stockQuantity for
 * the quantity; arrayStrings for the images): each pair reads and writes one value.
 */
public class ProductVariant extends BaseObservable {
    /**
     * The item this state was built from; it stays null when the no-argument constructor is used
     * and no setter has run.
     */
    private VariantsItem variantItem;
    private String variantName;
    private String description;
    private String variantId;
    private String skuCode;
    private String fitPercentage;
    /**
     * The wishlist heart drawable, also read through getWishlistIcon.
     */
    private ImageSource imageSource;
    private String frameImage;
    private String frameId;
    private String frameName;
    // A size the frame isn't made in keeps an empty (unavailable) slot: the detail screen reads
    // every slot's state.
    private LensFrameState narrowSize = new LensFrameState();
    private LensFrameState mediumSize = new LensFrameState();
    private LensFrameState wideSize = new LensFrameState();
    private LensFrameState extraWideSize = new LensFrameState();
    /**
     * The size the user has chosen. It starts as a fresh empty state, like the four size slots,
     * and is also read through getLensFrameState.
     */
    private LensFrameState selectedSize = new LensFrameState();
    /**
     * Starts as an empty list rather than null, so bindings that walk the images work before
     * setImages runs.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Boxed, so it stays null, not zero, until a quantity is set.
     */
    private Integer quantity;
    private boolean topPick;
    private boolean newArrival;
    private boolean lowStock;
    private boolean vtoEnabled;
    private boolean vtoAvailable;
    private String vtoImage;

    /**
     * Leaves every field at its default: null references, false flags, and empty size and image
     * slots.
     */
    public ProductVariant() {
    }

    /**
     * Stores the item and sends no notification; a new object has no listeners yet.
     */
    public ProductVariant(VariantsItem variantItem) {
        this.variantItem = variantItem;
    }

    @Bindable
    public VariantsItem getVariantItem() {
        return variantItem;
    }

    public void setVariantItem(VariantsItem variantItem) {
        this.variantItem = variantItem;
        // Signalled under variantsItem. setVariantsItem and setVariant both land here, so all
        // three names report through this one id.
        notifyPropertyChanged(BR.variantsItem);
    }

    public VariantsItem getVariantsItem() {
        return variantItem;
    }

    public void setVariantsItem(VariantsItem variantItem) {
        setVariantItem(variantItem);
    }

    public VariantsItem getVariant() {
        return variantItem;
    }

    public void setVariant(VariantsItem variantItem) {
        setVariantItem(variantItem);
    }

    @Bindable
    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
        // Signalled under colorName, so a binding on colorName refreshes whether the write came
        // through setVariantName or setColorName.
        notifyPropertyChanged(BR.colorName);
    }

    public String getColorName() {
        return variantName;
    }

    public void setColorName(String colorName) {
        setVariantName(colorName);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Bindable
    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
        notifyPropertyChanged(BR.variantId);
    }

    @Bindable
    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
        notifyPropertyChanged(BR.skuCode);
    }

    public String getSku() {
        return skuCode;
    }

    public void setSku(String sku) {
        setSkuCode(sku);
    }

    @Bindable
    public String getFitPercentage() {
        return fitPercentage;
    }

    public void setFitPercentage(String fitPercentage) {
        this.fitPercentage = fitPercentage;
        notifyPropertyChanged(BR.fitPercentage);
    }

    @Bindable
    public ImageSource getImageSource() {
        return imageSource;
    }

    public void setImageSource(ImageSource imageSource) {
        this.imageSource = imageSource;
        // Signalled under wishListDrawableViewState; setWishlistIcon forwards here.
        notifyPropertyChanged(BR.wishListDrawableViewState);
    }

    public ImageSource getWishlistIcon() {
        return imageSource;
    }

    public void setWishlistIcon(ImageSource wishlistIcon) {
        setImageSource(wishlistIcon);
    }

    @Bindable
    public String getFrameImage() {
        return frameImage;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
        notifyPropertyChanged(BR.frameImage);
    }

    public String getFrameId() {
        return frameId;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
        // notifyChange refreshes every bound property of this object, not one id. setProductId
        // forwards here, so changing the id redraws the whole variant.
        notifyChange();
    }

    public String getProductId() {
        return frameId;
    }

    public void setProductId(String productId) {
        setFrameId(productId);
    }

    @Bindable
    public String getFrameName() {
        return frameName;
    }

    public void setFrameName(String frameName) {
        this.frameName = frameName;
        // setTitle forwards here, and getName has no setter, so every write to the frame name
        // passes through this line.
        notifyPropertyChanged(BR.frameName);
    }

    public String getTitle() {
        return frameName;
    }

    public void setTitle(String title) {
        setFrameName(title);
    }

    public String getName() {
        return frameName;
    }

    @Bindable
    public LensFrameState getNarrowSize() {
        return narrowSize;
    }

    public void setNarrowSize(LensFrameState narrowSize) {
        this.narrowSize = narrowSize;
        // Each size slot signals its own ProductSize id, so replacing one slot refreshes only the
        // views bound to that slot.
        notifyPropertyChanged(BR.narrowProductSize);
    }

    @Bindable
    public LensFrameState getMediumSize() {
        return mediumSize;
    }

    public void setMediumSize(LensFrameState mediumSize) {
        this.mediumSize = mediumSize;
        notifyPropertyChanged(BR.mediumProductSize);
    }

    @Bindable
    public LensFrameState getWideSize() {
        return wideSize;
    }

    public void setWideSize(LensFrameState wideSize) {
        this.wideSize = wideSize;
        notifyPropertyChanged(BR.wideProductSize);
    }

    @Bindable
    public LensFrameState getExtraWideSize() {
        return extraWideSize;
    }

    public void setExtraWideSize(LensFrameState extraWideSize) {
        this.extraWideSize = extraWideSize;
        notifyPropertyChanged(BR.extraWideProductSize);
    }

    @Bindable
    public LensFrameState getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(LensFrameState selectedSize) {
        this.selectedSize = selectedSize;
        // Signalled under selectedProductSizeViewState, and setLensFrameState forwards here. Only
        // replacing the object notifies; changes made inside the returned LensFrameState do not
        // pass this setter.
        notifyPropertyChanged(BR.selectedProductSizeViewState);
    }

    public LensFrameState getLensFrameState() {
        return selectedSize;
    }

    public void setLensFrameState(LensFrameState lensFrameState) {
        setSelectedSize(lensFrameState);
    }

    @Bindable
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
        // Signalled under imageList, and setArrayStrings forwards here. The list is kept as
        // passed; the field just takes the reference.
        notifyPropertyChanged(BR.imageList);
    }

    public List<String> getArrayStrings() {
        return images;
    }

    public void setArrayStrings(List<String> arrayStrings) {
        setImages(arrayStrings);
    }

    @Bindable
    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }

    /**
     * Read-only alias of quantity; writes go through setQuantity.
     */
    public Integer getStockQuantity() {
        return quantity;
    }

    @Bindable
    public boolean isTopPick() {
        return topPick;
    }

    public void setIsTopPick(boolean topPick) {
        this.topPick = topPick;
        // Signalled under showTopPick, the name the layout binds rather than topPick.
        notifyPropertyChanged(BR.showTopPick);
    }

    @Bindable
    public boolean isNewArrival() {
        return newArrival;
    }

    public void setIsNewArrival(boolean newArrival) {
        this.newArrival = newArrival;
        notifyPropertyChanged(BR.showNewArrival);
    }

    @Bindable
    public boolean isLowStock() {
        return lowStock;
    }

    public void setIsLowStock(boolean lowStock) {
        this.lowStock = lowStock;
        // Signalled under limitStock.
        notifyPropertyChanged(BR.limitStock);
    }

    @Bindable
    public boolean isVtoEnabled() {
        return vtoEnabled;
    }

    public void setVtoEnabled(boolean vtoEnabled) {
        this.vtoEnabled = vtoEnabled;
        notifyPropertyChanged(BR.vtoEnabled);
    }

    @Bindable
    public boolean getVtoAvailable() {
        return vtoAvailable;
    }

    public void setVtoAvailable(boolean vtoAvailable) {
        this.vtoAvailable = vtoAvailable;
        // Signalled under hasVto. Unlike the other flags, this getter uses the get prefix.
        notifyPropertyChanged(BR.hasVto);
    }

    @Bindable
    public String getVtoImage() {
        return vtoImage;
    }

    public void setVtoImage(String vtoImage) {
        this.vtoImage = vtoImage;
        // Signalled under vtoImageUrl.
        notifyPropertyChanged(BR.vtoImageUrl);
    }
}
