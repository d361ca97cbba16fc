/*
 * Turns the installment plans returned by the cart repository into payment-plan view states for a
 * product of the given price. Sub-plans from all response items are grouped by plan name. Each
 * group becomes a PaymentPlan whose options carry the monthly payment, total and interest worked
 * out from the price, and the plans are sorted by month count. The first plan is then selected,
 * and the lowest monthly payment is formatted into the product view state, which decides whether
 * the installment section shows.
 */
package app.pdp.tasks

import android.text.TextUtils
import app.events.AppUtils
import app.model.pdp.InstallmentDetail
import app.model.pdp.PaymentPlan
import app.network.BaseRepository
import app.network.NetworkResult
import app.network.product.InstallmentPlansContinuation
import app.network.product.SubPlan
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import kotlin.math.pow
import kotlin.math.roundToInt

class InstallmentPlansTask (
    price: Int,
    mainAPI: ProductDetailViewModel
) {


    private val viewModel = mainAPI
    private val price = price
    suspend fun execute() {

        val result = BaseRepository.safeApiCall {
            InstallmentPlansContinuation(
                viewModel.cartRepository
            )
        }
        when(result){
            is NetworkResult.Success2-> {
                result.value.data?.let { data ->

                    val installmentMap = HashMap<String, ArrayList<SubPlan>>()

                    // A plan name can appear under several response items, so one group may mix
                    // sub-plans carrying different item names and images.
                    data.forEach { item ->

                        item.plan?.forEach { planResponse ->
                            val key = planResponse.planName ?: return@forEach
                            val subPlan = SubPlan(
                                id = planResponse.id ?: "",
                                planName = item.name ?: "",
                                image = item.image ?: "",
                                interest = planResponse.interest ?: 1F,
                                popular = planResponse.popular ?: 0,
                                months = planResponse.months ?: 0
                            )

                            val installmentSubPlanList = installmentMap[key]
                            if (installmentSubPlanList == null) {
                                val newInstallmentList = ArrayList<SubPlan>()
                                newInstallmentList.add(subPlan)
                                installmentMap[key] = newInstallmentList
                            } else {
                                installmentSubPlanList.add(subPlan)
                            }
                        }
                    }

                    val list = ArrayList<PaymentPlan>()

                    // IDs follow HashMap iteration order, not response order, and the later sort
                    // reorders the plans without renumbering them.
                    var counter = 0
                    installmentMap.entries.forEach { entry ->

                        val paymentPlan = PaymentPlan()

                        paymentPlan.id = (counter++).toString()
                        paymentPlan.planName = entry.key

                        val value = entry.value

                        val subList = ArrayList<InstallmentDetail>()

                        value.forEach { subPlan ->

                            val installmentDetail = InstallmentDetail()
                            installmentDetail.id = subPlan.id
                            installmentDetail.planName = subPlan.planName
                            installmentDetail.imageUrl = subPlan.image
                            val interestPercent = subPlan.interest

                            val parts = entry.key.split(" ")

                            var monthSize = subPlan.months
                            // When the response gives no month count, the first word of the plan
                            // name is parsed instead, so a key such as "6 months" gives 6. A
                            // non-numeric word leaves 0, and every payment figure then stays 0.
                            if(monthSize == 0){
                                if(parts.isNotEmpty()){
                                    try {
                                        monthSize = parts[0].toInt()
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                        monthSize = 0
                                    }
                                }
                            }
                            var monthlyPayment = 0
                            var totalPrice = 0
                            var totalInterest = 0
                            if(monthSize > 0) {
                                if (interestPercent > 0) {
                                    // Annuity formula with the yearly percentage turned into a monthly rate
                                    val mRate = (interestPercent / 12) / 100
                                    val months = 1 + mRate
                                    val interestEfektive = mRate * this.price
                                    // Example: a price of 1,200,000 at 12% yearly over 12 months
                                    // gives mRate 0.01 and 1.01^12 ≈ 1.1268, so the monthly
                                    // payment is 12,000 × 1.1268 / 0.1268 ≈ 106,619, the total is
                                    // 1,279,428 and the interest is 79,428.
                                    monthlyPayment = (interestEfektive * months.toDouble().pow(monthSize) / (months.toDouble().pow(monthSize) - 1)).roundToInt()
                                    totalPrice = monthlyPayment * monthSize
                                    totalInterest = totalPrice - this.price
                                } else {
                                    // Integer division drops the remainder while the total stays
                                    // the full price, so 1,000 over 3 months shows 333 per month
                                    // but 1,000 in total.
                                    monthlyPayment = (this.price / monthSize).toInt()
                                    totalPrice = this.price
                                    totalInterest = 0
                                }
                            }

                            // This is overwritten for each sub-plan, so a plan's selectedIndex
                            // ends up as the month count of its last sub-plan, which is what the
                            // comparator orders by.
                            paymentPlan.selectedIndex = monthSize.toInt()

                            installmentDetail.month = monthSize
                            installmentDetail.monthlyPayment = monthlyPayment
                            installmentDetail.interest = interestPercent.toString()
                            installmentDetail.interestValue = totalInterest
                            installmentDetail.totalPayment = totalPrice

                            subList.add(installmentDetail)
                        }
                        paymentPlan.options = subList
                        list.add(paymentPlan)
                    }

                    // The sort is ascending by that month count and is stable, so plans with equal
                    // counts keep their relative order.
                    if (list.size > 1) {
                        list.sortWith(InstallmentOrderComparator())
                    }

                    viewModel.installmentState.installmentPlanViewStates = list

                    // Only the first plan after sorting starts selected, and its options fill the
                    // sub-plan list shown at first.
                    if (viewModel.installmentState.installmentPlanViewStates.isNotEmpty()) {
                        viewModel.installmentState.installmentPlanViewStates[0].selected = true
                        viewModel.installmentState.installmentSubPlanViewStates =
                            viewModel.installmentState.installmentPlanViewStates[0].options
                                ?: ArrayList()
                    }
                    var minimumMonthlyPayment = 0

                    // Lowest monthly payment of each plan, and the lowest across all plans
                    viewModel.installmentState.installmentPlanViewStates.forEach { plan ->
                        plan.options?.let { options ->
                            var highest = 0
                            for (option in options) {
                                // Despite its name, highest keeps the lowest payment: it is
                                // replaced whenever it is 0 or larger than the option, so [50, 30,
                                // 40] yields 30. A zero payment resets it, and the next option
                                // takes over.
                                if (highest == 0 || (highest > (option.monthlyPayment ?: 0))) {
                                    highest = (option.monthlyPayment ?: continue)
                                }
                            }
                            plan.payment = highest
                            // A 0 minimum counts as unset, so a plan whose lowest payment is 0
                            // resets the search and the next plan's value replaces it.
                            if (minimumMonthlyPayment == 0 || highest <= minimumMonthlyPayment) {
                                minimumMonthlyPayment = highest
                            }
                        }
                    }
                    if (minimumMonthlyPayment > 0) {
                       viewModel.productViewState.minimumMonthlyInstallment =AppUtils.utils.formatPriceForCountry(viewModel.context,minimumMonthlyPayment)
                    }

                    // Check if it not limit stock, and if have installment plan
                    if (!viewModel.productViewState.limitStock) {
                        // This task only sets the flag to true, never back to false, and only for
                        // products without limited stock.
                        if (!TextUtils.isEmpty(viewModel.productViewState.minimumMonthlyInstallment)) {
                           viewModel.productViewState.showInstallmentPlant = true
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Orders plans by selectedIndex, which is the month count set above; both arguments are
     * dereferenced with !! and must be non-null.
     */
    class InstallmentOrderComparator : Comparator<PaymentPlan> {
        override fun compare(left: PaymentPlan?, right: PaymentPlan?): Int {
            val selectedIndex1: Int = left!!.selectedIndex
            val selectedIndex2: Int = right!!.selectedIndex
            return java.lang.Integer.compare(selectedIndex1, selectedIndex2)
        }
    }
}
