/*
 * Holds one queued speak call until the engine is ready.
 */
package app.sound

class SpeechRequest(
    @JvmField val text: String,
    @JvmField val onSpeak: Function2<Boolean, String?, Any?>,
    @JvmField val onComplete: Function0<Any?>
)
