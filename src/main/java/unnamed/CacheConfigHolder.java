/*
 * Holds one shared SizeConfig built with the value 24, for use as a default.
 */
package unnamed;

public final class CacheConfigHolder {
    public static final SizeConfig DEFAULT_CONFIG = new SizeConfig(24);
}
