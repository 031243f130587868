/*
 * An unchecked cast for ComposableLambdaImpl card contents: an explicit `as` to a composable function
 * type of arity 3 fails at run time on it (Kotlin checks the first FunctionN it implements, arity 2).
 */
package app.ui

@Suppress("UNCHECKED_CAST")
fun <T> unsafeCast(v: Any?): T = v as T
