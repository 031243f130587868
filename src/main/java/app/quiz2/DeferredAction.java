/*
 * A single Function0 that runs one of four deferred actions picked by kind, with six untyped
 * constructor arguments cast inside invoke to what that kind needs. Kind 0 sends a support ticket
 * and posts the response back through ApiClient.mainHandler. Kinds 1 and 2 advance an index
 * through a list once per FlagHolder. Any other kind resets session state and asks an
 * AbilityEstimator for its next item. invoke always returns Unit.INSTANCE.
 */
package app.quiz2;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.ui.BoardScreen;
import app.ui.FlagHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class DeferredAction implements Function0 {

    /**
     * Arguments are stored by position. Their expected types depend on kind, and a mismatch
     * surfaces as ClassCastException only when invoke runs.
     */
    public DeferredAction(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.fifth = p5;
        this.sixth = p6;
    }

    public final Object invoke() {
        JSONObject response = null;
        Unit result = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                String phone = (String) second;
                String name = (String) third;
                String category = (String) fourth;
                String message = (String) fifth;
                Function1 action = (Function1) sixth;
                ApiClient instance = ApiClient.INSTANCE;
                // The device id is fetched outside the try, so an exception from getDeviceId
                // propagates out of invoke instead of becoming a null response.
                String deviceId = ApiClient.getDeviceId(context);
                try {
                    // Each user-entered field is trimmed before sending, while device_id is sent
                    // as returned.
                    JSONObject put = new JSONObject().put("phone", StringsKt.trim((CharSequence) phone).toString()).put("name", StringsKt.trim((CharSequence) name).toString()).put("category", StringsKt.trim((CharSequence) category).toString()).put("message", StringsKt.trim((CharSequence) message).toString()).put("device_id", deviceId);
                    response = ApiClient.requestJson("POST", "/api/support/ticket/", put);
                } catch (Throwable throwable) {
                    // a failed request is reported to the callback as a null response
                }
                // The response, which may be null, is wrapped with action in a CallbackRunnable
                // and posted to ApiClient.mainHandler instead of being invoked here.
                ApiClient.mainHandler.post(new CallbackRunnable(response, 8, action));
                return result;
            }
            case 1: {
                FlagHolder flag = (FlagHolder) first;
                List items = (List) second;
                MutableIntState index = (MutableIntState) third;
                MutableState wasCorrect = (MutableState) fourth;
                MutableIntState selected = (MutableIntState) fifth;
                MutableState revealed = (MutableState) sixth;
                // flag.isEnabled makes this act once: the first call sets it and updates state,
                // and later calls return with no effect while it stays true.
                if (!flag.isEnabled) {
                    flag.isEnabled = true;
                    // At the last index the list is finished, so wasCorrect becomes true and the
                    // index stays put; with 3 items, index 2 equals getLastIndex 2. Otherwise the
                    // index advances by 1, selected resets to -1 and revealed to false.
                    if (index.getIntValue() == CollectionsKt.getLastIndex(items)) {
                        wasCorrect.setValue(Boolean.TRUE);
                        return result;
                    } else {
                        ComposeHelpers.INSTANCE.advanceBy(1, index);
                        selected.setIntValue(-1);
                        revealed.setValue(Boolean.FALSE);
                        return result;
                    }
                } else {
                    return result;
                }
            }
            case 2: {
                FlagHolder flag = (FlagHolder) first;
                ArrayList traps = (ArrayList) second;
                MutableIntState trapIndex = (MutableIntState) third;
                MutableState deceived = (MutableState) fourth;
                MutableIntState index = (MutableIntState) fifth;
                MutableState stage = (MutableState) sixth;
                if (!flag.isEnabled) {
                    flag.isEnabled = true;
                    // Same once-per-flag pattern as kind 1, applied to traps: deceived is set at
                    // the last trap, otherwise trapIndex advances while index resets to -1 and
                    // stage to false.
                    if (trapIndex.getIntValue() == CollectionsKt.getLastIndex(traps)) {
                        deceived.setValue(Boolean.TRUE);
                        return result;
                    } else {
                        ComposeHelpers.INSTANCE.advanceBy(1, trapIndex);
                        index.setIntValue(-1);
                        stage.setValue(Boolean.FALSE);
                        return result;
                    }
                } else {
                    return result;
                }
            }
            default: {
                AbilityEstimator engine = (AbilityEstimator) first;
                MutableState loading = (MutableState) second;
                MutableState error = (MutableState) third;
                MutableState startAt = (MutableState) fourth;
                MutableState stable = (MutableState) fifth;
                MutableState currentItem = (MutableState) sixth;
                Object defaultValue = BoardScreen.defaultValue;
                // Clears loading and error and stamps startAt with the current wall-clock time
                // before deciding whether to continue, so these resets happen even when the
                // session ends.
                loading.setValue(false);
                error.setValue(null);
                startAt.setValue(Long.valueOf(System.currentTimeMillis()));
                // When the estimator says to stop, stable is set and nextQuestion is never requested.
                if (engine.isComplete()) {
                    stable.setValue(Boolean.TRUE);
                    return result;
                }
                // nextQuestion's result is stored before the null check, so a null item leaves
                // currentItem null and also marks stable true.
                currentItem.setValue(engine.nextQuestion());
                if (((RaschItem) currentItem.getValue()) == null) {
                    stable.setValue(Boolean.TRUE);
                    return result;
                }
                return result;
            }
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
}
