/*
 * Serves two roles chosen by mode. Modes 0 to 10 each render one composable, with the first
 * argument as the composer. Mode 11, set by the no-argument constructor, and any other mode above
 * 10 handle the speech engine's readiness callback. That callback drains
 * TtsManager.pendingRequests under TtsManager.lock. It then either reports failure to every
 * drained request or hands the first one to TtsManager.executor, with a ChainLambda holding the
 * drained list.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.sound.SpeechRequest;
import app.sound.TtsGenerateTask;
import app.sound.TtsManager;
import app.ui.screens.ScreenComposables;
import app.ui2.CheckoutComponents;
import app.ui3.ComposeHelpersKt;
import com.k2fsa.sherpa.onnx.OfflineTts;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpeechActionHandler implements Function2 {
   public final int mode;

   public SpeechActionHandler() {
      // Under mode 11 the arguments are a Boolean and a String, not a composer and a change value.
      this.mode = 11;
   }

   public SpeechActionHandler(int unused, int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0:
            ((Integer)second).intValue();
            EmojiAnimations.starEmoji(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 1:
            ((Integer)second).intValue();
            CheckoutComponents.PreferenceSwitches(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 2:
            ((Integer)second).intValue();
            ScreenComposables.SettingsScreen(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 3:
            ((Integer)second).intValue();
            CheckoutComponents.helpOptionsScreen(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 4:
            ((Integer)second).intValue();
            CheckoutComponents.DailyQuote(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 5:
            ((Integer)second).intValue();
            CheckoutComponents.QuoteCard(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 6:
            ((Integer)second).intValue();
            ContentHelpers.ItemList(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 7:
            ((Integer)second).intValue();
            ContentHelpers.WonderList(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 8:
            ((Integer)second).intValue();
            IntelligenceComponents.statusIcon(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 9:
            ((Integer)second).intValue();
            ComposeHelpersKt.BindViewEffect(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         case 10:
            ((Integer)second).intValue();
            ComposeHelpersKt.HomeTabs(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)first);
            break;
         default:
            boolean ready = (Boolean)first;
            String message = (String)second;
            if (!ready) {
               // engine failed: report the error to every queued request
               Iterable pending;
               // The list is read and cleared inside one block synchronized on TtsManager.lock, so
               // another holder of that lock cannot act on it between the read and the clear.
               synchronized(TtsManager.lock) {
                  ArrayList requests = TtsManager.pendingRequests;
                  pending = CollectionsKt.toList(requests);
                  requests.clear();
               }

               // Callbacks receive TtsManager.voice when it is set, or the fixed fallback text
               // otherwise; the incoming message argument is not used.
               String error = TtsManager.voice;
               if (error == null) {
                  error = "\u0635\u062f\u0627\u06cc \u0641\u0627\u0631\u0633\u06cc \u0622\u0645\u0627\u062f\u0647 \u0646\u0634\u062f";
               }

               for (SpeechRequest request : (Iterable<SpeechRequest>)pending) {
                  // Each request's onSpeak is called with false outside the lock, so a callback
                  // that queues a new request does not run while the lock is held.
                  request.onSpeak.invoke(Boolean.FALSE, error);
               }
            } else {
               // engine ready: start generating the first queued request
               List pending;
               synchronized(TtsManager.lock) {
                  ArrayList requests = TtsManager.pendingRequests;
                  pending = CollectionsKt.toList(requests);
                  requests.clear();
               }

               // Only the first drained request is handed to the executor here. The rest stay in
               // pending, which ChainLambda receives together with that request.
               OfflineTts tts = TtsManager.tts;
               SpeechRequest nextRequest = (SpeechRequest)CollectionsKt.getOrNull(pending, 0);
               // If the engine or the first request is null, nothing is started, but the drained
               // requests have already been removed from the queue.
               if (tts != null && nextRequest != null) {
                  String text = nextRequest.text;
                  Function0 onComplete = nextRequest.onComplete;
                  ChainLambda chain = new ChainLambda(nextRequest, 0, pending);
                  TtsManager.executor.execute(new TtsGenerateTask(tts, text, chain, onComplete));
               }
            }

            return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
