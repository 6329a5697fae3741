/*
 * A type with no fields: any two instances are equal, and hashCode is the class name's hash to
 * match that. toString prints fixed text with every field shown as null.
 */
package unnamed;

public final class ShowkaseBrowserTypography {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowkaseBrowserTypography)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ShowkaseBrowserTypography.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "ShowkaseBrowserTypography(typographyGroup=null, typographyName=null, typographyKDoc=null, textStyle=null)";
    }
}
