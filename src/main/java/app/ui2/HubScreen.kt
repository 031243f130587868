@file:JvmName("CheckoutComponents")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.runtime.Composer
import app.quiz2.composeWith
import app.ui.MainContent

/**
 * The home hub as its restart lambda (ScreenContentInvoker) calls it: fifteen actions and one
 * Function1 in the caller's order, then the composer and the changed flags. The body is
 * MainContent's; the Function1 is MainContent's onSelect, the actions keep their order around it.
 */
fun HubScreen(
    first: () -> Unit,
    second: () -> Unit,
    third: () -> Unit,
    fourth: () -> Unit,
    fifth: () -> Unit,
    sixth: () -> Unit,
    seventh: () -> Unit,
    eighth: () -> Unit,
    ninth: () -> Unit,
    tenth: () -> Unit,
    eleventh: () -> Unit,
    twelfth: () -> Unit,
    thirteenth: () -> Unit,
    onSelect: (Int) -> Unit,
    fifteenth: () -> Unit,
    sixteenth: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val hub = MainContent(
        first, second, third, fourth, fifth, sixth, seventh, eighth, onSelect,
        ninth, tenth, eleventh, twelfth, thirteenth, fifteenth, sixteenth
    )
    composeWith(composer, changed) { hub() }
}
