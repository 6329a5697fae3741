/*
 * Two composable helpers that follow the Compose calling convention. Each takes a composer and an
 * int of changed flags, folds every argument's change state into those flags, and branches on
 * composer.o with a check built from them. At the end it stores an object capturing its arguments
 * in the scope returned by composer.V. ConditionalContent runs content when it is non-null and
 * fallback otherwise. ContentWithSpacing runs content and, when trailing is given, applies a
 * spacing-sized modifier and then runs trailing.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableHelpers {
   public static final StateFactory cachedLambda = new StateFactory<>(new InitialValueLambda(0));

   public static final void ConditionalContent(int flags, androidx.compose.runtime.a parentComposer, ComposableLambdaImpl fallback, Function2 content) {
      GapComposer composer = parentComposer.h(1600941213);
      int dirty = flags;
      // The content argument's change state goes into the low bits: 4 when composer.w reports it,
      // 2 otherwise.
      if (composer.w(content)) {
         dirty = flags | 4;
      } else {
         dirty = flags | 2;
      }

      // The second argument is false only when dirty & 19 equals 18; for example, flags 16 with w
      // false gives 16 | 2 = 18, and the else branch calls C instead.
      if (composer.o(dirty & 1, (dirty & 19) != 18)) {
         Unit contentResult;
         if (content == null) {
            composer.J(-1972004515);
            composer.T(false);
            contentResult = null;
         } else {
            composer.J(-1972004514);
            // content receives dirty & 14, which is the bit group that describes its own
            // parameter.
            content.invoke(composer, dirty & 14);
            composer.T(false);
            contentResult = Unit.INSTANCE;
         }

         // without content, the fallback is shown
         if (contentResult == null) {
            composer.J(906219622);
            fallback.invoke(composer, 6);
         } else {
            composer.J(906217700);
         }

         composer.T(false);
      } else {
         composer.C();
      }

      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         // The assigned object captures the original flags, content and fallback, not the widened
         // dirty value.
         scope.d = new SwitchLambda4(flags, 0, content, fallback);
      }
   }

   public static final void ContentWithSpacing(ModifierProvider modifierProvider, Function2 trailing, float spacing, ComposableLambdaImpl content, androidx.compose.runtime.a parentComposer, int flags) {
      GapComposer composer = parentComposer.h(-801841328);
      // Bit 48 is always set, and the trailing, spacing and content groups (384, 3072, 24576) are
      // filled only when the caller left them at zero.
      int dirty = flags | 48;
      int updated = dirty;
      if ((flags & 384) == 0) {
         if (composer.w(trailing)) {
            updated = dirty | 256;
         } else {
            updated = dirty | 128;
         }
      }

      dirty = updated;
      if ((flags & 3072) == 0) {
         dirty = updated | 1024;
      }

      updated = dirty;
      if ((flags & 24576) == 0) {
         if (composer.w(content)) {
            updated = dirty | 16384;
         } else {
            updated = dirty | 8192;
         }
      }

      // With flags 0 and both trailing and content unchanged, updated is 48|128|1024|8192 = 9392,
      // and 9392 & 9361 = 9360, so the second argument is false.
      if (composer.o(updated & 1, (updated & 9361) != 9360)) {
         composer.u0();
         if ((flags & 1) != 0 && !composer.b0()) {
            composer.C();
         } else {
            // In this branch the spacing argument is always replaced by the DEFAULT_SPACING value,
            // so the passed spacing is kept only when bit 1 of flags is set and b0 returns false.
            spacing = ((Dp)composer.K(SpacingLocals.DEFAULT_SPACING)).value;
         }

         // This clears the spacing group (1024|2048|4096) before the remaining bits are handed on.
         dirty = updated & ~0x1c00;
         composer.U();
         composer.J(953418322);
         composer.T(false);
         // Shifting by 12 and masking with 14 moves content's group down to bits 1 to 3; for
         // example, 16384 >> 12 = 4.
         content.invoke(composer, dirty >> 12 & 14);
         if (trailing != null) {
            composer.J(953462280);
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.withSize(androidx.compose.ui.b.a.b, spacing));
            // trailing's group is moved down in the same way: 256 >> 6 & 14 = 4.
            trailing.invoke(composer, dirty >> 6 & 14);
            composer.T(false);
         } else {
            composer.J(953533394);
            composer.T(false);
         }
      } else {
         composer.C();
      }

      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         // The captured spacing is the possibly defaulted value, not the argument as it was
         // originally passed.
         scope.d = new ContentWithSpacingRestart(modifierProvider, trailing, spacing, content, flags);
      }
   }
}
