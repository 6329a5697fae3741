/*
 * Mutable prefix-and-value record whose toString renders the value according to a numeric type
 * code.
 */
package unnamed;

public final class TaggedValue {
    public String prefix;
    public int type;
    public int intValue;
    public float floatValue;

    @Override
    public final String toString() {
        String head = BuilderJoin.appendPair(new StringBuilder(), this.prefix, ':');
        int type = this.type;
        // Type 900 prints intValue in decimal, 901 prints floatValue, 902 prints intValue as hex,
        // 903 prints the word null, and any other type prints ????.
        if (type != 900) {
            if (type != 901) {
                if (type != 902) {
                    if (type == 903) {
                        return head.concat("null");
                    }
                    return head.concat("????");
                }
                // Prepending eight zeros and keeping the last eight characters fixes the width, so
                // intValue 255 yields #000000ff.
                String padded = "00000000" + Integer.toHexString(this.intValue);
                return head.concat("#".concat(padded.substring(padded.length() - 8)));
            }
            return BuilderStart.builderOf(head).append(this.floatValue).toString();
        }
        return BuilderStart.builderOf(head).append(this.intValue).toString();
    }
}
