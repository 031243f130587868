/*
 * A tappable entry known by its label: the label is its accessibility description
 * (LambdaDispatcher 3) and onClick runs after the tap sound (NetworkTask 5).
 */
package app.ui

data class LabelledItem(val label: String, val onClick: () -> Unit)
