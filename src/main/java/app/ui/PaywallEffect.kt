/*
 * A suspending function object that uses an integer kind to choose one of three coroutine bodies,
 * and each body reads the four untyped slots as the types it expects. Kind 0 records a paywall
 * view and starts a background network task bound to a boolean state. If activation and sandbox
 * checks both fail and the context is a c.l_2, it also begins a purchase connection. Kind 1 feeds
 * a list to a service, then trims a map, but only when a holder's current value matches its
 * selected one. Any other kind launches two child coroutines on the given scope.
 */
package app.ui

import android.content.Context
import app.billing.ConnectionStepAction
import app.billing.PurchaseFlow
import app.quiz2.Activation
import app.common.ApiClient
import app.quiz2.NetworkTask
import app.quiz2.SwitchAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaywallEffect(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Puts null in the first slot, which only kind 0 reads, and fixes kind at 2 so invoke takes
     * the launching branch.
     */
    constructor(owner: n1.e0_2, node: z.n0_2, delegate: d0.r0_2) : this(null, owner, node, delegate, 2)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                ApiClient.runInBackground(SwitchAction("paywall_view", 0, ""))
                val state = second as i0.a1_2<Boolean>
                val callback = StateCallback(state, 0)
                ApiClient.runInBackground(NetworkTask(0, callback))
                // When the app is activated or in sandbox, purchase setup is skipped, but the view
                // event and network task above still run.
                if (!Activation.isActivated() && !Activation.isSandbox()) {
                    val context = first as Context
                    if ((context as? c.l_2) != null) {
                        val activity = third as i0.a1_2<Any?>
                        val other = fourth as i0.a1_2<Any?>
                        val connStep = ConnectionStepAction(context, activity, other, 1)
                        val payment = PurchaseFlow.createPayment(context)
                        // The ref exists before connect so the step action and the failure path
                        // share one holder. If connect throws, ref.element is still null when it
                        // reaches disconnectAndDeliver with an empty list.
                        val ref = Ref.ObjectRef<Any?>()
                        try {
                            ref.element = payment.connect(ConnectionStepAction(payment, ref, connStep, 0))
                        } catch (e: Throwable) {
                            PurchaseFlow.disconnectAndDeliver(ref, connStep, emptyList())
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val map = second as MutableMap<Any?, Any?>
                val holder = first as n.c1_2<*>
                val current = holder.c()
                val selected = holder.d
                // Values are compared with equals; if they differ, neither the list nor the map is
                // touched.
                if (current == selected.value) {
                    val list = (third as i0.n2_2<*>).value as List<*>
                    val service = fourth as p3.i_2
                    for (item in list) {
                        service.b().b(item as o3.h_2)
                    }
                    // Drops every entry except the one of the selected destination
                    val kept = LinkedHashMap<Any?, Any?>()
                    // Keys are collected into a separate map first, because removing from the map
                    // while iterating its own entries would throw ConcurrentModificationException
                    // for the standard mutable maps.
                    for (entry in map.entries) {
                        // For example, with keys a, b and c and a selected key of b, kept holds a
                        // and c, and both are then removed from map, leaving only b.
                        if (entry.key != (selected.value as o3.h_2).i) {
                            kept[entry.key] = entry.value
                        }
                    }
                    for (entry in kept.entries) {
                        map.remove(entry.key)
                    }
                }
                return Unit
            }
            else -> {
                val owner = second as n1.e0_2
                // Both launches are children of scope and run concurrently, and invoke returns
                // Unit without waiting for either one.
                scope.launch(block = z.w_2(owner, third as z.n0_2, null, 0))
                scope.launch(block = a0.b_2(owner, fourth as d0.r0_2, null, 26))
                return Unit
            }
        }
    }
}
