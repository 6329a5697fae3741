/*
 * Builds at class load a static map whose keys pack two mode codes, mapped to transitions between
 * the primary and secondary modes.
 */
package unnamed;

public final class TransitionTable {
    public static final OpenHashMap<ModeStep> builder;

    static {
        Mode primary = Modes.primary;
        int primaryCode = primary.code;
        ModeTransition identity = new ModeTransition(primary, primary, 1);
        // Example: if primary's code were 1 and secondary's 2, the keys would be 1|1<<6 = 65 for
        // the identity entry, 2<<6|1 = 129 for ModeStep(primary, secondary) and 1<<6|2 = 66 for
        // ModeStep(secondary, primary). Keys stay distinct only while codes are below 64.
        int code = primary.code;
        Mode secondary = Modes.secondary;
        // keys pack two mode codes, the source one shifted by 6 bits
        builder = DkFactories.createWith(primaryCode | primaryCode << 6, identity, secondary.code << 6 | code,
                new ModeStep(primary, secondary, 0), code << 6 | secondary.code, new ModeStep(secondary, primary, 0));
    }
}
