/*
 * Holds a single NamedType named ShareCodeResult, created when the class is initialized.
 */
package unnamed;

public final class ShareCodeResults {
    public static final NamedType TYPE;

    static {
        int primaryTypeId = ShareCodeResultPrimaryType.typeId;
        int secondaryTypeId = ShareCodeResultSecondaryType.typeId;
        TYPE = new NamedType("ShareCodeResult");
    }
}
