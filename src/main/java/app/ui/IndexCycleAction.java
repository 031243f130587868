/*
 * Reads indexState.h() and passes a value one step away to indexState.i(), wrapping between 0 and
 * Lists.E0(items). Mode 0 moves down and goes from 0 to that bound; other modes move up and go
 * from that bound to 0.
 */
package app.ui;

import functions.Action;
import java.util.List;
import util.Lists;

public final class IndexCycleAction implements Action {
    public final int mode;
    public final List items;
    public final i0.e1_2 indexState;

    public IndexCycleAction(List items, i0.e1_2 indexState, int mode) {
        this.mode = mode;
        this.items = items;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // step back, wrapping to the last index
                i0.e1_2 indexState = this.indexState;
                // Example with Lists.E0(items) equal to 4: a value of 0 gives 4, and 3 gives 2.
                indexState.i(indexState.h() == 0 ? Lists.E0(items) : indexState.h() - 1);
                break;
            }
            default: {
                // step forward, wrapping to the first index
                i0.e1_2 indexState = this.indexState;
                // With the same bound of 4: 4 gives 0, and 2 gives 3. Only exact equality wraps,
                // so a value above the bound keeps increasing.
                indexState.i(indexState.h() == Lists.E0(items) ? 0 : indexState.h() + 1);
                break;
            }
        }
        return g4.m_2.a;
    }
}
