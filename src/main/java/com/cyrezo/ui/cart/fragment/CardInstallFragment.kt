/*
 * Shows installment plans from the injected cart's cardInstallViewState in a RecyclerView. It
 * passes the plan the user picks to the listener set on this fragment.
 */
package com.cyrezo.ui.cart.fragment

import android.os.Bundle
import android.view.View
import app.cart.nav.CardInstallmentPlanBaseFragment
import app.cart.state.InstallmentPlan
import app.checkout.adapters.InstallmentPlanAdapter
import app.databinding.RecyclerItemBinding
import com.cyrezo.ui.base.others.Cart
import javax.inject.Inject

class CardInstallFragment : CardInstallmentPlanBaseFragment<RecyclerItemBinding>() {
    /**
     * The field is injected and marked lateinit, so onViewCreated throws if injection has not
     * happened before it.
     */
    @Inject lateinit var cart: Cart
    override fun onDataReady() {}

    interface CardInstallListener {
        fun onCardSelected(installmentPlan: InstallmentPlan)
    }
    var listener: CardInstallListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.item = cart.cardInstallViewState
            it.recyclerView.let { rv ->
                rv.adapter = InstallmentPlanAdapter(object : CardInstallListener {
                    override fun onCardSelected(installmentPlan: InstallmentPlan) {
                        listener?.onCardSelected(installmentPlan)
                    }
                })
                // With no item animator, item changes show without the default animations.
                rv.itemAnimator = null
                rv.addItemDecoration(InstallmentPlanAdapter.InstallmentSpacingDecoration())
            }
        }
    }
}
