/*
 * Runs the permanent close-account sheet. A text watcher restyles the submit button as the user
 * types, and the submit button hands the binding and this fragment to ActionClickListener. The
 * watcher only changes the button's background and text colour and never enables or disables it,
 * so taps reach the listener at any input length.
 */
package app.profile.nav

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.callbacks.ActionClickListener
import app.databinding.InputButtonBinding
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

class ClosePermanentFragment : BaseBottomSheetFragment<InputButtonBinding>(R.layout.fragment_close_account_permanent) {

    /**
     * Restyles the button on every keystroke based only on the current text length. A null
     * sequence leaves the style unchanged, and the other two callbacks do nothing.
     */
    inner class ButtonStateWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.toString()?.let {
                // Eight characters is the threshold. With "1234567" the button keeps the grey hint
                // style, the eighth character switches it to bg_button2 with white text, and
                // deleting back to seven switches it back.
                if (it.length >= 8) {
                    binding.submitButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_button2)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                } else {
                    binding.submitButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_button3)
                    binding.submitButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_hint))
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}

    }

    override fun onDataReady() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed number is checked against the saved one; a match reports
        // "profile_close_account_permanent" to the screen that deletes the account.
        binding.submitButton.setOnClickListener(ActionClickListener(7, binding, this))
        binding.inputField.addTextChangedListener(ButtonStateWatcher())
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
