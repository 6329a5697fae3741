/*
 * Adds one context-menu item for each activity that IntentSpec.resolveActivities returns, with a
 * separator before and after the items. It does this only when TextRanges.isCollapsed reports
 * false for the long value fallbackColor and the query text is non-empty. Each item's label is the
 * activity's loaded label. Its click action captures the context, the activity, the flag, the text
 * and that long value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class AppListPopulator {

    public static final void populateAppList(TextContextMenuBuilder menu, Context context, boolean colorFilter, String query, long fallbackColor) {
        if (!TextRanges.isCollapsed(fallbackColor) && query.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List resolveList = (List) IntentSpec.resolveActivities.invoke(context);
            // When no activity matches, nothing is added, not even the two separators.
            if (!resolveList.isEmpty()) {
                ComponentList<ContextMenuComponent> components = menu.components;
                ComponentList<ContextMenuComponent> items = menu.components;
                EmptyContainer separator = EmptyContainer.EMPTY;
                components.add(separator);
                int size = resolveList.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = (ResolveInfo) resolveList.get(i);
                    // Item keys are the list positions 0, 1, 2 and so on, so keys are unique
                    // within one call.
                    ProcessTextItemKey key = new ProcessTextItemKey(i);
                    String label = resolveInfo.loadLabel(packageManager).toString();
                    ProcessTextClickAction action = new ProcessTextClickAction(context, resolveInfo, colorFilter, query, fallbackColor);
                    items.add(new ContextMenuItem(key, label, 0, action));
                }
                items.add(separator);
            }
        }
    }
}
