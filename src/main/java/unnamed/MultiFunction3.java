/*
 * Packs several unrelated one-argument mappers into one Function1, picked by the variant fixed at
 * construction. The mappers are: GroceryListRestMapper result mapping, a drawable-based image, a
 * navigation-controller lookup from a view tag, first-letter capitalization, a no-op returning
 * Unit, microsecond conversion, a set of ints read from a cursor, and a user-state mapping.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.peltador.cooking.domain.groceryList.GroceryListRestMapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;

public final class MultiFunction3 implements Function1 {
    public final int variant;

    public MultiFunction3(int variant) {
        this.variant = variant;
    }

    /**
     * The boolean is ignored; this constructor always selects the view-tag lookup.
     */
    public MultiFunction3(boolean z) {
        this.variant = 2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return GroceryListRestMapper.mapGroceryListResult((DataResult) obj);
            case 1: {
                ImageRequestContext requestContext = (ImageRequestContext) obj;
                // A missing drawable is reported and yields null instead of an image.
                Drawable drawable = ResourceCompat.getDrawable(requestContext.context, com.peltador.cooking.R.drawable.icon_default_article_image);
                if (drawable != null) {
                    return ImageFactory.fromDrawable(drawable);
                }
                Diagnostics.reportError("Invalid resource ID: 2131231185");
                return null;
            }
            case 2: {
                View view = (View) obj;
                Object tag = view.getTag(com.peltador.cooking.R.id.nav_controller_view_tag);
                // The controller is stored either directly or behind a weak reference
                if (tag instanceof WeakReference) {
                    return (NavigationController) ((WeakReference) tag).get();
                }
                if (tag instanceof NavigationController) {
                    return (NavigationController) tag;
                }
                return null;
            }
            case 3: {
                String text = (String) obj;
                // Only the first character is uppercased, using Locale.ROOT so the result does not
                // depend on the device locale. "salt" becomes "Salt", and an empty string is
                // returned as is.
                if (text.length() > 0) {
                    String first = String.valueOf(text.charAt(0));
                    String upper = first.toUpperCase(Locale.ROOT);
                    text = upper + text.substring(1);
                }
                return text;
            }
            case 4:
                return Unit.INSTANCE;
            case 5: {
                long micros = MultiModeAdapter.toMicros((Scope2) obj);
                return new MicrosValue(micros);
            }
            case 6: {
                Cursor2 cursor2 = (Cursor2) obj;
                SetBuilder builder = new SetBuilder();
                // Reads column 0 of every row as an int; repeated values collapse into one because
                // a set is built.
                while (cursor2.step()) {
                    builder.add((int) cursor2.getLong(0));
                }
                return builder.f();
            }
            // Handles variant 7 and any other value not matched above.
            default: {
                UserStateQuery.Data data = (UserStateQuery.Data) obj;
                UserStateQuery.UserState userState = data.userState;
                // A missing user state gives null. Otherwise each entry becomes a key-value pair
                // in iteration order, and the result also records whether a status was present.
                if (userState == null) {
                    return null;
                }
                boolean hasStatus = userState.status != null;
                Iterable entries = userState.entries;
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(entries, 10));
                for (UserStateQuery.Entry entry : (Iterable<UserStateQuery.Entry>) entries) {
                    list.add(new Pair(entry.key, entry.value));
                }
                return new com.peltador.cooking.schema.datasource.impl.UserStateMapper.Result(list, hasStatus);
            }
        }
    }
}
