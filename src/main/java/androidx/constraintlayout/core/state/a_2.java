/*
 * Routes many Android, Jetpack, Google Play services, Firebase and Branch callbacks to app screens
 * and helpers through one class that holds a kind code and a target. onActivityResult and
 * onFragmentResult switch on kind to choose a branch, and each branch casts target to the type
 * that branch expects. The other callbacks ignore kind and always cast target to one fixed type.
 * Fragment-result branches read parcelables from the bundle and either navigate through the
 * activity's main nav host or update a view model and launch a coroutine in its scope. Both fields
 * are final, so an instance keeps the same target and branch for its whole life.
 */
package androidx.constraintlayout.core.state;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import androidx.constraintlayout.core.motion.utils.Easing;

import com.aigestudio.wheelpicker.WheelPicker;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.data.model.PendingIntentRequiredException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.cyrezo.R;
import com.cyrezo.ui.address.fragment.MyAddressFragment;
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest;
import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.cart.fragment.CartFragment;
import com.cyrezo.ui.cart.fragment.ReviewOrderFragment;
import com.cyrezo.ui.cart.fragment.ShippingMethodFragment;
import com.cyrezo.ui.home.fragment.HomeFragment;
import com.cyrezo.ui.order.fragment.PurchaseOrderDetailFragment;
import com.cyrezo.ui.pdp.fragment.InStoreAvailabilityFragment;
import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment;
import com.cyrezo.ui.pdp.fragment.ProductSizeDetailFragment;
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel;
import com.cyrezo.ui.pdp.viewModel.InStoreLocationListener;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.ui.pdp.viewModel.ReviewSubmitter;
import com.cyrezo.ui.profile.fragment.NotificationFragment;
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsFragment;
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsPreviewFragment;
import com.cyrezo.ui.profile.model.response.RedirectionFlow;
import com.cyrezo.ui.profile.model.response.UpdateManualData;
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;
import com.cyrezo.ui.profile.viewModel.ReviewDeleterKt;
import com.cyrezo.ui.splash.activity.SplashActivity;
import com.cyrezo.util.BundleData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.databinding.NotificationSettingsBinding;
import app.cart.state.ProductViewState;
import kotlin.collections.CollectionsKt;
import model.DateValue;
import app.navigation.directions.ActionGoToAddPrescriptionsFragment;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.ui.hilt.HomeLocationListener;
import app.myreviews.MyReviewsTabFragment;
import app.cart.nav.ActionGoToAddressDetails;
import app.orders.viewmodel.ProductCardViewState;
import app.events.AppUtilsHolder;
import app.hilt.fragments.ActionGoToUploadImagePrescriptionsFragment;
import app.hilt.fragments.ChoosePrescriptionPopupFragment;
import app.hilt.fragments.SetPrescriptionPopupFragment;
import result.Resource;
import app.model.pdp.ReviewViewState;
import app.model.pdp.UploadStatus;
import smartlock.CredentialSaver;
import branch.BranchListener;
import app.util.ObjectUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

import org.json.JSONObject;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import kotlin.jvm.functions.Function2;

/**
 * Shared callback implementation; {@code kind} selects which callback an instance stands for
 * and {@code target} holds the object the callback acts on. (Callbacks that only called into private
 * code of Facebook, ExoPlayer, Material, Crashlytics and Chucker (saving a payload to a file)
 * once shared this class too; those libraries install their own.)
 */
public final class a_2 implements Interpolator, FragmentResultListener, CancellationSignal.OnCancelListener, NavigationBarView.OnItemSelectedListener, ActivityResultCallback, OnCompleteListener, Continuation, SuccessContinuation, TabLayoutMediator.TabConfigurationStrategy, WheelPicker.OnItemSelectedListener, Branch.BranchReferralInitListener {
    /**
     * Branch selector read by onActivityResult (cases 13, 14 and 17) and onFragmentResult (cases
     * 1, 12, 15, 16, 18, 20, 22, 23, 24 and 25). Any other value falls to the default branch of
     * whichever of the two fires.
     */
    public final int kind;
    /**
     * Object the callback acts on. Its required type depends on the callback and, in the two
     * switching callbacks, on kind.
     */
    public final Object target;

    /**
     * Each callback below either switches on kind or ignores it. Methods that ignore it cast target
     * to one fixed type, so an instance built with a different target throws ClassCastException
     * when that callback fires.
     */
    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnItemSelectedListener
    public final void onItemSelected(WheelPicker picker, Object data, int position) {
        // Ignores kind, so target must be the popup whatever kind is.
        SetPrescriptionPopupFragment popup = (SetPrescriptionPopupFragment) this.target;
        Log.e("TAG", "picker2 setOnItemSelectedListener: " + data);
        // An item whose text is empty leaves the view model's prescription type as it was. Any
        // non-empty text, such as "Plano", is stored as given.
        if ((data.toString().length() > 0 ? 1 : 0) != 0) {
            popup.getSetPrescriptionViewModel().setPrescriptionType(data.toString());
        }
    }

    @Override // io.branch.referral.Branch.BranchReferralInitListener
    public final void onInitFinished(JSONObject referringParams, BranchError deeplinkError) {
        // A new listener is built for every init result, so it keeps no state between calls.
        SplashActivity splashActivity = (SplashActivity) this.target;
        // The deeplink handling is the splash screen's Branch listener's, which receives both the
        // payload and the error; either may be the meaningful one.
        new BranchListener(splashActivity).onInitFinished(referringParams, deeplinkError);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // obj must be an ActivityResult in every branch. Kinds other than 13, 14 and 17 take the
        // default branch and need an InStoreAvailabilityFragment target.
        switch (this.kind) {
            case 13:
                BaseFragment baseFragment = (BaseFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // The refresh runs only when all three hold: the result was OK, canLaunch is set
                // and the "is_login" preference is true; otherwise the result is ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK && baseFragment.getCanLaunch() && AppUtilsHolder.AppUtils.getBooleanPref(baseFragment.requireActivity(), "is_login")) {
                    baseFragment.getBinding();
                    return;
                }
                return;
            case 14:
                CartFragment cartFragment = (CartFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                // Unlike case 13, this branch does not check canLaunch. An OK result from a
                // logged-in user reloads the cart through the view model.
                if (result.getResultCode() == Activity.RESULT_OK && AppUtilsHolder.AppUtils.getBooleanPref(cartFragment.requireActivity(), "is_login")) {
                    cartFragment.getBinding();
                    cartFragment.getViewModel().cart();
                    return;
                }
                return;
            case 17:
                HomeFragment homeFragment = (HomeFragment) this.target;
                ActivityResult outerResult = (ActivityResult) obj;
                // With an OK result, the loader is shown before the location request starts. Any
                // other result code skips location and goes to the stores screen.
                if (outerResult.getResultCode() == Activity.RESULT_OK) {
                    homeFragment.toggleLoader(Boolean.TRUE);
                    homeFragment.locationManager.getLocation(new HomeLocationListener(homeFragment, true, false));
                    return;
                }
                homeFragment.navigateToStores(false);
                return;
            default:
                InStoreAvailabilityFragment availabilityFragment = (InStoreAvailabilityFragment) this.target;
                // Location is requested either way. An OK result goes through the location manager
                // with a listener bound to the view model, and any other code falls back to
                // fetchCurrentLocation.
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    InStoreAvailabilityViewModel viewModel = availabilityFragment.getViewModel();
                    viewModel.getLocationManager().getLocation(new InStoreLocationListener(viewModel));
                    return;
                }
                availabilityFragment.getViewModel().fetchCurrentLocation();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Ignores kind. Exactly one Resource is emitted per completed task: success carries the
        // saver's credential, and failure carries one of two exception types.
        CredentialSaver credentialSaver = (CredentialSaver) this.target;
        if (task.isSuccessful()) {
            credentialSaver.emit(Resource.success(credentialSaver.credential));
            return;
        }
        // instanceof is false for a null exception, so a failed task without an exception takes
        // the final non-resolvable branch.
        if (task.getException() instanceof ResolvableApiException) {
            ResolvableApiException resolvableApiException = (ResolvableApiException) task.getException();
            // Wraps the resolution pending intent with code 100, so whoever collects the Resource
            // can start that resolution.
            credentialSaver.emit(Resource.failure(new PendingIntentRequiredException(100, resolvableApiException.getResolution())));
            return;
        }
        Log.w("SmartLockViewModel", new StringBuilder("Non-resolvable exception: ").append(task.getException()).toString());
        // The original task exception is kept as the cause, and the fixed message and code 0 go
        // with it.
        credentialSaver.emit(Resource.failure(new FirebaseUiException(0, "Error when saving credential.", task.getException())));
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // Kinds not listed here reach the default branch and need a MyPrescriptionsPreviewFragment
        // target.
        switch (this.kind) {
            case 1:
                ((Function2) this.target).invoke(requestKey, bundle);
                return;
            case 12:
                // The request key and the bundle are both ignored. Any result delivered here just
                // refreshes the address screen's location.
                MyAddressFragment myAddressFragment = (MyAddressFragment) this.target;
                myAddressFragment.getViewModel().refreshLocation();
                return;
            case 15:
                ReviewOrderFragment reviewOrderFragment = (ReviewOrderFragment) this.target;
                // A bundle without "prescription_data" yields null, and that null is passed into
                // the navigation action unchanged.
                UpdateManualData updateManualData = (UpdateManualData) bundle.getParcelable("prescription_data");
                // Navigation uses the activity's main nav host controller, not one found from the
                // fragment itself.
                NavController findNavController = ActivityKt.findNavController(reviewOrderFragment.requireActivity(), R.id.navHostFragmentMain);
                findNavController.navigate(new ActionGoToAddPrescriptionsFragment(updateManualData));
                return;
            case 16:
                ShippingMethodFragment shippingMethodFragment = (ShippingMethodFragment) this.target;
                AddressPrimaryRequest addressPrimaryRequest = (AddressPrimaryRequest) bundle.getParcelable("address_data");
                // Takes the last fragment in the activity's manager. An empty list gives null,
                // which fails the instanceof test below, so nothing happens.
                Fragment fragment = CollectionsKt.lastOrNull(shippingMethodFragment.requireActivity().getSupportFragmentManager().getFragments());
                // Only navigate while the shipping method screen is the one shown in the nav host.
                if (fragment instanceof NavHostFragment && ((NavHostFragment) fragment).getChildFragmentManager().getPrimaryNavigationFragment() instanceof ShippingMethodFragment) {
                    ActivityKt.findNavController(shippingMethodFragment.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionGoToAddressDetails(addressPrimaryRequest));
                    return;
                }
                return;
            case 18:
                PurchaseOrderDetailFragment orderDetailFragment = (PurchaseOrderDetailFragment) this.target;
                orderDetailFragment.getViewModel();
                return;
            case 20:
                ProductDetailV2Fragment productDetailFragment = (ProductDetailV2Fragment) this.target;
                // Review, rating, type and image list must all be present. If any is null, the
                // method returns without touching the view model.
                BundleData bundleData = (BundleData) bundle.getParcelable("bundle");
                if (bundleData != null) {
                    ProductDetailViewModel productViewModel = productDetailFragment.getProductViewModel();
                    String review = bundleData.getReview();
                    if (review != null) {
                        Number rating = bundleData.getRating();
                        if (rating != null) {
                            // A fractional rating is truncated, so 4.7 becomes 4, both for display
                            // and for the request.
                            int intValue = rating.intValue();
                            String type = bundleData.getType();
                            if (type != null) {
                                ArrayList<String> arrayStrings = bundleData.getArrayStrings();
                                if (arrayStrings != null) {
                                    // The state is marked as uploading before the optimistic list
                                    // update and the request, so the UI can show progress right
                                    // away.
                                    productViewModel.getReviewState().setUploadStatus(UploadStatus.UPLOADING);
                                    DateValue dateValue = null;
                                    // Formats today's date as, for example, "05 Mar 2024" in the
                                    // default locale. If that fails, dateValue stays null and null
                                    // is still set on matching reviews.
                                    try {
                                        String format = new SimpleDateFormat("dd MMM yyyy").format(new Date());
                                        dateValue = new DateValue(format, "dd MMM yyyy");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ArrayList<ReviewViewState> reviews = productViewModel.getReviewState().getReviews();
                                    if (reviews != null) {
                                        // Every review whose id matches the bundle's reviewId is
                                        // updated and dimmed to alpha 0.5, then made the selected
                                        // review. If several match, the last one stays selected.
                                        for (ReviewViewState reviewViewState : reviews) {
                                            if (ObjectUtils.areEqual(reviewViewState.getId(), bundleData.getReviewId())) {
                                                reviewViewState.setReview(review);
                                                reviewViewState.setRating(String.valueOf(intValue));
                                                reviewViewState.setAlphaForUploading(0.5f);
                                                reviewViewState.setDate(dateValue);
                                                productViewModel.setSelectedReview(reviewViewState);
                                            }
                                        }
                                    }
                                    // Checks the view model's selected review, which may also come
                                    // from an earlier selection. A placeholder is added only when
                                    // nothing is selected at all.
                                    if (productViewModel.getSelectedReview() == null) {
                                        AppUtilsHolder.AppUtils appUtils = AppUtilsHolder.utils;
                                        Context context = productViewModel.getContext();
                                        // Placeholder uses id "-1", the truncated rating, the
                                        // user's "name" preference as author and the same 0.5
                                        // alpha as an edited review.
                                        productViewModel.setSelectedReview(new ReviewViewState("-1", String.valueOf(intValue), review, AppUtilsHolder.AppUtils.getStringPref(context, "name"), arrayStrings, 0.5f));
                                        ArrayList<ReviewViewState> currentReviews = productViewModel.getReviewState().getReviews();
                                        // Builds a new list with the placeholder first and the
                                        // existing reviews after it, so the pending review shows
                                        // at the top.
                                        ArrayList<ReviewViewState> reviewsWithPlaceholder = new ArrayList<>();
                                        ReviewViewState placeholder = productViewModel.getSelectedReview();
                                        if (placeholder != null) {
                                            reviewsWithPlaceholder.add(placeholder);
                                        }
                                        if (currentReviews != null) {
                                            reviewsWithPlaceholder.addAll(currentReviews);
                                        }
                                        productViewModel.getReviewState().setReviews(reviewsWithPlaceholder);
                                    }
                                    Boolean isAnonymousReview = bundleData.isAnonymousReview();
                                    // A missing anonymity flag counts as false. Missing order item
                                    // and product ids are sent as empty strings.
                                    boolean isAnonymous = isAnonymousReview != null ? isAnonymousReview.booleanValue() : false;
                                    String orderItemId = bundleData.getOrderItemId();
                                    String orderItemIdOrEmpty = orderItemId == null ? "" : orderItemId;
                                    String productId = productViewModel.getSelectedProductId();
                                    if (productId == null) {
                                        productId = "";
                                    }
                                    String reviewId = bundleData.getReviewId();
                                    // Each form field becomes its own text/plain body, and the
                                    // rating is sent as its integer text, for example "4".
                                    MediaType textPlain = MediaType.Companion.parse("text/plain");
                                    RequestBody reviewBody = RequestBody.Companion.create(review, textPlain);
                                    RequestBody ratingBody = RequestBody.Companion.create(String.valueOf(intValue), MediaType.Companion.parse("text/plain"));
                                    RequestBody typeBody = RequestBody.Companion.create(type, MediaType.Companion.parse("text/plain"));
                                    RequestBody productBody = RequestBody.Companion.create(productId, MediaType.Companion.parse("text/plain"));
                                    ArrayList<MultipartBody.Part> imageParts = new ArrayList<>();
                                    RequestBody orderItemBody = RequestBody.Companion.create(orderItemIdOrEmpty, MediaType.Companion.parse("text/plain"));
                                    RequestBody anonymousBody = RequestBody.Companion.create(String.valueOf(isAnonymous), MediaType.Companion.parse("text/plain"));
                                    // Empty strings and URIs whose path does not name an existing
                                    // file are dropped without error. The full arrayStrings list
                                    // is still passed to the submitter below.
                                    for (String imageUri : arrayStrings) {
                                        if ((imageUri.length() > 0 ? 1 : 0) != 0) {
                                            File file = null;
                                            String path = Uri.parse(imageUri).getPath();
                                            if (path != null) {
                                                file = new File(path);
                                            }
                                            if (file != null && file.exists()) {
                                                RequestBody fileBody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/*"));
                                                imageParts.add(MultipartBody.Part.Companion.createFormData("images", file.getName(), fileBody));
                                            }
                                        }
                                    }
                                    // Launching in the view model's scope ties the upload to the
                                    // view model, which cancels it when the view model is cleared.
                                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(productViewModel);
                                    ReviewSubmitter reviewSubmitter = new ReviewSubmitter(reviewId, productViewModel, ratingBody, reviewBody, productBody, typeBody, imageParts, anonymousBody, orderItemBody, arrayStrings);
                                    BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> reviewSubmitter.submit(continuation));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 22:
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                NotificationSettingsBinding notificationSettingsBinding = notificationFragment.getBinding();
                // Hiding the description and re-enabling the switch is all this result does; the
                // bundle is not read.
                notificationSettingsBinding.descriptionText.setVisibility(View.GONE);
                notificationSettingsBinding.pushSwitch.setEnabled(true);
                return;
            case 23:
                MyReviewsTabFragment myReviewsTabFragment = (MyReviewsTabFragment) this.target;
                // Deletion needs both the bundle and its reviewId. Without either, no loader is
                // shown and nothing is launched.
                BundleData bundleData2 = (BundleData) bundle.getParcelable("bundle");
                if (bundleData2 != null) {
                    String reviewId2 = bundleData2.getReviewId();
                    if (reviewId2 != null) {
                        MyReviewViewModel viewModel = myReviewsTabFragment.getViewModel();
                        // The loader is turned on before the delete coroutine starts.
                        viewModel.onEvent(new MyReviewViewModel.UiEvent.ToggleLoader(true));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReviewDeleterKt.deleteReview(viewModel, reviewId2, continuation));
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ChoosePrescriptionPopupFragment choosePrescriptionPopup = (ChoosePrescriptionPopupFragment) this.target;
                // Key and bundle are ignored. The selection is relabelled "Plano" only when it is
                // one of the two known view-state types, and any other value is left alone.
                Object selectedPrescription = choosePrescriptionPopup.getSelectedPrescription();
                if (selectedPrescription instanceof ProductCardViewState) {
                    ProductCardViewState productCardViewState = (ProductCardViewState) selectedPrescription;
                    productCardViewState.setPrescriptionLabel("Plano");
                } else if (selectedPrescription instanceof ProductViewState) {
                    ProductViewState productViewState = (ProductViewState) selectedPrescription;
                    productViewState.setPrescriptionLabel("Plano");
                }
                // The "update_plano" result carries an empty bundle under "prescription_data", and
                // it is set before the popup is dismissed.
                Bundle result = new Bundle();
                result.putParcelable("prescription_data", new Bundle());
                FragmentKt.setFragmentResult(choosePrescriptionPopup, "update_plano", result);
                // Dismiss is called only while the popup is visible. Otherwise the result is still
                // delivered and the popup is left as it is.
                if (choosePrescriptionPopup.isVisible()) {
                    choosePrescriptionPopup.dismiss();
                    return;
                }
                return;
            case 25:
                MyPrescriptionsFragment prescriptionsFragment = (MyPrescriptionsFragment) this.target;
                // A missing "prescription_data" entry yields null, which still goes into the
                // upload-image navigation action.
                RedirectionFlow redirectionFlow = (RedirectionFlow) bundle.getParcelable("prescription_data");
                ActivityKt.findNavController(prescriptionsFragment.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionGoToUploadImagePrescriptionsFragment(redirectionFlow));
                return;
            default:
                MyPrescriptionsPreviewFragment prescriptionsPreviewFragment = (MyPrescriptionsPreviewFragment) this.target;
                // requireActivity throws on a fragment that is not attached, so the back press
                // runs only while the preview fragment is added.
                if (prescriptionsPreviewFragment.isAdded()) {
                    prescriptionsPreviewFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        ((SpecialEffectsController.Operation) this.target).cancel();
    }

    /** Passes the outcome of the finished task on to the completion source target, unless it is set already. */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // trySetResult and trySetException return false instead of throwing when the source is
        // already complete, so a source finished elsewhere stays untouched.
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns NavigationUI's answer, which tells the bar whether to show the item as selected.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.target);
    }

    /** After a fetch: activates the fetched remote config values of target. */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The fetched object is ignored. The chained task is the activation itself, so its result
        // is whether activation took effect.
        return ((FirebaseRemoteConfig) this.target).activate();
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ProductSizeDetailFragment sizeDetailFragment = (ProductSizeDetailFragment) this.target;
        // Position 0 is narrow, 1 is medium, 2 is wide, and any other position, such as 3, is
        // extra wide.
        String label = position != 0 ? position != 1 ? position != 2 ? sizeDetailFragment.getResources().getString(R.string.extra_wide) : sizeDetailFragment.getResources().getString(R.string.wide) : sizeDetailFragment.getResources().getString(R.string.medium) : sizeDetailFragment.getResources().getString(R.string.narrow);
        tab.setText(label);
    }

    /**
     * Target must be a String. The curve is looked up again on every call, and this class caches
     * nothing.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        // target names the easing curve, e.g. "standard" or a "cubic(...)" definition.
        return (float) Easing.getInterpolator((String) this.target).get(fraction);
    }
}
