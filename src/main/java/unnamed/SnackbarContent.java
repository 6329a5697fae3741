package unnamed;

import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.GapComposer;

public final class SnackbarContent {
   /**
    * The holder slot of changed uses mask 6, and the unchanging modifier, containerColor, density
    * and contentColor use 0x30, 0x180, 0xc00 and 0x6000. When the caller's slot is 0, a composer
    * check fills it with the higher or the lower value, for example 4 or 2 for the holder.
    */
   public static final void render(MaterialHolder holder, long containerColor, Density density, long contentColor, androidx.compose.runtime.a parent, int changed) {
      GapComposer composer = parent.h(-1944907943);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.I(holder) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.I(androidx.compose.ui.b.a.b) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.e(containerColor) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.I(density) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.e(contentColor) ? 16384 : 8192;
      }

      // (dirty & 0x2493) equals 9362 only when bit 0 is clear and each of the five slots holds its
      // lower value (2, 16, 128, 1024 and 8192). In that case composer.o gets false as its second
      // argument, and the else branch calls composer.C().
      if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.u0();
         if ((changed & 1) != 0 && !composer.b0()) {
            composer.C();
         }

         composer.U();
         // The host reads holder.hostState, and the snackbar content is a composable lambda that
         // captures both colors and the density.
         SnackbarHostKt.b(holder.hostState, null, ComposableLambdas.composableLambda(552747628, new SnackbarLambda(contentColor, containerColor, density), composer), composer, 384, 2);
      } else {
         composer.C();
      }

      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         // When composer.V() returns a scope, its d field gets a SnackbarContentRestart holding
         // the same arguments and the original changed value.
         scope.d = new SnackbarContentRestart(holder, containerColor, density, contentColor, changed);
      }

   }
}
