package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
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
     * Fixed at construction. Methods that do not switch on kind assume the one target type their
     * interface implies.
     */
    public final int kind;
    public final Object target;

    public DispatchingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnItemSelectedListener
    public final void onItemSelected(WheelPicker picker, Object obj, int position) {
        SetPrescriptionPopupFragment this$0 = (SetPrescriptionPopupFragment) this.target;
        Log.e("TAG", "picker3 setOnItemSelectedListener: " + obj);
        // An empty selection does not overwrite the last stored picker value. obj must be non-null
        // because toString is called on it.
        if (obj.toString().length() > 0) {
            this$0.getSetPrescriptionViewModel().setText(obj.toString());
        }
    }

    @Override // io.branch.referral.Branch.BranchReferralInitListener
    public final void onInitFinished(JSONObject jSONObject, BranchError error) {
        // Only kind 13 targets MainActivity. Every other kind is treated as SplashActivity, and a
        // mismatched target fails the cast.
        switch (this.kind) {
            case 13:
                MainActivity this$0 = (MainActivity) this.target;
                int i = MainActivity.NO_VALUE;
                this$0.handleBranchData(jSONObject, error);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int i2 = SplashActivity.NO_FLAG;
                // The splash screen hands the data to its Branch listener, while MainActivity
                // handles it inline.
                new BranchListener(splashActivity).onInitFinished(jSONObject, error);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 17 targets ProfileFragment. Every other kind is treated as
        // AddRatingAndReviewBottomsheetFragment.
        switch (this.kind) {
            case 17:
                ProfileFragment this$0 = (ProfileFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // Both a RESULT_OK result and a true "is_login" preference are needed. A cancelled
                // login, or one that did not store the flag, leaves the profile as it is.
                if (activityResult.getResultCode() == -1 && AppUtilsHolder.utils.getBooleanPref(this$0.requireActivity(), "is_login")) {
                    if (this$0.requireActivity() instanceof MainActivity) ((MainActivity) this$0.requireActivity()).onNavigateToWishlist();
                    ProfileViewModel2 profileState = this$0.getViewModel().getSettingsState();
                    // The maintenance flag is cleared before the refresh, so the refreshed screen
                    // starts from false.
                    profileState.setSaturdayCashInMaintenance(false);
                    this$0.refreshProfile();
                    return;
                }
                return;
            default:
                AddRatingAndReviewBottomsheetFragment this$02 = (AddRatingAndReviewBottomsheetFragment) this.target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = AddRatingAndReviewBottomsheetFragment.DEFAULT_INT;
                int resultCode = activityResult2.getResultCode();
                Intent data = activityResult2.getData();
                // -1 is Activity.RESULT_OK. An OK result with no Intent or no Uri changes nothing
                // and shows no message.
                if (resultCode == -1) {
                    if (data != null) {
                        Uri data2 = data.getData();
                        if (data2 != null) {
                            // urls is the list held by the view model, not a copy, so the append
                            // below changes it in place before it is set back.
                            ArrayList<UrlItemState> urls = this$02.getViewModel().getFrameReviewState().getUserImages();
                            String str = this$02.getPendingValue();
                            // With a non-empty pendingValue, the picked image replaces the URL of
                            // the entry with that id and no slot is added. Otherwise the URL goes
                            // into the last item and a fresh empty slot is appended.
                            if (str != null && (str.length() > 0 ? 1 : 0) == 1) {
                                UrlItemState match = null;
                                Iterator<UrlItemState> it = this$02.getViewModel().getFrameReviewState().getUserImages().iterator();
                                while (it.hasNext()) {
                                    UrlItemState next = it.next();
                                    if (Objects.equals(next.getId(), this$02.getPendingValue())) {
                                        match = next;
                                        break;
                                    }
                                }
                                UrlItemState urlItemState = match;
                                // If no entry has the pending id, the URL is dropped, but the list
                                // is still set again below.
                                if (urlItemState != null) {
                                    urlItemState.setUrl(data2.toString());
                                }
                            } else {
                                UrlItemState urlItemState2 = CollectionsKt.last(this$02.getViewModel().getFrameReviewState().getUserImages());
                                urlItemState2.setUrl(data2.toString());
                                String nextId = "1";
                                if (!this$02.getViewModel().getFrameReviewState().getUserImages().isEmpty()) {
                                    // The new slot id is the last item's id plus one: a last id of
                                    // "3" gives "4". An empty list keeps "1". A non-numeric id
                                    // throws NumberFormatException here.
                                    nextId = String.valueOf(Integer.parseInt(this$02.getViewModel().getFrameReviewState().getUserImages().get(this$02.getViewModel().getFrameReviewState().getUserImages().size() - 1).getId()) + 1);
                                }
                                urls.add(new UrlItemState(nextId, ""));
                            }
                            // The list is swapped for an empty one and then set back, so the
                            // stored value differs before the same, now changed, list is stored
                            // again. A setter that ignores an unchanged value would otherwise
                            // report nothing.
                            this$02.getViewModel().getFrameReviewState().setUserImages(new ArrayList<>());
                            this$02.getViewModel().getFrameReviewState().setUserImages(urls);
                        }
                    }
                } else if (resultCode == 64) {
                    FragmentActivity requireActivity = this$02.requireActivity();
                    String str2 = data != null ? data.getStringExtra("extra.error") : null;
                    if (str2 == null) {
                        str2 = "Unknown Error!";
                    }
                    Toast.makeText(requireActivity, str2, 0).show();
                } else {
                    Toast.makeText(this$02.requireActivity(), "Task Cancelled", 0).show();
                }
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Kind 18 targets OrdersFragment. Every other kind is treated as
        // SaturdaysPointTransactionFragment.
        switch (this.kind) {
            case 18:
                OrdersFragment this$0 = (OrdersFragment) this.target;
                int i2 = OrdersFragment.defaultTab;
                // Only position 0 is the purchase tab. Every other position gets the home try-on
                // label.
                tab.setText(i == 0 ? this$0.getResources().getString(R.string.purchase) : this$0.getResources().getString(R.string.home_try_on));
                return;
            default:
                SaturdaysPointTransactionFragment this$02 = (SaturdaysPointTransactionFragment) this.target;
                int i3 = SaturdaysPointTransactionFragment.DEFAULT_VALUE;
                // The tab view is inflated without a parent and attached by setCustomView below.
                FlagTextBinding binding = (FlagTextBinding) DataBindingUtil.inflate(LayoutInflater.from(this$02.getContext()), R.layout.item_tab_with_count, null, false);
                SaturdaysCashTransactionViewModel viewModel = this$02.getViewModel();
                ArrayList arrayList = viewModel.getTabItem().getSaturdaysCashTypeTransactionViewStates();
                StringResource stringResource = null;
                if (arrayList != null) {
                    // Tab position i indexes the group list directly, so the list needs at least i
                    // + 1 entries whenever it is non-null.
                    TransactionGroupViewModel transactionGroupViewModel = (TransactionGroupViewModel) arrayList.get(i);
                    if (transactionGroupViewModel != null) {
                        stringResource = transactionGroupViewModel.getTitle();
                    }
                }
                // A missing list, group or title falls back to the "all history" label.
                if (stringResource == null) {
                    stringResource = new StringResource(R.string.all_history);
                }
                // The same list is read again for the count. With no list, group or transactions
                // the count stays 0.
                ArrayList arrayList2 = viewModel.getTabItem().getSaturdaysCashTypeTransactionViewStates();
                int count = 0;
                if (arrayList2 != null) {
                    TransactionGroupViewModel group = (TransactionGroupViewModel) arrayList2.get(i);
                    if (group != null) {
                        ArrayList transactions = group.getTransactionViewState();
                        if (transactions != null) {
                            count = transactions.size();
                        }
                    }
                }
                Integer valueOf = count;
                binding.labelOff.setText(this$02.getResources().getString(stringResource.getResId()));
                TextView textView = binding.labelOn;
                // The count is shown in parentheses: 5 transactions give "(5)", none give "(0)".
                String str = "(" + valueOf + ")";
                textView.setText(str);
                tab.setCustomView(binding.getRoot());
                return;
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Each case casts target to its own fragment type. Unlisted kinds fall to
        // MyPrescriptionsPreviewFragment, so kind and target must be set as a pair.
        switch (this.kind) {
            case 12:
                MyAddressFragment this$0 = (MyAddressFragment) this.target;
                int i = MyAddressFragment.INITIAL_VALUE;
                AddressPrimaryRequest addressPrimaryRequest = (AddressPrimaryRequest) bundle.getParcelable("address_data");
                Fragment lastFragment = CollectionsKt.lastOrNull(this$0.requireActivity().getSupportFragmentManager().getFragments());
                NavHostFragment navHostFragment = lastFragment instanceof NavHostFragment ? (NavHostFragment) lastFragment : null;
                if (navHostFragment != null) {
                    // The result is acted on only when the last fragment is a NavHostFragment and
                    // the check finds a MyAddressFragment. Any other screen on top ignores it.
                    if (!(navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyAddressFragment)) {
                        return;
                    }
                    ActivityKt.findNavController(this$0.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionGoToAddressDetailsFormAddressFragmentDirections(addressPrimaryRequest));
                    return;
                }
                return;
            case 14:
                CartFragment this$02 = (CartFragment) this.target;
                this$02.getViewModel().cart();
                return;
            case 15:
                ReviewOrderFragment this$03 = (ReviewOrderFragment) this.target;
                int i3 = ReviewOrderFragment.DEFAULT_INT;
                // A missing "prescription_data" passes null on to the upload screen.
                RedirectionFlow redirectionFlow = (RedirectionFlow) bundle.getParcelable("prescription_data");
                ActivityKt.findNavController(this$03.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionGoToUploadImagePrescriptionsFragment(redirectionFlow));
                return;
            case 16:
                HomeFragment this$04 = (HomeFragment) this.target;
                BundleData bundleData = (BundleData) bundle.getParcelable("bundle");
                // Navigation to my reviews happens only when the result carries a "bundle"
                // parcelable.
                if (bundleData != null) {
                    ActivityKt.findNavController(this$04.requireActivity(), R.id.navHostFragmentMain).navigate(new ActionHomeGoToMyReviews(bundleData));
                    return;
                }
                return;
            case 19:
                PurchaseOrderDetailFragment this$07 = (PurchaseOrderDetailFragment) this.target;
                PrescriptionSelected prescriptionSelected = (PrescriptionSelected) bundle.getParcelable("prescription_data");
                String label = prescriptionSelected != null ? prescriptionSelected.getLabel() : null;
                Log.e("Prescription Selected", String.valueOf(label));
                this$07.getViewModel().getClass();
                RequestPlanoUpdate requestPlanoUpdate = new RequestPlanoUpdate();
                String str2 = "";
                // label is reused to hold the prescription id. A null selection or field becomes
                // "", so the request never carries null for the id or item id.
                if (prescriptionSelected == null || (label = prescriptionSelected.getId()) == null) {
                    label = "";
                }
                requestPlanoUpdate.setId(label);
                String itemId;
                if (prescriptionSelected != null && (itemId = prescriptionSelected.getItemId()) != null) {
                    str2 = itemId;
                }
                requestPlanoUpdate.setItem_id(str2);
                requestPlanoUpdate.setOrderType();
                OrdersViewModel viewModel = this$07.getViewModel();
                // Loading is switched on before the update starts. Turning it off is left to the
                // update itself.
                viewModel.onEvent(new OrdersViewModel.OrderEvent.ToggleLoaderEvent(true));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdatePrescriptionWithOrderCoroutine.INSTANCE.invoke(viewModel, requestPlanoUpdate, continuation));
                return;
            case 21:
                ProductDetailV2Fragment this$08 = (ProductDetailV2Fragment) this.target;
                BundleData bundleData2 = (BundleData) bundle.getParcelable("bundle");
                String reviewId;
                // Without a bundle or a review id nothing is deleted and the loader is not shown.
                if (bundleData2 == null || (reviewId = bundleData2.getReviewId()) == null) {
                    return;
                }
                ProductDetailViewModel productViewModel = this$08.getProductViewModel();
                productViewModel.sendEvent(new ProductDetailViewModel.ViewEvent.ToggleLoader(true));
                final String deletedReviewId = reviewId;
                BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DoDeleteReviewContinuationKt.doDeleteReviewContinuation(productViewModel, deletedReviewId, continuation));
                return;
            case 22:
                RatingAndReviewFragment this$09 = (RatingAndReviewFragment) this.target;
                int i9 = RatingAndReviewFragment.DEFAULT_VALUE;
                BundleData bundleData3 = (BundleData) bundle.getParcelable("bundle");
                // A result without a "bundle" parcelable leaves the view model unchanged.
                if (bundleData3 == null) {
                    return;
                }
                this$09.getViewModel().uploadReview(bundleData3);
                return;
            case 23:
                EditProfileFragment this$010 = (EditProfileFragment) this.target;
                // The tag names the shown dialog, so a later lookup by
                // "CloseAccountPermanentFragment" finds it in the child fragment manager.
                new ClosePermanentFragment().show(this$010.getChildFragmentManager(), "CloseAccountPermanentFragment");
                return;
            case 25:
                MyReviewsTabFragment this$011 = (MyReviewsTabFragment) this.target;
                BundleData bundleData4 = (BundleData) bundle.getParcelable("bundle");
                if (bundleData4 == null) {
                    return;
                }
                this$011.getViewModel().submitReview(bundleData4);
                return;
            case 26:
                MyPrescriptionsFragment this$012 = (MyPrescriptionsFragment) this.target;
                int i12 = MyPrescriptionsFragment.DEFAULT_INDEX;
                this$012.getViewModel().loadPrescriptions();
                return;
            default:
                MyPrescriptionsPreviewFragment this$013 = (MyPrescriptionsPreviewFragment) this.target;
                int i13 = MyPrescriptionsPreviewFragment.DEFAULT_FLAG;
                // requireActivity throws when the fragment is not attached, so a result that
                // arrives after detach is ignored.
                if (this$013.isAdded()) {
                    this$013.requireActivity().onBackPressed();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // One random track of the group's eligible tracks, re-picked on each update.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, new Random());
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // Hands the content the keyboard committed to the target view's receive-content listener;
        // true when the view took it.
        Bundle extras = bundle;
        if (android.os.Build.VERSION.SDK_INT >= 25 && (i & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) inputContentInfoCompat.unwrap());
        }
        ClipData clip = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(extras).build();
        return ViewCompat.performReceiveContent((View) this.target, payload) == null;
    }
}
