/*
 * Motion prompt whose count defaults to 5 and hold time to 3 seconds.
 */
package app.quiz2

data class Motion(val prompt: String, val kind: DeviceMotion, val count: Int = 5, val holdSeconds: Int = 3, override val skillKey: String) : ClassifyBase()
