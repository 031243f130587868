/*
 * Two-argument suspend lambda with three modes. invoke builds a fresh instance through create,
 * then runs invokeSuspend on it with Unit.INSTANCE. Mode 0 passes two RotationAnimJob instances to
 * be launched on the coroutine scope. Mode 1 walks a list read from a MutableState holder and hands on
 * each item that is not already present and not excluded. Mode 2 passes two z.w_2 jobs to Timer.n.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;

public final class CollectionSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Not final because create assigns it after construction. In modes 0 and 2 it holds the
     * coroutine scope; in mode 1 it holds the MutableState item holder from the constructor.
     */
    public Object scope;
    public final Object source;
    public final Object other;

    public CollectionSuspendFunction(MutableState scope, p3.n_2 source, androidx.compose.runtime.snapshots.SnapshotStateList other, Continuation continuation) {
        super(2, continuation);
        // Mode 1 constructor; it keeps the item holder in scope instead of a coroutine scope.
        mode = 1;
        this.scope = scope;
        this.source = source;
        this.other = other;
    }

    public CollectionSuspendFunction(Object source, Object other, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.source = source;
        this.other = other;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Every call returns a new instance. Modes 0 and 2 attach the incoming scope; mode 1
        // ignores it and carries over its own holder.
        switch (mode) {
            case 0: {
                CollectionSuspendFunction created = new CollectionSuspendFunction((Animatable) source, (Animatable) other, continuation, 0);
                created.scope = scope;
                return created;
            }
            case 1:
                return new CollectionSuspendFunction((MutableState) this.scope, (p3.n_2) source, (androidx.compose.runtime.snapshots.SnapshotStateList) other, continuation);
            default: {
                CollectionSuspendFunction created = new CollectionSuspendFunction((n1.e0_2) source, (z.n0_2) other, continuation, 2);
                created.scope = scope;
                return created;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                // Every branch calls ResultKt.throwOnFailure on result before doing any
                // work.
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                // One RotationAnimJob for source with code 0 and one for other with code 1 are
                // each launched on the same scope.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RotationAnimJob((Animatable) source, null, 0));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RotationAnimJob((Animatable) other, null, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                Iterable items = (Iterable) ((MutableState) this.scope).getValue();
                o3.g0_2 itemSource = (p3.n_2) this.source;
                androidx.compose.runtime.snapshots.SnapshotStateList excluded = (androidx.compose.runtime.snapshots.SnapshotStateList) this.other;
                // pass on every item that is neither in the current list nor excluded
                for (o3.h_2 item : (Iterable<o3.h_2>) items) {
                    // The list from itemSource.b().e.d is read again with getValue() on every
                    // pass, so each check sees the value current at that moment.
                    if (!((List) itemSource.b().e.d.getValue()).contains(item) && !excluded.contains(item)) {
                        itemSource.b().b(item);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                n1.e0_2 profile;
                z.n0_2 store;
                // The result of the second Timer.n call is returned, unlike modes 0 and 1, which
                // return Unit.INSTANCE.
                Timer.n(scope, null, new z.w_2(profile = (n1.e0_2) this.source, store = (z.n0_2) this.other, null, 1), 1);
                return Timer.n(scope, null, new z.w_2(profile, store, null, 2), 1);
            }
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object cont) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation continuation = (Continuation) cont;
        switch (mode) {
            case 0: {
                CollectionSuspendFunction created = (CollectionSuspendFunction) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                // Modes 0 and 1 discard invokeSuspend's result and return Unit.INSTANCE; the default
                // mode returns whatever invokeSuspend returns.
                created.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CollectionSuspendFunction created = (CollectionSuspendFunction) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                created.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((CollectionSuspendFunction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
