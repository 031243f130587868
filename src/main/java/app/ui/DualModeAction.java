/*
 * Wraps either a kotlin.jvm.functions.Function0 callback or a String, depending on which constructor ran. On invocation it
 * renders CheckoutComponents.ShineBadge for the callback, or ContentHelpers.reportCardShine for
 * the string.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui2.CheckoutComponents;

public final class DualModeAction implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final Object payload;
   public final int flags;

   /**
    * Always sets variant 1, which matches the cast of payload to String in the default branch of
    * invoke.
    */
   public DualModeAction(int flags, int unused, String payload) {
      this.variant = 1;
      this.payload = payload;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0:
            CheckoutComponents.ShineBadge((kotlin.jvm.functions.Function0)this.payload, (androidx.compose.runtime.Composer)composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            break;
         default:
            ((Integer)changedArg).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            ContentHelpers.reportCardShine((String)this.payload, this.flags, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Sets variant 0, which matches the cast of payload to kotlin.jvm.functions.Function0 in invoke.
    */
   public DualModeAction(kotlin.jvm.functions.Function0 payload, int flags) {
      this.variant = 0;
      this.payload = payload;
      this.flags = flags;
   }
}
