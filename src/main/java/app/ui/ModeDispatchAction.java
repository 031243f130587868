/*
 * Binds a label, a detail string and a config value. On invocation it passes them with the
 * composer to one of three composables chosen by mode, then returns g4.m_2.a.
 */
package app.ui;

import app.quiz.ContentHelpers;

public final class ModeDispatchAction implements v4.d_2 {
   public final int mode;
   public final String label;
   public final String detail;
   public final u0.o_2 config;

   public ModeDispatchAction(String label, String detail, u0.o_2 config, int flags, int mode) {
      this.mode = mode;
      this.label = label;
      this.detail = detail;
      this.config = config;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      ((Integer)changedArg).intValue();
      String label = this.label;
      String detail = this.detail;
      u0.o_2 config = this.config;
      i0.p_2 composer = (i0.p_2)composerArg;
      switch (mode) {
         case 0:
            // Modes 0 and the default pass 7 through i0.d_2.W, and mode 1 passes 1.
            ScreenUi.TitledCard(label, detail, config, composer, i0.d_2.W(7));
            break;
         case 1:
            int changed = i0.d_2.W(1);
            ContentHelpers.showFeedback(label, detail, config, composer, changed);
            break;
         default:
            WeeklyReportScreen.showStatItem(label, detail, config, composer, i0.d_2.W(7));
      }

      return g4.m_2.a;
   }
}
