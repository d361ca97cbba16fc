/*
 * Fetches membership tiers from the repository and turns each one into a TierBenefitViewModel for
 * the membership screen. getTiers shows the loader, waits for getTiersApi and hides the loader in
 * every result branch. Only a successful, non-empty list changes state. Each tier gets benefit
 * rows, a colour picked by tier code, and a completed, progress or locked status. That status
 * comes from membershipState.closingBalance measured against the tier's amount range. The list is
 * then sorted by tier code with TierComparator, stored in membershipState.tierViewStates, and
 * selectMembership(1) is called.
 */
package com.cyrezo.ui.profile.viewModel

import com.cyrezo.R
import model.ColorResource
import app.network.NetworkResult
import app.events.AppUtils
import app.model.prescription.OnboardingItemViewState
import app.model.prescription.TierBenefitViewModel

object MembershipTiersLoader {
    /**
     * Must run in a coroutine because getTiersApi suspends. closingBalance and the current tier's
     * min, max and code are read from membershipState while each item is built.
     */
    suspend fun getTiers(viewModel: MembershipViewModel) {
        viewModel.onEvent(MembershipViewModel.UiEvent.ToggleLoader(true))
        val response = viewModel.repository.getTiersApi()
        when (response) {
            is NetworkResult.Success -> {
                // The loader is hidden before the list is built. A null or empty data list ends
                // here and leaves the state as it was.
                viewModel.onEvent(MembershipViewModel.UiEvent.ToggleLoader(false))
                if (response.value.data != null) {

                    if (response.value.data.isNotEmpty()) {
                        val state = viewModel.membershipState

                        val items = ArrayList<TierBenefitViewModel>()

                        for (tierBenefit in response.value.data) {
                            // A missing baseUrl becomes empty, so each icon URL is just the
                            // benefit's icon value.
                            val baseUrl = tierBenefit.baseUrl ?: ""
                            val tierCode = tierBenefit.tierCode ?:""
                            val viewModelItem = TierBenefitViewModel().apply {
                                title = tierBenefit.title
                                (tierBenefit.title ?: "").let { tierTitle ->
                                    if (tierBenefit.benefits != null && tierBenefit.benefits.isNotEmpty()) {
                                        // benefitViewStates is assigned only when the tier has at
                                        // least one benefit. Otherwise it keeps its starting
                                        // value.
                                        benefitViewStates = ArrayList<OnboardingItemViewState>().apply {
                                            tierBenefit.benefits.forEachIndexed { index, benefit ->
                                                val tierCode = tierBenefit.tierCode ?: 1
                                                add(OnboardingItemViewState().apply {
                                                    title = benefit.title
                                                    // Id is the tier title followed by the tier code
                                                    id = tierTitle + tierCode
                                                    description = benefit.description
                                                    iconUrl = baseUrl + benefit.icon
                                                    bgColor = when (tierCode) {
                                                        2 -> ColorResource(R.color.off_white_5)
                                                        3 -> ColorResource(R.color.off_white_1)
                                                        else -> ColorResource(R.color.blue_1)
                                                    }
                                                })
                                            }
                                        }

                                    }
                                }
                                val tierCodeCheck = tierBenefit.tierCode
                                this.tierCode = tierCodeCheck
                                // The card colour uses the raw code, so a null tier code falls to
                                // the else branch and gets indigo.
                                bgColor = when (tierCodeCheck) {
                                    2 -> ColorResource(R.color.text_color_hint)
                                    3 -> ColorResource(R.color.teal_200)
                                    else -> ColorResource(R.color.indigo)
                                }

                                // A missing max and a missing closing balance both count as 0.
                                // With both at 0 the check below fails and the tier shows as
                                // completed.
                                val maxAmount = tierBenefit.amount?.max ?: 0
                                val closing = state.closingBalance ?: 0
                                // A tier stays open while its max is above the balance. For
                                // example, max 1000 and closing 300 leave 700 to purchase. That
                                // amount is formatted for the country and reused in the locked
                                // message.
                                if (maxAmount > closing) {
                                    // When Max amount is still in limit.
                                    val purchaseAmount = maxAmount - closing
                                    val formattedPrice = AppUtils.formatPriceForCountry(viewModel.context, purchaseAmount)
                                    nextPurchaseAmountString = viewModel.context.resources.getString(
                                        R.string.purchase_amount_more,
                                        formattedPrice
                                    )
                                    //The progress if closing is smaller that max amount
                                    progress = closing.times(100).div(tierBenefit.amount?.max ?: 1)
                                    // Progress defaults to closing as a percent of this tier's max
                                    // (250 of 1000 gives 25). For the member's current tier with a
                                    // non-empty state min to max range it is measured inside that
                                    // range instead: min 500, max 1000, closing 750 gives 50.
                                    // Integer division truncates.
                                    val currentTierRange = (state.maxAmount ?: 0) - (state.minAmount ?: 0)
                                    // The currentTierRange != 0 check keeps the range-based
                                    // progress from dividing by zero. When the range is 0, the
                                    // plain percent of max is kept.
                                    if (tierCode == state.tierCode && currentTierRange != 0) {
                                        // Progress within the range of the current tier.
                                        progress = (closing - (state.minAmount ?: 0)).times(100).div(
                                            currentTierRange
                                        )
                                    }
                                    // maxAmount > closing always holds inside this branch, so only
                                    // the min check decides. With min 500, closing 300 locks the
                                    // tier and closing 600 shows progress.
                                    if ((tierBenefit.amount?.min ?: 0) <= closing && maxAmount > closing) {
                                        //When range is in limit, show progress bar.
                                        showCompleted = false
                                        showLocked = false
                                        showProgress = true
                                        description = viewModel.context.resources.getString(
                                            R.string.level_up_with_completing_the_progress_above_before_date,
                                            tierBenefit.description
                                        )
                                    } else {
                                        showCompleted = false
                                        showLocked = true
                                        showProgress = false
                                        description = viewModel.context.resources.getString(
                                            R.string.unlock_by_purchasing_amount_more_before_date,
                                            formattedPrice,
                                            tierBenefit.description
                                        )
                                    }
                                } else {
                                    // Completed
                                    nextPurchaseAmountString =
                                        viewModel.context.resources.getString(R.string.congrats_you_ve_passed_this_level)
                                    // Completed tiers use passed_on_date with no format arguments.
                                    showCompleted = true
                                    showLocked = false
                                    showProgress = false
                                    description = viewModel.context.resources.getString(
                                        R.string.passed_on_date
                                    )
                                }
                            }
                            items.add(viewModelItem)
                        }
                        // Sorting is skipped for a single item. TierComparator orders items by
                        // ascending tier code.
                        if (items.size > 1) {
                            items.sortWith(TierComparator())
                        }
                        state.tierViewStates = items
                        // Runs only after tierViewStates holds the sorted list.
                        viewModel.selectMembership(1)
                    }
                }
            }
            is NetworkResult.Failure -> {
                // Failure and any other result only hide the loader, and the previous
                // tierViewStates stay.
                viewModel.onEvent(MembershipViewModel.UiEvent.ToggleLoader(false))
            }
            else -> {
                viewModel.onEvent(MembershipViewModel.UiEvent.ToggleLoader(false))
            }
        }

    }

    /**
     * Orders tiers by ascending tierCode. compareValues places a null code before any number.
     */
    class TierComparator : Comparator<TierBenefitViewModel> {
        override fun compare(first: TierBenefitViewModel, second: TierBenefitViewModel): Int =
            compareValues(first.tierCode, second.tierCode)
    }
}
