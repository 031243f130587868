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

public final class ChainLambda implements v4.d_2 {
    public final Object item;
    public final Object items;
    public final int showNextButton$delegate;
    public final int caller$delegate;

    /**
     * The first int is kept as the base for savedItemsScreen's flag value, and the second picks
     * the variant.
     */
    public ChainLambda(int i, int i2, v4.a_2 action, v4.a_2 action2) {
        this.caller$delegate = i2;
        this.item = action;
        this.items = action2;
        this.showNextButton$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caller$delegate) {
            case 0:
                i0.p_2 composer = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                // Cases 0 to 3 are identical. Each ORs the stored int with 1 before i0.d_2.W.
                ContentHelpers.savedItemsScreen((v4.a_2) this.item, (v4.a_2) this.items, composer, i0.d_2.W(this.showNextButton$delegate | 1));
                return g4.m_2.a;
            case 1:
                i0.p_2 composer2 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.savedItemsScreen((v4.a_2) this.item, (v4.a_2) this.items, composer2, i0.d_2.W(this.showNextButton$delegate | 1));
                return g4.m_2.a;
            case 2:
                i0.p_2 composer3 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.savedItemsScreen((v4.a_2) this.item, (v4.a_2) this.items, composer3, i0.d_2.W(this.showNextButton$delegate | 1));
                return g4.m_2.a;
            case 3:
                i0.p_2 composer4 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.savedItemsScreen((v4.a_2) this.item, (v4.a_2) this.items, composer4, i0.d_2.W(this.showNextButton$delegate | 1));
                return g4.m_2.a;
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
                    SpeechRequest nextRequest = (SpeechRequest) h4.m_2.V0(nextIndex, list);
                    // If TtsManager.tts is null or the next entry is null, nothing is scheduled
                    // and no later entry is spoken by this chain.
                    if (ttsManager != null && nextRequest != null) {
                        String text = nextRequest.text;
                        v4.a_2 onComplete = nextRequest.onComplete;
                        // The next request's own onComplete goes to the task together with the new
                        // ChainLambda for nextIndex.
                        TtsManager.executor.execute(new TtsGenerateTask(ttsManager, text, new ChainLambda(nextRequest, nextIndex, list), onComplete));
                    }
                }
                return g4.m_2.a;
        }
    }

    public ChainLambda(SpeechRequest speechRequest, int i, List list) {
        this.caller$delegate = 4;
        this.item = speechRequest;
        this.showNextButton$delegate = i;
        this.items = list;
    }
}
