/*
 * Supplies decoders that pair each request's source with a stored file system and stored decoder
 * options.
 */
package unnamed;

public final class DecoderFactory implements DecoderProvider {
    public final FileSystem fileSystem;
    public final DecoderOptions decodeOptions;

    public DecoderFactory(FileSystem fileSystem, DecoderOptions decodeOptions) {
        this.fileSystem = fileSystem;
        this.decodeOptions = decodeOptions;
    }

    @Override
    public final Decoder createDecoder(DecodeRequest request, DecodeOptions options) {
        // Builds a new coil3.decode.a on every call from request.source, the per-call options, and
        // the two stored fields.
        return new coil3.decode.a(request.source, options, this.fileSystem, this.decodeOptions);
    }
}
