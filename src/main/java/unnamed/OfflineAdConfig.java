/*
 * Immutable holder of three settings, exposed through the ResultInfo getters. getWidth returns
 * impressionPrerequisite, getHeight returns clickPrerequisite, and isVisible returns
 * notificationFlowEnabled. equals, hashCode and toString are all based on those three values.
 */
package unnamed;

public final class OfflineAdConfig extends ResultInfo {
    public final int impressionPrerequisite;
    public final int clickPrerequisite;
    public final boolean notificationFlowEnabled;

    public OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled) {
        this.impressionPrerequisite = impressionPrerequisite;
        this.clickPrerequisite = clickPrerequisite;
        this.notificationFlowEnabled = notificationFlowEnabled;
    }

    @Override // unnamed.ResultInfo
    public final int getWidth() {
        return this.impressionPrerequisite;
    }

    @Override // unnamed.ResultInfo
    public final int getHeight() {
        return this.clickPrerequisite;
    }

    @Override // unnamed.ResultInfo
    public final boolean isVisible() {
        return this.notificationFlowEnabled;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ResultInfo whose three getters return matching values compares equal, not just
        // another OfflineAdConfig.
        if (o instanceof ResultInfo) {
            ResultInfo other = (ResultInfo) o;
            if (this.impressionPrerequisite == other.getWidth() && this.clickPrerequisite == other.getHeight() && this.notificationFlowEnabled == other.isVisible()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i = true != this.notificationFlowEnabled ? 1237 : 1231;
        // Folds each field in by XOR and multiplication by 1000003; int overflow simply wraps.
        return ((((this.impressionPrerequisite ^ 1000003) * 1000003) ^ this.clickPrerequisite) * 1000003) ^ i;
    }

    public final String toString() {
        int impressionPrerequisite = this.impressionPrerequisite;
        int clickPrerequisite = this.clickPrerequisite;
        boolean notificationFlowEnabled = this.notificationFlowEnabled;
        // The precomputed capacity only presizes the builder; StringBuilder still grows if the
        // estimate is too small.
        StringBuilder sb = new StringBuilder(String.valueOf(impressionPrerequisite).length() + 59 + String.valueOf(clickPrerequisite).length() + 26 + String.valueOf(notificationFlowEnabled).length() + 1);
        sb.append("OfflineAdConfig{impressionPrerequisite=");
        sb.append(impressionPrerequisite);
        sb.append(", clickPrerequisite=");
        sb.append(clickPrerequisite);
        sb.append(", notificationFlowEnabled=");
        sb.append(notificationFlowEnabled);
        sb.append("}");
        return sb.toString();
    }
}
