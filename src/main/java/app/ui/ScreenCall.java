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

    public ScreenCall(ArrayList arrayList, String str, String str2, Function1 function1, Function1 function12, List list, Function1 function13, int i, int i2) {
        this.kind = i2;
        this.list = arrayList;
        this.title = str;
        this.subtitle = str2;
        this.onFirst = function1;
        this.onSecond = function12;
        this.options = list;
        this.onThird = function13;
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
