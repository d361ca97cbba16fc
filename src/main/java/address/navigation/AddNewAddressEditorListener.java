/*
 * Handles the keyboard's search action on the add-address screen. If the fragment's view model
 * holds a non-empty query, it starts a place search and hides the no-result message and the search
 * divider. It then hides the soft keyboard from the focused view.
 */
package address.navigation;

import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cyrezo.ui.address.fragment.AddNewAddressFragment;

/**
 * On the search action of {@link AddNewAddressFragment}, clears the label errors when a label is set and hides the keyboard.
 */
public final class AddNewAddressEditorListener implements TextView.OnEditorActionListener {
    public final AddNewAddressFragment fragment;

    public AddNewAddressEditorListener(AddNewAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // With an empty query no search runs, but the keyboard is still hidden below.
            if (fragment.getAddressViewModel().getSearchQuery().length() > 0) {
                fragment.getAddressViewModel().searchPlaces();
                fragment.getAddressViewModel().getUiState().setNoSearchResultVisibility(false);
                fragment.getAddressViewModel().getUiState().setSearchViewDividerVisibility(false);
            }
            // The focused view and its window token can each be null, so hideSoftInputFromWindow
            // is called only when both are present.
            View currentFocus = fragment.requireActivity().getCurrentFocus();
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                if (windowToken != null) {
                    InputMethodManager imm = (InputMethodManager) fragment.requireActivity().getSystemService("input_method");
                    imm.hideSoftInputFromWindow(windowToken, 0);
                }
            }
        }
        // False is returned for every action, including search, so the action is never reported as
        // consumed.
        return false;
    }
}
