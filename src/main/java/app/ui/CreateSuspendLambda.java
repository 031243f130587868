/*
 * Suspend lambda with two behaviours chosen by caller$delegate. Variant 0 plays a celebration
 * sound when its stored count is at least 2. Variant 1 returns whether its int argument is
 * positive. Each invoke first builds a fresh instance through d and then runs h on that instance,
 * so the receiving object's label is left unchanged.
 */
package app.ui;

import app.sound.SoundManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CreateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caller$delegate;
    public int label;

    public CreateSuspendLambda(int i, Continuation continuation, int i2) {
        super(i2 == 1 ? i : 2, continuation);
        this.caller$delegate = i2;
        // variant 1 passes i to the superclass; the others keep it as the count
        if (i2 != 1) {
            this.label = i;
        }
    }

    /**
     * Variant 0 copies the stored count into the new instance. Variant 1 ignores the current label
     * and takes the new value from obj, which must be a Number.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caller$delegate) {
            case 0:
                return new CreateSuspendLambda(this.label, continuation, 0);
            default:
                CreateSuspendLambda createSuspendLambda = new CreateSuspendLambda(2, continuation, 1);
                createSuspendLambda.label = ((Number) obj).intValue();
                return createSuspendLambda;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caller$delegate) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // For example, a label of 2 or more plays the sound and a label of 1 does not.
                // throwOnFailure always runs first on the passed result.
                if (this.label >= 2) {
                    SoundManager.playCelebration();
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // For example, 3 gives true, while 0 or any negative value gives false.
                return Boolean.valueOf(this.label > 0);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caller$delegate) {
            case 0:
                CreateSuspendLambda cursor = (CreateSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                cursor.invokeSuspend(unit);
                return unit;
            default:
                return ((CreateSuspendLambda) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
