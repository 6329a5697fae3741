/*
 * Holder for a count, a title and two lists; the lists are stored as passed, not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class ParsedResponse {

    public final int count;

    public final String title;

    public final ArrayList values;

    public final ArrayList labels;
    public ParsedResponse(int count, String title, ArrayList values, ArrayList labels) {
        this.count = count;
        this.title = title;
        this.values = values;
        this.labels = labels;
    }

}
