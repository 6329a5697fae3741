/*
 * Passes its channel, spec, five longs and flags unchanged to PayloadRequestBase and adds no state
 * of its own.
 */
package unnamed;

public final class BufferedPayloadRequest extends PayloadRequestBase {
    public BufferedPayloadRequest(PayloadChannel channel, PayloadSpec spec, long firstLong, long secondLong, long thirdLong, long fourthLong, long fifthLong, int flags) {
        super(channel, spec, firstLong, secondLong, thirdLong, fourthLong, fifthLong, flags);
    }
}
