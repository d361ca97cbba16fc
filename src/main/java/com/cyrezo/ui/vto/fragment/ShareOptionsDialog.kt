/*
 * Presents a bottom sheet of five share choices and passes the tapped one to a listener given at
 * construction. The dialog is built as a BottomSheetDialog with a custom show listener. The host's
 * bottom navigation is hidden whenever the dialog resumes. Click handlers are wired in onDataReady
 * only when a listener exists. show skips repeated calls while the fragment is already added and
 * prints, rather than throws, exceptions from the underlying show.
 */
package com.cyrezo.ui.vto.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrezo.ui.base.activity.MainActivity
import app.databinding.FiveSectionBinding
import app.vto.base.BottomSheetShowListener
import app.vto.base.HiltShareSosmedBottomSheetFragment

class ShareOptionsDialog( val listener: ShareOptionListener? = null) :
    HiltShareSosmedBottomSheetFragment<FiveSectionBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class ever returns a dialog that is not a bottom sheet.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity){
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }

    }

    override fun onDataReady() {
        // Built again by the system, it has lost the screen it was opened for, so it closes.
        if (listener == null) return dismiss()
        // Each section maps to one fixed target: one to DOWNLOAD, two to FACEBOOK, three to
        // INSTAGRAM, four to TWITTER and five to WHATSAPP.
        binding.sectionTwo.setOnClickListener{
            listener.onShareTargetSelected(
                ShareTarget.FACEBOOK
            )
        }
        binding.sectionFive.setOnClickListener {
            listener.onShareTargetSelected(
                ShareTarget.WHATSAPP
            )
        }
        binding.sectionOne.setOnClickListener {
            listener.onShareTargetSelected(
                ShareTarget.DOWNLOAD
            )
        }
        binding.sectionFour.setOnClickListener {
            listener.onShareTargetSelected(
                ShareTarget.TWITTER
            )
        }
        binding.sectionThree.setOnClickListener {
            listener.onShareTargetSelected(
                ShareTarget.INSTAGRAM
            )
        }
    }


    interface ShareOptionListener {
        fun onShareTargetSelected(shareTarget: ShareTarget)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show on the same instance while it is attached is skipped, so it is never added
        // twice.
        if (!this.isAdded) {
            // Any exception from the fragment transaction is printed, and the dialog simply stays
            // hidden.
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    enum class ShareTarget {
        FACEBOOK, WHATSAPP, INSTAGRAM, TWITTER, DOWNLOAD
    }

    companion object {
        /**
         * Callers pass this as the fragment tag when showing the dialog.
         */
        val TAG: String = ShareOptionsDialog::class.java.simpleName
    }
}
