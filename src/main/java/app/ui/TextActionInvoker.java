/*
 * Defers a text-with-toggle call. Kind 0 shows ScreenComposables.LessonCard and any other kind
 * shows ContentHelpers.TabButton. Both receive the same four stored values in the same order,
 * plus arg0 as androidx.compose.runtime.Composer and W(391); arg1 is ignored.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui.screens.ScreenComposables;

public final class TextActionInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier holder;

    public TextActionInvoker(String text, boolean flag, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier holder, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only 0 is special; 1, 2 or a negative kind all reach TabButton.
        switch (kind) {
        case 0: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            ScreenComposables.LessonCard(this.text, this.flag, this.action, this.holder, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391));
            return kotlin.Unit.INSTANCE;
        }
        default: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            ContentHelpers.TabButton(this.text, this.flag, this.action, this.holder, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391));
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
