/*
 * Turns a JSON consent response into a timestamp and a three-way decision, then passes both to the
 * owner's handler through NpaDecisionUpdater.
 */
package unnamed;

import org.json.JSONObject;

public final class ConsentUpdateHandler implements JsonCallback {
  public final ConsentOwner2 owner;

  public ConsentUpdateHandler(ConsentOwner2 owner) {
    this.owner = owner;
  }

  @Override
  public final void onResponse(final JSONObject doc) {
    long ts = doc.optLong("timestamp");
    boolean reset = doc.optBoolean("npa_reset");
    // npa_reset takes priority and gives -1; otherwise the second boolean field gives 1 when true
    // and 0 when false or absent.
    int decision = reset ? -1 : (doc.optBoolean("") ? 1 : 0);
    ConsentOwner2 consent = owner;
    NpaDecisionUpdater updater = (NpaDecisionUpdater) consent.handler;
    updater.applyNpaDecision(ts, decision);
  }
}
