/*
 * Holds a key with two values that collided under it. It turns them into an
 * IllegalArgumentException whose message reads, for example, Multiple entries with same key: a=1
 * and a=2.
 */
package unnamed;

public final class KeyValueEntries {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public KeyValueEntries(Object key, Object firstValue, Object secondValue) {
        super();
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        // String.valueOf renders null parts as the text null, so null keys or values still give a
        // complete message.
        String keyText = String.valueOf(this.key);
        String firstText = String.valueOf(this.firstValue);
        String keyTextAgain = String.valueOf(this.key);
        String secondText = String.valueOf(this.secondValue);
        String message = ComposeHelpers5.appendThreeStrings(StringBuilderHelper.joinFiveStrings("Multiple entries with same key: ", keyText, "=", firstText, " and "), keyTextAgain, "=", secondText);
        return new IllegalArgumentException(message);
    }
}
