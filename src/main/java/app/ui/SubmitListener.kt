/*
 * Told once a phone number has been stored and its session request queued (BackgroundTask's
 * phone branch); it does not wait for the server's answer.
 */
package app.ui

fun interface SubmitListener {
    fun onSubmitted()
}
