package unnamed;

public final class DateTimeTypes {
    /**
     * A single shared reference for the "DateTime" type name.
     */
    public static final ObjectTypeRef DATE_TIME_TYPE = new ObjectTypeRef("DateTime");
}
