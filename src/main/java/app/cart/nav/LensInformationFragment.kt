package app.cart.nav

import android.os.Bundle
import android.view.View
import app.binding.adapter.BindingAdapters
import app.databinding.ImageTextsBinding
import app.ui.dialogs.BaseBottomSheetFragment
import com.cyrezo.R

class LensInformationFragment :
    BaseBottomSheetFragment<ImageTextsBinding>(R.layout.fragment_lens_information) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // A missing bundle or key gives null, and that null still reaches the view. The label
            // fills the subtitle and the description fills the title.
            arguments?.getString("label").let { subtitle ->
                subtitleText.text = subtitle
            }
            arguments?.getString("description").let { description ->
                titleText.text = description
            }
            arguments?.getString("image_url").let { imageUrl ->
                BindingAdapters.loadImage(image, imageUrl)
            }
        }
    }
    override fun onDataReady() {

    }
}
