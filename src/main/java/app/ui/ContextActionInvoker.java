/*
 * Serves two lambda shapes, picked by the constructor used. Kind 0 handles a result: it reads a
 * LicenseStatus and an optional message from the two invoke arguments and updates the success and
 * error state. Kind 1 renders BoardScreen.AssessmentScreen with the stored profile, target,
 * content and callbacks. The five Object fields hold different types per kind and are cast back in
 * invoke, so they must only be read under their own kind's types.
 */
package app.ui;

import android.content.Context;

import app.quiz.ContentHelpers;
import app.quiz2.AbilityEstimator;
import app.quiz2.AgeGroup;
import app.quiz2.LicenseStatus;
import app.quiz2.Activation;
import app.quiz2.ContentParser;
import app.sound.SoundManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ContextActionInvoker
        implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The trailing flags argument is dropped, and this constructor always yields kind 1.
     */
    public ContextActionInvoker(AbilityEstimator profile, AgeGroup target, List content, Function0 onSubmit, Function0 onCancel, int flags) {
        this.kind = 1;
        this.first = profile;
        this.second = target;
        this.third = content;
        this.fourth = onSubmit;
        this.fifth = onCancel;
    }

    /**
     * This constructor always yields kind 0, and its argument order puts showError in second and
     * errorMsg in fifth.
     */
    public ContextActionInvoker(Context context, MutableState showError, MutableState showSuccess, MutableState successMsg, MutableState errorMsg) {
        this.kind = 0;
        this.first = context;
        this.second = showError;
        this.third = showSuccess;
        this.fourth = successMsg;
        this.fifth = errorMsg;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Context context = (Context) this.first;
                MutableState showError = (MutableState) this.second;
                MutableState showSuccess = (MutableState) this.third;
                MutableState successMsg = (MutableState) this.fourth;
                MutableState errorMsg = (MutableState) this.fifth;
                LicenseStatus status = (LicenseStatus) composer;
                String msg = (String) changed;
                // showError is set false through setFlag on every result, whether the status is
                // active or not.
                SubscriptionUtils.setFlag(showError, false);
                // A null status is handled like an inactive one and goes to the error branch.
                if (status != null && status.active) {
                    Boolean trueValue = Boolean.TRUE;
                    showSuccess.setValue(trueValue);
                    Activation.INSTANCE.applyStatus(status);
                    // Outside sandbox mode, a ContentParser built from the constant 21 is passed
                    // with the context to checkUserInput. In sandbox mode that step is skipped.
                    if (!Activation.INSTANCE.isSandbox()) {
                        ContentParser parser = new ContentParser(21);
                        ContentHelpers.checkUserInput(context, parser);
                    }
                    // A null message falls back to a fixed text, while a non-null one, even an
                    // empty one, is shown as given.
                    String text = (msg == null) ? "\u06a9\u062f \u0633\u0627\u0632\u0645\u0627\u0646\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0641\u0639\u0627\u0644 \u0634\u062f!" : msg;
                    successMsg.setValue(text);
                    SoundManager.playCelebration();
                } else {
                    // The same fallback rule applies here with a different fixed text, and
                    // showSuccess and successMsg are left untouched.
                    String text = (msg == null) ? "\u06a9\u062f \u0633\u0627\u0632\u0645\u0627\u0646\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a \u06cc\u0627 \u0638\u0631\u0641\u06cc\u062a \u0622\u0646 \u067e\u0631 \u0634\u062f\u0647 \u0627\u0633\u062a." : msg;
                    errorMsg.setValue(text);
                }
                return Unit.INSTANCE;
            }
            default: {
                AbilityEstimator profile = (AbilityEstimator) this.first;
                AgeGroup target = (AgeGroup) this.second;
                List content = (List) this.third;
                Function0 onSubmit = (Function0) this.fourth;
                Function0 onCancel = (Function0) this.fifth;
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                // The changed argument is only type-checked by the cast above, and the flags come
                // from the constant 385.
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(385);
                BoardScreen.AssessmentScreen(profile, target, content, onSubmit, onCancel, cmp, changedVal);
                return Unit.INSTANCE;
            }
        }
    }}
