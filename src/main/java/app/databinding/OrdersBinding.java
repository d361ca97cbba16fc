/*
 * Gathers the views of an order detail screen and carries an order detail state and an orders view
 * model as bindable inputs. The views are nine section layouts, eight icons, two plain dividers, a
 * card, a list and many text views. The constructor copies every view into a final field exactly
 * once. The abstract setters belong to a subclass, and the getters only read the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.viewmodel.OrderDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;

public abstract class OrdersBinding extends ViewDataBinding {

    /**
     * These nine ConstraintLayout sections are assigned once in the constructor and cannot be
     * replaced afterwards, because the fields are final.
     */
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutStatus;
    @NonNull
    public final ConstraintLayout layoutItems;
    @NonNull
    public final ConstraintLayout layoutShipping;
    @NonNull
    public final ConstraintLayout layoutPayment;
    @NonNull
    public final ConstraintLayout layoutTotal;
    @NonNull
    public final ConstraintLayout layoutActions;
    @NonNull
    public final ConstraintLayout layoutDetail;
    @NonNull
    public final ConstraintLayout layoutFooter;
    /**
     * iconArrow and iconStatus come right after the section layouts in the constructor, before the
     * dividers. The other six icons follow the dividers.
     */
    @NonNull
    public final AppCompatImageView iconArrow;
    @NonNull
    public final AppCompatImageView iconStatus;
    /**
     * dividerTop and dividerBottom are typed as plain View, so only base View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final AppCompatImageView iconProduct;
    @NonNull
    public final AppCompatImageView iconTracking;
    @NonNull
    public final AppCompatImageView iconCancel;
    @NonNull
    public final AppCompatImageView iconReturn;
    @NonNull
    public final AppCompatImageView iconReview;
    @NonNull
    public final AppCompatImageView iconHelp;
    /**
     * This is the only MaterialCardView field, so any card-specific styling has to go through it.
     */
    @NonNull
    public final MaterialCardView cardOrder;
    /**
     * labelTitle and labelSubtitle come just before orderList in the constructor, which separates
     * them from the numbered label run.
     */
    @NonNull
    public final AppCompatTextView labelTitle;
    @NonNull
    public final AppCompatTextView labelSubtitle;
    /**
     * A RecyclerView shows no rows until it has an adapter and a layout manager, and this binding
     * sets neither.
     */
    @NonNull
    public final RecyclerView orderList;
    /**
     * labelOne through labelTwentySix are twenty-six text views passed as one contiguous run of
     * same-typed parameters. An off-by-one in the call shifts every later label without a compile
     * error.
     */
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView labelFive;
    @NonNull
    public final AppCompatTextView labelSix;
    @NonNull
    public final AppCompatTextView labelSeven;
    @NonNull
    public final AppCompatTextView labelEight;
    @NonNull
    public final AppCompatTextView labelNine;
    @NonNull
    public final AppCompatTextView labelTen;
    @NonNull
    public final AppCompatTextView labelEleven;
    @NonNull
    public final AppCompatTextView labelTwelve;
    @NonNull
    public final AppCompatTextView labelThirteen;
    @NonNull
    public final AppCompatTextView labelFourteen;
    @NonNull
    public final AppCompatTextView labelFifteen;
    @NonNull
    public final AppCompatTextView labelSixteen;
    @NonNull
    public final AppCompatTextView labelSeventeen;
    @NonNull
    public final AppCompatTextView labelEighteen;
    @NonNull
    public final AppCompatTextView labelNineteen;
    @NonNull
    public final AppCompatTextView labelTwenty;
    @NonNull
    public final AppCompatTextView labelTwentyOne;
    @NonNull
    public final AppCompatTextView labelTwentyTwo;
    @NonNull
    public final AppCompatTextView labelTwentyThree;
    @NonNull
    public final AppCompatTextView labelTwentyFour;
    @NonNull
    public final AppCompatTextView labelTwentyFive;
    @NonNull
    public final AppCompatTextView labelTwentySix;
    /**
     * The four text fields after the labels close the parameter list in this order: amount,
     * discount, total, delivery.
     */
    @NonNull
    public final AppCompatTextView textAmount;
    @NonNull
    public final AppCompatTextView textDiscount;
    @NonNull
    public final AppCompatTextView textTotal;
    @NonNull
    public final AppCompatTextView textDelivery;

    /**
     * This field is set through setUiState and read through getUiState, and its type is
     * OrderDetailViewModel.
     */
    @Bindable
    protected OrderDetailViewModel uiState;
    @Bindable
    protected OrdersViewModel viewModel;

    /**
     * Fifty-three views arrive by position, and many neighbouring parameters share a type. Only
     * the argument order, not the compiler, keeps each field attached to the right view.
     */
    public OrdersBinding(Object _bindingComponent, View _root, ConstraintLayout layoutHeader,
                            ConstraintLayout layoutStatus, ConstraintLayout layoutItems, ConstraintLayout layoutShipping,
                            ConstraintLayout layoutPayment, ConstraintLayout layoutTotal, ConstraintLayout layoutActions,
                            ConstraintLayout layoutDetail, ConstraintLayout layoutFooter, AppCompatImageView iconArrow,
                            AppCompatImageView iconStatus, View dividerTop, View dividerBottom, AppCompatImageView iconProduct,
                            AppCompatImageView iconTracking, AppCompatImageView iconCancel, AppCompatImageView iconReturn,
                            AppCompatImageView iconReview, AppCompatImageView iconHelp, MaterialCardView cardOrder,
                            AppCompatTextView labelTitle, AppCompatTextView labelSubtitle, RecyclerView orderList,
                            AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
                            AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix,
                            AppCompatTextView labelSeven, AppCompatTextView labelEight, AppCompatTextView labelNine,
                            AppCompatTextView labelTen, AppCompatTextView labelEleven, AppCompatTextView labelTwelve,
                            AppCompatTextView labelThirteen, AppCompatTextView labelFourteen, AppCompatTextView labelFifteen,
                            AppCompatTextView labelSixteen, AppCompatTextView labelSeventeen, AppCompatTextView labelEighteen,
                            AppCompatTextView labelNineteen, AppCompatTextView labelTwenty, AppCompatTextView labelTwentyOne,
                            AppCompatTextView labelTwentyTwo, AppCompatTextView labelTwentyThree, AppCompatTextView labelTwentyFour,
                            AppCompatTextView labelTwentyFive, AppCompatTextView labelTwentySix, AppCompatTextView textAmount,
                            AppCompatTextView textDiscount, AppCompatTextView textTotal, AppCompatTextView textDelivery) {
        // One observed-field slot is reserved in the base binding.
        super(_bindingComponent, _root, 1);
        // The assignments follow the parameter list one to one. A field added to the class must
        // also be assigned here, or the final field stays unassigned and the class fails to
        // compile.
        this.layoutHeader = layoutHeader;
        this.layoutStatus = layoutStatus;
        this.layoutItems = layoutItems;
        this.layoutShipping = layoutShipping;
        this.layoutPayment = layoutPayment;
        this.layoutTotal = layoutTotal;
        this.layoutActions = layoutActions;
        this.layoutDetail = layoutDetail;
        this.layoutFooter = layoutFooter;
        this.iconArrow = iconArrow;
        this.iconStatus = iconStatus;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.iconProduct = iconProduct;
        this.iconTracking = iconTracking;
        this.iconCancel = iconCancel;
        this.iconReturn = iconReturn;
        this.iconReview = iconReview;
        this.iconHelp = iconHelp;
        this.cardOrder = cardOrder;
        this.labelTitle = labelTitle;
        this.labelSubtitle = labelSubtitle;
        this.orderList = orderList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
        this.labelTwentyTwo = labelTwentyTwo;
        this.labelTwentyThree = labelTwentyThree;
        this.labelTwentyFour = labelTwentyFour;
        this.labelTwentyFive = labelTwentyFive;
        this.labelTwentySix = labelTwentySix;
        this.textAmount = textAmount;
        this.textDiscount = textDiscount;
        this.textTotal = textTotal;
        this.textDelivery = textDelivery;
    }

    /**
     * Null is accepted. getViewModel only reads the protected field, so what it returns depends on
     * the implementing setter storing the value.
     */
    public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

    /**
     * The same rule applies to getUiState: it returns only what the implementing setter writes
     * into uiState.
     */
    public abstract void setUiState(@Nullable OrderDetailViewModel uiState);

    @Nullable
    public OrdersViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public OrderDetailViewModel getUiState() {
        return uiState;
    }
}
