/*
 * Keeps the NTP client it is given in a public final field.
 */
package unnamed;

public final class NtpSyncState {
    public final com.lyft.kronos.internal.ntp.c ntpClient;

    public NtpSyncState(com.lyft.kronos.internal.ntp.c ntpClient, NtpSyncConfig syncConfig) {
        this.ntpClient = ntpClient;
    }
}
