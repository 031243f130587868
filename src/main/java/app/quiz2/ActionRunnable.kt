/*
 * Runs a stored no-argument action when posted to a handler (DelayedInvoker's default kind posts it
 * with kind 5).
 */
package app.quiz2

class ActionRunnable(val action: Function0<Any?>, val kind: Int) : Runnable {
    override fun run() {
        action.invoke()
    }
}
