/*
 * Immutable description of one purchasable plan, with its duration, device limit, two toman prices
 * and store SKU.
 */
package app.quiz2

data class PlanInfo(
    val code: String,
    val title: String,
    val badge: String,
    val durationDays: Int,
    val maxDevices: Int,
    val priceToman: Int,
    val bazaarPriceToman: Int,
    val bazaarSku: String,
    val description: String,
)
