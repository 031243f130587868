/*
 * Defers a quiz screen that takes two lists and a Function1. Kinds 0 and 1 both show
 * QuestionListKt.QuestionList with W(1). Kind 2 and any other value show
 * ContentHelpers.showOrderingQuiz with W(49). The lists and the callback keep constructor order;
 * arg0 is cast to androidx.compose.runtime.Composer and arg1 is ignored.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.components.QuestionListKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListPairDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List first;
    public final List second;
    public final Function1 function;

    public ListPairDispatcher(List first, List second, Function1 function, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.function = function;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
        case 0: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            QuestionListKt.QuestionList(this.first, this.second, this.function, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            QuestionListKt.QuestionList(this.first, this.second, this.function, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 2: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            ContentHelpers.showOrderingQuiz(this.first, this.second, this.function, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
            return kotlin.Unit.INSTANCE;
        }
        // This branch catches every kind except 0, 1 and 2, including negatives, and behaves
        // exactly like kind 2.
        default: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            ContentHelpers.showOrderingQuiz(this.first, this.second, this.function, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
