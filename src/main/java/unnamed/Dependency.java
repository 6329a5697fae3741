/*
 * Holds a dependency as an interface class plus a type code and an injection code. Equality and
 * hashing use all three fields, and toString maps both codes to readable words.
 */
package unnamed;

public final class Dependency {
    public final Class anInterface;
    public final int type;
    public final int injection;

    public Dependency(int type, int injection, Class anInterface) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            if (this.anInterface == dependency.anInterface && this.type == dependency.type && this.injection == dependency.injection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003: the class hash and the type are each XORed
        // and then multiplied, and the injection code is XORed last.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.anInterface);
        sb.append(", type=");
        int type = this.type;
        // Type 1 prints required, 0 prints optional, and any other value prints set.
        sb.append(type == 1 ? "required" : type == 0 ? "optional" : "set");
        sb.append(", injection=");
        int injection = this.injection;
        // Injection codes 0, 1 and 2 map to direct, provider and deferred; any other value leaves
        // str null.
        String str = injection != 0 ? injection != 1 ? injection != 2 ? null : "deferred" : "provider" : "direct";
        if (str == null) {
            // An unknown injection code is passed to BundleArgs.fail with the value appended to
            // the message; if that call returns, toString yields null.
            BundleArgs.fail(HashUtils.concat(injection, "Unsupported injection: "));
            return null;
        }
        return StringBuilderHelper.finish(sb, str, "}");
    }
}
