/*
 * Bottom sheet that shows a celebrating or sad emoji with a matching message and description,
 * chosen from the score it was constructed with. It hides the MainActivity bottom navigation on
 * each resume and shows it again when the summary card is tapped.
 */
package app.ui.hilt

import android.os.Bundle
import android.util.Log
import android.view.View
import app.databinding.CardSummaryBinding
import com.bumptech.glide.Glide
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity

class EmojiResultFragment(private val score: Int = 0) :
    HiltThankYouBottomSheetFragment<CardSummaryBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system, it has lost the score it was opened with, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.d("Jordan", "onViewCreated: $score")
        val binding = this.binding
        binding.summaryCard.setOnClickListener {
            (requireActivity() as? MainActivity)?.setBottomNavVisible(true)
            dismiss()
        }
        // A score of 3 or more picks the happy emoji and texts; for example 2, or the default 0,
        // shows the sad set.
        Glide.with(requireContext())
            .load(if (score > 2) R.drawable.emoji_celebrate else R.drawable.emoji_sad)
            .into(binding.iconImage)


        binding.valueText.text =
            getString(if (score > 2) R.string.thank_you_msg else R.string.sad_msg)
        binding.titleText.text =
            getString(if (score > 2) R.string.thank_you_desc else R.string.sad_desc)
    }

    override fun onDataReady() {

    }

    /**
     * Runs on every resume, so the bottom navigation is hidden again after the app returns from
     * the background.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity)
            (requireActivity() as MainActivity).setBottomNavVisible(false)
    }

    companion object {
        const val DEFAULT_INT = 0
    }


}
