package app.navigation;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import app.events.AppUtilsHolder;

import com.cyrezo.ui.pdp.fragment.ProductDetailFragment;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public final class ProductDetailResultListener implements ActivityResultCallback<ActivityResult>, FragmentResultListener {
    public final ProductDetailFragment fragment;

    public ProductDetailResultListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(final String requestKey, final Bundle result) {
        // Neither the request key nor the bundle is read; any result opens the cart.
        fragment.onCartRefreshed();
    }

    @Override
    public final void onActivityResult(final ActivityResult result) {
        // A pending rating is resubmitted only when the stored login flag is set; a missing stored
        // rating submits 0.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (!fragment.getViewModel().ratingHandled
                    && AppUtilsHolder.AppUtils.getBooleanPref(fragment.requireActivity(), "is_login")) {
                fragment.onLoginSuccess();
                ProductDetailViewModel model = fragment.getViewModel();
                // The heart tapped before the login is saved now.
                if (model.getLoginPending()) {
                    model.setLoginPending(false);
                    model.addToWishlist(model.getProductViewState().getSelectedVariant());
                }
                Integer current = fragment.getViewModel().getRatingReviewState().getRating();
                model.submitRating(current != null ? current.intValue() : 0);
            }
        } else if (!fragment.getViewModel().ratingHandled) {
            // Any other result code clears a pending rating back to 0.
            fragment.getViewModel().getRatingReviewState().setRating(0);
        }
        // Reset on every result, so the next one is judged afresh.
        fragment.getViewModel().ratingHandled = false;
    }
}
