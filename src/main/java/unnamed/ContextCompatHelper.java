/*
 * Permission and colour-state-list helpers over a Context, plus two receiver registration
 * wrappers. The colour path first checks a shared cache in FontLoader. That cache is guarded by
 * FontLoader.CACHE_LOCK and keyed by the Resources and Theme pair. On a miss the path resolves the
 * id, inflates XML and caches only lists it inflated itself; everything else goes to
 * Resources.getColorStateList. The lock is held around cache reads and writes but not during
 * inflation, so two threads missing at once may both inflate the same id.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public class ContextCompatHelper {
    /**
     * Returns 0 for granted and -1 for denied, the PackageManager values. A null name is passed to
     * ViewPaddingApplier.throwNullPointer instead.
     */
    public static int checkSelfPermission(Context context, String str) {
        if (str != null) {
            // below API 33 the notification permission is answered from the notification settings
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
                return new NotificationManagerWrapper(context).notificationManager.areNotificationsEnabled() ? 0 : -1;
            }
            // Checks against this process's own pid and uid, so the answer is for the calling app.
            return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        }
        ViewPaddingApplier.throwNullPointer("permission must be non-null");
        return 0;
    }

    public static ColorStateList getColorStateListCompat(Context context, int i) {
        Object obj;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        FontLoader.ColorCacheKey colorCacheKey = new FontLoader.ColorCacheKey(resources, theme);
        ColorStateList cachedList = null;
        obj = FontLoader.CACHE_LOCK;
        synchronized (obj) {
            SparseArray<FontLoader.ColorCacheEntry> sparseArray = FontLoader.COLOR_CACHE.get(colorCacheKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                FontLoader.ColorCacheEntry colorCacheEntry = sparseArray.get(i);
                if (colorCacheEntry != null) {
                    // An entry counts only if it was stored under an equal Configuration and the
                    // same theme hash; a null theme matches a stored hash of 0. For example, after
                    // a rotation changes the Configuration, the entry is removed and the list is
                    // inflated again.
                    if (colorCacheEntry.configuration.equals(resources.getConfiguration()) && ((theme == null && colorCacheEntry.themeHash == 0) || (theme != null && colorCacheEntry.themeHash == theme.hashCode()))) {
                        cachedList = colorCacheEntry.colorStateList;
                    } else {
                        sparseArray.remove(i);
                    }
                }
            }
        }
        if (cachedList != null) {
            return cachedList;
        }
        // One TypedValue per thread is reused, so a lookup allocates nothing and threads never
        // share it.
        ThreadLocal<TypedValue> threadLocal = FontLoader.TYPED_VALUE;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Passing true resolves references, so an id that points at another resource yields that
        // resource's final type.
        resources.getValue(i, typedValue, true);
        int i2 = typedValue.type;
        ColorStateList createFromXml = null;
        // plain colour values (types 28..31) are left to the framework; only other resources are inflated here
        if (i2 < 28 || i2 > 31) {
            XmlResourceParser xml = resources.getXml(i);
            try {
                createFromXml = ColorStateListInflater.parseFromXml(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                createFromXml = null;
            }
        }
        // Only a list inflated here is cached; framework results are not, so they are looked up
        // again on every call.
        if (createFromXml != null) {
            obj = FontLoader.CACHE_LOCK;
            synchronized (obj) {
                WeakHashMap<FontLoader.ColorCacheKey, SparseArray<FontLoader.ColorCacheEntry>> weakHashMap = FontLoader.COLOR_CACHE;
                SparseArray<FontLoader.ColorCacheEntry> sparseArray2 = weakHashMap.get(colorCacheKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    weakHashMap.put(colorCacheKey, sparseArray2);
                }
                sparseArray2.append(i, new FontLoader.ColorCacheEntry(createFromXml, colorCacheKey.resources.getConfiguration(), theme));
            }
            return createFromXml;
        }
        return resources.getColorStateList(i, theme);
    }

    public static final class ExportedReceiverRegistrar {
        public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str) {
            // Flag 2 is Context.RECEIVER_EXPORTED. str is the permission a sender must hold, and
            // the null scheduler delivers on the main thread.
            return context.registerReceiver(broadcastReceiver, intentFilter, str, null, 2);
        }
    }

    public static final class NotExportedReceiverRegistrar {
        public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str) {
            // Same call with flags 0; str and the null scheduler behave as in the exported
            // variant.
            return context.registerReceiver(broadcastReceiver, intentFilter, str, null, 0);
        }
    }
}
