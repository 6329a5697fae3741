/*
 * Holds an owner plus six value providers fixed at construction, and exposes the owner and its
 * config through the two overrides. getConfig reads owner.config at each call, so it returns
 * whatever the owner holds then rather than a value taken at construction.
 */
package unnamed;

public final class ConnectionHelper extends ValueDelegate {
    public final EncryptedKeyInfo owner;
    public final ValueProvider connectionA;
    public final ValueProvider connectionB;
    public final ValueProvider connectionC;
    public final ValueProvider connectionD;
    public final ValueProvider connectionE;
    public final ValueProvider connectionF;

    public ConnectionHelper(EncryptedKeyInfo owner, ValueProvider connectionA, ValueProvider connectionB, ValueProvider connectionC, ValueProvider connectionD, ValueProvider connectionE, ValueProvider connectionF) {
        super(20);
        this.owner = owner;
        this.connectionA = connectionA;
        this.connectionB = connectionB;
        this.connectionC = connectionC;
        this.connectionD = connectionD;
        this.connectionE = connectionE;
        this.connectionF = connectionF;
    }

    @Override
    public final KeyConfig getConfig() {
        return this.owner.config;
    }

    @Override
    public final KeySource getOwner() {
        return this.owner;
    }
}
