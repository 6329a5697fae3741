package unnamed;

public final class ProgressValue implements FloatProvider {
    public boolean finished;
    public String tag;
    public String label;
    public float progress;
    public float target;

    /**
     * Each read adds 1 until progress reaches target. For example, starting at 0 with target 3,
     * reads return 1, 2, 3, 3.
     */
    @Override // unnamed.FloatProvider
    public final float value() {
        float current = this.progress;
        if (current >= this.target) {
            // finished never resets, so raising target later does not resume progress.
            this.finished = true;
        }
        // Advances by one on every read until the target is reached
        if (!this.finished) {
            this.progress = 1.0f + current;
        }
        return this.progress;
    }
}
