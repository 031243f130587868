/*
 * Captures a size, an offset, a timeout and flags. On invocation it forwards them with the
 * composer to ContentHelpers.showProgressDots and returns kotlin.Unit.INSTANCE.
 */
package app.ui;

import app.quiz.ContentHelpers;

public final class TimedCallbackAction implements kotlin.jvm.functions.Function2 {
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
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // Sets the low bit of the stored flags before passing them through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, so flags 6
      // become 7 and flags 7 stay 7.
      flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
      ContentHelpers.showProgressDots(size, offset, timeout, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
