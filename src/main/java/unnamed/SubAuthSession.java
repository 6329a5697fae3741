/*
 * Holds a session store together with a subauth client. Both must be non-null, because the
 * constructor calls getClass on each and a null throws NullPointerException.
 */
package unnamed;

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

public final class SubAuthSession {
  public final SessionStore session;
  public final CookingSubAuthClient subAuthClient;

  public SubAuthSession(SessionStore session, CookingSubAuthClient subAuthClient) {
    session.getClass();
    subAuthClient.getClass();
    this.session = session;
    this.subAuthClient = subAuthClient;
  }
}
