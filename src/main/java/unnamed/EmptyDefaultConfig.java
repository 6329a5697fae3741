/*
 * A CredentialOption whose constructor passes null for every object argument, false for both flags
 * and 0 for the last value.
 */
package unnamed;

public final class EmptyDefaultConfig extends CredentialOption {

    protected EmptyDefaultConfig() {
        super(
                null,
                null,
                null,
                false,
                false,
                null,
                0
        );
    }

}
