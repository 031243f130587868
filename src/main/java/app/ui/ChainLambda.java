/*
 * Does two jobs chosen by caller$delegate. Variants 0 to 3 render the saved-items screen with two
 * stored actions. Variant 4 is a speech completion callback: it reports one request's result and
 * then schedules the next request in the same list on TtsManager.executor. Each new task carries a
 * new ChainLambda holding the next index, so entries are spoken one at a time, in list order.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.sound.SpeechRequest;
import app.sound.TtsGenerateTask;
import app.sound.TtsManager;
import com.k2fsa.sherpa.onnx.OfflineTts;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChainLambda implements Function2 {
    public final Object item;
    public final Object items;
    public final int showNextButton$delegate;
    public final int caller$delegate;

    /**
     * The first int is kept as the base for savedItemsScreen's flag value, and the second picks
     * the variant.
     */
    public ChainLambda(int i, int i2, Function0 action, Function0 action2) {
        this.caller$delegate = i2;
        this.item = action;
        this.items = action2;
        this.showNextButton$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caller$delegate) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 0 to 3 are identical. Each ORs the stored int with 1 before updateChangedFlags.
                ContentHelpers.savedItemsScreen((Function0) this.item, (Function0) this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.showNextButton$delegate | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.savedItemsScreen((Function0) this.item, (Function0) this.items, composer2, RecomposeScopeImplKt.updateChangedFlags(this.showNextButton$delegate | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.savedItemsScreen((Function0) this.item, (Function0) this.items, composer3, RecomposeScopeImplKt.updateChangedFlags(this.showNextButton$delegate | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.savedItemsScreen((Function0) this.item, (Function0) this.items, composer4, RecomposeScopeImplKt.updateChangedFlags(this.showNextButton$delegate | 1));
                return Unit.INSTANCE;
            default:
                SpeechRequest request = (SpeechRequest) this.item;
                List list = (List) this.items;
                // The first argument must be a Boolean and the second a String. success.getClass()
                // makes a null success throw before onSpeak runs.
                Boolean success = (Boolean) obj;
                success.getClass();
                request.onSpeak.invoke(success, (String) obj2);
                // speak the next request in the list once this one is done
                int nextIndex = this.showNextButton$delegate + 1;
                // For example, with three requests, the callback at index 0 schedules index 1. At
                // index 2, nextIndex is 3, which is not below the size, so the chain ends.
                if (nextIndex < list.size()) {
                    OfflineTts ttsManager = TtsManager.tts;
                    SpeechRequest nextRequest = (SpeechRequest) CollectionsKt.getOrNull(list, nextIndex);
                    // If TtsManager.tts is null or the next entry is null, nothing is scheduled
                    // and no later entry is spoken by this chain.
                    if (ttsManager != null && nextRequest != null) {
                        String text = nextRequest.text;
                        Function0 onComplete = nextRequest.onComplete;
                        // The next request's own onComplete goes to the task together with the new
                        // ChainLambda for nextIndex.
                        TtsManager.executor.execute(new TtsGenerateTask(ttsManager, text, new ChainLambda(nextRequest, nextIndex, list), onComplete));
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ChainLambda(SpeechRequest speechRequest, int i, List items) {
        this.caller$delegate = 4;
        this.item = speechRequest;
        this.showNextButton$delegate = i;
        this.items = items;
    }
}
