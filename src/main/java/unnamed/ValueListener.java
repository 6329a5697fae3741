/*
 * Callback interface with a single method that receives a CredentialsApiClient for each event.
 */
package unnamed;

public interface ValueListener {

    void onEvent(CredentialsApiClient dataSnapshot);
}
