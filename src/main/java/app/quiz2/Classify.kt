/*
 * Challenge holding a prompt, untyped item and bucket lists, skill key.
 */
package app.quiz2

data class Classify(val prompt: String, val items: List<*>, val buckets: List<*>, val bucketEmojis: List<*>, override val skillKey: String) : ClassifyBase()
