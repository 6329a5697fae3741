/*
 * Reads and writes one string preference under KEY_SELECTED_MESSAGE_METHOD. Reads pass an empty
 * string as the default.
 */
package unnamed;

public final class MessageMethodPreferences implements StringHolder {

    public final PreferencesStore preferences;

    public MessageMethodPreferences(PreferencesStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void setValue(String value) {
        this.preferences.putString("KEY_SELECTED_MESSAGE_METHOD", value);
    }

    @Override
    public final String getValue() {
        return this.preferences.getString("KEY_SELECTED_MESSAGE_METHOD", "");
    }
}
