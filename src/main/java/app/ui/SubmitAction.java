/*
 * Submit action that passes the stored CreatedCase's id to the onSubmit callback.
 */
package app.ui;

import app.quiz2.CreatedCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction implements Function0 {
    public final int caller$delegate;
    public final CreatedCase item$delegate;
    public final Function1 onSubmit$delegate;

    public SubmitAction(Function1 function1, CreatedCase createdCase, int i) {
        this.caller$delegate = i;
        this.onSubmit$delegate = function1;
        this.item$delegate = createdCase;
    }

    @Override
    public final Object invoke() {
        // Both branches read item.id at call time, pass it to onSubmit and return Unit.INSTANCE, so
        // every variant value behaves the same.
        switch (this.caller$delegate) {
            case 0:
                Function1 onSubmit = this.onSubmit$delegate;
                CreatedCase item = this.item$delegate;
                onSubmit.invoke(item.getId());
                return Unit.INSTANCE;
            default:
                Function1 onSubmit2 = this.onSubmit$delegate;
                CreatedCase item2 = this.item$delegate;
                onSubmit2.invoke(item2.getId());
                return Unit.INSTANCE;
        }
    }
}
