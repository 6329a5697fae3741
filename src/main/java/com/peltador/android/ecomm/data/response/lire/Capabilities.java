/*
 * Read-only view of entitlement data; ImmutableCapabilities implements it and GsonAdaptersLire
 * reads and writes it as JSON.
 */
package com.peltador.android.ecomm.data.response.lire;

import com.peltador.android.ecomm.data.response.freetrial.FreeTrialEntitlement;

import java.util.List;
import java.util.Map;

public interface Capabilities {

    Map<String, FreeTrialEntitlement> getFreeTrialEntitlements();

    List<Entitlement> getEntitlements();

}
