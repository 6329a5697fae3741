/*
 * Credential option whose constructor arguments are all null, false or zero.
 */
package unnamed;

public final class DefaultOptions extends CredentialOption {
   protected DefaultOptions() {
      super(null, null, null, false, false, null, 0);
   }
}
