package androidx.constraintlayout.core.state;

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
import androidx.databinding.ViewDataBinding;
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
import com.cyrezo.ui.base.others.LocationManager;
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
 * Shared callback implementation; {@code d} selects which callback an instance stands for
 * and {@code e} holds the object the callback acts on. (Callbacks that only called into private
 * code of Facebook, ExoPlayer, Material, Crashlytics and Chucker (saving a payload to a file)
 * once shared this class too; those libraries install their own.)
 */
public final class a_2 implements Interpolator, FragmentResultListener, CancellationSignal.OnCancelListener, NavigationBarView.OnItemSelectedListener, ActivityResultCallback, OnCompleteListener, Continuation, SuccessContinuation, TabLayoutMediator.TabConfigurationStrategy, WheelPicker.OnItemSelectedListener, Branch.BranchReferralInitListener {
    public final int d;
    public final Object e;

    /**
     * Each callback below either switches on d or ignores it. Methods that ignore it cast e to one
     * fixed type, so an instance built with a different e throws ClassCastException when that
     * callback fires.
     */
    public a_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnItemSelectedListener
    public final void onItemSelected(WheelPicker picker, Object data, int position) {
        SetPrescriptionPopupFragment this$0 = (SetPrescriptionPopupFragment) this.e;
        Log.e("TAG", "picker2 setOnItemSelectedListener: " + data);
        // An empty selection string leaves the previously stored selectedValue in place instead of
        // clearing it.
        if ((data.toString().length() > 0 ? 1 : 0) != 0) {
            this$0.getSetPrescriptionViewModel().setPrescriptionType(data.toString());
        }
    }

    @Override // io.branch.referral.Branch.BranchReferralInitListener
    public final void onInitFinished(JSONObject jSONObject, BranchError deeplinkError) {
        SplashActivity this$0 = (SplashActivity) this.e;
        int i = SplashActivity.NO_FLAG;
        // The deeplink handling is the splash screen's Branch listener's, which receives both the
        // payload and the error; either may be the meaningful one.
        new BranchListener(this$0).onInitFinished(jSONObject, deeplinkError);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.d;
        LocationManager locationManager = null;
        switch (i) {
            case 13:
                BaseFragment this$02 = (BaseFragment) this.e;
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. The refresh runs only when all three hold: the result
                // was OK, canLaunch is set and the "is_login" preference is true; otherwise the
                // result is ignored.
                if (activityResult.getResultCode() == -1 && this$02.getCanLaunch() && AppUtilsHolder.AppUtils.getBooleanPref(this$02.requireActivity(), "is_login")) {
                    this$02.getBinding();
                    return;
                }
                return;
            case 14:
                CartFragment this$03 = (CartFragment) this.e;
                ActivityResult result = (ActivityResult) obj;
                // Same check as case 13 but without canLaunch. After the binding call the cart is
                // fetched again so it reflects the now logged-in user.
                if (result.getResultCode() == -1 && AppUtilsHolder.AppUtils.getBooleanPref(this$03.requireActivity(), "is_login")) {
                    this$03.getBinding();
                    this$03.getViewModel().cart();
                    return;
                }
                return;
            case 17:
                HomeFragment this$04 = (HomeFragment) this.e;
                ActivityResult outerResult = (ActivityResult) obj;
                // A non-OK result (for instance, location settings not enabled) skips the location
                // lookup and navigates to stores with false.
                if (outerResult.getResultCode() == -1) {
                    this$04.toggleLoader(Boolean.TRUE);
                    LocationManager locationManager2 = this$04.locationManager;
                    if (locationManager2 != null) {
                        locationManager = locationManager2;
                    }
                    locationManager.getLocation(new HomeLocationListener(this$04, true, false));
                    return;
                }
                this$04.navigateToStores(false);
                return;
            default:
                InStoreAvailabilityFragment this$05 = (InStoreAvailabilityFragment) this.e;
                int i6 = InStoreAvailabilityFragment.DEFAULT_CODE;
                // Both branches end in a location request. An OK result asks the location manager
                // directly through InStoreLocationListener; anything else falls back to
                // fetchCurrentLocation.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    InStoreAvailabilityViewModel viewModel = this$05.getViewModel();
                    viewModel.getLocationManager().getLocation(new InStoreLocationListener(viewModel));
                    return;
                }
                this$05.getViewModel().fetchCurrentLocation();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        CredentialSaver credentialSaver = (CredentialSaver) this.e;
        // Exactly one Resource is emitted per completed task: success with the stored credential,
        // a resolvable failure, or a generic failure.
        if (task.isSuccessful()) {
            credentialSaver.emit(Resource.success(credentialSaver.credential));
            return;
        }
        // A resolvable failure is wrapped with code 100 and its resolution PendingIntent, so the
        // receiver can launch the resolution; other failures use code 0 and keep the original
        // exception as cause.
        if (task.getException() instanceof ResolvableApiException) {
            ResolvableApiException resolvableApiException = (ResolvableApiException) task.getException();
            credentialSaver.emit(Resource.failure(new PendingIntentRequiredException(100, resolvableApiException.getResolution())));
            return;
        }
        Log.w("SmartLockViewModel", new StringBuilder("Non-resolvable exception: ").append(task.getException()).toString());
        credentialSaver.emit(Resource.failure(new FirebaseUiException(0, "Error when saving credential.", task.getException())));
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.d;
        ViewDataBinding viewDataBinding = null;
        switch (i) {
            case 1:
                ((Function2) this.e).invoke(str, bundle);
                return;
            case 12:
                MyAddressFragment this$0 = (MyAddressFragment) this.e;
                int i2 = MyAddressFragment.INITIAL_VALUE;
                this$0.getViewModel().refreshLocation();
                return;
            case 15:
                ReviewOrderFragment this$02 = (ReviewOrderFragment) this.e;
                int i3 = ReviewOrderFragment.DEFAULT_INT;
                // The parcelable may be absent, in which case null is passed on to the destination
                // unchanged.
                UpdateManualData updateManualData = (UpdateManualData) bundle.getParcelable("prescription_data");
                NavController findNavController = ActivityKt.findNavController(this$02.requireActivity(), R.id.navHostFragmentMain);
                findNavController.navigate(new ActionGoToAddPrescriptionsFragment(updateManualData));
                return;
            case 16:
                ShippingMethodFragment this$03 = (ShippingMethodFragment) this.e;
                AddressPrimaryRequest addressPrimaryRequest = (AddressPrimaryRequest) bundle.getParcelable("address_data");
                // lastOrNull yields null for an empty fragment list, and null fails the instanceof
                // check, so nothing is navigated in that case.
                Fragment fragment = CollectionsKt.lastOrNull(this$03.requireActivity().getSupportFragmentManager().getFragments());
                // Only navigate while the shipping method screen is the one shown in the nav host.
                if (fragment instanceof NavHostFragment && ((NavHostFragment) fragment).getChildFragmentManager().getPrimaryNavigationFragment() instanceof ShippingMethodFragment) {
                    ActivityKt.findNavController(this$03.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionGoToAddressDetails(addressPrimaryRequest));
                    return;
                }
                return;
            case 18:
                PurchaseOrderDetailFragment this$04 = (PurchaseOrderDetailFragment) this.e;
                this$04.getViewModel();
                return;
            case 20:
                ProductDetailV2Fragment this$05 = (ProductDetailV2Fragment) this.e;
                // Case 20: the review is submitted only when the bundle and its review, rating,
                // type and image list are all non-null. A missing one returns without changing any
                // state.
                BundleData bundleData = (BundleData) bundle.getParcelable("bundle");
                if (bundleData != null) {
                    ProductDetailViewModel productViewModel = this$05.getProductViewModel();
                    String review = bundleData.getReview();
                    if (review != null) {
                        Number rating = bundleData.getRating();
                        if (rating != null) {
                            // intValue truncates a fractional rating, e.g. 4.7 becomes 4, and that
                            // truncated value is what the list shows and what is sent.
                            int intValue = rating.intValue();
                            String type = bundleData.getType();
                            if (type != null) {
                                ArrayList<String> arrayStrings = bundleData.getArrayStrings();
                                if (arrayStrings != null) {
                                    // The status is set to UPLOADING before the local list is
                                    // touched, so observers see the upload state together with the
                                    // dimmed entries.
                                    productViewModel.getReviewState().setUploadStatus(UploadStatus.UPLOADING);
                                    DateValue dateValue = null;
                                    try {
                                        // A formatting failure is only printed; dateValue then
                                        // stays null and the matched review is given a null date.
                                        String format = new SimpleDateFormat("dd MMM yyyy").format(new Date());
                                        dateValue = new DateValue(format, "dd MMM yyyy");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ArrayList<ReviewViewState> value = productViewModel.getReviewState().getReviews();
                                    if (value != null) {
                                        // Every entry whose id equals the bundle's review id is
                                        // updated and dimmed to 0.5 alpha. When several match, the
                                        // last one ends up as selectedReview.
                                        for (ReviewViewState reviewViewState : value) {
                                            if (ObjectUtils.areEqual(reviewViewState.getId(), bundleData.getReviewId())) {
                                                reviewViewState.setReview(review);
                                                String value2 = String.valueOf(intValue);
                                                reviewViewState.setRating(value2);
                                                reviewViewState.setAlphaForUploading(0.5f);
                                                reviewViewState.setDate(dateValue);
                                                productViewModel.setSelectedReview(reviewViewState);
                                            }
                                        }
                                    }
                                    // The placeholder is created only while selectedReview is
                                    // still null. That happens when no entry matched and no
                                    // earlier value is held. It uses id "-1", the stored "name"
                                    // preference and the same 0.5 alpha.
                                    if (productViewModel.getSelectedReview() == null) {
                                        AppUtilsHolder.AppUtils appUtils = AppUtilsHolder.utils;
                                        Context context = productViewModel.getContext();
                                        productViewModel.setSelectedReview(new ReviewViewState("-1", String.valueOf(intValue), review, AppUtilsHolder.AppUtils.getStringPref(context, "name"), arrayStrings, 0.5f));
                                        ArrayList<ReviewViewState> value3 = productViewModel.getReviewState().getReviews();
                                        // A new list is built with the placeholder first and the
                                        // existing entries after it, so the new review appears at
                                        // the top; a null current list yields a one-item list.
                                        ArrayList<ReviewViewState> arrayList2 = new ArrayList<>();
                                        ReviewViewState reviewViewState2 = productViewModel.getSelectedReview();
                                        if (reviewViewState2 != null) {
                                            arrayList2.add(reviewViewState2);
                                        }
                                        if (value3 != null) {
                                            arrayList2.addAll(value3);
                                        }
                                        productViewModel.getReviewState().setReviews(arrayList2);
                                    }
                                    Boolean isAnonymousReview = bundleData.isAnonymousReview();
                                    // Missing optional fields fall back to defaults instead of
                                    // aborting: anonymous becomes false, and the order item id and
                                    // product value become empty strings.
                                    boolean booleanValue = isAnonymousReview != null ? isAnonymousReview.booleanValue() : false;
                                    String orderItemId = bundleData.getOrderItemId();
                                    String str2 = orderItemId == null ? "" : orderItemId;
                                    String value4 = productViewModel.getSelectedProductId();
                                    if (value4 == null) {
                                        value4 = "";
                                    }
                                    String reviewId = bundleData.getReviewId();
                                    MediaType textPlain = MediaType.Companion.parse("text/plain");
                                    // Every text field is sent as its own text/plain part. The
                                    // rating goes as its decimal string, e.g. "4", and the
                                    // anonymous flag as "true" or "false".
                                    RequestBody reviewBody = RequestBody.Companion.create(review, textPlain);
                                    RequestBody ratingBody = RequestBody.Companion.create(String.valueOf(intValue), MediaType.Companion.parse("text/plain"));
                                    RequestBody typeBody = RequestBody.Companion.create(type, MediaType.Companion.parse("text/plain"));
                                    RequestBody productBody = RequestBody.Companion.create(value4, MediaType.Companion.parse("text/plain"));
                                    ArrayList<MultipartBody.Part> arrayList3 = new ArrayList<>();
                                    RequestBody orderItemBody = RequestBody.Companion.create(str2, MediaType.Companion.parse("text/plain"));
                                    RequestBody anonymousBody = RequestBody.Companion.create(String.valueOf(booleanValue), MediaType.Companion.parse("text/plain"));
                                    // Empty entries, entries whose Uri has no path, and paths with
                                    // no existing file are skipped silently. The request then
                                    // carries fewer images than the list, while the full list is
                                    // still passed to ReviewSubmitter.
                                    for (String str3 : arrayStrings) {
                                        if ((str3.length() > 0 ? 1 : 0) != 0) {
                                            File file = null;
                                            String path = Uri.parse(str3).getPath();
                                            if (path != null) {
                                                file = new File(path);
                                            }
                                            if (file != null && file.exists()) {
                                                RequestBody fileBody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/*"));
                                                arrayList3.add(MultipartBody.Part.Companion.createFormData("images", file.getName(), fileBody));
                                            }
                                        }
                                    }
                                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(productViewModel);
                                    ReviewSubmitter reviewSubmitter = new ReviewSubmitter(reviewId, productViewModel, ratingBody, reviewBody, productBody, typeBody, arrayList3, anonymousBody, orderItemBody, arrayStrings);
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
                NotificationFragment this$06 = (NotificationFragment) this.e;
                ViewDataBinding viewDataBinding2 = this$06.getBinding();
                if (viewDataBinding2 != null) {
                    viewDataBinding = viewDataBinding2;
                }
                NotificationSettingsBinding notificationSettingsBinding = (NotificationSettingsBinding) viewDataBinding;
                // 8 is View.GONE. Hiding the description and re-enabling the switch is all this
                // result does; the bundle is not read.
                notificationSettingsBinding.descriptionText.setVisibility(8);
                notificationSettingsBinding.pushSwitch.setEnabled(true);
                return;
            case 23:
                MyReviewsTabFragment this$07 = (MyReviewsTabFragment) this.e;
                BundleData bundleData2 = (BundleData) bundle.getParcelable("bundle");
                if (bundleData2 != null) {
                    String reviewId2 = bundleData2.getReviewId();
                    if (reviewId2 != null) {
                        MyReviewViewModel viewModel = this$07.getViewModel();
                        // The loader is shown before the delete coroutine starts, so it is visible
                        // for the whole request. Without a bundle or review id, neither happens.
                        viewModel.onEvent(new MyReviewViewModel.UiEvent.ToggleLoader(true));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReviewDeleterKt.deleteReview(viewModel, reviewId2, continuation));
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ChoosePrescriptionPopupFragment this$08 = (ChoosePrescriptionPopupFragment) this.e;
                // Only the two known view-state types get the "Plano" label; any other selection,
                // including null, is left unchanged, but the result below is still sent.
                Object obj = this$08.getSelectedPrescription();
                if (obj instanceof ProductCardViewState) {
                    ProductCardViewState productCardViewState = (ProductCardViewState) obj;
                    productCardViewState.setPrescriptionLabel("Plano");
                } else if (obj instanceof ProductViewState) {
                    ProductViewState productViewState = (ProductViewState) obj;
                    productViewState.setPrescriptionLabel("Plano");
                }
                // Under "update_plano", the listener receives an empty Bundle stored under
                // "prescription_data", not prescription data.
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("prescription_data", new Bundle());
                FragmentKt.setFragmentResult(this$08, "update_plano", bundle2);
                // dismiss runs only while the popup is visible; the result has already been set
                // either way.
                if (this$08.isVisible()) {
                    this$08.dismiss();
                    return;
                }
                return;
            case 25:
                MyPrescriptionsFragment this$09 = (MyPrescriptionsFragment) this.e;
                int i10 = MyPrescriptionsFragment.DEFAULT_INDEX;
                RedirectionFlow redirectionFlow = (RedirectionFlow) bundle.getParcelable("prescription_data");
                ActivityKt.findNavController(this$09.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionGoToUploadImagePrescriptionsFragment(redirectionFlow));
                return;
            default:
                MyPrescriptionsPreviewFragment this$010 = (MyPrescriptionsPreviewFragment) this.e;
                int i11 = MyPrescriptionsPreviewFragment.DEFAULT_FLAG;
                // The isAdded check comes first because requireActivity throws on a fragment that
                // is no longer attached.
                if (this$010.isAdded()) {
                    this$010.requireActivity().onBackPressed();
                    return;
                }
                return;
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        ((SpecialEffectsController.Operation) this.e).cancel();
    }

    /** Passes the outcome of the finished task on to the completion source e, unless it is set already. */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.e;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.e);
    }

    /** After a fetch: activates the fetched remote config values of e. */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        return ((FirebaseRemoteConfig) this.e).activate();
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        ProductSizeDetailFragment this$0 = (ProductSizeDetailFragment) this.e;
        int i2 = ProductSizeDetailFragment.ZERO;
        // Tab positions 0, 1 and 2 map to narrow, medium and wide. Every other position, e.g. 3 or
        // 7, gets extra_wide.
        String string = i != 0 ? i != 1 ? i != 2 ? this$0.getResources().getString(R.string.extra_wide) : this$0.getResources().getString(R.string.wide) : this$0.getResources().getString(R.string.medium) : this$0.getResources().getString(R.string.narrow);
        tab.setText(string);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // e names the easing curve, e.g. "standard" or a "cubic(...)" definition.
        return (float) Easing.getInterpolator((String) this.e).get(f);
    }
}
