/*
 * Holds one queued speak call until the engine is ready.
 */
package app.sound

class SpeechRequest(
    val text: String,
    val onSpeak: Function2<Boolean, String?, Any?>,
    val onComplete: Function0<Any?>
)
