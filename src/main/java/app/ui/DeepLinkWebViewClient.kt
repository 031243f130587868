/*
 * The WebView client of the web payment page (PurchaseStepAction's WebView branch). A failed load
 * of the page itself sets failedState, so the card shows its retry text. When the gateway sends
 * the browser back to the app, which it does with a link that is not http or https, the page is
 * not loaded and pageAction runs instead (the payment is over).
 */
package app.ui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class DeepLinkWebViewClient(
    private val pageAction: () -> Unit,
    private val failedState: MutableState<*>
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") return false
        pageAction()
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) (failedState as MutableState<Boolean>).value = true
    }
}
