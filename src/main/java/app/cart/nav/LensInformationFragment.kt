/*
 * Bottom sheet that shows one lens's label, description and image, all read from the fragment's
 * arguments, which the companion's defaultValue fills in.
 */
package app.cart.nav

import android.os.Bundle
import android.view.View
import app.binding.adapter.loadImage
import app.databinding.ImageTextsBinding
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

class LensInformationFragment :
    BaseBottomSheetFragment<ImageTextsBinding>(R.layout.fragment_lens_information) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // This uses plain let, not ?.let. A missing arguments Bundle or key passes null on, so
            // the text is set to null rather than left alone.
            arguments?.getString("label").let { subtitle ->
                subtitleText.text = subtitle
            }
            // The description fills titleText, while the label above fills subtitleText.
            arguments?.getString("description").let { description ->
                titleText.text = description
            }
            // The image address can be null here too, and it is handed to loadImage as it stands.
            arguments?.getString("image_url").let { imageUrl ->
                loadImage(image, imageUrl)
            }
        }
    }
    override fun onDataReady() {

    }

    companion object {
        /**
         * The sheet for one lens: its label, description and image address go in under the keys
         * onViewCreated reads.
         */
        fun defaultValue(label: String, description: String, imageUrl: String) =
            LensInformationFragment().apply {
                arguments = Bundle().apply {
                    putString("label", label)
                    putString("description", description)
                    putString("image_url", imageUrl)
                }
            }
    }
}
