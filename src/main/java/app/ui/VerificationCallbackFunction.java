/*
 * Mode 0 handles the result of a verification-code check. It clears the busy state, then shows an
 * error or marks success, saves the code, applies the status and plays the celebration sound. Mode
 * 1 renders CheckoutComponents.CheckoutRoute from captured strings and two actions, reusing the
 * same Object fields.
 */
package app.ui;

import android.content.Context;
import app.quiz.ContentHelpers;
import app.quiz2.Activation;
import app.quiz2.ContentParser;
import app.quiz2.LicenseStatus;
import app.sound.SoundManager;
import app.ui2.CheckoutComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerificationCallbackFunction implements Function2 {
    public final int mode;
    public final String code;
    public final Object context;
    public final Object resultState;
    public final Object messageState;
    public final Object loadingState;
    public final Object successState;

    /**
     * Mode 0 constructor; code is the value passed to Activation.savePhone when verification
     * succeeds.
     */
    public VerificationCallbackFunction(String code, Context context, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState successState) {
        mode = 0;
        this.code = code;
        this.context = context;
        this.resultState = resultState;
        this.messageState = messageState;
        this.loadingState = loadingState;
        this.successState = successState;
    }

    /**
     * Mode 1 constructor; it stores name, email, phone and the two actions in the mode 0 state
     * fields, and index is ignored.
     */
    public VerificationCallbackFunction(String code, String name, String email, String phone, Function0 onBack, Function0 onDone, int index) {
        mode = 1;
        this.code = code;
        this.context = name;
        this.resultState = email;
        this.messageState = phone;
        this.loadingState = onBack;
        this.successState = onDone;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                Context context = (Context) this.context;
                androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) this.resultState;
                androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) this.messageState;
                androidx.compose.runtime.MutableState loadingState = (androidx.compose.runtime.MutableState) this.loadingState;
                androidx.compose.runtime.MutableState successState = (androidx.compose.runtime.MutableState) this.successState;
                LicenseStatus status = (LicenseStatus) o1;
                String errorMessage = (String) o2;
                // resultState's busy flag is cleared before any branch, so it resets on every
                // outcome.
                SubscriptionUtils.setFlag(resultState, false);
                // There are three outcomes: a null status shows one error, an active status
                // succeeds, and an inactive status shows a different error. A non-null
                // errorMessage replaces either fixed text.
                if (status == null) {
                    messageState.setValue(errorMessage == null
                            ? "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc \u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f."
                            : errorMessage);
                } else if (status.active) {
                    // loadingState and successState are set before the code is saved and the
                    // status applied.
                    loadingState.setValue(Boolean.FALSE);
                    successState.setValue(Boolean.TRUE);
                    Activation.INSTANCE.savePhone(code);
                    Activation.INSTANCE.applyStatus(status);
                    // checkUserInput is skipped when Activation.INSTANCE.isSandbox() is true; the
                    // celebration sound plays in either case.
                    if (!Activation.INSTANCE.isSandbox()) {
                        ContentHelpers.checkUserInput(context, new ContentParser(21));
                    }
                    SoundManager.playCelebration();
                } else {
                    messageState.setValue(errorMessage == null
                            ? "\u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f \u0646\u0627\u062f\u0631\u0633\u062a \u06cc\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a."
                            : errorMessage);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String name = (String) this.context;
                String email = (String) this.resultState;
                String phone = (String) this.messageState;
                Function0 onBack = (Function0) this.loadingState;
                Function0 onDone = (Function0) this.successState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // code is passed through unchanged as PaymentScreen's first argument.
                CheckoutComponents.PaymentScreen(code, name, email, phone, onBack, onDone, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
