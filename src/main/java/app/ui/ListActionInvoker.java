/*
 * Defers one of two screen calls that take a list, a flag and a callback. Kinds 0 and 1 come from
 * the seven-argument constructor and both show ScreenComposables.UnitDetailScreen with a
 * LifeSkillsLevel owner. Kind 2 comes from the five-argument constructor and shows
 * BoardScreen.showNavigation with a String owner. The fields are shared across kinds, so owner,
 * index and callback change type or meaning with kind.
 */
package app.ui;

import app.quiz2.LifeSkillsLevel;
import app.ui.screens.ScreenComposables;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListActionInvoker implements v4.d_2 {
    public final int kind;
    public final Object owner;
    public final int index;
    public final List list;
    public final boolean flag;
    public final g4.c_2 callback;

    public ListActionInvoker(LifeSkillsLevel owner, int index, List list, boolean flag, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.list = list;
        this.flag = flag;
        this.callback = callback;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // A seven-argument object given kind 2 or higher reaches the default branch and throws
        // ClassCastException, because that branch casts owner to String.
        switch (kind) {
        case 0: {
            i0.p_2 $composer = (i0.p_2)arg0;
            ScreenComposables.UnitDetailScreen((LifeSkillsLevel)this.owner, this.index, this.list, this.flag, (Function1)this.callback, (i0.p_2)$composer, i0.d_2.W(1));
            return g4.m_2.a;
        }
        case 1: {
            i0.p_2 $composer = (i0.p_2)arg0;
            ScreenComposables.UnitDetailScreen((LifeSkillsLevel)this.owner, this.index, this.list, this.flag, (Function1)this.callback, (i0.p_2)$composer, i0.d_2.W(1));
            return g4.m_2.a;
        }
        default: {
            i0.p_2 $composer = (i0.p_2)arg0;
            // For this kind, index holds the caller's changed flags.
            BoardScreen.showNavigation(this.flag, this.list, (String)this.owner, (v4.a_2)this.callback, (i0.p_2)$composer, i0.d_2.W(this.index | 1));
            return g4.m_2.a;
        }
        }
    }

    public ListActionInvoker(boolean flag, List list, String owner, v4.a_2 callback, int index) {
        this.kind = 2;
        this.flag = flag;
        this.list = list;
        this.owner = owner;
        this.callback = callback;
        this.index = index;
    }
}
