/*
 * Holds a caller-supplied app name as a value object: the name is given to AppNameSource and also
 * kept here, and equality and hash use only the name.
 */
package unnamed;

public final class CustomAppName extends AppNameSource {
    public final String appName;

    public CustomAppName(String appName) {
        super(appName);
        this.appName = appName;
    }

    @Override
    public final String getAppName() {
        return this.appName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CustomAppName) && this.appName.equals(((CustomAppName) obj).appName);
        }
        return true;
    }

    /**
     * A null appName makes both equals and hashCode throw NullPointerException.
     */
    public final int hashCode() {
        return this.appName.hashCode();
    }

    public final String toString() {
        return ReadHelper.concat("Custom(appName=", this.appName, ")");
    }
}
