/*
 * Holds mutable audio state on top of MemoryAccessor: an initialized flag, an enabled flag and an
 * index, alongside a shared table of four sample rates.
 */
package unnamed;

public final class AudioSampleRateState extends MemoryAccessor {
    // Sample rates in Hz
    public static final int[] sampleRates = { 5512, 11025, 22050, 44100 };

    public boolean initialized;
    public int sampleRateIndex;
    public boolean enabled;

    public AudioSampleRateState(Object output) {
        super(output);
    }
}
