/*
 * Renders a single string with TextKt.Text using default arguments, and skips the call when the
 * composer reports that skipping is allowed. All three kind branches run identical code, so kind
 * changes nothing about the output.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import material.TextKt;

import kotlin.Unit;

public final class ScaffoldContentRenderer
        implements Function2 {

    public final String text;
    public final int kind;

    /**
     * Kind is stored, but every value, including ones other than 0 and 1, leads to the same
     * rendering.
     */
    public ScaffoldContentRenderer(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer cmp = (Composer) composer;
                int dirty = ((Number) changed).intValue();
                // Skipping needs both the low two bits of changed to equal 2 and the composer to
                // be skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while changed
                // 5 gives 1 and always renders.
                if ((dirty & 3) == 2 && cmp.getSkipping()) {
                    cmp.skipToGroupEnd();
                } else {
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cmp, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer cmp = (Composer) composer;
                int dirty = ((Number) changed).intValue();
                if ((dirty & 3) == 2 && cmp.getSkipping()) {
                    cmp.skipToGroupEnd();
                } else {
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cmp, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer cmp = (Composer) composer;
                int dirty = ((Number) changed).intValue();
                if ((dirty & 3) == 2 && cmp.getSkipping()) {
                    cmp.skipToGroupEnd();
                } else {
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cmp, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }}
