/*
 * Disposal hook that stops sound playback through SoundManager; every kind value leads to the same
 * call.
 */
package app.ui;

import app.sound.SoundManager;

public final class ResourceReleaser implements androidx.compose.runtime.DisposableEffectResult {
   public final int kind;

   public ResourceReleaser(int kind) {
      this.kind = kind;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            SoundManager.stopPlayback();
            break;
         default:
            SoundManager.stopPlayback();
      }

   }
}
