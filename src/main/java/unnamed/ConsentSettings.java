/*
 * Holds a tri-state consent status (granted true, denied false, unset null) for each zzah type in
 * an EnumMap. Instances come from a Bundle of "granted"/"denied" strings, from a compact policy
 * string, or from explicit values. applyConsent and fillFrom each merge two instances into a new
 * one and never change either input. toPolicyString writes the form that fromPolicyString reads.
 * equals and hashCode treat a missing entry and an explicit null as the same.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzah;

import java.util.Collection;
import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Both AD_STORAGE and ANALYTICS_STORAGE are unset; fromBundle returns this shared instance for
     * a null bundle.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings((Boolean) null, (Boolean) null);
    public final EnumMap<zzah, Boolean> statuses = new EnumMap<>(zzah.class);

    public ConsentSettings(EnumMap<zzah, Boolean> enumMap) {
        // putAll copies the entries, so later changes to the passed map do not reach this
        // instance.
        this.statuses.putAll(enumMap);
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return DEFAULT;
        }
        EnumMap<zzah, Boolean> map = new EnumMap<>(zzah.class);
        for (zzah consentType : zzah.values()) {
            // A missing key or any value other than "granted" or "denied" leaves the type null,
            // and every type still gets an entry.
            String string = bundle.getString(consentType.zzd);
            Boolean boolTrue = null;
            if (string != null) {
                if (string.equals("granted")) {
                    boolTrue = Boolean.TRUE;
                } else if (string.equals("denied")) {
                    boolTrue = Boolean.FALSE;
                }
            }
            map.put(consentType, boolTrue);
        }
        return new ConsentSettings(map);
    }

    public static ConsentSettings fromPolicyString(String str) {
        zzah[] consentTypes = zzah.d;
        EnumMap<zzah, Boolean> map = new EnumMap<>(zzah.class);
        if (str != null) {
            // Only the first two entries of zzah.d are read, from characters 2 and 3, after the
            // two-character prefix that toPolicyString writes. For example, "G10-" gives false for
            // the first and null for the second.
            for (int i = 0; i < 2; i++) {
                zzah consentType = consentTypes[i];
                int i2 = i + 2;
                Boolean bool = null;
                // If the string is too short, no entry is put for that type; a null str gives an
                // empty map.
                if (i2 < str.length()) {
                    char cCharAt = str.charAt(i2);
                    if (cCharAt != '-') {
                        if (cCharAt == '0') {
                            bool = Boolean.FALSE;
                        } else if (cCharAt == '1') {
                            bool = Boolean.TRUE;
                        }
                    }
                    map.put(consentType, bool);
                }
            }
        }
        return new ConsentSettings(map);
    }

    public final ConsentSettings applyConsent(ConsentSettings consentSettings) {
        EnumMap<zzah, Boolean> enumMap = new EnumMap<>(zzah.class);
        for (zzah consentType : zzah.values()) {
            Boolean bool = this.statuses.get(consentType);
            Boolean bool2 = consentSettings.statuses.get(consentType);
            // An unset side takes the other side's value, and two set values are ANDed so denial
            // wins: true with false gives false, null with true gives true.
            if (bool == null) {
                bool = bool2;
            } else if (bool2 != null) {
                bool = bool.booleanValue() && bool2.booleanValue();
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap);
    }

    public final ConsentSettings fillFrom(ConsentSettings consentSettings) {
        EnumMap<zzah, Boolean> enumMap = new EnumMap<>(zzah.class);
        for (zzah consentType : zzah.values()) {
            Boolean bool = this.statuses.get(consentType);
            // Only unset entries are filled from the argument; a set value is kept even when the
            // argument disagrees.
            if (bool == null) {
                bool = consentSettings.statuses.get(consentType);
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap);
    }

    // "G1" followed by '1' (granted), '0' (denied) or '-' (unset) for each consent type.
    public final String toPolicyString() {
        zzah[] consentTypes = zzah.d;
        StringBuilder sb = new StringBuilder("G1");
        // DEFAULT gives "G1--" and a first type granted with the second denied gives "G110".
        for (int i = 0; i < 2; i++) {
            Boolean bool = this.statuses.get(consentTypes[i]);
            char c = '-';
            if (bool != null) {
                c = bool.booleanValue() ? '1' : '0';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings consentSettings = (ConsentSettings) obj;
        for (zzah consentType : zzah.values()) {
            Boolean bool = this.statuses.get(consentType);
            // Encodes null as 0, true as 1 and false as 2, then compares type by type over every
            // zzah value.
            int iIntValue = bool == null ? 0 : bool.booleanValue() ? 1 : 2;
            Boolean bool2 = consentSettings.statuses.get(consentType);
            if (iIntValue != (bool2 != null ? !bool2.booleanValue() ? 2 : 1 : 0)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isGranted(zzah consentType) {
        Boolean bool = this.statuses.get(consentType);
        // An unset status counts as granted.
        return bool == null || bool.booleanValue();
    }

    public final boolean isIntersectionPossessed(ConsentSettings consentSettings, zzah... consentTypes) {
        for (zzah consentType : consentTypes) {
            // True when any listed type is denied here but is granted or unset in the argument.
            if (this.statuses.get(consentType) == Boolean.FALSE && consentSettings.statuses.get(consentType) != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Collection<Boolean> collectionValues = this.statuses.values();
        int iIntValue = 17;
        for (zzah consentType : zzah.values()) {
            Boolean bool = this.statuses.get(consentType);
            // Uses the same 0/1/2 encoding as equals, starting from 17 and multiplying by 31 each
            // step, so equal instances hash alike.
            iIntValue = (iIntValue * 31) + (bool == null ? 0 : bool.booleanValue() ? 1 : 2);
        }
        return iIntValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("settings: ");
        zzah[] consentTypes = zzah.values();
        int length = consentTypes.length;
        for (int i = 0; i < length; i++) {
            zzah consentType = consentTypes[i];
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(consentType.name());
            sb.append("=");
            Boolean bool = this.statuses.get(consentType);
            if (bool == null) {
                sb.append("uninitialized");
            } else {
                // Prints "granted", "denied" or "uninitialized" for each type, in enum order.
                sb.append(true != bool.booleanValue() ? "denied" : "granted");
            }
        }
        return sb.toString();
    }

    /**
     * Only these two types get entries, and both may be null.
     */
    public ConsentSettings(Boolean bool, Boolean bool2) {
        this.statuses.put(zzah.AD_STORAGE, bool);
        this.statuses.put(zzah.ANALYTICS_STORAGE, bool2);
    }
}
