/*
 * Gives access to a session store and a session repository.
 */
package unnamed;

public interface SessionProvider {

    Response3 getSessionStore();

    SessionCall getSessionRepository();

}
