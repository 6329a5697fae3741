/*
 * One Function1 class whose kind picks among five actions on the captured target: loading all
 * cookies, converting 56 to pixels, placing placeables at the origin, or offering an item's
 * payload.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionImpl;

public final class DispatchFunction4 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction4(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CookieDao cookieDao = (CookieDao) obj2;
                Database db = (Database) obj;
                return CookieDao.loadAllCookies(cookieDao, db);
            case 1:
                DrawerStateHolder drawerStateHolder = (DrawerStateHolder) obj2;
                ((Float) obj).floatValue();
                PixelDensity density = drawerStateHolder.requireDensity();
                ValueSpec<Float> threshold = DrawerDefaults.thresholdSpec;
                return density.toPx(56.0f);
            case 2:
                ArrayList list = (ArrayList) obj2;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                int size = list.size();
                // Each placeable in the list goes through PlacementScope.h at offset 0, 0, in list
                // order.
                for (int i2 = 0; i2 < size; i2++) {
                    Placeable.PlacementScope.h(layout, (Placeable) list.get(i2), 0, 0);
                }
                return Unit.INSTANCE;
            case 3:
                return ((CompositionImpl) obj2).offer(EntryPoints.of(((ItemEvent) obj).payload));
            // Kind 4 and any value not listed land here, placing the single target placeable at 0,
            // 0.
            default:
                Placeable placeable = (Placeable) obj2;
                Placeable.PlacementScope.j((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
