/*
 * Captures a size, an offset, a timeout and flags. On invocation it forwards them with the
 * composer to ContentHelpers.showProgressDots and returns g4.m_2.a.
 */
package app.ui;

import app.quiz.ContentHelpers;

public final class TimedCallbackAction implements v4.d_2 {
   public final int size;
   public final int offset;
   public final long timeout;
   public final int flags;

   public TimedCallbackAction(int size, int offset, int flags, long timeout) {
      this.size = size;
      this.offset = offset;
      this.timeout = timeout;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int size = this.size;
      int offset = this.offset;
      long timeout = this.timeout;
      int flags = this.flags;
      ((Integer)changedArg).intValue();
      i0.p_2 composer = (i0.p_2)composerArg;
      // Sets the low bit of the stored flags before passing them through i0.d_2.W, so flags 6
      // become 7 and flags 7 stay 7.
      flags = i0.d_2.W(flags | 1);
      ContentHelpers.showProgressDots(size, offset, timeout, composer, flags);
      return g4.m_2.a;
   }
}
