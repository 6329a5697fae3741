/*
 * Singleton filter that accepts only freeform MP4 metadata frames whose domain is
 * "com.apple.iTunes" and whose description is "iTunSMPB"; non-frame input fails the cast with
 * ClassCastException.
 */
package unnamed;

public final class ITunesGaplessFilter implements ItemFilter {
    public static final ITunesGaplessFilter INSTANCE = new ITunesGaplessFilter();

    @Override
    public final boolean matches(Object metadata) {
        FreeformMp4Frame freeformMetadata = (FreeformMp4Frame) metadata;
        return freeformMetadata.domain.equals("com.apple.iTunes")
                && freeformMetadata.description.equals("iTunSMPB");
    }
}
