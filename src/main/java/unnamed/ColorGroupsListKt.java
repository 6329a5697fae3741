/*
 * Shows the colors stored for one group. It looks up the group's list in the map by group.id,
 * sorts it with ColorItemComparator, and filters it by the group's query against each color name
 * when filtering applies. The result is drawn in a tagged lazy column followed by an action row.
 * The content and click lambdas are kept in composer slots and rebuilt only when their inputs
 * change. Restart scopes receive lambdas that call this function again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ColorGroupsListKt {
    public static final void renderColorGroups(LinkedHashMap map, ColorGroup group, Function1 firstAction,
            Function1 secondAction, Composer composer, int changed) {
        group.getClass();
        firstAction.getClass();
        secondAction.getClass();
        GapComposer gapComposer = composer.h(-1938324205);
        // Each of the four parameters gets a bit pair: the higher bit (4, 32, 256, 2048) when the
        // composer reports a new value, the lower bit (2, 16, 128, 1024) otherwise.
        int flags = changed | (gapComposer.w(map) ? 4 : 2) | (gapComposer.I(group) ? 32 : 16)
                | (gapComposer.w(firstAction) ? 256 : 128) | (gapComposer.w(secondAction) ? 2048 : 1024);
        // 0x493 is 1171. The masked value equals 1170 only when all four "unchanged" bits are set
        // and bit 0 is clear; only then may the body be skipped, and only if gapComposer.i()
        // allows it.
        if ((flags & 0x493) != 1170 || !gapComposer.i()) {
            List list = (List) map.get(group.id);
            Iterable items;
            // If the group has no list, or sorting yields null, nothing is drawn; a
            // RecomposeAction carrying the original inputs is registered before the early return.
            if (list == null || (items = CollectionsKt.j0(list, new ColorItemComparator(1))) == null) {
                androidx.compose.runtime.g restartScope = gapComposer.V();
                if (restartScope != null) {
                    restartScope.d = new RecomposeAction(map, group, firstAction, secondAction, changed, 1);
                }
                return;
            }
            boolean filterEnabled = group.filterEnabled;
            String query = group.query;
            // Only filter when enabled and the query is not blank.
            if (filterEnabled && filterEnabled == !(query == null || StringsKt.H(query))) {
                // The filtered list keeps the sorted order and holds only colors whose name
                // TextMatcher.matchesAny accepts for the query.
                ArrayList filtered = new ArrayList<>();
                for (Object o : items) {
                    com.airbnb.android.showkase.models.ShowkaseBrowserColor item = (com.airbnb.android.showkase.models.ShowkaseBrowserColor) o;
                    query.getClass();
                    item.getClass();
                    if (TextMatcher.matchesAny(query, new String[]{item.getColorName()})) {
                        filtered.add(o);
                    }
                }
                items = filtered;
            }
            androidx.compose.ui.b modifier = ColorListUi.tagged(androidx.compose.ui.b.a.b, "ColorsInAGroupList");
            gapComposer.u(5004770);
            boolean itemsChanged = gapComposer.w(items);
            Object content = gapComposer.v();
            Object empty = Composer.Companion.Empty;
            // The content lambda is rebuilt when the items object differs from the last
            // composition, or when the slot is still empty on first composition.
            if (itemsChanged || content == empty) {
                content = new LazyListContent(5, items);
                gapComposer.p(content);
            }
            Function1 contentBlock = (Function1) content;
            gapComposer.T(false);
            LazyListUi.column(modifier, null, null, null, null, null, false, contentBlock, gapComposer, 6, 254);
            gapComposer.u(-1746271574);
            // The click action is rebuilt if group, firstAction or secondAction carries its
            // "changed" bit; the map is not tested because the click action does not take it.
            int actionsChanged = ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0)
                    | ((flags & 0x1c00) == 2048 ? 1 : 0);
            Object onClick = gapComposer.v();
            if (actionsChanged != 0 || onClick == empty) {
                onClick = new ColorGroupClickAction(group, firstAction, secondAction, 2);
                gapComposer.p(onClick);
            }
            Function0 clickBlock = (Function0) onClick;
            gapComposer.T(false);
            ColorListUi.actionRow(false, clickBlock, gapComposer, 0, 1);
        } else {
            // The skip path leaves the previous output in place.
            gapComposer.C();
        }
        androidx.compose.runtime.g endScope = gapComposer.V();
        if (endScope != null) {
            // The restart receives the caller's original changed value, not the computed flags.
            endScope.d = new ColorGroupsRecompose(map, group, firstAction, secondAction, changed);
        }
    }
}
