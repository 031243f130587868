/*
 * Reads indexState.getIntValue() and passes a value one step away to indexState.setIntValue(), wrapping between 0 and
 * CollectionsKt.getLastIndex(items). Mode 0 moves down and goes from 0 to that bound; other modes move up and go
 * from that bound to 0.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class IndexCycleAction implements Function0<Object> {
    public final int mode;
    public final List items;
    public final MutableIntState indexState;

    public IndexCycleAction(List items, MutableIntState indexState, int mode) {
        this.mode = mode;
        this.items = items;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // step back, wrapping to the last index
                MutableIntState indexState = this.indexState;
                // Example with CollectionsKt.getLastIndex(items) equal to 4: a value of 0 gives 4, and 3 gives 2.
                indexState.setIntValue(indexState.getIntValue() == 0 ? CollectionsKt.getLastIndex(items) : indexState.getIntValue() - 1);
                break;
            }
            default: {
                // step forward, wrapping to the first index
                MutableIntState indexState = this.indexState;
                // With the same bound of 4: 4 gives 0, and 2 gives 3. Only exact equality wraps,
                // so a value above the bound keeps increasing.
                indexState.setIntValue(indexState.getIntValue() == CollectionsKt.getLastIndex(items) ? 0 : indexState.getIntValue() + 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
