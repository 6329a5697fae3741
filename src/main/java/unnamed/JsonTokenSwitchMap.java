/*
 * Maps each JsonReader.Token ordinal to a switch case: ordinal 5 maps to 1, ordinal 6 to 2, and
 * every other ordinal to 0.
 */
package unnamed;

import com.squareup.moshi.JsonReader;

public final class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$com$squareup$moshi$JsonReader$Token;

    static {
        int[] map = new int[JsonReader.Token.values().length];
        try {
            map[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$moshi$JsonReader$Token = map;
    }
}
