/*
 * A callback with nothing left to do: the onComplete of a read-aloud request whose onSpeak already
 * reports the outcome (SwitchAction kind 8).
 */
package app.quiz2

class SimpleCallback(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
