/*
 * Holds one cookie entry: a name, a ciphered string and a parsed CookieValue.
 */
package com.peltador.android.ecomm.data.response.lire;

@SuppressWarnings("WeakerAccess")
public class Cookie {

    /**
     * These keys are the JSON property names used by both CookieSerializer and CookieDeserializer,
     * so renaming one changes the wire format in both directions.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_CIPHERED_VALUE = "cipheredValue";
    public static final String KEY_VALUE = "value";

    private String name;
    private String cipheredValue;
    private CookieValue cookieValue;

    public String getCipheredValue() {
        return this.cipheredValue;
    }

    public String getName() {
        return this.name;
    }

    public CookieValue getValue() {
        return this.cookieValue;
    }

    public void setCipheredValue(String str) {
        this.cipheredValue = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setValue(CookieValue cookieValue) {
        this.cookieValue = cookieValue;
    }
}
