/*
 * Routes many unrelated UI and library callbacks through one class: each instance holds a target
 * and an integer kind, and each callback casts target to the type that kind implies and runs that
 * case's code. The wheel-picker, track-selection, event-store and content-commit callbacks ignore
 * kind entirely. Most fragment-result cases read a Parcelable from the result bundle under a fixed
 * key. They then either navigate with the main nav host's controller or call into the fragment's
 * view model, and two of them switch on a loader before launching a coroutine in the view model
 * scope. A target whose type does not match its kind fails with ClassCastException only when the
 * callback fires.
 */
package androidx.core.view.inputmethod;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActivityKt;
import androidx.navigation.fragment.NavHostFragment;

import address.navigation.ActionGoToAddressDetailsFormAddressFragmentDirections;

import app.events.AppUtilsHolder;

import app.navigation.directions.ActionGoToUploadImagePrescriptionsFragment;

import app.profile.nav.ClosePermanentFragment;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyrezo.R;
import com.cyrezo.ui.address.fragment.MyAddressFragment;
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest;
import com.cyrezo.ui.base.activity.MainActivity;
import com.cyrezo.ui.cart.fragment.CartFragment;
import com.cyrezo.ui.cart.fragment.ReviewOrderFragment;
import com.cyrezo.ui.home.fragment.HomeFragment;
import com.cyrezo.ui.home.fragment.ProfileFragment;
import com.cyrezo.ui.order.fragment.OrdersFragment;
import com.cyrezo.ui.order.fragment.PurchaseOrderDetailFragment;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;
import com.cyrezo.ui.order.viewModel.UpdatePrescriptionWithOrderCoroutine;
import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewBottomsheetFragment;
import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment;
import com.cyrezo.ui.pdp.fragment.RatingAndReviewFragment;
import com.cyrezo.ui.pdp.viewModel.DoDeleteReviewContinuationKt;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.ui.profile.fragment.EditProfileFragment;
import com.cyrezo.ui.profile.fragment.SaturdaysPointTransactionFragment;
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsFragment;
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsPreviewFragment;
import com.cyrezo.ui.profile.model.request.PrescriptionSelected;
import com.cyrezo.ui.profile.model.response.RedirectionFlow;
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel;
import com.cyrezo.ui.splash.activity.SplashActivity;
import com.cyrezo.util.BundleData;

import app.databinding.FlagTextBinding;


import app.ui.hilt.ActionHomeGoToMyReviews;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.myreviews.MyReviewsTabFragment;

import org.json.JSONObject;

import request.model.RequestPlanoUpdate;

import app.hilt.fragments.SetPrescriptionPopupFragment;


import branch.BranchListener;

import model.StringResource;


import app.model.pdp.UrlItemState;

import app.model.prescription.ProfileViewModel2;
import app.model.prescription.SaturdaysCashViewModel;
import app.model.prescription.TransactionGroupViewModel;

// One listener object per call site; kind selects which behaviour runs against target. (Callbacks
// that only called into private code of Facebook, Firebase, Crashlytics and ExoPlayer once shared
// this class too; those libraries install their own.)
public final class DispatchingListener implements InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection, TrackSelectionUtil.AdaptiveTrackSelectionFactory, FragmentResultListener, Branch.BranchReferralInitListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, WheelPicker.OnItemSelectedListener {
    /**
     * Case selector read by the switch in each multi-behaviour callback. Any value not listed as a
     * case falls to that method's default branch, so an unlisted kind still runs code against a
     * target of the default's type.
     */
    public final int kind;
    /**
     * Receiver of the callback. Its runtime type must match what the chosen method and kind cast
     * it to, otherwise the cast throws when the callback fires rather than at construction.
     */
    public final Object target;

    /**
     * Stores both values unchecked; note the argument order is target first, then kind.
     */
    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses neither kind, picker nor position: target is always treated as the prescription popup
     * and the selected item's text is pushed into its view model.
     */
    @Override // com.aigestudio.wheelpicker.WheelPicker.OnItemSelectedListener
    public final void onItemSelected(WheelPicker picker, Object data, int position) {
        SetPrescriptionPopupFragment popup = (SetPrescriptionPopupFragment) this.target;
        Log.e("TAG", "picker3 setOnItemSelectedListener: " + data);
        // An empty selection does not overwrite the last stored picker value. data must be non-null
        // because toString is called on it.
        if (data.toString().length() > 0) {
            popup.getSetPrescriptionViewModel().setText(data.toString());
        }
    }

    /**
     * Kind 13 sends the Branch init result to MainActivity; every other kind treats target as
     * SplashActivity.
     */
    @Override // io.branch.referral.Branch.BranchReferralInitListener
    public final void onInitFinished(JSONObject referringParams, BranchError error) {
        switch (this.kind) {
            case 13:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.handleBranchData(referringParams, error);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // The splash screen hands the data to its Branch listener, while MainActivity
                // handles it inline.
                new BranchListener(splashActivity).onInitFinished(referringParams, error);
                return;
        }
    }

    /**
     * Kind 17 handles the result of an activity launched from the profile screen; any other kind
     * handles an image pick for the review bottom sheet. In both branches obj is cast to
     * ActivityResult.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 17:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // Acts only when the launched activity reported RESULT_OK and the is_login
                // preference is set; a cancelled result or a logged-out user returns with no
                // change.
                if (activityResult.getResultCode() == Activity.RESULT_OK && AppUtilsHolder.utils.getBooleanPref(profileFragment.requireActivity(), "is_login")) {
                    // The wishlist navigation is skipped when the host activity is not
                    // MainActivity, but the state reset and profile refresh below still run.
                    if (profileFragment.requireActivity() instanceof MainActivity) ((MainActivity) profileFragment.requireActivity()).onNavigateToWishlist();
                    ProfileViewModel2 profileState = profileFragment.getViewModel().getSettingsState();
                    profileState.setSaturdayCashInMaintenance(false);
                    profileFragment.refreshProfile();
                    return;
                }
                return;
            default:
                AddRatingAndReviewBottomsheetFragment reviewSheet = (AddRatingAndReviewBottomsheetFragment) this.target;
                ActivityResult imageResult = (ActivityResult) obj;
                int resultCode = imageResult.getResultCode();
                Intent data = imageResult.getData();
                // An OK result with no Intent or no Uri changes nothing and shows no message.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri imageUri = data.getData();
                        if (imageUri != null) {
                            // urls is read once here and is the list written back at the end of
                            // this branch, whichever path below updates it.
                            ArrayList<UrlItemState> urls = reviewSheet.getViewModel().getFrameReviewState().getUserImages();
                            String pendingValue = reviewSheet.getPendingValue();
                            // With a non-empty pendingValue, the picked image replaces the URL of
                            // the entry with that id and no slot is added. Otherwise the URL goes
                            // into the last item and a fresh empty slot is appended.
                            if (pendingValue != null && (pendingValue.length() > 0 ? 1 : 0) == 1) {
                                UrlItemState match = null;
                                Iterator<UrlItemState> it = reviewSheet.getViewModel().getFrameReviewState().getUserImages().iterator();
                                while (it.hasNext()) {
                                    UrlItemState next = it.next();
                                    // Only the first entry with a matching id is updated. If no id
                                    // matches, nothing is updated, but the list is still written
                                    // back below.
                                    if (Objects.equals(next.getId(), reviewSheet.getPendingValue())) {
                                        match = next;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    match.setUrl(imageUri.toString());
                                }
                            } else {
                                // The last entry is treated as the open slot that receives the new
                                // image. For example, with entries "1" (filled) and "2" (empty),
                                // the URL goes into "2" and a new empty entry with id "3" is
                                // appended. CollectionsKt.last throws on an empty list.
                                UrlItemState lastImage = CollectionsKt.last(reviewSheet.getViewModel().getFrameReviewState().getUserImages());
                                lastImage.setUrl(imageUri.toString());
                                String nextId = "1";
                                if (!reviewSheet.getViewModel().getFrameReviewState().getUserImages().isEmpty()) {
                                    // The next id is the last entry's id parsed as an int plus
                                    // one, so ids must be decimal integer strings or parseInt
                                    // throws NumberFormatException.
                                    nextId = String.valueOf(Integer.parseInt(reviewSheet.getViewModel().getFrameReviewState().getUserImages().get(reviewSheet.getViewModel().getFrameReviewState().getUserImages().size() - 1).getId()) + 1);
                                }
                                urls.add(new UrlItemState(nextId, ""));
                            }
                            // Stores an empty list and then urls, so the state's setter sees two
                            // successive assignments instead of a single one with the list it may
                            // already hold.
                            reviewSheet.getViewModel().getFrameReviewState().setUserImages(new ArrayList<>());
                            reviewSheet.getViewModel().getFrameReviewState().setUserImages(urls);
                        }
                    }
                } else if (resultCode == 64) {
                    FragmentActivity activity = reviewSheet.requireActivity();
                    String errorMessage = data != null ? data.getStringExtra("extra.error") : null;
                    if (errorMessage == null) {
                        errorMessage = "Unknown Error!";
                    }
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                } else {
                    // Every other non-OK code, including RESULT_CANCELED, shows a cancellation
                    // toast.
                    Toast.makeText(reviewSheet.requireActivity(), "Task Cancelled", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    /**
     * Kind 18 labels the orders tabs with plain text; any other kind builds a custom tab view with
     * a title and a count for the transaction fragment.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 18:
                OrdersFragment ordersFragment = (OrdersFragment) this.target;
                // Only position 0 gets the purchase label; every other position, not just 1, gets
                // the home try-on label.
                tab.setText(position == 0 ? ordersFragment.getResources().getString(R.string.purchase) : ordersFragment.getResources().getString(R.string.home_try_on));
                return;
            default:
                SaturdaysPointTransactionFragment transactionFragment = (SaturdaysPointTransactionFragment) this.target;
                // Inflated without a parent and not attached; setCustomView below places the root
                // into the tab.
                FlagTextBinding binding = (FlagTextBinding) DataBindingUtil.inflate(LayoutInflater.from(transactionFragment.getContext()), R.layout.item_tab_with_count, null, false);
                SaturdaysCashTransactionViewModel viewModel = transactionFragment.getViewModel();
                ArrayList groups = viewModel.getTabItem().getSaturdaysCashTypeTransactionViewStates();
                StringResource stringResource = null;
                if (groups != null) {
                    // Tab position indexes the group list directly, so the list needs at least position
                    // + 1 entries whenever it is non-null.
                    TransactionGroupViewModel transactionGroupViewModel = (TransactionGroupViewModel) groups.get(position);
                    if (transactionGroupViewModel != null) {
                        stringResource = transactionGroupViewModel.getTitle();
                    }
                }
                // A null list or a null entry at this position falls back to the all-history
                // title.
                if (stringResource == null) {
                    stringResource = new StringResource(R.string.all_history);
                }
                // The list is fetched again for the count. A null list, entry or transaction list
                // leaves the count at 0, so the tab reads "(0)"; a group with 5 transactions shows
                // "(5)".
                ArrayList groupsForCount = viewModel.getTabItem().getSaturdaysCashTypeTransactionViewStates();
                int count = 0;
                if (groupsForCount != null) {
                    TransactionGroupViewModel group = (TransactionGroupViewModel) groupsForCount.get(position);
                    if (group != null) {
                        ArrayList transactions = group.getTransactionViewState();
                        if (transactions != null) {
                            count = transactions.size();
                        }
                    }
                }
                // The title is held as a string resource id and resolved against the fragment's
                // resources here, so the fragment must be attached when the tab is configured.
                binding.labelOff.setText(transactionFragment.getResources().getString(stringResource.getResId()));
                binding.labelOn.setText("(" + count + ")");
                tab.setCustomView(binding.getRoot());
                return;
        }
    }

    /**
     * Each kind handles a result for one fragment. requestKey is never read, so only the key the
     * listener was registered under decides which results arrive. Any unlisted kind falls to the
     * preview-fragment default.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 12:
                MyAddressFragment myAddressFragment = (MyAddressFragment) this.target;
                // The parcelable is read before the checks below and passed to the navigation
                // action unchecked.
                AddressPrimaryRequest addressPrimaryRequest = (AddressPrimaryRequest) bundle.getParcelable("address_data");
                // Only the topmost fragment in the activity's manager is examined; if it is not a
                // NavHostFragment, or the manager has no fragments, nothing happens.
                Fragment lastFragment = CollectionsKt.lastOrNull(myAddressFragment.requireActivity().getSupportFragmentManager().getFragments());
                NavHostFragment navHostFragment = lastFragment instanceof NavHostFragment ? (NavHostFragment) lastFragment : null;
                if (navHostFragment != null) {
                    // Navigates only while MyAddressFragment is the nav host's primary fragment,
                    // so a result arriving after the user has moved to another destination
                    // triggers no navigation.
                    if (!(navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyAddressFragment)) {
                        return;
                    }
                    ActivityKt.findNavController(myAddressFragment.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionGoToAddressDetailsFormAddressFragmentDirections(addressPrimaryRequest));
                    return;
                }
                return;
            case 14:
                CartFragment cartFragment = (CartFragment) this.target;
                // The result bundle is ignored; the cart is simply requested again.
                cartFragment.getViewModel().cart();
                return;
            case 15:
                ReviewOrderFragment reviewOrderFragment = (ReviewOrderFragment) this.target;
                // Reads a RedirectionFlow under the same "prescription_data" key that kind 19
                // reads as a PrescriptionSelected, so the parcelable's type depends on which
                // screen sent the result.
                RedirectionFlow redirectionFlow = (RedirectionFlow) bundle.getParcelable("prescription_data");
                ActivityKt.findNavController(reviewOrderFragment.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionGoToUploadImagePrescriptionsFragment(redirectionFlow));
                return;
            case 16:
                HomeFragment homeFragment = (HomeFragment) this.target;
                BundleData bundleData = (BundleData) bundle.getParcelable("bundle");
                if (bundleData != null) {
                    // A result without a "bundle" parcelable is dropped silently.
                    ActivityKt.findNavController(homeFragment.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionHomeGoToMyReviews(bundleData));
                    return;
                }
                return;
            case 19:
                PurchaseOrderDetailFragment orderDetailFragment = (PurchaseOrderDetailFragment) this.target;
                PrescriptionSelected prescriptionSelected = (PrescriptionSelected) bundle.getParcelable("prescription_data");
                String label = prescriptionSelected != null ? prescriptionSelected.getLabel() : null;
                // Logs the selection's label; String.valueOf prints "null" for a missing
                // selection.
                Log.e("Prescription Selected", String.valueOf(label));
                orderDetailFragment.getViewModel().getClass();
                RequestPlanoUpdate requestPlanoUpdate = new RequestPlanoUpdate();
                String requestItemId = "";
                // The request id comes from the selection's id. Both id and item_id default to the
                // empty string when the selection or the field is null, so a null selection sends
                // id "" and item_id "".
                if (prescriptionSelected == null || (label = prescriptionSelected.getId()) == null) {
                    label = "";
                }
                requestPlanoUpdate.setId(label);
                String itemId;
                if (prescriptionSelected != null && (itemId = prescriptionSelected.getItemId()) != null) {
                    requestItemId = itemId;
                }
                requestPlanoUpdate.setItem_id(requestItemId);
                requestPlanoUpdate.setOrderType();
                OrdersViewModel viewModel = orderDetailFragment.getViewModel();
                // The loader is switched on before the launch; nothing in this method turns it off
                // again.
                viewModel.onEvent(new OrdersViewModel.OrderEvent.ToggleLoaderEvent(true));
                // launch returns at once; the update runs in viewModelScope, so clearing the view
                // model cancels it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdatePrescriptionWithOrderCoroutine.INSTANCE.invoke(viewModel, requestPlanoUpdate, continuation));
                return;
            case 21:
                ProductDetailV2Fragment productDetailFragment = (ProductDetailV2Fragment) this.target;
                BundleData bundleData2 = (BundleData) bundle.getParcelable("bundle");
                String reviewId;
                // Needs both the bundle and a review id; if either is missing, the method returns
                // before the loader is shown.
                if (bundleData2 == null || (reviewId = bundleData2.getReviewId()) == null) {
                    return;
                }
                ProductDetailViewModel productViewModel = productDetailFragment.getProductViewModel();
                productViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.ToggleLoader(true));
                // Effectively final copy of reviewId for capture by the lambda below.
                final String deletedReviewId = reviewId;
                BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DoDeleteReviewContinuationKt.doDeleteReviewContinuation(productViewModel, deletedReviewId, continuation));
                return;
            case 22:
                RatingAndReviewFragment ratingAndReviewFragment = (RatingAndReviewFragment) this.target;
                BundleData bundleData3 = (BundleData) bundle.getParcelable("bundle");
                if (bundleData3 == null) {
                    return;
                }
                // A missing bundle returns above; otherwise the BundleData goes to uploadReview,
                // just as kind 25 hands it to submitReview.
                ratingAndReviewFragment.getViewModel().uploadReview(bundleData3);
                return;
            case 23:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                // Shows the close-account dialog in the child fragment manager under a fixed tag;
                // the result bundle is not read.
                new ClosePermanentFragment().show(editProfileFragment.getChildFragmentManager(), "CloseAccountPermanentFragment");
                return;
            case 25:
                MyReviewsTabFragment myReviewsTabFragment = (MyReviewsTabFragment) this.target;
                BundleData bundleData4 = (BundleData) bundle.getParcelable("bundle");
                if (bundleData4 == null) {
                    return;
                }
                myReviewsTabFragment.getViewModel().submitReview(bundleData4);
                return;
            case 26:
                MyPrescriptionsFragment prescriptionsFragment = (MyPrescriptionsFragment) this.target;
                // Reloads the prescriptions; the result content is ignored.
                prescriptionsFragment.getViewModel().loadPrescriptions();
                return;
            default:
                MyPrescriptionsPreviewFragment prescriptionsPreviewFragment = (MyPrescriptionsPreviewFragment) this.target;
                // isAdded guards requireActivity, which would throw if the fragment were detached
                // when the result arrives.
                if (prescriptionsPreviewFragment.isAdded()) {
                    prescriptionsPreviewFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
        }
    }

    /**
     * Ignores kind and target; each created selection gets its own unseeded Random.
     */
    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // One random track of the group's eligible tracks, re-picked on each update.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, new Random());
    }

    /**
     * Ignores kind; target must be an EventStore, and the guard runs its cleanUp inside the
     * critical section and returns cleanUp's result.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    /**
     * Ignores kind; target must be a View.
     */
    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // Hands the content the keyboard committed to the target view's receive-content listener;
        // true when the view took it.
        Bundle extras = bundle;
        // On API 25 and up, when the keyboard grants read permission, that permission is requested
        // first; if the request fails, the content is refused by returning false.
        if (android.os.Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // Copies the caller's bundle rather than changing it, then adds the platform
            // InputContentInfo under a fixed key for the receiver.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) inputContentInfoCompat.unwrap());
        }
        // The content URI becomes a single-item ClipData with the keyboard's description, tagged
        // as coming from the input method.
        ClipData clip = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(extras).build();
        // performReceiveContent returns the part not consumed, so null means the view took
        // everything and true is returned; any leftover yields false.
        return ViewCompat.performReceiveContent((View) this.target, payload) == null;
    }
}
