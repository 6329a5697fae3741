/*
 * Base type for keyed configuration flags that carry two fallback values. Every constructed flag
 * adds itself to FlagEnvironment's shared registry, and its current value is resolved through the
 * environment's resolver. Subclasses supply the reads from a Bundle, SharedPreferences or JSON and
 * the write to a preferences editor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ExperimentFlag2 {
    public final int type;
    public final String key;
    public final Object defaultValue;
    public final Object alternateDefault;

    public ExperimentFlag2(int type, Object defaultValue, Object alternateDefault, String key) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
        this.alternateDefault = alternateDefault;
        // Registration runs in the constructor, so every instance, including each one built by the
        // factory methods below, is added once per construction; building two flags with the same
        // key adds two entries.
        FlagEnvironment.instance.registry.flags.add(this);
    }

    public static IntFlag createIntFlag(int defaultValue, int alternateDefault, String key) {
        return new IntFlag(1, defaultValue, alternateDefault, key);
    }

    public static LongFlag createLongFlag(long defaultValue, long alternateDefault, String key) {
        return new LongFlag(1, defaultValue, alternateDefault, key);
    }

    /**
     * Unlike the int and long factories, this one takes the key as its first parameter.
     */
    public static FloatFlag createFloatFlag(String key, float defaultValue, float alternateDefault) {
        return new FloatFlag(1, defaultValue, alternateDefault, key);
    }

    public final Object getFlagValue() {
        return FlagEnvironment.instance.resolver.resolve(this);
    }

    public abstract Object getValueFromBundle(Bundle bundle);

    public final Object getValue() {
        // The resolver's switch decides which fallback is used: a flag built with 5 and 10 yields
        // 10 when useAlternateDefaults is set and 5 otherwise.
        if (FlagEnvironment.instance.resolver.useAlternateDefaults) {
            return this.alternateDefault;
        }
        return this.defaultValue;
    }

    public abstract Object getValueFromPreferences(SharedPreferences sharedPreferences);

    public abstract Object getValueFromJson(JSONObject jSONObject);

    public abstract void setValueOf(SharedPreferences.Editor editor, Object value);

    /**
     * This method and registerServiceFlag each add a new instance on every call, so calling one of
     * them twice leaves two entries in its list.
     */
    public static void registerCoreFlag() {
        ExperimentIdFlag experimentIdFlag = new ExperimentIdFlag(1, null, null, "gads:sdk_core_constants:experiment_id");
        FlagEnvironment.instance.registry.coreExperimentFlags.add(experimentIdFlag);
    }

    public static void registerServiceFlag() {
        ExperimentIdFlag experimentIdFlag = new ExperimentIdFlag(1, null, null, "gads:sdk_core_constants_service:experiment_id");
        FlagEnvironment.instance.registry.serviceExperimentFlags.add(experimentIdFlag);
    }
}
