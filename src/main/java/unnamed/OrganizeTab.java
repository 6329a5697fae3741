/*
 * Two fixed tab constants, each a ValueHolder3 built with its label string as the id.
 */
package unnamed;

public final class OrganizeTab extends ValueHolder3 {
    public static final OrganizeTab RECENTLY_VIEWED = new OrganizeTab("recently viewed");
    public static final OrganizeTab SAVE_ORGANIZE = new OrganizeTab("save organize");

    public OrganizeTab(Object id) {
        super(id);
    }
}
