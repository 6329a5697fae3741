/*
 * Named digest-algorithm constants that act as a ThrowingConsumer: call hands the stored name to a
 * DigestTarget. Every constant uses kind 0, so toString returns the bare name, such as SHA256.
 */
package unnamed;

public final class DigestAlgorithm implements ThrowingConsumer {
    public static final DigestAlgorithm SHA1 = new DigestAlgorithm("SHA1", 0);
    public static final DigestAlgorithm SHA224 = new DigestAlgorithm("SHA224", 0);
    public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256", 0);
    public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384", 0);
    public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512", 0);

    public final int kind;
    public final String algorithmName;

    public DigestAlgorithm(String algorithmName, int kind) {
        this.kind = kind;
        this.algorithmName = algorithmName;
    }

    /**
     * The target must be a DigestTarget; any other object makes the cast throw ClassCastException.
     */
    @Override
    public void call(Object target) {
        ((DigestTarget) target).setAlgorithm(this.algorithmName);
    }

    @Override
    public String toString() {
        // Only kind 0 prints the name; other kinds fall back to Object's class-and-hash form.
        switch (this.kind) {
            case 0:
                return this.algorithmName;
            default:
                return super.toString();
        }
    }
}
