/*
 * Coroutine body with two variants. Variant 0 starts a background thread over a MusicalPattern's
 * pattern list. Any other variant records an answer for a WonderQuestion in ProgressStore. invoke
 * builds a fresh copy through d with the given completion and calls its h at once with Unit.INSTANCE,
 * so the variant's work is started before invoke returns.
 */
package app.ui;

import app.quiz2.DispatchRunnable;
import app.quiz2.MusicalPattern;
import app.quiz2.ProgressStore;
import app.quiz2.WonderQuestion;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class StartWorkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final Object source;

   public StartWorkerCoroutine(Object source, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.variant) {
         case 0:
            return new StartWorkerCoroutine((MusicalPattern)this.source, completion, 0);
         default:
            return new StartWorkerCoroutine((WonderQuestion)this.source, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object source = this.source;
      switch (variant) {
         case 0: {
            ResultKt.throwOnFailure(result);
            List pattern = ((MusicalPattern)source).pattern;
            Object emptySlot = BoardScreen.emptySlot;

            try {
               // DispatchRunnable receives 8 and the pattern list. The thread is started but never
               // joined, so h returns before the worker finishes.
               DispatchRunnable runnable = new DispatchRunnable(8, pattern);
               (new Thread((Runnable)runnable)).start();
            } catch (Exception e) {
               // failing to start the worker is ignored
            }

            return unit;
         }
         default: {
            ResultKt.throwOnFailure(result);
            ProgressStore store = ProgressStore.instance;
            // The key is "wonder:" followed by the question id, recorded with 0; for example, id
            // q1 gives the key "wonder:q1".
            store.recordAnswer("wonder:".concat(((WonderQuestion)source).getId()), 0);
            return unit;
         }
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      int variant = this.variant;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)completionArg;
      StartWorkerCoroutine coroutine;
      switch (variant) {
         case 0: {
            coroutine = (StartWorkerCoroutine)this.create(scope, completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         default: {
            coroutine = (StartWorkerCoroutine)this.create(scope, completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }
}
