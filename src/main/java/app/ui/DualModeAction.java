/*
 * Wraps either a v4.a_2 callback or a String, depending on which constructor ran. On invocation it
 * renders CheckoutComponents.ShineBadge for the callback, or ContentHelpers.reportCardShine for
 * the string.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui2.CheckoutComponents;

public final class DualModeAction implements v4.d_2 {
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
            CheckoutComponents.ShineBadge((v4.a_2)this.payload, (i0.p_2)composerArg, i0.d_2.W(this.flags | 1));
            break;
         default:
            ((Integer)changedArg).intValue();
            i0.p_2 composer = (i0.p_2)composerArg;
            ContentHelpers.reportCardShine((String)this.payload, this.flags, composer, i0.d_2.W(7));
      }

      return g4.m_2.a;
   }

   /**
    * Sets variant 0, which matches the cast of payload to v4.a_2 in invoke.
    */
   public DualModeAction(v4.a_2 payload, int flags) {
      this.variant = 0;
      this.payload = payload;
      this.flags = flags;
   }
}
