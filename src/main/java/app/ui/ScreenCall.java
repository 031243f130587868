/*
 * Holds the arguments for ContentHelpers.showQuestionScreen and makes that call when invoked with
 * two arguments, passing a fixed number through RecomposeScopeImplKt.updateChangedFlags. The first argument must be an androidx.compose.runtime.ComposerImpl and
 * the second a Number, or the casts throw.
 */
package app.ui;

import app.quiz.ContentHelpers;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ScreenCall implements kotlin.jvm.functions.Function2 {
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final List options;
    public final ArrayList list;
    public final int kind;
    public final String subtitle;
    public final String title;

    public ScreenCall(ArrayList arrayList, String title, String subtitle, Function1 onFirst, Function1 onSecond, List options, Function1 onThird, int i, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.title = title;
        this.subtitle = subtitle;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.options = options;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and every other kind reach the same call with the same fields, so the kind does
        // not change what is shown.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224689);
                ContentHelpers.showQuestionScreen(this.list, this.title, this.subtitle, this.onFirst, this.onSecond, this.options, this.onThird, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224689);
                ContentHelpers.showQuestionScreen(this.list, this.title, this.subtitle, this.onFirst, this.onSecond, this.options, this.onThird, composer2, changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
