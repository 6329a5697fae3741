/*
 * Packs twelve unrelated one-argument function bodies into one Function1, chosen by the mode fixed
 * at construction. Modes 0 to 10 each have their own branch, and any other value runs the default.
 * Each branch casts its argument to the type it needs, so a wrong argument type throws
 * ClassCastException. The bodies range from view and string helpers to a PROCESS_TEXT activity
 * query, a SQL delete, and Compose semantics and transitions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.FrameLayout;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class MultiFunction implements Function1 {
    public final int mode;

    public MultiFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    Context context = (Context) obj;
                    FrameLayout view = new FrameLayout(context);
                    view.setId(com.peltador.cooking.R.id.fragment_container);
                    return view;
                }
                case 1: {
                    String str = (String) obj;
                    return TextUtils2.capitalizeFirst(str);
                }
                case 2: {
                    // Lowercases the whole string with Locale.ROOT, then passes only the first
                    // character through CharsKt.c with the default locale. For example, "hELLO"
                    // becomes "hello" before its "h" goes through CharsKt.c. An empty string is
                    // returned unchanged.
                    String lower = ((String) obj).toLowerCase(Locale.ROOT);
                    if (lower.length() > 0) {
                        char first = lower.charAt(0);
                        Locale locale = Locale.getDefault();
                        lower = CharsKt.c(first, locale) + lower.substring(1);
                    }
                    return lower;
                }
                case 3:
                    // Works as a predicate: true only for the hyphen character.
                    return ((Character) obj).charValue() == '-';
                case 4: {
                    LayoutState layoutState = (LayoutState) obj;
                    layoutState.consumed = true;
                    return Unit.INSTANCE;
                }
                case 5: {
                    long packed = PackedValues.pack((ValueSource) obj);
                    return new PackedValue(packed);
                }
                case 6: {
                    Context appContext = (Context) obj;
                    // Lists activities that accept the PROCESS_TEXT action for plain text, in the
                    // order the package manager returns them.
                    List<ResolveInfo> queryIntentActivities = appContext.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                    int size = queryIntentActivities.size();
                    for (int i = 0; i < size; i++) {
                        ResolveInfo resolveInfo = queryIntentActivities.get(i);
                        // Activities of other apps must be exported and their permission granted.
                        if (!appContext.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // 0 is PackageManager.PERMISSION_GRANTED, so a protected activity is
                            // kept only when this app holds its permission. Activities of this app
                            // skip both checks.
                            if (permission != null && appContext.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        arrayList.add(resolveInfo);
                    }
                    return arrayList;
                }
                case 7: {
                    Database database = (Database) obj;
                    // Removes every row that shares the oldest created_date, which can be more
                    // than one row. On an empty table the subquery yields NULL, the comparison
                    // never matches, and nothing is deleted.
                    Cursor2 statement = database.prepare("DELETE FROM RecentSearchItem WHERE created_date = (SELECT MIN(created_date) FROM RecentSearchItem)");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    KeyedItem item = (KeyedItem) obj;
                    return ItemConverters.DEFAULT.convert(item.value);
                }
                case 9: {
                    SemanticsPropertySetter setter = (SemanticsPropertySetter) obj;
                    androidx.compose.ui.semantics.b.l(setter, 0);
                    return Unit.INSTANCE;
                }
                case 10: {
                    Transition.b segment = (androidx.compose.animation.a) obj;
                    boolean booleanValue = (Boolean) segment.a();
                    // The enter and exit transitions use the same AnimationSpecs.tween(300, 0,
                    // null, 6) spec, and both offset functions get the boolean from the segment's
                    // a().
                    return new androidx.compose.animation.b(EnterExitTransitionKt.l(AnimationSpecs.tween(300, 0, null, 6), new EnterOffsetFunction(booleanValue)), EnterExitTransitionKt.p(AnimationSpecs.tween(300, 0, null, 6), new ExitOffsetFunction(booleanValue)), null, 12);
                }
                default: {
                    // Any mode outside 0 to 10 runs this branch.
                    StateController controller = (StateController) obj;
                    controller.invalidate();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The generic cast has no effect at runtime, so the caught Throwable is rethrown unchanged,
     * checked or not. The RuntimeException return type lets callers write throw in front of the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
