/*
 * Calls b on recorder whenever invoked and ignores its argument; both kind values behave
 * identically.
 */
package app.ui

private class RecordLambda(val kind: Int, val recorder: t1.c0_2) : (d1.e_2) -> Unit {
    override fun invoke(p1: d1.e_2) {
        if (kind == 0) {
            recorder.b()
        } else {
            recorder.b()
        }
    }
}
