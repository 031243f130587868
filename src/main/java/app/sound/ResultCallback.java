/*
 * Runnable that delivers a stored playback outcome to a two-argument callback: true with a null
 * message, or false with a fixed user-facing message string.
 */
package app.sound;

import kotlin.jvm.functions.Function2;

public final class ResultCallback implements Runnable {

    public final boolean success;
    public final Function2 callback;

    public ResultCallback(boolean success, Function2 callback) {
        this.success = success;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean success = this.success;
        Function2 callback = this.callback;
        if (success) {
            callback.invoke(Boolean.TRUE, null);
            return;
        }

        // Only the failure path passes a message and success passes null, so receivers can test
        // the second argument.
        callback.invoke(
                Boolean.FALSE,
                "\u0635\u062f\u0627 \u067e\u062e\u0634 \u0646\u0634\u062f\u061b \u0634\u0627\u06cc\u062f \u0635\u062f\u0627 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a."
        );
    }
}
