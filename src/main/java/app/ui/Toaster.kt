/*
 * Speaks text through TtsManager and reports a PlayerState to onStatus: ERROR when context is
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
    var context: Context? = null

    /** 表示状態（エラー・準備中など）の通知先 */
    val onStatus: (PlayerState) -> Any? = ScreenCallback(9)

    fun showMessage(text: String) {
        val onResult: (Boolean) -> Unit = {}
        if (context == null) {
            onStatus(PlayerState.ERROR)
            onResult(false)
            return
        }

        // 1. 読み上げ開始前の状態を記録
        val wasInitialized = TtsManager.initialized

        // 2. 読み上げ実行
        TtsManager.speak(
            text,
            { success: Boolean, _: String? ->
                if (!success) {
                    onStatus(PlayerState.ERROR)
                }
                onResult(success)
            },
            {}
        )

        // 3. 読み上げを開始したが、エンジンが準備中(initializing)だった場合は表示を出す
        if (!wasInitialized && TtsManager.initializing) {
            // wasInitialized is captured before speak, so PREPARING is reported only when this
            // call found the engine unready and it is still initializing afterwards.
            onStatus(PlayerState.PREPARING)
        }
    }
}
