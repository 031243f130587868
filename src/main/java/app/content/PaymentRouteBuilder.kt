/*
 * Turns four callback arguments into a route matching the payment/{phone} pattern in AppNavGraph
 * and hands it to navController with options kind 27.
 */
package app.content

import android.net.Uri
import androidx.navigation.NavHostController

class PaymentRouteBuilder(@JvmField val navController: NavHostController) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(rawPhone: Any?, rawPlanCode: Any?, rawCouponCode: Any?, rawRef: Any?): Any? {
        val phone = rawPhone as String
        val planCode = rawPlanCode as String
        val couponCode = rawCouponCode as String
        val ref = rawRef as String?
        val route = buildString {
            // Each value is percent-encoded so that characters such as / ? & in a phone or code
            // cannot split the path or query.
            append("payment/")
            append(Uri.encode(phone))
            append("?plan=")
            append(Uri.encode(planCode))
            append("&coupon=")
            append(Uri.encode(couponCode))
            append("&ref=")
            append(Uri.encode(ref))
        }
        navController.navigate(route, NavOptionsBlock(27))
        return Unit
    }

}
