/*
 * Gson-mapped account record. SerializedName maps the JSON keys email_address and id onto the
 * differently named fields.
 */
package com.peltador.android.ecomm.data.response;

import com.google.gson.annotations.SerializedName;
import com.peltador.android.ecomm.data.response.freetrial.FreeTrialEntitlement;

import java.util.Map;

public class Regi {
    @SerializedName("email_address")
    public String emailAddress;
    @SerializedName("id")
    public String regiId;
    public Map<String, FreeTrialEntitlement> freeTrialEntitlements;
    public Map<String, String> caps;
}
