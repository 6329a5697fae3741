/*
 * Bundles one HeaderMap with one BodyBuffer in two final fields set at construction.
 */
package unnamed;

public final class HeaderBodyPair {
    public final HeaderMap header;
    public final BodyBuffer body;

    public HeaderBodyPair(HeaderMap headers, BodyBuffer bodyBuf) {
        header = headers;
        body = bodyBuf;
    }
}
