/*
 * Calls every listener in list order with the same flag and optional message.
 */
package app.sound

class ListenerNotifier(
    val listeners: List<Function2<Boolean, String?, Any?>>,
    val enabled: Boolean,
    val message: String?
) : Runnable {

    override fun run() {
        for (listener in listeners) {
            listener.invoke(enabled, message)
        }
    }
}
