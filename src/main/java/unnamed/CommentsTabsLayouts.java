/*
 * Lays out comment tabs. CommentsTabs counts the list, tags a companion modifier, and hands the
 * count, the selected index and a CommentsTabsContent slot to TabRow. TabRow fills in theme
 * colors, then picks a scrollable panel when there are more than three tabs and a fixed panel
 * otherwise, wrapping the content in a slot lambda. Each function gates its body on a flags word
 * and stores a restart lambda with its arguments on the scope from V().
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CommentsTabsLayouts {
    public static final void CommentsTabs(final List list,
                                          androidx.compose.ui.b containerModifier,
                                          final int selectedIndex,
                                          Function1 onTabSelected,
                                          androidx.compose.runtime.a __composer,
                                          final int changed) {
        list.getClass();
        onTabSelected.getClass();

        GapComposer composer = __composer.h(1771320610);
        // A slot is checked only when the caller's changed leaves it zero. The modifier slot
        // always gets 48 without a check.
        int flags = ((changed & 6) == 0 ? (composer.w(list) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 0x180) == 0) {
            flags |= composer.d(selectedIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.w(onTabSelected) ? 2048 : 1024;
        }

        androidx.compose.ui.b usedModifier;
        // 1171 covers bit 0 and the low bit of each of the four slots. With changed 0 and every
        // check false, flags is 2|48|128|1024 = 1202, and 1202 & 1171 = 1170, so o gets false.
        if (composer.o(flags & 1, (flags & 1171) != 1170)) {

            int tabCount = list.size();

            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b tabsModifier = ModifierFactory2.withTag(companion, "Comments.Tabs");

            TokenSet.CommentTokens comments = ThemeTokens.current(composer).comments;

            // Only the selectedIndex bits (flags & 896) are forwarded, plus 196608. The colors are
            // passed as 0L, and because bit 0 of that word is clear, TabRow always replaces them
            // with theme colors.
            TabRow(tabCount, ModifierFactory2.clipTo(tabsModifier, CornerShapes.rounded(7.0F)), selectedIndex, 0L, 0L,
                    ComposableLambdas.composableLambda(352661709, new CommentsTabsContent(list, selectedIndex, companion, onTabSelected), composer),
                    composer, flags & 896 | 196608);
            // In this branch the companion, not containerModifier, builds the row and is stored
            // for restart. containerModifier is forwarded only when the body is skipped.
            usedModifier = companion;
        } else {
            composer.C();
            usedModifier = containerModifier;
        }

        androidx.compose.runtime.g restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new CommentsTabsRestartLambda(list, usedModifier, selectedIndex, onTabSelected, changed);
        }
    }

    public static final void TabRow(final int tabCount,
                                    androidx.compose.ui.b containerModifier,
                                    final int selectedIndex,
                                    long contentTextColor,
                                    long contentBackgroundColor,
                                    final ComposableLambdaImpl content,
                                    androidx.compose.runtime.a __composer,
                                    final int changed) {
        GapComposer var = __composer.h(-1380009334);
        int flags;
        if ((changed & 6) == 0) {
            flags = (var.d(tabCount) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= var.I(containerModifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= var.d(selectedIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Both color slots get fixed bits (3072 and 8192) instead of a check.
            flags |= 3072;
        }
        if ((changed & 0x6000) == 0) {
            flags |= 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= var.w(content) ? 131072 : 65536;
        }

        if (var.o(flags & 1, (flags & 74899) != 74898)) {

            var.u0();

            int adjustedFlags;
            // The caller's colors survive only when bit 0 of changed is set and b0() is false.
            // Otherwise both are overwritten with contentText and contentBackground from the color
            // scheme. Either way, -64513 clears bits 10 to 15, which are the two color slots.
            if ((changed & 1) != 0 && !var.b0()) {
                var.C();
                adjustedFlags = flags & -64513;
            } else {
                contentTextColor = ColorSchemes.current(var).contentText;
                contentBackgroundColor = ColorSchemes.current(var).contentBackground;
                adjustedFlags = flags & -64513;
            }

            var.U();
            // more than three tabs use the panel with the extra 2.0F argument
            if (tabCount > 3) {
                var.J(-430783714);
                // (adjustedFlags >> 6) & 0x0E moves the selectedIndex slot from bits 7 to 9 down
                // to bits 1 to 3, the first argument position, and bits 4 to 6 of the modifier
                // slot are kept. For example, tabCount 4 takes this branch and tabCount 3 does
                // not.
                ComposeBannerDefaults.renderScrollablePanel(selectedIndex,
                        containerModifier,
                        contentTextColor,
                        contentBackgroundColor,
                        2.0F,
                        ArrayDefaults.scrollableIndicator,
                        ArrayDefaults.scrollableDivider,
                        ComposableLambdas.composableLambda(498183727, new DevSettingsLambda(1, content), var),
                        var,
                        ((adjustedFlags >> 6) & 0x0E) | 0xdb6000 | (adjustedFlags & 0x0070));

                var.T(false);
            } else {
                var.J(-430451084);
                // The fixed panel wraps containerModifier in wrapContentWidth and forwards only
                // the shifted selectedIndex bits, not the modifier slot.
                ComposeBannerDefaults.renderPanelWithDefaults(selectedIndex,
                       SizeModifiers.wrapContentWidth(containerModifier),
                       contentTextColor, contentBackgroundColor,
                       ArrayDefaults.indicator,
                       ArrayDefaults.divider,
                       ComposableLambdas.composableLambda(-1873771058, new ComposeSlotLambda(0, content), var),
                                var,
                                ((adjustedFlags >> 6) & 0x0E) | 0x1b6000,
                                0);

                var.T(false);
            }
        } else var.C();

        androidx.compose.runtime.g restartScope = var.V();
        if (restartScope != null) {
            // When the body ran, the colors stored here are the resolved theme values, not the 0L
            // the caller passed.
            restartScope.d = new TabRowRestartLambda(tabCount, containerModifier, selectedIndex, contentTextColor, contentBackgroundColor, content, changed);
        }
    }
}
