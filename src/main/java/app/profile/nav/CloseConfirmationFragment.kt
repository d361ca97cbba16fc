package app.profile.nav

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import app.databinding.InputButtonBinding
import app.events.AppUtilsHolder
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

/**
 * The last step of closing the account: the user types the phone number of the account. When the
 * typed text ends with the saved number the sheet reports "profile_close_account_permanent" to the
 * screen that opened it, which deletes the account; another number shows the phone error.
 */
class CloseConfirmationFragment : BaseBottomSheetFragment<InputButtonBinding>(R.layout.fragment_close_account_permanent) {

    override fun onDataReady() {
        binding.inputField.doAfterTextChanged { text ->
            // The button looks active from the 8th character, like the permanent sheet.
            val ready = (text?.length ?: 0) >= 8
            binding.submitButton.background = ContextCompat.getDrawable(requireActivity(), if (ready) R.drawable.bg_button2 else R.drawable.bg_button3)
            binding.submitButton.setTextColor(ContextCompat.getColor(requireActivity(), if (ready) R.color.white else R.color.text_color_hint))
        }
        binding.submitButton.setOnClickListener {
            val typed = binding.inputField.text?.toString() ?: ""
            if (typed.length < 8) return@setOnClickListener
            val phone = AppUtilsHolder.AppUtils.getStringPref(requireActivity(), "phone_no")
            if (!phone.isNullOrEmpty() && typed.endsWith(phone)) {
                setFragmentResult(RESULT_KEY, bundleOf())
                dismiss()
            } else {
                binding.inputField.error = getString(R.string.error_phone)
            }
        }
    }

    companion object {
        const val TAG2 = "CloseConfirmationFragment"
        const val RESULT_KEY = "profile_close_account_permanent"
    }
}
