package app.ui.dialogs

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.callbacks.ActionClickListener
import app.databinding.DualCardBinding
import app.di.HiltInjectedBottomSheetFragment
import app.events.AppUtilsHolder
import app.events.EventsManager
import com.cyrezo.R

/**
 * Language sheet of the profile settings: English or Bahasa Indonesia. The choice is saved as
 * "saved_language" (read by ProfileViewModel.loadSettings) and applied as the app locale; the mark
 * shows the language saved now.
 */
class LanguageDialog : HiltInjectedBottomSheetFragment<DualCardBinding>(R.layout.fragment_language) {

    lateinit var analyticsEventsManager: EventsManager

    override fun onDataReady() {
        val savedLanguage = AppUtilsHolder.AppUtils.getStringPref(requireActivity(), "saved_language")
        // Only "id" is Bahasa Indonesia; anything else, unset included, is English.
        val isIndonesian = savedLanguage == "id"
        binding.leftImage.visibility = if (isIndonesian) View.VISIBLE else View.INVISIBLE
        binding.rightImage.visibility = if (isIndonesian) View.INVISIBLE else View.VISIBLE

        binding.leftCard.setOnClickListener(ActionClickListener(2, this, savedLanguage))
        binding.rightCard.setOnClickListener {
            analyticsEventsManager.newNamedEvent("Profile - settings - language - english - click").send()
            if (isIndonesian) {
                AppUtilsHolder.AppUtils.setStringPref(requireActivity(), "saved_language", "en")
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
            }
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
