package unnamed;

import java.util.List;

/**
 * A flag with a name, a default value, a second value and an optional source. Reading a flag
 * off the main thread refreshes the cached values of all registered flags.
 *
 * @param flagName a flag name
 * @param defaultValue the default behavior of the flag.
 * @param overrideValue a second value kept with the flag.
 */
public final class FlagValue {

    public final Object valueLock;
    public final String name;
    public final Object defaultValue;
    public final Object overrideValue;
    public final ContentSource valueSource;
    public volatile Object cachedValue;
    
    public static final Object refreshLock = new Object();

    public FlagValue(String name, Object defaultValue, Object overrideValue, ContentSource valueSource) {
        cachedValue = null;

        this.valueLock = new Object();
        this.name = name;
        this.defaultValue = defaultValue;
        this.overrideValue = overrideValue;
        this.valueSource = valueSource;
    }

    /**
     * The parameter shadows the field. A non-null argument is returned as it is, without any
     * lookup.
     */
    public final Object getValue(Object cachedValue) {
        synchronized (this.valueLock) {

        }
        if (cachedValue != null) {
            return cachedValue;
        }

        // If no shared cache is installed, just return the default value.
        if (Id3Utils.sharedCache == null) {
            return this.defaultValue;
        }

        // If we're on the main thread then don't do the heavy lifting of fetching
        // the flags, just return the last fetched, or the default value if nothing
        // has been fetched.
        synchronized (FlagValue.refreshLock) {
            // The main thread never loads anything. It gets the last refreshed value, or the
            // default if no refresh has happened yet.
            if (ThreadChecker.isMainThread()) {
                return (this.cachedValue == null) ? this.defaultValue : this.cachedValue;
            }
        }

        // Refresh the cached values of all registered flags.
        try {
            // Refreshes every registered flag, this one included. A flag whose source is null or
            // throws IllegalStateException is cached as null. A SecurityException stops the loop,
            // so later flags keep their old values.
            for (final FlagValue flag : (List<FlagValue>) FlagRegistry.flags) {
                if (ThreadChecker.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                Object value = null;

                try {
                    final ContentSource source = flag.valueSource;
                    if (source != null) {
                        value = source.load();
                    }

                } catch (final IllegalStateException e) {
                }

                Object lockSyncTwo;
                lockSyncTwo = FlagValue.refreshLock;
                synchronized (lockSyncTwo) {
                    // Writes happen under refreshLock to match the main-thread read above.
                    flag.cachedValue = value;
                }
            }
        } catch (final SecurityException e) {
            // A SecurityException ends the refresh; the value is then read directly.
        }

        // Finally, since we're not on the main thread, fetch our value and return.
        if (this.valueSource == null) {
            return this.defaultValue;
        }
        // Loads again from this flag's own source instead of the refreshed cache. Either exception
        // type falls back to the default.
        try {
            return valueSource.load();
        } catch (SecurityException e) {
            return this.defaultValue;
        } catch (IllegalStateException e) {
            return this.defaultValue;
        }
    }
}
