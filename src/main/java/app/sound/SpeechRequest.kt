/*
 * Holds one queued speak call until the engine is ready.
 */
package app.sound

import functions.Action
import functions.Function2Lambda

class SpeechRequest(
    val text: String,
    val onSpeak: Function2Lambda,
    val onComplete: Action
)
