/*
 * Mode 0 handles the reply to a purchase license check: it clears the busy state and then either
 * activates and continues the purchase or shows an error message. Modes 1 to 5 and any other value
 * render a composable by casting the same four captured Object fields to that composable's
 * arguments. Each composable mode uses o1 as the composer and passes fixed change flags.
 */
package app.ui;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.billing.PurchaseFlow;
import app.quiz.ContentHelpers;
import app.quiz2.Activation;
import app.quiz2.ContentParser;
import app.quiz2.LicenseStatus;
import app.quiz2.Talent;
import app.sound.SoundManager;
import app.ui.screens.ScreenComposables;
import app.ui2.CheckoutComponents;
import ir.cafebazaar.poolakey.entity.PurchaseInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PurchaseCallbackFunction implements Function2 {
    /**
     * Field names describe only mode 0; in the other modes the same four fields hold strings,
     * actions, callbacks, a Talent or a Modifier, as each branch casts them.
     */
    public final int mode;
    public final Object context;
    public final Object purchaseInfo;
    public final Object stateHolder;
    public final Object resultHolder;

    /**
     * Purchase callback constructor; mode is always 0 here.
     */
    public PurchaseCallbackFunction(Context context, PurchaseInfo purchaseInfo, MutableState stateHolder, MutableState resultHolder) {
        mode = 0;
        this.context = context;
        this.purchaseInfo = purchaseInfo;
        this.stateHolder = stateHolder;
        this.resultHolder = resultHolder;
    }

    /**
     * The index argument is accepted but not stored.
     */
    public PurchaseCallbackFunction(Object context, Object purchaseInfo, Object stateHolder, Object resultHolder, int index, int mode) {
        this.mode = mode;
        this.context = context;
        this.purchaseInfo = purchaseInfo;
        this.stateHolder = stateHolder;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                Context context = (Context) this.context;
                PurchaseInfo purchaseInfo = (PurchaseInfo) this.purchaseInfo;
                MutableState stateHolder = (MutableState) this.stateHolder;
                MutableState resultHolder = (MutableState) this.resultHolder;
                // In mode 0, o1 is the license status, which may be null, and o2 is an optional
                // error message supplied by the caller.
                LicenseStatus status = (LicenseStatus) o1;
                String errorMessage = (String) o2;
                // The busy flag is cleared before the outcome is checked, so it resets on success
                // and on failure alike.
                SubscriptionUtils.setFlag(stateHolder, false);
                // A null status is treated the same as an inactive one and takes the failure path.
                if (status != null && status.active) {
                    // On success the status is applied, then checkUserInput runs and the
                    // celebration sound plays, and finally PurchaseFlow.startPurchase is called
                    // with the same purchaseInfo.
                    Activation.INSTANCE.applyStatus(status);
                    ContentHelpers.checkUserInput(context, new ContentParser(21));
                    SoundManager.playCelebration();
                    PurchaseFlow.startPurchase(context, purchaseInfo, new ContentParser(21));
                } else {
                    // On failure resultHolder gets the caller's errorMessage, or a fixed message
                    // when that is null.
                    resultHolder.setValue(errorMessage == null
                            ? "\u062a\u0623\u06cc\u06cc\u062f \u062e\u0631\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. \u0644\u0637\u0641\u0627\u064b \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f."
                            : errorMessage);
                }
                // Mode 0 returns here; the composable modes break out of the switch and share the
                // return at the end.
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) this.context;
                String description = (String) this.purchaseInfo;
                String tag = (String) this.stateHolder;
                Function1 onClick = (Function1) this.resultHolder;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Each composable mode passes a constant through updateChangedFlags as its flags, and the
                // constant differs by target: 3127 here, 1 for SectionCards, 391 for labeledCard,
                // 3073 for ProfileDialog.
                ScreenComposables.ClickableOption(text, description, tag, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(3127));
                break;
            }
            case 2: {
                Function0 onFirst = (Function0) this.context;
                Function0 onSecond = (Function0) this.purchaseInfo;
                Function0 onThird = (Function0) this.stateHolder;
                Function0 onFourth = (Function0) this.resultHolder;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                CheckoutComponents.SectionCards(onFirst, onSecond, onThird, onFourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 3: {
                String label = (String) this.context;
                String value = (String) this.purchaseInfo;
                String hint = (String) this.stateHolder;
                Modifier modifier = (Modifier) this.resultHolder;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                IntelligenceComponents.labeledCard(label, value, hint, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(391));
                break;
            }
            case 4: {
                String name = (String) this.context;
                String tagline = (String) this.purchaseInfo;
                String emoji = (String) this.stateHolder;
                Function0 onDismiss = (Function0) this.resultHolder;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                ScreenComposables.ProfileDialog(name, tagline, emoji, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
            case 5: {
                Function0 onBack = (Function0) this.context;
                Function1 onSelect = (Function1) this.purchaseInfo;
                Function0 onOpen = (Function0) this.stateHolder;
                Function0 onClose = (Function0) this.resultHolder;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                BoardScreen.talentScreen(onBack, onSelect, onOpen, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Talent talent = (Talent) this.context;
                Modifier modifier = (Modifier) this.purchaseInfo;
                Function1 onClick = (Function1) this.stateHolder;
                Function0 onAction = (Function0) this.resultHolder;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                BoardScreen.talentCard(talent, modifier, onClick, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
