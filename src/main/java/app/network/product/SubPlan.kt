/*
 * Immutable plan value whose generated equals, hashCode and copy cover all six fields.
 */
package app.network.product

data class SubPlan(
    val id: String,
    val planName: String,
    val image: String,
    val interest: Float,
    val popular: Int,
    val months: Int
)
