/*
 * Bottom sheet for the cash maintenance notice. Its action button pops the main navigation back
 * stack, and two linked phrases in the message text open a chat deep link and an email composer.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.binding.adapter.linkText
import app.databinding.ActionButtonTextBinding
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R
import com.cyrezo.util.StringUtil

class SaturdaysCashMaintenanceFragment: BaseBottomSheetFragment<ActionButtonTextBinding>(R.layout.fragment_saturdays_cash_maintenance) {
    /**
     * Does nothing when data is ready.
     */
    override fun onDataReady() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pops the back stack of the controller on R.id.navHostFragmentMain. The !! throws if the
        // fragment is detached or the activity lacks that view.
        binding.actionButton.setOnClickListener {
            Navigation
                .findNavController(activity?.findViewById<View>(R.id.navHostFragmentMain)!!)
                .popBackStack()
        }
        // Each phrase is paired with the click handler to run for it.
        binding.messageText.linkText(
            "WhatsApp" to View.OnClickListener {
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(StringUtil.WHATS_APP_DEEP_LINK))
                startActivity(intent)
            },
            "info@store.example" to View.OnClickListener {
                // ACTION_SENDTO with a mailto URI targets email apps. The subject and body are
                // URL-encoded before being appended.
                val intent = Intent(
                    Intent.ACTION_SENDTO, Uri.parse(
                        "mailto:" + "info@store.example" + "?subject=" +
                            Uri.encode("") +"&body=" +
                            Uri.encode("")))
                startActivity(intent)
            }
        )
    }
}
