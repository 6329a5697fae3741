/*
 * Static helpers that serve several layers of the app: routing screen objects and menu items
 * through a navigation controller, packing and unpacking float pairs in longs, inverting matrices,
 * checking index bounds and measuring ellipsized text lines. The composable functions compare each
 * argument with the composer and build a dirty bitmask. From that mask they either rebuild their
 * content or skip to the group end, and they always register a restart block that holds the
 * resolved arguments. The navigation helpers work together: navigateTo and navigateFromMenuItem
 * rely on findStartDestination, and navigateTo also uses containsDestination. The saved-state
 * helpers first attach a SavedStateViewModel and then call runWhenAtLeastStarted, so a restore can
 * wait until the lifecycle has advanced far enough. The class keeps no shared mutable state of its
 * own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.runtime.GapComposer;
import androidx.lifecycle.Lifecycle;

import com.google.common.collect.ImmutableSet;
import com.peltador.cooking.navigation.CollectionScreen;
import com.peltador.cooking.navigation.HomeScreen;
import com.peltador.cooking.navigation.HomeSubScreen;
import com.peltador.cooking.navigation.HomeTabScreen;
import com.peltador.cooking.navigation.InspirationScreen;
import com.peltador.cooking.navigation.RecipeDetailScreen;
import com.peltador.cooking.navigation.SavedRecipesScreen;
import com.peltador.cooking.navigation.SearchResultsScreen;
import com.peltador.cooking.navigation.SharedFolderScreen;
import com.peltador.cooking.navigation.TagScreen;
import com.peltador.cooking.navigation.TopicScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.constraintlayout.core.motion.utils.FloatRect;

/**
 * Holds only static members, so callers use the class name and never create an instance.
 */
public abstract class ComposeUtils2 {
    public static final int INITIAL_VALUE = 0;
    public static final int SHORT_LENGTH = 9;
    public static final int MEDIUM_LENGTH = 10;
    public static final int LONG_LENGTH = 12;
    public static final int NO_FLAGS = 0;
    public static final int NO_OFFSET = 0;
    public static final int NO_INDEX = 0;

    /**
     * Routes a screen in up to three stages. A tab screen whose destination is a graph is handled
     * on its own path and returns early. A sub screen whose own destination cannot be found yet is
     * first sent to its parent destination. After that the target is navigated to only when the
     * current position does not already cover it, or when the screen is of a listed type.
     */
    public static final void navigateTo(AppNavController navController, HomeScreen screen) {
        NavigationEvents.log("navigateToScreen", new Pair<>("step", "start"), new Pair<>("screen", screen));
        int destinationId = screen.getDestinationId();
        NavControllerState navState = navController.navState;
        // The destination found here chooses the branch: only a tab screen whose id resolves to a
        // NavGraphNode takes the tab path. Every other case falls through to the sub screen and
        // target logic below.
        NavDestinationNode destination = navState.findDestination(destinationId, null);
        if (screen instanceof HomeTabScreen && destination instanceof NavGraphNode) {
            BackStackEntry entry = navState.getCurrentBackStackEntry();
            // If there is no current back stack entry, or the entry has no destination, the
            // already-there check is skipped and the tab is always navigated to.
            if (entry != null) {
                NavDestinationNode current = entry.destination;
                if (current != null) {
                    int currentId = current.node.id;
                    // Already on this tab's start destination; the inspiration tab is always re-navigated.
                    if (currentId == findStartDestination((NavGraphNode) destination).node.id
                            && !(screen instanceof InspirationScreen)) {
                        return;
                    }
                }
            }
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("step", "tab");
            HomeTabScreen tabScreen = (HomeTabScreen) screen;
            Integer tabDestination = tabScreen.getDestinationId();
            pairs[1] = new Pair<>("destination", tabDestination);
            NavigationEvents.log("navigateToScreen", pairs);
            int tabDestinationId = tabScreen.getDestinationId();
            Bundle bundle = ScreenArgs.toBundle(screen);
            // The options take the start destination of the whole graph, not the start destination
            // of the tab's own graph.
            int startId = findStartDestination(navState.getGraph()).node.id;
            navController.navigate(tabDestinationId, bundle,
                    new NavigationOptions(true, false, startId, false, true, -1, -1, -1, -1));
            return;
        }
        // The parent id stays null both for screens that are not sub screens and for sub screens
        // that report no parent, so both cases skip the parent step.
        HomeSubScreen subScreen;
        if (screen instanceof HomeSubScreen) {
            subScreen = (HomeSubScreen) screen;
        } else {
            subScreen = null;
        }
        Integer parentDestinationId;
        if (subScreen != null) {
            parentDestinationId = subScreen.getParentDestinationId();
        } else {
            parentDestinationId = null;
        }
        // The sub screen's graph is not reachable yet: open its parent first.
        if (parentDestinationId != null
                && navState.findDestination(((HomeSubScreen) screen).getDestinationId(), null) == null) {
            NavigationEvents.log("navigateToScreen", new Pair<>("step", "navgraph_root"),
                    new Pair<>("destination", parentDestinationId));
            // Unboxing is safe here because the condition above checked that parentDestinationId
            // is not null.
            int parentId = parentDestinationId;
            Bundle bundle = ScreenArgs.toBundle(screen);
            int startId = findStartDestination(navState.getGraph()).node.id;
            navController.navigate(parentId, bundle,
                    new NavigationOptions(true, true, startId, false, true, -1, -1, -1, -1));
        }
        // The target id is read again after the parent step, because that step may have changed
        // the current destination that the test below examines.
        int targetId = screen.getDestinationId();
        NavDestinationNode currentDestination = navState.getCurrentDestination();
        // Navigation happens when there is no current destination, or when containsDestination
        // finds the target nowhere in the current destination's hierarchy. The listed screen types
        // always navigate, even when they already sit in that hierarchy. In every other case the
        // method ends with nothing logged and nothing navigated.
        if (currentDestination == null || !containsDestination(targetId, currentDestination)
                || screen instanceof RecipeDetailScreen
                || screen instanceof SavedRecipesScreen || screen instanceof SharedFolderScreen
                || screen instanceof SearchResultsScreen || screen instanceof TopicScreen || screen instanceof TagScreen
                || screen instanceof CollectionScreen) {
            // Reachability is checked again after a possible parent step. An id that still cannot
            // be found is logged together with the current destination and is never passed to
            // navigate.
            if (navState.findDestination(targetId, null) == null) {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("step", "unreachable_destination");
                Integer target = targetId;
                pairs[1] = new Pair<>("destination", target);
                String current = String.valueOf(navState.getCurrentDestination());
                pairs[2] = new Pair<>("currentDestination", current);
                NavigationEvents.log("navigateToScreen", pairs);
                return;
            }
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("step", "destination");
            Integer target = targetId;
            pairs[1] = new Pair<>("destination", target);
            NavigationEvents.log("navigateToScreen", pairs);
            // Plain navigation with null options, unlike the tab and parent steps, which build
            // NavigationOptions.
            navController.navigate(targetId, ScreenArgs.toBundle(screen), null);
        }
    }

    /** Adds integer offsets to the two floats packed into one long. */
    public static final long addPackedFloats(long packed, long offset) {
        // The high 32 bits hold x and the low 32 bits hold y as raw float bits. The halves of
        // offset are read as signed ints and added. For example, x 1.5f and y 2.0f with offset
        // halves 3 and 4 give 4.5f and 6.0f.
        float x = Float.intBitsToFloat((int) (packed >> 32)) + (int) (offset >> 32);
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) + (int) (offset & 0xffffffffL);
        // Masking y with 0xffffffffL keeps the sign extension of a negative y's bit pattern from
        // overwriting the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Returns the result of popBackStack. The back stack is popped either to the item's
     * destination or, when that destination is a graph, to the graph's start destination.
     */
    public static final boolean navigateFromMenuItem(AppNavController navController, MenuItem item) {
        int itemId = item.getItemId();
        NavDestinationNode destination = navController.navState.findDestination(itemId, null);
        NavControllerState navState = navController.navState;
        if (destination instanceof NavGraphNode) {
            // A menu item whose id names a graph pops to the graph's start destination rather than
            // to the graph node itself.
            return navState.popBackStack(findStartDestination((NavGraphNode) destination).node.id, false);
        }
        return navState.popBackStack(item.getItemId(), false);
    }

    /** Rounds both packed floats to integers packed into one long. */
    public static final long roundPackedFloats(long packed) {
        // Math.round rounds halves upward, so the packed pair (1.5, -2.5) becomes the ints 2 and
        // -2.
        int x = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        // The mask keeps a negative y from sign-extending into the high half that holds x.
        return Math.round(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
    }

    /**
     * The write position is dataSize minus the top frame's dataStart, plus index. The top frame is
     * frames[depth - 1], so depth must be at least 1 or the frame lookup goes out of bounds.
     */
    public static final void setSlotValue(SlotBuffer slots, int index, Object value) {
        slots.data[slots.dataSize - slots.frames[slots.depth - 1].dataStart + index] = value;
    }

    public static final void setTwoSlotValues(SlotBuffer slots, int index, Object value, int otherIndex,
            Object otherValue) {
        // Uses the same base offset as setSlotValue, computed once, so both values land relative
        // to the same top frame.
        int base = slots.dataSize - slots.frames[slots.depth - 1].dataStart;
        Object[] data = slots.data;
        data[index + base] = value;
        data[base + otherIndex] = otherValue;
    }

    /**
     * Packs the width into the high 32 bits and the height into the low 32 bits. A rect from left
     * 10 to right 30 and from top 5 to bottom 25 becomes the pair (20, 20).
     */
    public static final long rectToPackedSize(FloatRect rect) {
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    /**
     * Lifecycle.State orders as DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. Only DESTROYED
     * and CREATED defer the restore to a StartedObserver. INITIALIZED, STARTED and RESUMED call
     * performRestore at once.
     */
    public static void runWhenAtLeastStarted(AppLifecycle lifecycle, StateRegistry registry) {
        Lifecycle.State state = ((AppLifecycleRegistry) lifecycle).currentState;
        if (state != Lifecycle.State.INITIALIZED && state.compareTo(Lifecycle.State.STARTED) < 0) {
            lifecycle.addObserver(new StartedObserver(lifecycle, registry));
            return;
        }
        registry.performRestore();
    }

    /**
     * Scans the headers in list order and returns the value of the first header whose name passes
     * the comparison with "Content-Type". An empty list, or a list with no such header, yields
     * null.
     */
    public static final String findContentType(ArrayList headers) {
        for (Object item : headers) {
            HeaderEntry header = (HeaderEntry) item;
            if (kotlin.text.c.k(header.name, "Content-Type", true)) {
                return header.value;
            }
        }
        return null;
    }

    /**
     * A span of zero or less is reported through Check.fail. In every case the int is widened to
     * long unchanged.
     */
    public static final long getSpanLong(int span) {
        if (span <= 0) {
            Check.fail("The span value should be higher than 0");
        }
        return span;
    }

    /**
     * Draws content through a paint modifier inside a single layout node. Bits 4, 8, 16, 32 and 64
     * of defaults mark modifier, alignment, contentStyle, alpha and contentInsets as omitted. An
     * omitted argument is replaced with its default only when the body runs. changed holds the
     * caller's per-argument change bits, three bits per argument, starting at bit 1 for content.
     */
    public static final void ContentLabel(LabelContent content, String contentDescription, UiModifier modifier,
            AlignmentBase alignment, ContentStyle contentStyle, float alpha, ContentInsets contentInsets,
            ComposerScope composerScope, int changed, int defaults) {
        GapComposer composer = (GapComposer) composerScope;
        composer.startRestartGroup(1142754848);
        int dirty;
        // For each argument whose pair of bits the caller left at 0, the composer compares the
        // value and records 4 for different or 2 for same, shifted into that argument's slot.
        if ((changed & 6) == 0) {
            // Bit 8 of changed makes the content comparison use changedInstance instead of
            // changed.
            dirty = (((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier resolvedModifier = modifier;
        // An omitted argument gets both bits of its pair set (here 0x180), so it is never compared
        // and counts as same when the mask is checked below.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        AlignmentBase resolvedAlignment = alignment;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        int styleDefault = defaults & 0x10;
        ContentStyle resolvedStyle = contentStyle;
        if (styleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(contentStyle) ? 16384 : 8192;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(alpha) ? 131072 : 65536;
        }
        int insetsDefault = defaults & 0x40;
        if (insetsDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(contentInsets) ? 1048576 : 524288;
        }
        ContentInsets resolvedInsets;
        // The mask picks bit 0 and the low bit of every argument's pair. The comparison with
        // 599186 is false only when every argument reads same and bit 0 is clear, and the branch
        // then depends on what R returns for these inputs.
        if (composer.R(dirty & 1, (dirty & 0x92493) != 599186)) {
            UiModifier semantics = ModifierCompanion.Default;
            // Defaults are resolved only on this path. On the skip path the resolved variables
            // keep the caller's values.
            if (modifierDefault != 0) {
                resolvedModifier = semantics;
            }
            if (alignmentDefault != 0) {
                resolvedAlignment = AlignmentDefaults.CENTER;
            }
            if (styleDefault != 0) {
                resolvedStyle = ContentStyleDefaults.Default;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (insetsDefault != 0) {
                resolvedInsets = null;
            } else {
                resolvedInsets = contentInsets;
            }
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (contentDescription != null) {
                composer.a0(1899222916);
                // True when the description's pair reads 32, which the comparison above records
                // for a changed description. If it is false and a handler is already remembered,
                // that handler is reused.
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged || remembered == empty) {
                    remembered = new LabelClickHandler(contentDescription, 2);
                    composer.updateRememberedValue(remembered);
                }
                // The semantics modifier is built on ModifierCompanion.Default and is chained
                // after the resolved modifier in the next call.
                semantics = SemanticsHelpers.semantics(semantics, false, (Function1) remembered);
                composer.p(false);
            } else {
                composer.a0(1899381698);
                composer.p(false);
            }
            UiModifier paintModifier = PainterModifiers.paint(
                    ComposerUtils.wrapModifier(resolvedModifier.then(semantics)), content, resolvedAlignment,
                    resolvedStyle, alpha, resolvedInsets, 2);
            // The box measure policy is stored once and read back on every later run, because it
            // is replaced only when the remembered slot is empty.
            Object policy = composer.rememberedValue();
            if (policy == empty) {
                policy = DefaultMeasurePolicies.BOX;
                composer.updateRememberedValue(policy);
            }
            BoxMeasurePolicy measurePolicy = (BoxMeasurePolicy) policy;
            int keyHash = Long.hashCode(composer.T);
            UiModifier materialized = androidx.compose.ui.b.d(composer, paintModifier);
            LocalValueMap localValues = composer.getCurrentCompositionLocalMap();
            Function0 factory = androidx.compose.ui.node.d.b;
            // The reusable node group opened here is closed by composer.p(true) after the node's
            // policy, local map, modifier and key hash have been set. The node is created with the
            // factory or reused, depending on composer.S.
            composer.startReusableNode();
            if (composer.S) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCompat.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.set(composer, localValues, androidx.compose.ui.node.d.e);
            ComposeCompat.setFunction(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.set(composer, materialized, androidx.compose.ui.node.d.d);
            ComposeCompat.set(composer, keyHash, androidx.compose.ui.node.d.g);
            composer.p(true);
        } else {
            // On the skip path contentInsets is copied through unresolved, so the restart block
            // receives the caller's original value.
            composer.skipToGroupEnd();
            resolvedInsets = contentInsets;
        }
        // A non-null scope gets a block that captures the resolved arguments together with the
        // original changed and defaults flags.
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLabelBlock(content, contentDescription, resolvedModifier, resolvedAlignment,
                    resolvedStyle, alpha, resolvedInsets, changed, defaults);
        }
    }

    /**
     * Wraps a ContentState in a remembered redrawer and passes it to ContentLabel with center
     * alignment, full alpha and no insets.
     */
    public static final void ContentLabelWithState(ContentState contentState, String contentDescription,
            UiModifier modifier, ContentStyle contentStyle, ComposerScope composerScope, int changed) {
        AlignmentSpec center = AlignmentDefaults.CENTER;
        GapComposer composer = (GapComposer) composerScope;
        boolean stateChanged = composer.changed(contentState);
        Object remembered = composer.rememberedValue();
        // A new redrawer is created whenever the composer reports contentState as changed, and
        // also on first use.
        if (stateChanged || remembered == ComposerDefaults.EMPTY) {
            remembered = ContentRedrawer.createState(contentState, 1);
            composer.updateRememberedValue(remembered);
        }
        // The flags keep the caller's bits for contentDescription (0x70) and add 8, so content is
        // compared with changedInstance. They also add 0x6000, so contentStyle's pair is fully set
        // and not compared. defaults is 0 because every argument is passed explicitly.
        ContentLabel((StateLabelContent) remembered, contentDescription, modifier, center, contentStyle, 1.0F, null,
                composer, changed & 0x70 | 0x6008, 0);
    }

    /**
     * Keeps a PinnedItem for one list entry, links it to the PinnedItem provided by the enclosing
     * scope, and provides it to the content. A pin that is already active follows the item when
     * its parent changes.
     */
    public static final void BoundaryLayout(Object key, int index, ItemPool pinnedItemList,
            androidx.compose.runtime.internal.a content, ComposerScope composerScope, int changed) {
        GapComposer composer = (GapComposer) composerScope;
        composer.startRestartGroup(872548579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(pinnedItemList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Same skip test as in ContentLabel, reduced to four arguments: 0x493 picks bit 0 and each
        // low pair bit, and 1170 means all four read same.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean inputsChanged = composer.changed(key) | composer.changed(pinnedItemList);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // The item is rebuilt only when key or pinnedItemList changes. index, by contrast, is
            // written on every run, so a moved entry keeps its item while its index updates.
            if (inputsChanged || remembered == empty) {
                remembered = new PinnedItem(key, pinnedItemList);
                composer.updateRememberedValue(remembered);
            }
            PinnedItem item = (PinnedItem) remembered;
            item.index = index;
            ObservableState ownerState = item.ownerState;
            ProvidableLocal localPinnedItem = androidx.compose.ui.layout.h.a;
            PinnedItem parent = (PinnedItem) composer.consume(localPinnedItem);
            StateSnapshot snapshot = ComposeCompat.currentSnapshot();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The state read and write below run with the snapshot made current. finally restores
            // the previous snapshot and read observer, even if pin or release throws.
            StateSnapshot previous = ComposeCompat.makeCurrent(snapshot);
            try {
                // Move an active pin from the old parent to the new one.
                if (parent != (PinnedItem) ((SnapshotState) ownerState).getValue()) {
                    ((SnapshotState) ownerState).setValue(parent);
                    // Only an item with a positive pin count moves its pin: the old parentPin is
                    // released, the new parent is pinned, and parentPin is updated to the new
                    // parent. An unpinned item records only the new owner.
                    if (item.pinCount > 0) {
                        PinnedItem parentPin = item.parentPin;
                        if (parentPin != null) {
                            parentPin.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        }
                        item.parentPin = parent;
                    }
                }
            } finally {
                ComposeCompat.restoreSnapshot(snapshot, previous, readObserver);
            }
            boolean itemChanged = composer.changed(item);
            Object callback = composer.rememberedValue();
            // The callback is rebuilt whenever the item instance changes, and is then passed with
            // the item to rememberKeyedOne.
            if (itemChanged || callback == empty) {
                callback = new IndexedCallback(17, item);
                composer.updateRememberedValue(callback);
            }
            ComposeUtilsKt.rememberKeyedOne(item, (Function1) callback, composer);
            // Shifting dirty right by 6 and masking with 0x70 moves the content argument's bits
            // from 0xc00 down to the second slot of the render call. The value 8 is added to the
            // result.
            ContentRedrawer.render(localPinnedItem.provides(item), content, composer, dirty >> 6 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BoundaryBlock(key, index, pinnedItemList, content, changed);
        }
    }

    /**
     * Resolves colors, typography and shapes, falling back to composition locals for omitted ones,
     * marked by defaults bits 1, 2 and 4. It keeps one remembered ThemeColors whose states are
     * refreshed on every run. It derives selection colors and content alpha, then provides all of
     * these locals around content.
     */
    public static final void ThemedContent(ThemeColors colors, ThemeTypography typography, ThemeShapes shapes,
            Function2 content, ComposerScope composerScope, int changed, int defaults) {
        GapComposer composer = (GapComposer) composerScope;
        composer.startRestartGroup(53836214);
        ThemeColors resolvedColors = colors;
        ThemeTypography resolvedTypography = typography;
        ThemeShapes resolvedShapes = shapes;
        int dirty;
        if ((changed & 6) == 0) {
            // When an argument is marked as omitted in defaults, it is not compared and always
            // records 2, since its real value comes from a local later.
            dirty = (((defaults & 1) == 0 && composer.changed(colors)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((defaults & 2) == 0 && composer.changed(typography)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((defaults & 4) == 0 && composer.changed(shapes)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // If bit 1 of changed is set and the composer reports defaults as still valid,
            // resolution is skipped and the caller's values remain in use.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 1) != 0) {
                    resolvedColors = (ThemeColors) composer.consume(ThemeColorLocals.LocalColors);
                }
                if ((defaults & 2) != 0) {
                    resolvedTypography = (ThemeTypography) composer.consume(TypographyLocals.LocalTypography);
                }
                if ((defaults & 4) != 0) {
                    resolvedShapes = (ThemeShapes) composer.consume(ShapeLocals.LocalShapes);
                }
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // The copy is built only on first composition. Later runs keep the same object and
            // only rewrite its states below, so readers holding it see the new colors.
            if (remembered == empty) {
                ThemeColors copy = new ThemeColors(
                        resolvedColors.getPrimary(),
                        ((ColorValue) ((SnapshotState) resolvedColors.primaryVariantState).getValue()).value,
                        resolvedColors.getSecondary(),
                        ((ColorValue) ((SnapshotState) resolvedColors.secondaryVariantState).getValue()).value,
                        resolvedColors.getBackground(),
                        resolvedColors.getSurface(),
                        resolvedColors.getError(),
                        ((ColorValue) ((SnapshotState) resolvedColors.onPrimaryState).getValue()).value,
                        ((ColorValue) ((SnapshotState) resolvedColors.onSecondaryState).getValue()).value,
                        ((ColorValue) ((SnapshotState) resolvedColors.onBackgroundState).getValue()).value,
                        resolvedColors.getOnSurface(),
                        ((ColorValue) ((SnapshotState) resolvedColors.onErrorState).getValue()).value,
                        resolvedColors.isLight());
                composer.updateRememberedValue(copy);
                remembered = copy;
            }
            ThemeColors rememberedColors = (ThemeColors) remembered;
            // Keep the remembered copy in sync with the current colors.
            ((SnapshotState) rememberedColors.primaryState).setValue(new ColorValue(resolvedColors.getPrimary()));
            ((SnapshotState) rememberedColors.primaryVariantState).setValue(new ColorValue(
                    ((ColorValue) ((SnapshotState) resolvedColors.primaryVariantState).getValue()).value));
            ((SnapshotState) rememberedColors.secondaryState).setValue(new ColorValue(resolvedColors.getSecondary()));
            ((SnapshotState) rememberedColors.secondaryVariantState).setValue(new ColorValue(
                    ((ColorValue) ((SnapshotState) resolvedColors.secondaryVariantState).getValue()).value));
            ((SnapshotState) rememberedColors.backgroundState).setValue(new ColorValue(resolvedColors.getBackground()));
            ((SnapshotState) rememberedColors.surfaceState).setValue(new ColorValue(resolvedColors.getSurface()));
            ((SnapshotState) rememberedColors.errorState).setValue(new ColorValue(resolvedColors.getError()));
            ((SnapshotState) rememberedColors.onPrimaryState).setValue(new ColorValue(
                    ((ColorValue) ((SnapshotState) resolvedColors.onPrimaryState).getValue()).value));
            ((SnapshotState) rememberedColors.onSecondaryState).setValue(new ColorValue(
                    ((ColorValue) ((SnapshotState) resolvedColors.onSecondaryState).getValue()).value));
            ((SnapshotState) rememberedColors.onBackgroundState).setValue(new ColorValue(
                    ((ColorValue) ((SnapshotState) resolvedColors.onBackgroundState).getValue()).value));
            ((SnapshotState) rememberedColors.onSurfaceState).setValue(new ColorValue(resolvedColors.getOnSurface()));
            ((SnapshotState) rememberedColors.onErrorState).setValue(new ColorValue(
                    ((ColorValue) ((SnapshotState) resolvedColors.onErrorState).getValue()).value));
            Boolean isLight = resolvedColors.isLight();
            ((SnapshotState) rememberedColors.isLightState).setValue(isLight);
            // A new ripple indication is created on each run and provided as LocalIndication.
            RippleIndication ripple = Ripples.ripple(7, 0L, false);
            long primary = rememberedColors.getPrimary();
            long background = rememberedColors.getBackground();
            composer.a0(-2060762245);
            long contentColor = ThemeColorLocals.contentColorFor(rememberedColors, background);
            // When contentColorFor returns 16L, the current LocalContentColor value is used
            // instead.
            long selectionContentColor = contentColor != 16L
                    ? contentColor
                    : ((ColorValue) composer.consume(ContentColorLocals.LocalContentColor)).value;
            composer.p(false);
            long localContentColor = ((ColorValue) composer.consume(ContentColorLocals.LocalContentColor)).value;
            // Alpha 0.74 is used when the local content color's luminance agrees with the theme,
            // meaning above 0.5 in a light theme or below 0.5 in a dark one. Otherwise 0.6 is
            // used. The chosen alpha is applied to the selection content color.
            long dimmedColor = ColorValue.withAlpha(
                    (((ThemeColors) composer.consume(ThemeColorLocals.LocalColors)).isLight()
                            ? UiMath.luminance(localContentColor) > 0.5
                            : UiMath.luminance(localContentColor) < 0.5) ? 0.74F : 0.6F,
                    selectionContentColor);
            // Selection colors are recomputed only when primary, background or the dimmed color
            // changes, or when no value is remembered yet.
            boolean colorsChanged = composer.changed(primary) | composer.changed(background)
                    | composer.changed(dimmedColor);
            Object rememberedSelection = composer.rememberedValue();
            if (colorsChanged || rememberedSelection == empty) {
                long handleColor = rememberedColors.getPrimary();
                // Contrast is measured with the primary color at alpha 0.4 and at alpha 0.2. Alpha
                // stays 0.4 if that already reaches 4.5. It falls to 0.2 if even 0.2 stays under
                // 4.5. Otherwise the search below runs between the two.
                float highContrast = ContrastHelpers.contrastRatio(primary, 0.4F, dimmedColor, background);
                float lowContrast = ContrastHelpers.contrastRatio(primary, 0.2F, dimmedColor, background);
                float alpha = 0.4F;
                if (!(highContrast >= 4.5F)) {
                    if (!(lowContrast < 4.5F)) {
                        // Binary search for the alpha giving a contrast ratio just above 4.5.
                        float low = 0.2F;
                        float high = 0.4F;
                        // At most 7 evaluations. The first one tests alpha 0.4, which is known to
                        // be below 4.5, so high becomes 0.4 and alpha becomes 0.3. From there each
                        // step halves the interval around the point where the error crosses zero.
                        for (int step = 0; step < 7; step++) {
                            float error = ContrastHelpers.contrastRatio(primary, alpha, dimmedColor, background)
                                    / 4.5F - 1.0F;
                            if (0.0F <= error && error <= 0.01F) {
                                break;
                            }
                            // A negative error means contrast falls short, and in this branch
                            // contrast rises as alpha drops, so the upper bound moves down to the
                            // current alpha.
                            if (error < 0.0F) {
                                high = alpha;
                            } else {
                                low = alpha;
                            }
                            alpha = (high + low) / 2.0F;
                        }
                    } else {
                        alpha = 0.2F;
                    }
                }
                // The final alpha, whether searched, fixed at 0.2 or kept at 0.4, tints primary to
                // form the selection background. The selection handle uses primary unchanged.
                long selectionBackground = ColorValue.withAlpha(alpha, primary);
                rememberedSelection = new SelectionColors(handleColor, selectionBackground);
                composer.updateRememberedValue(rememberedSelection);
            }
            SelectionColors selectionColors = (SelectionColors) rememberedSelection;
            StaticLocal localColors = ThemeColorLocals.LocalColors;
            ProvidedLocalValue colorsValue = localColors.provides(rememberedColors);
            ProvidableLocal localContentAlpha = ContentAlphaLocals.LocalContentAlpha;
            long currentContentColor = ((ColorValue) composer.consume(ContentColorLocals.LocalContentColor)).value;
            // Content alpha is 1.0 when the content color's luminance agrees with the theme as in
            // the dimming rule above, and 0.87 otherwise. The remembered colors, not the resolved
            // input, are what LocalColors provides.
            ContentRedrawer.provideAll(new ProvidedLocalValue[]{colorsValue,
                    localContentAlpha.provides((((ThemeColors) composer.consume(localColors)).isLight()
                            ? UiMath.luminance(currentContentColor) > 0.5
                            : UiMath.luminance(currentContentColor) < 0.5) ? 1.0F : 0.87F),
                    IndicationLocals.LocalIndication.provides(ripple), ShapeLocals.LocalShapes.provides(resolvedShapes),
                    SelectionColorLocals.LocalSelectionColors.provides(selectionColors),
                    TypographyLocals.LocalTypography.provides(resolvedTypography)},
                    ComposableLambdas.rememberLambda(496803446, composer,
                            new ThemedContentLambda(7, resolvedTypography, content)),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemedContentBlock(resolvedColors, resolvedTypography, resolvedShapes, content, changed,
                    defaults, 1);
        }
    }

    /**
     * Resolves darkTheme, or takes it from the platform when bit 1 of defaults is set, then picks
     * the dark or light color scheme. It provides the dark flag around a lambda that gets the
     * scheme and content.
     */
    public static final void ThemedSurface(boolean darkTheme, androidx.compose.runtime.internal.a content,
            ComposerScope composerScope, int changed, int defaults) {
        GapComposer composer = (GapComposer) composerScope;
        composer.startRestartGroup(-1350075846);
        // With only one argument, the mask 0x13 picks bit 0 and darkTheme's pair. 18 means same
        // and bit 0 clear.
        int dirty = (((defaults & 1) == 0 && composer.changed(darkTheme)) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // Same default-resolution rule as ThemedContent: a valid defaults state combined with
            // bit 1 of changed keeps the passed darkTheme.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaults & 1) != 0) {
                darkTheme = PlatformHelpers.isSystemDark(composer);
            }
            composer.endDefaults();
            ColorSchemeSpec scheme = darkTheme
                    ? ColorSchemes.darkScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535)
                    : ColorSchemes.lightScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            ThemeProviders.provide(DarkModeLocals.providesDark(darkTheme),
                    ComposableLambdas.rememberLambda(61191357, composer, new ThemedSurfaceLambda(scheme, content, 0)),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemedSurfaceBlock(darkTheme, content, changed, defaults);
        }
    }

    /**
     * Wraps the appended replacement character in an inlineContent annotation carrying id. pop
     * closes the annotation right after the append, so it covers exactly that one character.
     */
    public static void appendInlineContent(AnnotatedTextBuilder builder, String id) {
        if ("\ufffd".length() <= 0) {
            Check.fail("alternateText can't be an empty string.");
        }
        builder.addStringAnnotation("androidx.compose.foundation.text.inlineContent", id);
        builder.append("\ufffd");
        builder.pop();
    }

    /**
     * Returns its argument when it is not null. Otherwise it reports "Inconsistent composition"
     * and then calls Failures.nothing, and reaches return null only if neither call throws.
     */
    public static final CompositionState requireComposition(CompositionState composition) {
        if (composition != null) {
            return composition;
        }
        ComposeErrors.fail("Inconsistent composition");
        Failures.nothing();
        return null;
    }

    /**
     * Acts only when a SavedStateViewModel is stored under the savedstate tag and has not been
     * restored yet. It then attaches the model and schedules or runs the restore.
     */
    public static final void bindSavedStateViewModel(TaggedViewModel viewModel, StateRegistry registry,
            AppLifecycle lifecycle) {
        SavedStateViewModel controller = (SavedStateViewModel) viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.isRestored) {
            controller.attach(lifecycle, registry);
            runWhenAtLeastStarted(lifecycle, registry);
        }
    }

    /**
     * Accepts 0 through size - 1. With size 3, index 3 is rejected here.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        Failures.throwIndexOutOfBounds(ComposeHelpers5.joinFourParts(index, "index: ", ", size: ", size));
    }

    /**
     * Accepts 0 through size inclusive, so with size 3, index 3 passes, as a position just past
     * the last element.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        Failures.throwIndexOutOfBounds(ComposeHelpers5.joinFourParts(index, "index: ", ", size: ", size));
    }

    /**
     * An out-of-range pair goes to ViewBindingErrors.fail with all three numbers. A pair within
     * bounds where fromIndex exceeds toIndex is reported to BundleArgs.logWarning, and the method
     * then returns.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            BundleArgs.logWarning(ComposeHelpers5.joinFourParts(fromIndex, "fromIndex: ", " > toIndex: ", toIndex));
            return;
        }
        ViewBindingErrors.fail(size,
                ComposeHelpers5.buildStringBuilder(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
    }

    public static final SavedStateViewModel restoreSavedStateHandle(StateRegistry registry, AppLifecycle lifecycle,
            String key, Bundle defaultArgs) {
        // A state restored under key replaces defaultArgs. defaultArgs matters only when nothing
        // was stored, and when both are null the handle starts empty.
        Bundle restored = registry.consumeRestoredState(key);
        if (restored != null) {
            defaultArgs = restored;
        }
        SavedStateBundle handle;
        if (defaultArgs == null) {
            handle = new SavedStateBundle();
        } else {
            // The class loader is set on the bundle before it is read, so that values in it can be
            // resolved when it is turned into a map.
            ClassLoader classLoader = SavedStateBundle.class.getClassLoader();
            defaultArgs.setClassLoader(classLoader);
            MapBuilder values = BundleArgs2.toMap(defaultArgs);
            handle = new SavedStateBundle(values);
        }
        // The new controller is attached to the lifecycle and registry before the restore is run
        // or deferred by runWhenAtLeastStarted.
        SavedStateViewModel controller = new SavedStateViewModel(key, handle);
        controller.attach(lifecycle, registry);
        runWhenAtLeastStarted(lifecycle, registry);
        return controller;
    }

    public static final long getPageOffsetLong(androidx.compose.foundation.pager.d pagerState) {
        // The cast to long before multiplying makes a() times n() a long product, so large values
        // do not wrap as ints.
        long pageOffset = (long) pagerState.d.a() * pagerState.n();
        // Adds the rounded product of b() and n() to the whole part. For example, a() 3, n() 100
        // and b() 0.25 give 300 plus 25, so 325.
        return MathHelpers.roundToLong(pagerState.d.b() * pagerState.n()) + pageOffset;
    }

    /**
     * Builds constraints with minimum width and height of 0, the original maxHeight, and a fixed
     * width.
     */
    public static final long resolveConstraintSize(float width, int overflow, long constraints, boolean softWrap) {
        int maxWidth;
        // Max width is unbounded when the constraints themselves are unbounded. It is also
        // unbounded when softWrap is off and overflow is any value other than 2, 4 or 5. In all
        // other cases the constraints' maxWidth is used.
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !ConstraintsUtil.isBounded(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        }
        // When minWidth equals the chosen max, that value is used as is. Otherwise width in px is
        // coerced into the range, so with min 0, max 200 and 250px the result is 200.
        return UiMath.createConstraints(0,
                ConstraintsUtil.minWidth(constraints) != maxWidth
                        ? RangeUtils.coerceIn(SizeUnits.toPx(width), ConstraintsUtil.minWidth(constraints), maxWidth)
                        : maxWidth,
                0, ConstraintsUtil.maxHeight(constraints));
    }

    public static final AppNavController findNavController(View view) {
        // Builds a sequence that starts at the view, steps with NavSequenceStep(10) and is mapped
        // with NavSequenceStep(11), then reduces it to one controller. A null result goes to
        // failWithView with the view in the message.
        AppNavController navController = (AppNavController) kotlin.sequences.a.i(kotlin.sequences.a.o(
                SequenceUtils.generateSequence(view, new NavSequenceStep(10)), new NavSequenceStep(11)));
        if (navController != null) {
            return navController;
        }
        ViewBindingErrors.failWithView(view, " does not have a NavController set", "View ");
        return null;
    }

    public static NavDestinationNode findStartDestination(NavGraphNode graph) {
        // The start destination is taken from the sequence that NavSequenceStep(7) generates from
        // the graph.
        return (NavDestinationNode) kotlin.sequences.a.m(SequenceUtils.generateSequence(graph, new NavSequenceStep(7)));
    }

    public static final ArrayList getLayoutChildren(LayoutNodeProvider provider) {
        androidx.compose.ui.node.i node = ((androidx.compose.ui.node.k) provider).F0();
        // Visibility is decided once, for the parent node, and the same choice between l() and m()
        // applies to every child.
        boolean visible = isLayoutNodeVisible(node);
        List children = node.o();
        NodeList nodeList = (NodeList) children;
        NodeVector vector = nodeList.vector;
        // The list is sized to the vector's count, and the loop reads exactly that many children,
        // in order.
        ArrayList result = new ArrayList<>(vector.size);
        int count = vector.size;
        for (int index = 0; index < count; index++) {
            androidx.compose.ui.node.i child = (androidx.compose.ui.node.i) nodeList.get(index);
            result.add(visible ? child.l() : child.m());
        }
        return result;
    }

    public static final float getEllipsisLeftOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        // Applies only to an ellipsized left-to-right line whose left edge lies before 0. Every
        // other line returns 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // The ellipsis offset is measured from the line's left edge to the horizontal position
            // at the ellipsis start. The width of one ellipsis character is then added to get the
            // end.
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float ellipsisEnd = paint.measureText("\u2026") + ellipsisOffset;
            Layout.Alignment alignment = layout.getParagraphAlignment(line);
            float shift;
            float available;
            // When the alignment maps to case 1, the free space is halved. A null alignment maps
            // to -1 and takes the full-width path.
            if ((alignment == null ? -1
                    : LayoutAlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) == 1) {
                shift = Math.abs(lineLeft);
                available = (layout.getWidth() - ellipsisEnd) / 2.0F;
            } else {
                shift = Math.abs(lineLeft);
                available = layout.getWidth() - ellipsisEnd;
            }
            // With width 100, lineLeft -20 and ellipsis end 60, the result is 40 plus 20, so 60.
            // In case 1 it is 20 plus 20, so 40.
            return available + shift;
        }
        return 0.0F;
    }

    public static final float getEllipsisRightOffset(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            // Applies only to an ellipsized right-to-left line whose right edge lies past the
            // layout width. Every other line returns 0.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float ellipsisEnd = paint.measureText("\u2026") + ellipsisOffset;
                Layout.Alignment alignment = layout.getParagraphAlignment(line);
                float overflow;
                float available;
                if ((alignment != null
                        ? LayoutAlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]
                        : -1) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    available = (layout.getWidth() - ellipsisEnd) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    available = layout.getWidth() - ellipsisEnd;
                }
                // With width 100, lineRight 130 and ellipsis end 60, overflow is -30 and available
                // is 40, giving -70. In case 1, available is 20, giving -50.
                return overflow - available;
            }
        }
        return 0.0F;
    }

    public static final int adjustLineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        // Offsets at or below 0 map to the first line, and offsets at or past the text length map
        // to the last line, before any layout lookup.
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An offset on a line boundary belongs to the previous or next line depending on direction.
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    return line - 1;
                }
            } else if (!upstream) {
                return line + 1;
            }
        }
        return line;
    }

    public static final FrameClock getMonotonicFrameClock(CoroutineContext context) {
        // The clock is looked up under MonotonicKey. A missing clock is reported through
        // logUnsupported with guidance to supply one, and null is returned if that call does not
        // throw.
        FrameClock clock = (FrameClock) context.get(AlignmentDefaults.MonotonicKey);
        if (clock != null) {
            return clock;
        }
        BundleArgs.logUnsupported("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /** Inverts a 4x4 matrix into {@code dst}; returns false if it is singular. */
    public static final boolean invertMatrix4x4(float[] src, float[] dst) {
        // Arrays shorter than 16 elements return false, and dst is not written.
        if (src.length >= 16 && dst.length >= 16) {
            float m00 = src[0];
            float m01 = src[1];
            float m02 = src[2];
            float m03 = src[3];
            float m10 = src[4];
            float m11 = src[5];
            float m12 = src[6];
            float m13 = src[7];
            float m20 = src[8];
            float m21 = src[9];
            float m22 = src[10];
            float m23 = src[11];
            float m30 = src[12];
            float m31 = src[13];
            float m32 = src[14];
            float m33 = src[15];
            // b00 to b11 are the 2×2 determinants of the top two rows and of the bottom two rows.
            // The determinant and every cofactor are built from them.
            float b00 = m00 * m11 - m01 * m10;
            float b01 = m00 * m12 - m02 * m10;
            float b02 = m00 * m13 - m03 * m10;
            float b03 = m01 * m12 - m02 * m11;
            float b04 = m01 * m13 - m03 * m11;
            float b05 = m02 * m13 - m03 * m12;
            float b06 = m20 * m31 - m21 * m30;
            float b07 = m20 * m32 - m22 * m30;
            float b08 = m20 * m33 - m23 * m30;
            float b09 = m21 * m32 - m22 * m31;
            float b10 = m21 * m33 - m23 * m31;
            float b11 = m22 * m33 - m23 * m32;
            // This is the determinant expanded over the paired 2×2 minors. For the identity matrix
            // it comes out as 1.
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // A singular matrix leaves dst untouched. Otherwise each entry is its cofactor times
            // 1/det, so the identity matrix inverts to itself.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                dst[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
                dst[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
                dst[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
                dst[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
                float negM10 = -m10;
                dst[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
                dst[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
                float negM30 = -m30;
                dst[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
                dst[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
                dst[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
                dst[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
                dst[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
                dst[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
                dst[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
                dst[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
                dst[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
                dst[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
            }
            return !(det == 0.0F);
        }
        return false;
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        // The entry point is requested for the context, but the flags checked come from the set
        // built on the next line.
        PlatformHelpers.getEntryPoint(context, FragmentContextFixEntryPoint.class);
        ImmutableSet flags = ImmutableSet.of();
        // The check allows at most one bound flag. With none, the method returns true. With one,
        // it returns that Boolean.
        StateChecks.checkState(flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return (Boolean) flags.iterator().next();
    }

    public static final boolean isLayoutNodeVisible(androidx.compose.ui.node.i node) {
        // Ordinals 1 and 3 are visible, and 0 and 2 are not. Ordinal 4 defers to the parent.
        switch (node.q0.d.ordinal()) {
            case 0:
                return false;
            case 1:
            case 3:
                return true;
            case 2:
                return false;
            case 4: {
                // Recurses upward until it reaches an ancestor whose ordinal is not 4. A node with
                // ordinal 4 and no parent logs a warning and counts as not visible.
                androidx.compose.ui.node.i parent = node.u();
                if (parent != null) {
                    return isLayoutNodeVisible(parent);
                }
                BundleArgs.logWarning("no parent for idle node");
                return false;
            }
            default:
                Failures.noWhenBranchMatched();
                return false;
        }
    }

    /**
     * True if destinationId equals the id of any node yielded by hierarchy(destination). The walk
     * stops at the first match.
     */
    public static final boolean containsDestination(int destinationId, NavDestinationNode destination) {
        for (Iterator iterator = ContrastHelpers.hierarchy(destination).iterator(); iterator.hasNext();) {
            NavDestinationNode ancestor = (NavDestinationNode) iterator.next();
            if (ancestor.node.id == destinationId) {
                return true;
            }
        }
        return false;
    }
}
