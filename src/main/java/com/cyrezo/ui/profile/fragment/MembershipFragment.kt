/*
 * Shows a membership screen made of a swipeable carousel of tiers and a benefits list, both backed
 * by the same MembershipViewModel. onViewCreated reads balance and tier values from the navigation
 * arguments and copies them into the view model's membershipState. It then starts loading the
 * tiers. Swiping the carousel reports the selected position back to the view model. onDataReady
 * hands the view model's event flow to FlowObserver, and each event becomes a loader toggle, a
 * toast, a back press or a navigation.
 */
package com.cyrezo.ui.profile.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MembershipBinding
import app.profile.nav.ActionGoToSaturdaysPoint
import app.profile.nav.ActionGoToWebview
import app.profile.nav.HiltMembershipFragment
import app.profile.nav.MembershipFragmentArgs
import app.profile.nav.MembershipPageTransformer
import app.profile.adapter.BenefitsAdapter
import app.profile.adapter.MembershipAdapter
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.profile.viewModel.MembershipTiersLoader
import com.cyrezo.ui.profile.viewModel.MembershipViewModel
import com.cyrezo.util.BundleData
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MembershipFragment :
    HiltMembershipFragment<MembershipBinding>(R.layout.fragment_membership) {

  private val viewModel by viewModels<MembershipViewModel>()

  override fun onDataReady() {
    // Observe the view model's events for as long as this fragment's lifecycle allows
    FlowObserver(this, viewModel.eventFlow.onEach { event ->

          when (event) {

            is MembershipViewModel.UiEvent.ToggleLoader -> toggleLoader(event.isToShow)
            is MembershipViewModel.UiEvent.ShowToast -> showToast(event.msg)

            is MembershipViewModel.UiEvent.Back -> {
              // A Back event goes through the activity's back handling rather than popping the nav
              // controller directly.
              requireActivity().onBackPressed()
            }

            is MembershipViewModel.UiEvent.NavigateTo -> {

              val navController =
                requireActivity().findNavController(R.id.navHostFragmentMain)

              // Destinations are matched by string. An unknown string, or a payload that is not
              // BundleData, does nothing.
              when (event.navigateTo) {

                "saturdays_point" -> {
                  (event.any as? BundleData)?.let {
                    navController.navigate(ActionGoToSaturdaysPoint(it))
                  }
                }

                "webview" -> {
                  // Webview navigation only happens when the host is MainActivity. In any other
                  // host the event is dropped.
                  if (requireActivity() is MainActivity) {
                    (event.any as? BundleData)?.let {
                      navController.navigate(ActionGoToWebview(it))
                    }
                  }
                }
              }
            }
          }
        }) {}
  }

  override fun onResume() {
    super.onResume()
    // Hides the bottom navigation while this screen is showing, but only when MainActivity is the
    // host.
    if (requireActivity() is MainActivity) {
      (requireActivity() as MainActivity).setBottomNavVisible(false)
      (requireActivity() as MainActivity).onFragmentResumed()
    }
  }

  private val navArgs by navArgs<MembershipFragmentArgs>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The destructuring order must match the array order. A missing bundleData yields all zeros,
    // and a null field such as tierCode becomes 0 on its own.
    val (saturdaysCash, closingBalance, tierCode, maxAmount, minAmount) =
      navArgs.bundleData?.let {
        arrayOf(
          it.saturdayscash ?: 0,
          it.closingBalance ?: 0,
          it.tierCode ?: 0,
          it.maxAmount ?: 0,
          it.minAmount ?: 0,
        )
      } ?: run { arrayOf(0, 0, 0, 0, 0) }

    binding.viewModel = viewModel

    binding.membershipState = viewModel.membershipState

    binding.pager.adapter = MembershipAdapter(viewModel)

    binding.pager.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          // Each settled page selection tells the view model which tier is at that position.
          viewModel.selectMembership(position)
        }
      },
    )

    // Keeps up to three pages on each side of the current one attached, so neighbouring tiers stay
    // laid out for the transformer.
    binding.pager.offscreenPageLimit = 3

    // The sum of the two dimensions, in pixels, sets the page spacing that the transformer uses.
    val pageSize =
      resources.getDimension(R.dimen._20sdp) + resources.getDimension(R.dimen._11sdp)

    val pageTransformer = MembershipPageTransformer(pageSize)

    binding.pager.setPageTransformer(pageTransformer)

    // This check keeps a single decoration if this code runs again on the same pager.
    if (binding.pager.itemDecorationCount == 0) {
      binding.pager.addItemDecoration(MembershipAdapter.MembershipItemDecoration())
    }

    binding.list.adapter = BenefitsAdapter(viewModel)

    if (binding.list.itemDecorationCount == 0) {
      binding.list.addItemDecoration(BenefitsAdapter.BenefitsItemDecoration())
    }

    // Inside apply, this.x is the state's property and a bare name is the destructured local of
    // the same name.
    viewModel.membershipState.apply {
      this.closingBalance = closingBalance
      this.saturdaysCash = saturdaysCash
      this.tierCode = tierCode
      this.maxAmount = maxAmount
      this.minAmount = minAmount
    }

    // The load runs in the view model's scope, so it outlives this view and ends only when the
    // view model is cleared.
    viewModel.viewModelScope.launch { MembershipTiersLoader.getTiers(viewModel) }
  }
}
