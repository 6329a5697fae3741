/*
 * Lays out one VideoPlayerItem per entry of players, each with weight 1 and titled from titles at
 * the same index, spaced 8 apart. Only the first item is active and receives the view model,
 * action callback and event; the others get nulls. When an action callback is present, a cached
 * layout callback built from density, expansion, callback and aspect ratio is attached to the
 * modifier. Composition is skipped when the change bits mark every argument unchanged, and a
 * restart lambda replays the call.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction;
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerList {
    public static final void PlayerList(androidx.compose.ui.b modifier, final ExoPlayer player, final VideoPlaybackState playbackState, final boolean isExpanded, final boolean isMuted, final float aspectRatio, final int selectedIndex, final VideoPlayerViewModel viewModel, final List<VideoPlayerState> players, final List<String> titles, final boolean isCaptionsEnabled, final Function1<? super PlayerAction, Unit> onAction, final PlayerEvent event, final Function1<? super Integer, Unit> onIndexChanged, Function1<? super Long, Unit> onPositionChanged, androidx.compose.runtime.a parentComposer, int changed, int changed1, int defaults) {
        player.getClass();
        playbackState.getClass();
        viewModel.getClass();
        players.getClass();
        titles.getClass();
        onIndexChanged.getClass();
        onPositionChanged.getClass();
        GapComposer composer = parentComposer.h(-1034179791);
        // Each argument owns a three-bit slot in dirty or dirty1. A slot the caller left at zero
        // is filled from a composer check, taking the higher value (4, 32, 256 and so on) when the
        // check returns true; slots the caller already set are kept.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(player) ? 32 : 16;
        }
        int unchanged128 = 128;
        // Bit 0x200 of changed chooses which composer check is used for playbackState.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.I(playbackState) : composer.w(playbackState)) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.b(isExpanded) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.b(isMuted) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.c(aspectRatio) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.d(selectedIndex) ? 1048576 : 524288;
        }
        VideoPlayerViewModel currentViewModel = viewModel;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.w(viewModel) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.w(players) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.w(titles) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.b(isCaptionsEnabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Bits 0x800 and 0x1000 of defaults mark onAction and event as omitted. Their slots are
        // forced to a fixed pattern, and the values resolve to null once composition runs.
        int onActionDefault = defaults & 0x800;
        if (onActionDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.w(onAction) ? 32 : 16;
        }
        int eventDefault = defaults & 0x1000;
        if (eventDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.I(event) ? 256 : unchanged128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.w(onIndexChanged) ? 2048 : unchanged1024;
        }
        int dirty2 = (changed1 & 0x6000) == 0 ? dirty1 | (composer.w(onPositionChanged) ? 16384 : unchanged8192) : dirty1;
        PlayerEvent resolvedEvent;
        Function1 resolvedOnAction;
        // o's second argument is false only when every checked slot in both words holds its lower
        // value. Those lower values (2, 16, 128 and so on) sum exactly to 306783378 and 9362.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            if (onActionDefault != 0) {
                resolvedOnAction = null;
            } else {
                resolvedOnAction = onAction;
            }
            if (eventDefault != 0) {
                resolvedEvent = null;
            } else {
                resolvedEvent = event;
            }
            LayoutDensity density = (LayoutDensity) composer.K(CompositionLocalsKt.h);
            androidx.compose.ui.b layoutModifier = androidx.compose.ui.b.a.b;
            if (resolvedOnAction != null) {
                composer.J(-1449014102);
                // The cached callback is rebuilt when density changes, or when the aspectRatio,
                // isExpanded or onAction slot holds its higher value. Otherwise the value from
                // composer.v is reused unless it equals the a_2.a marker.
                boolean invalid = composer.I(density) | (dirty & 0x70000) == 131072 | (dirty & 0x1c00) == 2048 | (dirty2 & 0x70) == 32;
                Object cached = composer.v();
                if (invalid || cached == androidx.compose.runtime.a.a_2.a) {
                    cached = new PlayerListLayoutCallback(density, isExpanded, resolvedOnAction, aspectRatio);
                    composer.p(cached);
                }
                layoutModifier = ModifierExtensions.applyCallback(layoutModifier, (Function1) cached);
                composer.T(false);
            } else {
                composer.J(-1448446399);
                composer.T(false);
            }
            // The caller's modifier comes first, with the layout callback chained after it.
            androidx.compose.ui.b combinedModifier = modifier.t(layoutModifier);
            ThemeSpacing.current(composer).getClass();
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new SpacingAlignmentFunction()), Alignments.Defaults.columnStart, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, combinedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Without an applier the call ends in ComposeErrors.invalidApplier followed by throw
            // null.
            if (composer.a_4 == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.g);
            NodeUpdater.update(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
            composer.J(596508048);
            Iterator<VideoPlayerState> iterator = players.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after int overflow past Integer.MAX_VALUE items, which
                // throws through CollectionErrors.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                VideoPlayerState item = (VideoPlayerState) next;
                // Only the first item is active, and only while the selected index is 0.
                boolean isActive;
                if (selectedIndex == 0 && index == 0) {
                    isActive = true;
                } else {
                    isActive = false;
                }
                if (!(1.0F > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                VideoPlayerViewModel itemViewModel = isActive ? currentViewModel : null;
                Function1 itemOnAction = isActive ? resolvedOnAction : null;
                PlayerEvent itemEvent = isActive ? resolvedEvent : null;
                int videoIndex = item.videoIndex;
                // titles must hold at least as many entries as players; a shorter list makes get
                // throw at the first index past its end.
                String title = titles.get(index);
                // The item's change words are rebuilt from this call's slots. playbackState keeps
                // bits 0x380, player's 0x70 moves up 15 bits to 0x380000, and isMuted's 0xe000
                // moves up 12 bits to 0xe000000. In the second word captions keep 0xe, while
                // onIndexChanged 0x1c00 and onPositionChanged 0xe000 shift right 6 to 0x70 and
                // 0x380. Every other slot is zero.
                int shifted = dirty2 >> 6;
                VideoPlayerItem.PlayerItem(weight, itemViewModel, playbackState, item, title, itemEvent, player, isActive, isMuted, videoIndex, isCaptionsEnabled, onIndexChanged, onPositionChanged, itemOnAction, composer,
                        dirty & 0x380 | dirty << 15 & 0x380000 | dirty << 12 & 0xe000000, dirty2 & 0xe | shifted & 0x70 | shifted & 0x380);
                currentViewModel = viewModel;
                index = nextIndex;
            }
            composer.T(false);
            // A single item is followed by a weighted spacer.
            if (players.size() == 1) {
                composer.J(1312842639);
                if (!(1.0F > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                ComposeUtilsKt.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                composer.T(false);
            } else {
                composer.J(1312902221);
                composer.T(false);
            }
            composer.T(true);
        } else {
            // When skipped, the incoming onAction and event are kept as given, even if the
            // defaults bits are set.
            composer.C();
            resolvedOnAction = onAction;
            resolvedEvent = event;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart lambda gets the original changed, changed1 and defaults words, not the
            // computed dirty words.
            scope.d = new PlayerListRestart(modifier, player, playbackState, isExpanded, isMuted, aspectRatio, selectedIndex, viewModel, players, titles, isCaptionsEnabled, resolvedOnAction, resolvedEvent, onIndexChanged, onPositionChanged, changed, changed1,
                    defaults);
        }
    }
}
