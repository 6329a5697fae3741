/*
 * Matches query only against PRIMARY's key; any other string gives null.
 */
package unnamed;

public final class EnumLookup {
    
    public static final LookupValue.Entry find(String query) {
        LookupValue.Entry entry = LookupValue.Entry.PRIMARY;
        return query.equals(entry.key) ? entry : null;
    }
}
