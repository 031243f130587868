/*
 * Speaks text through TtsManager and reports a ToastLevel to onStatus: ERROR when appContext is
 * unset or speech fails, and PREPARING when the engine was not ready before this call and is still
 * initializing after it.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import app.sound.TtsManager

/**
 * テキストを読み上げ（TtsManager 経由）、その状態を [onStatus] に通知する。
 */
object Toaster {
    @SuppressLint("StaticFieldLeak")
    var appContext: Context? = null

    /** 表示状態（エラー・準備中など）の通知先 */
    val onStatus: (ToastLevel) -> Unit = {}

    fun showMessage(text: String) {
        val onResult: (Boolean) -> Unit = {}
        if (appContext == null) {
            onStatus(ToastLevel.ERROR)
            onResult(false)
            return
        }

        // 1. 読み上げ開始前の状態を記録
        val wasInitialized = TtsManager.initialized

        // 2. 読み上げ実行
        TtsManager.speak(
            text,
            { success: Boolean ->
                if (!success) {
                    onStatus(ToastLevel.ERROR)
                }
                onResult(success)
            },
            {}
        )

        // 3. 読み上げを開始したが、エンジンが準備中(initializing)だった場合は表示を出す
        if (!wasInitialized && TtsManager.isInitializing) {
            // wasInitialized is captured before speak, so PREPARING is reported only when this
            // call found the engine unready and it is still initializing afterwards.
            onStatus(ToastLevel.PREPARING)
        }
    }
}
