/*
 * Provides network-corrected wall-clock time from an SNTP exchange. The result is held in the
 * shared NtpClient state and persisted to a TimeCacheStore, so it outlives the process until the
 * device reboots. syncWithNtp must succeed once, in this process or in an earlier one whose cache
 * is still valid, before now can answer. now adds the monotonic time elapsed since the sync to the
 * server time. The timeout, cache and sync result are static, so all callers share them.
 */
package unnamed;

import android.os.SystemClock;

import com.instacart.library.truetime.InvalidNtpServerResponseException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public final class TrueTime {
    /**
     * Holds the optional TimeCacheStore; isUnavailable is checked before every read and write, and
     * without a store the cached values count as absent.
     */
    public static final LifecycleOwner2 cache = new LifecycleOwner2(2);
    /**
     * Limits are in milliseconds and are compared after the fixed-point header fields are
     * converted; maxServerDelay bounds the computed round-trip delay.
     */
    public static final float maxRootDelay = 100.0f;
    public static final float maxRootDispersion = 100.0f;
    public static final int maxServerDelay = 750;
    /**
     * Static even though an instance method sets it; the value becomes the socket read timeout in
     * milliseconds.
     */
    public static int ntpTimeout = 30000;
    public static final NtpClient state = new NtpClient();
    public static final TrueTime INSTANCE = new TrueTime();

    public String ntpHost = "1.us.pool.ntp.org";

    public TrueTime() {
    }

    public static TrueTime getInstance() {
        return INSTANCE;
    }

    public synchronized TrueTime setNtpHost(String host) {
        this.ntpHost = host;
        // Returns the shared INSTANCE rather than this, so chained calls always continue on the
        // singleton.
        return INSTANCE;
    }

    public synchronized TrueTime setTimeout(int timeout) {
        ntpTimeout = timeout;
        return INSTANCE;
    }

    public synchronized TrueTime setCache(TimeCacheStore store) {
        cache.store = store;
        return INSTANCE;
    }

    public synchronized TrueTime build() {
        return INSTANCE;
    }

    public static boolean isInitialized() {

        boolean valid = false;

        if (!state.initialized.get()) {

            LifecycleOwner2 lifecycleOwner2 = cache;

            boolean unavailable = lifecycleOwner2.isUnavailable();
            if (!unavailable) {
                long cachedBootTime = ((TimeCacheStore) lifecycleOwner2.store).get("com.instacart.library.truetime.cached_boot_time");
                long cachedDeviceUptime = 0;
                // A cached boot time of 0 means nothing was stored, so validation stops there.
                if (cachedBootTime != cachedDeviceUptime) {
                    // Example: a sync cached at uptime 500000 ms, then a reboot, leaves
                    // elapsedRealtime near 20000, below 500000, so the cache is rejected; if the
                    // store disappears between the checks, the uptime stays 0 and the check
                    // passes.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (!lifecycleOwner2.isUnavailable()) {
                        cachedDeviceUptime = ((TimeCacheStore) lifecycleOwner2.store).get("com.instacart.library.truetime.cached_device_uptime");
                    }
                    // a device reboot invalidates the cached values
                    if (elapsedRealtime >= cachedDeviceUptime) {
                        valid = true;
                    }
                }
            }
            if (!valid) {
                return false;
            }
        }
        return true;
    }

    public static Date now() {
        if (isInitialized()) {

            NtpClient ntpClient = state;
            boolean synced = ntpClient.initialized.get();

            LifecycleOwner2 lifecycleOwner2 = cache;

            long sntpTime;
            // Each value comes from the live sync when there is one, otherwise from the cache,
            // with 0 meaning absent.
            if (synced) {
                sntpTime = ntpClient.sntpTime.get();
            } else if (lifecycleOwner2.isUnavailable()) {
                sntpTime = 0L;
            } else {
                sntpTime = ((TimeCacheStore) lifecycleOwner2.store).get("com.instacart.library.truetime.cached_sntp_time");
            }

            if (sntpTime != 0) {
                long deviceUptime;
                if (ntpClient.initialized.get()) {
                    deviceUptime = ntpClient.deviceUptime.get();
                } else if (lifecycleOwner2.isUnavailable()) {
                    deviceUptime = 0L;
                } else {
                    deviceUptime = ((TimeCacheStore) lifecycleOwner2.store).get("com.instacart.library.truetime.cached_device_uptime");
                }
                if (deviceUptime != 0) {
                    // Uses the monotonic clock so wall-clock changes do not shift the result.
                    // Example: sntpTime 1,000,000 stored at uptime 5,000, with elapsedRealtime now
                    // 8,000, gives 1,003,000.
                    long elapsedRealtime = SystemClock.elapsedRealtime() - deviceUptime;
                    long now = elapsedRealtime + sntpTime;
                    return new Date(now);
                }
                TimeLog.warn("expected device time from last boot to be cached. couldn't find it.");
                return null;
            }
            TimeLog.warn("expected SNTP time from last boot to be cached. couldn't find it.");
            return null;
        }

        // Reached only when there is neither live state nor a valid cache; null is returned if
        // CoroutineErrors.illegalState returns.
        CoroutineErrors.illegalState("You need to call init() on TrueTime at least once.");

        return null;
    }

    public final void syncWithNtp() throws IOException {
        String host = this.ntpHost;

        // Any valid state, including a cache from an earlier process, skips the network exchange,
        // so a new host has no effect until that state is invalid.
        if (isInitialized()) {
            return;
        }

        float maxRootDelay1 = maxRootDelay;
        float maxRootDispersion1 = maxRootDispersion;
        int maxServerDelay1 = maxServerDelay;
        int ntpTimeout1 = ntpTimeout;
        // Locking state keeps concurrent syncs from running overlapping socket exchanges.
        synchronized (state) {
            // 进行ntp时间同步
            DatagramSocket datagramSocket = null;

            try {
                // 48 bytes is the fixed NTP packet size; the reply is received into the same
                // buffer and overwrites the request.
                byte[] buffer = new byte[48];
                InetAddress byName = InetAddress.getByName(host);
                DatagramPacket datagramPacket = new DatagramPacket(buffer, buffer.length, byName, 123);
                bufferSetMode(buffer);
                long requestTime = System.currentTimeMillis();
                // Wall-clock and monotonic readings are taken together so the reply time can later
                // be expressed on the wall clock without another wall-clock read.
                long requestTicks = SystemClock.elapsedRealtime();

                NtpClient.writeTimeStamp(buffer, requestTime);
                datagramSocket = new DatagramSocket();
                datagramSocket.setSoTimeout(ntpTimeout1);

                datagramSocket.send(datagramPacket);

                long[] response = new long[8];
                // Blocks for at most ntpTimeout ms; a SocketTimeoutException propagates out of
                // syncWithNtp.
                datagramSocket.receive(new DatagramPacket(buffer, buffer.length));
                response[7] = SystemClock.elapsedRealtime();

                // Standard NTP offsets: 24 holds the echoed originate time, 32 the server receive
                // time, 40 the server transmit time.
                long originateTime = NtpClient.readTimeStamp(buffer, 24);
                long receiveTime = NtpClient.readTimeStamp(buffer, 32);
                long transmitTime = NtpClient.readTimeStamp(buffer, 40);
                long responseTicks = response[7];
                // Example: requestTime 1,000,000, requestTicks 50,000 and responseTicks 50,120
                // give a responseTime of 1,000,120.
                long responseTime = (responseTicks - requestTicks) + requestTime;

                response[0] = originateTime;
                response[1] = receiveTime;
                response[2] = transmitTime;
                response[3] = responseTime;

                // Root delay is 16.16 fixed-point seconds, and dividing by 65.536 converts it to
                // milliseconds. Example: a raw value of 6554 gives about 100.006 ms, which exceeds
                // 100 and is rejected; root dispersion at offset 8 uses the same encoding and
                // limit.
                response[4] = NtpClient.readUnsigned(buffer, 4);
                double rootDelay = response[4] / 65.536d;
                if (rootDelay > maxRootDelay1) {
                    throw new InvalidNtpServerResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                            "root_delay", (float) rootDelay, maxRootDelay1);
                }

                response[5] = NtpClient.readUnsigned(buffer, 8);
                double rootDispersion = response[5] / 65.536d;
                if (rootDispersion > maxRootDispersion1) {
                    throw new InvalidNtpServerResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                            "root_dispersion", (float) rootDispersion, maxRootDispersion1);
                }

                byte header = buffer[0];
                // The low three bits hold the mode; only 4 (server) and 5 (broadcast) are
                // accepted.
                byte mode = (byte) (header & 7);
                if (mode != 4 && mode != 5) {
                    throw new InvalidNtpServerResponseException("untrusted mode value for TrueTime: " + (int) mode);
                }

                int stratum = buffer[1] & 0xff;
                response[6] = stratum;
                // Stratum 0 and values above 15 are rejected; the value also stays in response[6]
                // for cacheResponse.
                if (stratum < 1 || stratum > 15) {
                    throw new InvalidNtpServerResponseException("untrusted stratum value for TrueTime: " + stratum);
                }

                // 表示未同步服务器
                if ((byte) ((header >> 6) & 3) == 3) {
                    throw new InvalidNtpServerResponseException("unsynchronized server responded for TrueTime");
                }

                // 计算存在网络交互延迟和时钟误差
                double delay = (double) Math.abs((responseTime - originateTime) - (transmitTime - receiveTime));
                // Round-trip delay is (t4 - t1) - (t3 - t2). Example: t1 1,000,000, t2 1,000,040,
                // t3 1,000,050 and t4 1,000,120 give 120 - 10 = 110 ms, under 750.
                if (delay >= maxServerDelay1) {
                    throw new InvalidNtpServerResponseException("%s too large for comfort %f [actual] >= %f [expected]",
                            "server_response_delay", (float) delay, maxServerDelay1);
                }

                // The originate field echoes the time this client wrote, so an echo 10 s or more
                // away from the current clock is rejected.
                long abs = Math.abs(originateTime - System.currentTimeMillis());
                if (abs >= 10000) {
                    throw new InvalidNtpServerResponseException("Request was sent more than 10 seconds back " + abs);
                }
                state.initialized.set(true);
                state.cacheResponse(response);
            } catch (Exception e) {
                // The original exception propagates unchanged, and finally still closes the socket
                // after a failed send or receive.
                throw e;
            } finally {
                // 释放端口资源
                if (datagramSocket != null) {
                    datagramSocket.close();
                }
            }
        }

        synchronized (TrueTime.class) {
            if (state.initialized.get()) {
                LifecycleOwner2 lifecycleOwner2 = cache;

                if (!lifecycleOwner2.isUnavailable()) {
                    long sntpTime = state.sntpTime.get();
                    long deviceUptime = state.deviceUptime.get();

                    TimeCacheStore storeImp = (TimeCacheStore) lifecycleOwner2.store;
                    // Boot time is server time minus uptime at the sync; isInitialized only checks
                    // that it is non-zero, while now reads the other two keys.
                    storeImp.put(sntpTime - deviceUptime, "com.instacart.library.truetime.cached_boot_time");
                    storeImp.put(deviceUptime, "com.instacart.library.truetime.cached_device_uptime");
                    storeImp.put(sntpTime, "com.instacart.library.truetime.cached_sntp_time");
                }
            }
        }
    }

    // NTP header byte: version 3, client mode
    private static void bufferSetMode(byte[] buffer) {
        // All other header bytes stay zero from the new array.
        buffer[0] = 0x1B;
    }
}
