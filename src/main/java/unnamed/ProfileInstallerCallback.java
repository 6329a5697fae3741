/*
 * A single class implementing many small callback interfaces; the kind field picks the behaviour
 * of onStart and apply, and most other methods return fixed values or do nothing. onResult turns
 * an install result code into a named log line, and dataValidate builds a summary for a
 * ListPreference. apply either passes a MappedValue through or normalizes the text of a TextHolder
 * in place. openFile, close and getDataType work together on ParcelFileDescriptor.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.peltador.cooking.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

public class ProfileInstallerCallback implements CorruptionHandler, FileOpener, DiagnosticsCallback, SummaryProvider, CacheKeyUpdater, ValueMapper, ContextCallback, FileListener, StartupInitializer, SettingsFactory, PriorityProvider, NameProvider, LengthProvider, WarningListener {

    public static ProfileInstallerCallback instance;
    /**
     * Fixed at construction: the typed constructors set 9 and 26, and the int constructor sets any
     * value. Only onStart (18) and apply (9 versus the rest) read it.
     */
    public final int kind;

    public ProfileInstallerCallback(ModuleConfig config, ModuleInput input) {
        kind = 9;
        input.getClass();
    }

    public ProfileInstallerCallback(int k) {
        kind = k;
    }

    public ProfileInstallerCallback(CacheConfig config, EmptyList list) {
        kind = 26;
        list.getClass();
        String defaultKey = CacheConfig.defaultKey;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }

    @Override
    public void onStart(Context context) {
        switch (kind) {
            case 18: {
                context.getClass();
                return;
            }
            default: {
            }
        }
    }

    /**
     * The first switch maps the result code to its name and the second picks the log level. For
     * example, code 2 logs RESULT_ALREADY_INSTALLED at debug level, while code 7 logs
     * RESULT_IO_EXCEPTION at error level with the error attached.
     */
    @Override
    public void onResult(int code, Object error) {
        String message = "";

        // Codes with no case here, such as 0, 9 or anything above 11, keep the initial message and
        // still reach the debug log.
        switch (code) {
            default:
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
        }

        switch (code) {
            default:
                Log.d("ProfileInstaller", message);
                break;
            // Only these three failure codes attach a throwable. Here error must be a Throwable or
            // null, or the cast throws ClassCastException.
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", message, (Throwable) error);
                break;
        }
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onContextAvailable(Context context) {
        context.getClass();
    }

    /**
     * Returns a new ModeValue on each call, and nothing is cached.
     */
    public static ModeValue updateinfo() {
        return new ModeValue(4);
    }

    @Override
    public Object handleCorruption(CorruptionException exception) {
        // sneakyThrow never returns, so this throw only satisfies the compiler, and the
        // CorruptionException reaches the caller unchanged.
        throw sneakyThrow(exception);
    }

    private final void prepareContext(Context context) {
    }

    /**
     * Returns the D0 element at the index that findIndexOfValue gives for F0. It returns the
     * not_set string when that index is negative, D0 is null or the element is empty; an index of
     * -1, for example, yields the not_set text.
     */
    @Override
    public CharSequence dataValidate(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        int index = listPreference.findIndexOfValue(listPreference.F0);
        CharSequence[] entries;
        CharSequence entry;
        if (index >= 0 && (entries = listPreference.D0) != null) {
            entry = entries[index];
        } else {
            entry = null;
        }
        if (TextUtils.isEmpty(entry)) {
            return listPreference.mContext.getString(R.string.not_set);
        }
        int currentIndex = listPreference.findIndexOfValue(listPreference.F0);
        if (currentIndex >= 0) {
            CharSequence[] currentEntries = listPreference.D0;
            if (currentEntries != null) {
                return currentEntries[currentIndex];
            }
        }
        return null;
    }

    public float setMargin(float first, float second) {
        return 1.0F;
    }

    @Override
    public Object apply(Object value) {
        // Kind 9 only checks for null and returns the same MappedValue, and every other kind
        // treats the value as a TextHolder.
        switch (this.kind) {
            case 9: {
                MappedValue mapped = (MappedValue) value;
                mapped.getClass();
                return mapped;
            }
            default: {
                TextHolder holder = (TextHolder) value;
                holder.getClass();
                TextData data = holder.data;
                Regex pattern = TextNormalizer.REGEX;
                // primaryText must normalize to a non-null string or the getClass check throws.
                // secondaryText and the nested block are optional and are skipped when null.
                String primary = TextNormalizer.normalize(data.primaryText);
                primary.getClass();
                data.primaryText = primary;
                String secondary = data.secondaryText;
                if (secondary != null) {
                    data.secondaryText = TextNormalizer.normalize(secondary);
                }
                NestedText nested = data.nested;
                if (nested != null) {
                    String text = TextNormalizer.normalize(nested.text);
                    text.getClass();
                    nested.text = text;
                }
                // The fields are replaced in place, so the returned holder is the same object the
                // caller passed in.
                return holder;
            }
        }
    }

    @Override
    public OptionalSettings createSettings() {
        return new OptionalSettings(null, null, null, null, null, null, null, 127);
    }

    public CallbackWrapper createWrapper() {
        return new CallbackWrapper(this);
    }

    @Override
    public String getTag() {
        return "";
    }

    @Override
    public void processFile(File file, ParcelAndJsonUtils utils, int flags) {
        file.getClass();
    }

    @Override
    public void handleFile(File file, FileAction action) {
        file.getClass();
    }

    @Override
    public void initialize(StartupComponent component, Context context) {
        component.getClass();
        context.getClass();
    }


    /**
     * Pairs with openFile: the descriptor must be a ParcelFileDescriptor, or the cast throws
     * ClassCastException before anything is closed.
     */
    @Override
    public void close(Object descriptor) throws IOException {
        ((ParcelFileDescriptor) descriptor).close();
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void log(String message) {
    }

    @Override
    public long getLength() {
        return 0L;
    }

    @Override
    public void update(byte[] bytes, Object value, MessageDigest digest) {
    }

    /**
     * Declares ParcelFileDescriptor as the type that openFile produces and close releases.
     */
    @Override
    public Class getDataType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public boolean accepts(LoadOptions options) {
        return false;
    }

    /**
     * Throws FileNotFoundException when the file cannot be opened with the given mode flag.
     */
    @Override
    public Object openFile(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void onWarn(Object value) {
        value.getClass();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable object
        // propagates as it is.
        throw (T) thrown;
    }

}
