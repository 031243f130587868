/*
 * The value a screen state holds when nothing is shown; app.billing.DispatchLambda's last branch
 * resets the screen to it.
 */
package app.ui

object StateEmpty
