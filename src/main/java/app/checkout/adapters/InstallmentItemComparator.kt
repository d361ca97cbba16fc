/*
 * Treats two installment plans as matching when equals holds; InstallmentPlanAdapter hands it to
 * diffCallback.
 */
package app.checkout.adapters

import app.cart.state.InstallmentPlan
import kotlin.jvm.internal.Lambda

object InstallmentItemComparator : Lambda<Boolean>(2), Function2<InstallmentPlan, InstallmentPlan, Boolean> {
    override fun invoke(
        a: InstallmentPlan,
        b: InstallmentPlan
    ): Boolean = a == b
}
