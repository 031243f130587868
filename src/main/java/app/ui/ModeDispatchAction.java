/*
 * Binds a label, a detail string and a config value. On invocation it passes them with the
 * composer to one of three composables chosen by mode, then returns kotlin.Unit.INSTANCE.
 */
package app.ui;

import app.quiz.ContentHelpers;

public final class ModeDispatchAction implements kotlin.jvm.functions.Function2 {
   public final int mode;
   public final String label;
   public final String detail;
   public final androidx.compose.ui.Modifier config;

   public ModeDispatchAction(String label, String detail, androidx.compose.ui.Modifier config, int flags, int mode) {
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
      androidx.compose.ui.Modifier config = this.config;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      switch (mode) {
         case 0:
            // Modes 0 and the default pass 7 through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, and mode 1 passes 1.
            ScreenUiKt.TitledCard(label, detail, config, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
            break;
         case 1:
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            ContentHelpers.showFeedback(label, detail, config, composer, changed);
            break;
         default:
            ShareBarKt.ShowStatItem(label, detail, config, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
      }

      return kotlin.Unit.INSTANCE;
   }
}
