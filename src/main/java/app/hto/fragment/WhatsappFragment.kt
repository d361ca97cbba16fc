/*
 * Page that sends the user to a WhatsApp chat through a linked "Whatsapp" phrase and an action
 * button. Both build the same api.whatsapp.com link, with the app package name added after a
 * space, and open it through a system chooser. Only the button also leaves the page afterward.
 */
package app.hto.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.adapter.linkText
import com.cyrezo.ui.base.activity.MainActivity
import app.databinding.ActionTextBinding

class WhatsappFragment : HiltLearnMoreOutsideCoverageFragment<ActionTextBinding>() {

    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).apply {
                // The bottom navigation is shown on resume, but only when the host is
                // MainActivity.
                setBottomNavVisible(true)
            }
        }
    }

    override fun onDataReady() {
        binding.apply {
            titleText.linkText("Whatsapp" to View.OnClickListener {
                try {
                    // applicationContext is read with a safe call, so if it were null the package
                    // name part of the link would read "null".
                    val PACKAGE_NAME = requireContext().applicationContext?.packageName
                    val url = "https://api.whatsapp.com/send/?phone=10000000000&text&type=phone_number&app_absent=0 ${PACKAGE_NAME}"
                    val badgeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // The chooser is titled with the app name, so the user picks which app opens
                    // the link each time.
                    requireContext().startActivity(Intent.createChooser(badgeIntent, getString(
                        com.cyrezo.R.string.app_name)))
                } catch (e: ActivityNotFoundException) {
                }
            })
            actionButton.setOnClickListener {
                try {
                    val PACKAGE_NAME = requireContext().applicationContext?.packageName
                    val url = "https://api.whatsapp.com/send/?phone=10000000000&text&type=phone_number&app_absent=0 ${PACKAGE_NAME}"
                    val badgeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireContext().startActivity(Intent.createChooser(badgeIntent, getString(
                        com.cyrezo.R.string.app_name)))
                } catch (e: ActivityNotFoundException) {
                }
                // Runs whether or not the launch succeeded, because launch failures are caught
                // above. This page closes by leaving its destination.
                findNavController().navigateUp()
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
