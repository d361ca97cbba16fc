/*
 * Lets the user pick one of three shopping regions, stored as a string preference under
 * "shopping_country", and draws the current one with a thicker border. The same screen runs in two
 * hosts. Inside MainActivity it hides the bottom navigation, and saveShoppingCountry handles the
 * choice itself. In any other host, each button moves on in the login_register_host graph. The
 * preference is written before either path is taken.
 */
package com.cyrezo.ui.loginRegister.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.cyrezo.R
import app.databinding.ThreeButtonBinding
import app.events.AppUtilsHolder
import inject.SelectCountryProfileFragmentBase
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.Cart
import javax.inject.Inject

class SelectCountryProfileFragment :
    SelectCountryProfileFragmentBase<ThreeButtonBinding>(R.layout.fragment_select_country_profile) {

    @Inject
    lateinit var cart:Cart

    override fun onDataReady() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The bottom bar is hidden only when the host is MainActivity; other hosts skip this.
        if(requireActivity() is MainActivity){
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Read on every view creation, so coming back here shows the latest saved region.
            val currentIndex = AppUtilsHolder.getStringPref(requireActivity(),"shopping_country")
            // The chosen region gets the 1 dp stroke and the other two get the 0.5 dp one. For
            // example, a stored "world_wide" makes the third container thick. Any value other than
            // these two, "indonesia" included, falls to the else branch and highlights the first
            // container.
            if (currentIndex == "singapore") {
                firstContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_white_blue_stroke_05_dp)
                secondContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_white_blue_stroke_1_dp)
                thirdContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_white_blue_stroke_05_dp)
            } else if (currentIndex == "world_wide") {
                firstContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_white_blue_stroke_05_dp)
                secondContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_white_blue_stroke_05_dp)
                thirdContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_white_blue_stroke_1_dp)
            } else {
                firstContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_white_blue_stroke_1_dp)
                secondContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_white_blue_stroke_05_dp)
                thirdContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_white_blue_stroke_05_dp)
            }

            firstButton.setOnClickListener{
                // In the login flow the first region only returns to the previous screen, with no
                // change to the start destination.
                if (saveShoppingCountry("indonesia")) return@setOnClickListener
                findNavController().navigateUp()
            }

            secondButton.setOnClickListener{
                if (saveShoppingCountry("singapore")) return@setOnClickListener
                // Resets the graph's start destination to the login home screen before moving
                // there with the retail home action.
                requireActivity().findNavController(R.id.login_register_host).graph.setStartDestination(R.id.loginRegisterHomeFragment)
                requireActivity().findNavController(R.id.login_register_host).navigate(R.id.action_go_to_home)
            }

            thirdButton.setOnClickListener {
                if (saveShoppingCountry("world_wide")) return@setOnClickListener
                requireActivity().findNavController(R.id.login_register_host).graph.setStartDestination(R.id.loginRegisterHomeFragment)
                // Same as the second button but with the wholesale home action, so the region
                // decides which home opens.
                requireActivity().findNavController(R.id.login_register_host).navigate(R.id.action_go_to_home_wholesale)
            }

            icon.setOnClickListener {
                // Back in the graph this screen is in: the login's or the main screen's.
                findNavController().navigateUp()
            }
        }
    }
    /**
     * Saves the chosen shopping region, which prices, currency and payment options read. Inside
     * the main screen (the profile's country row) a changed region restarts it with the new
     * prices and an unchanged one goes back; true then tells the caller the choice is handled.
     * During the login it returns false and the caller moves the login on.
     */
    private fun saveShoppingCountry(country: String): Boolean {
        // Written whatever the host, so the login path keeps the choice as well.
        AppUtilsHolder.setStringPref(requireActivity(), "shopping_country", country)
        if (requireActivity() !is MainActivity) return false
        restartIfCountryChanged()
        findNavController().navigateUp()
        return true
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
