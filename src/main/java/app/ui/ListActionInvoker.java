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

public final class ListActionInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object owner;
    public final int index;
    public final List list;
    public final boolean flag;
    public final kotlin.Function callback;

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
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            ScreenComposables.UnitDetailScreen((LifeSkillsLevel)this.owner, this.index, this.list, this.flag, (Function1)this.callback, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            ScreenComposables.UnitDetailScreen((LifeSkillsLevel)this.owner, this.index, this.list, this.flag, (Function1)this.callback, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        default: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            // For this kind, index holds the caller's changed flags.
            BoardScreen.showNavigation(this.flag, this.list, (String)this.owner, (kotlin.jvm.functions.Function0)this.callback, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
            return kotlin.Unit.INSTANCE;
        }
        }
    }

    public ListActionInvoker(boolean flag, List list, String owner, kotlin.jvm.functions.Function0 callback, int index) {
        this.kind = 2;
        this.flag = flag;
        this.list = list;
        this.owner = owner;
        this.callback = callback;
        this.index = index;
    }
}
