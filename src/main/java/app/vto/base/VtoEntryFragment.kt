/*
 * Bottom sheet with a single card that opens VtoActivity. While resumed, it hides the main
 * activity's bottom navigation. A tap starts VtoActivity for a result from the host activity, not
 * from the fragment, so the result goes to that activity's handler. The new screen then slides up
 * over a still background.
 */
package app.vto.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.MaterialCardBinding
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VtoEntryFragment : HiltVTOMessageBottomSheetFragment<MaterialCardBinding>() {

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar is hidden again after returning from VtoActivity; other
        // hosts are left unchanged.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onDataReady() {


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            it.cardView.setOnClickListener{

                requireActivity().startActivityForResult( Intent(
                    requireActivity(),
                    VtoActivity::class.java
                ),REQUEST_CODE)
                requireActivity().overridePendingTransition( R.anim.nav_slide_up,R.anim.stay);
            }
        }
    }
    companion object{
        /**
         * Request code passed with the launch; the host activity's result handler must compare
         * against this value.
         */
        const val REQUEST_CODE=0

    }
}
