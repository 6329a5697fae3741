/*
 * Emits one clickable carousel item as a composable Row. Each argument is compared against the
 * composer to build change flags, and omitted spacing, padding, icon type and state get default
 * values. A CarouselItemLayout content object is cached and rebuilt only when an input it captures
 * changes. The modifier is wrapped with the click action and passed to Row with the cached
 * content, centered horizontally. At the end, when composer.V returns a scope, a
 * CarouselComposable2 built from the arguments is stored in that scope's d field.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselItemHost {
  public static final void CarouselItemContent(androidx.compose.ui.b modifier, Function2 header, final Function0 onClick,
      Function2 icon, Function2 footer,
      List items, float verticalSpacing,
      float topPadding, CarouselItemIconType iconType,
      CarouselItemState state,
      androidx.compose.runtime.a parentComposer, int changedFlags, final int changed1, final int defaultsFlags) {
    int changedFlags2 = changedFlags;
    // These getClass calls make a null header, onClick, icon, footer or items throw at entry;
    // modifier, iconType and state are not checked here.
    header.getClass();
    onClick.getClass();
    icon.getClass();
    footer.getClass();
    items.getClass();
    GapComposer composer = parentComposer.h(-786388010);
    // Each parameter owns its own bit field of changedFlags2. When the caller left that field
    // zero, the composer is asked and one of two codes is written; for example, modifier gets 4
    // when composer.I returns true, else 2.
    if ((changedFlags2 & 6) == 0) {
      changedFlags2 |= composer.I(modifier) ? 4 : 2;
    }

    if ((changedFlags2 & 48) == 0) {
      changedFlags2 |= composer.w(header) ? 32 : 16;
    }

    if ((changedFlags2 & 384) == 0) {
      changedFlags2 |= composer.w(onClick) ? 256 : 128;
    }

    if ((changedFlags2 & 3072) == 0) {
      changedFlags2 |= composer.w(icon) ? 2048 : 1024;
    }

    if ((changedFlags2 & 24576) == 0) {
      changedFlags2 |= composer.w(footer) ? 16384 : 8192;
    }

    if ((196608 & changedFlags2) == 0) {
      changedFlags2 |= composer.w(items) ? 131072 : 65536;
    }

    if ((changedFlags2 & 1572864) == 0) {
      // Bit 64 of defaultsFlags marks verticalSpacing as omitted, so no comparison is made and the
      // field gets 524288.
      changedFlags2 |= (defaultsFlags & 64) == 0 && composer.c(verticalSpacing) ? 1048576 : 524288;
    }

    float verticalSpacing2;
    if ((changedFlags2 & 12582912) == 0) {
      verticalSpacing2 = verticalSpacing;
      changedFlags2 |= (defaultsFlags & 128) == 0 && composer.c(topPadding) ? 8388608 : 4194304;
    } else {
      verticalSpacing2 = verticalSpacing;
    }

    CarouselItemIconType iconType2;
    // An omitted iconType (bit 0x100) gets its field set without a comparison. Otherwise its
    // ordinal is compared, or -1 when it is null.
    if ((defaultsFlags & 0x100) != 0) {
      changedFlags2 |= 100663296;
      iconType2 = iconType;
    } else if ((changedFlags2 & 100663296) == 0) {
      iconType2 = iconType;
      changedFlags2 |= composer.d(iconType2 == null ? -1 : iconType2.ordinal()) ? 67108864 : 33554432;
    } else {
      iconType2 = iconType;
    }

    if ((changedFlags2 & 805306368) == 0) {
      changedFlags2 |= (defaultsFlags & 512) == 0 && composer.w(state) ? 536870912 : 268435456;
    }

    int changed1Inner = changed1;
    // Bit 1024 fills changed1's low field with 6; otherwise a null value is compared through
    // composer.w.
    if ((defaultsFlags & 1024) != 0) {
      changed1Inner |= 6;
    } else if ((changed1 & 6) == 0) {
      changed1Inner |= composer.w((Object) null) ? 4 : 2;
    }

    int changedFlags3 = changedFlags2;
    // The second argument to composer.o is false only when the masked flags equal 306783378 and
    // changed1's low two bits are 2; in that case the body may be skipped.
    if (composer.o(changedFlags2 & 1, (changedFlags2 & 306783379) != 306783378 || (changed1Inner & 3) != 2)) {
      composer.u0();
      // Defaults are applied when bit 0 of the caller's changedFlags is clear or composer.b0
      // returns true. Otherwise composer.C is called, and only the flag fields of defaulted
      // parameters are cleared.
      if ((changedFlags & 1) == 0 || composer.b0()) {
        if ((defaultsFlags & 64) != 0) {
          LocalJuProvider.currentJu(composer).getClass();
          // Clearing this field to zero makes the cache check below compare the new value: 0 ^
          // 1572864 exceeds 1048576, so composer.c decides.
          changedFlags3 = changedFlags3 & -3670017;
          // An omitted spacing falls back to 16.0; the currentJu result is only null-checked,
          // never read.
          verticalSpacing2 = 16.0F;
        }

        if ((defaultsFlags & 128) != 0) {
          LocalJuProvider.currentJu(composer).getClass();
          changedFlags3 = changedFlags3 & -29360129;
          topPadding = 16.0F;
        }

        if ((defaultsFlags & 0x100) != 0) {
          iconType2 = CarouselItemIconType.SAVE;
        }

        if ((defaultsFlags & 0x200) != 0) {
          // An omitted state becomes a new Default(true) each time this branch runs.
          state = new CarouselItemState.Default(true);
          changedFlags3 = changedFlags3 & -1879048193;
        }
      } else {
        composer.C();
        if ((defaultsFlags & 64) != 0) {
          changedFlags3 = changedFlags3 & -3670017;
        }

        if ((defaultsFlags & 128) != 0) {
          changedFlags3 = changedFlags3 & -29360129;
        }

        if ((defaultsFlags & 0x200) != 0) {
          changedFlags3 = changedFlags3 & -1879048193;
        }
      }

      float spacingPadSmall = verticalSpacing2;
      float topPaddingSmall = topPadding;

      composer.U();
      androidx.compose.ui.b clickableModifier = ModifierFactory2.withClickAction(modifier, onClick);
      composer.J(1762167098);
      // A field equal to 1048576 forces a rebuild, and a zero field lets composer.c compare the
      // float. A field of 524288 gives 524288 ^ 1572864 = 1048576, which is not greater, so that
      // input counts as unchanged.
      boolean invalid =
          (3670016 & changedFlags3 ^ 1572864) > 1048576 && composer.c(spacingPadSmall) || (changedFlags3 & 1572864) == 1048576;
      // items and state are always compared through composer.w, whatever their flags say.
      invalid = invalid | composer.w(items);
      invalid = invalid | (changedFlags3 & 112) == 32;
      invalid = invalid | (changedFlags3 & 7168) == 2048;
      invalid = invalid | (57344 & changedFlags3) == 16384;
      invalid = invalid | (changedFlags3 & 234881024) == 67108864;
      invalid = invalid | composer.w(state);
      invalid = invalid | ((29360128 & changedFlags3 ^ 12582912) > 8388608 && composer.c(
          topPaddingSmall) || (changedFlags3 & 12582912) == 8388608);
      Object cached = composer.v();
      // The stored object is reused unless an input changed or the slot holds the empty marker
      // a_2.a; then a new CarouselItemLayout is stored with composer.p.
      if (invalid || cached == androidx.compose.runtime.a.a_2.a) {
        cached = new CarouselItemLayout(items, spacingPadSmall, header, icon, footer, iconType2,
            state, topPaddingSmall);
        composer.p(cached);
      }

      Function1 content = (Function1) cached;
      Row.Row(clickableModifier, null, null, null,
          AlignmentStrategy.Alignments.HorizontalCenter, null,
          false, null, content, composer, 196608, 478);
      composer.T(false);
    } else {
      composer.C();
    }

    androidx.compose.runtime.g endRestartGroup = composer.V();
    if (endRestartGroup != null) {
      // Spacing, padding, icon type and state are captured after defaulting, while the three flag
      // words are captured as the caller passed them.
      endRestartGroup.d = new CarouselComposable2(modifier, header, onClick, icon, footer, items,
          verticalSpacing2, topPadding, iconType2,
          state, changedFlags, changed1, defaultsFlags);
    }
  }
}
