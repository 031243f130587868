/*
 * Packs ten unrelated two-argument lambda bodies into one class. Most kinds render a composable
 * from the two stored objects and the composer. Kind 1 instead handles a license result and kind 6
 * a visibility change, and both receive plain values in place of a composer and flags. The two
 * Object fields carry different types per kind and are cast back in invoke, so the constructor
 * used and the kind value must agree with the casts in the matching case.
 */
package app.ui;

import android.content.Context;

import app.billing.PurchaseFlow;
import app.quiz2.ContentParser;
import app.quiz.ContentHelpers;
import app.quiz2.Activation;
import app.quiz2.CreatedCase;
import app.quiz2.LicenseStatus;
import app.quiz2.LifeSkillsModule;
import app.quiz2.RotationItem;
import app.quiz2.ThinkingTool;
import app.quiz2.WonderQuestion;
import app.sound.SoundManager;
import app.ui.screens.ScreenComposables;
import app.ui2.CheckoutComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ir.cafebazaar.poolakey.entity.PurchaseInfo;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class MultiCaseInvoker
        implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first int is discarded, data goes to first and action to second.
     */
    public MultiCaseInvoker(int ignored, int kind, Object data, Object action) {
        this.kind = kind;
        this.first = data;
        this.second = action;
    }

    public MultiCaseInvoker(Object activity, int kind, Object target) {
        this.kind = kind;
        this.first = activity;
        this.second = target;
    }

    /**
     * Unlike the other constructors, this one stores its first argument in second and its action
     * in first. That matches cases 2, 8 and the default, which read their data from second.
     */
    public MultiCaseInvoker(Object offers, Function0 onDismiss, int ignored, int kind) {
        this.kind = kind;
        this.second = offers;
        this.first = onDismiss;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind selects which lambda body this instance runs
        switch (kind) {
            case 0: {
                Function0 onSubmit = (Function0) this.first;
                kotlin.Function onResult = (kotlin.Function) this.second;
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                // The composable cases check changed only through the cast and take their flags
                // from a constant, so the caller's flags are never forwarded.
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionUtils.SubscriptionContent(onSubmit, onResult, cmp, changedVal);
                break;
            }
            case 1: {
                Context context = (Context) this.first;
                PurchaseInfo purchase = (PurchaseInfo) this.second;
                // Here the invoke arguments are a LicenseStatus and a message rather than a
                // composer and flags, and msg is never read in this case.
                LicenseStatus status = (LicenseStatus) composer;
                String msg = (String) changed;
                // Nothing happens for a null or inactive status. For an active one, the status is
                // applied, checkUserInput runs with a new ContentParser callback,
                // SoundManager.playCelebration runs, and then startPurchase is called with a
                // second, separate one.
                if (status != null && status.active) {
                    Activation.INSTANCE.applyStatus(status);
                    ContentParser callback = new ContentParser(21);
                    ContentHelpers.checkUserInput(context, callback);
                    SoundManager.playCelebration();
                    PurchaseFlow.startPurchase(context, purchase, new ContentParser(21));
                }
                // This case returns directly, but with the same Unit result as the cases that
                // break.
                return Unit.INSTANCE;
            }
            case 2: {
                CreatedCase item = (CreatedCase) this.second;
                Function0 onTap = (Function0) this.first;
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.ProgressCard(item, onTap, cmp, changedVal);
                break;
            }
            case 3: {
                String label = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutComponents.Label(label, modifier, cmp, changedVal);
                break;
            }
            case 4: {
                Modifier modifier = (Modifier) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                // This case alone derives its flags from 49 rather than 1.
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(49);
                CheckoutComponents.Container(modifier, (Function2) content, cmp, changedVal);
                break;
            }
            case 5: {
                Function0 onAction = (Function0) this.first;
                LifeSkillsModule module = (LifeSkillsModule) this.second;
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.LifeSkillCard(module, onAction, cmp, changedVal);
                break;
            }
            case 6: {
                Function1 onError = (Function1) this.first;
                Function1 onVisibilityChanged = (Function1) this.second;
                // Here the arguments are a Boolean and a String. The String is unused, and a null
                // Boolean throws when unboxed below.
                Boolean visible = (Boolean) composer;
                String key = (String) changed;
                // onError gets PLAYING for true and ERROR for false, and only after that is the
                // raw Boolean passed to onVisibilityChanged.
                onError.invoke(visible.booleanValue() ? PlayerState.PLAYING : PlayerState.ERROR);
                onVisibilityChanged.invoke(visible);
                break;
            }
            case 7: {
                RotationItem item = (RotationItem) this.first;
                Function1 onShapeChanged = (Function1) this.second;
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                BoardScreen.shapeSelector(item, onShapeChanged, cmp, changedVal);
                break;
            }
            case 8: {
                ThinkingTool tool = (ThinkingTool) this.second;
                Function0 onDone = (Function0) this.first;
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentHelpers.showResultCard(tool, onDone, cmp, changedVal);
                break;
            }
            // Every kind above 8 or below 0 lands here and renders WonderQuestionScreen.
            default: {
                WonderQuestion question = (WonderQuestion) this.second;
                Function0 onBack = (Function0) this.first;
                Composer cmp = (Composer) composer;
                ((Integer) changed).getClass();
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.ProfileCard(question, onBack, cmp, changedVal);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
