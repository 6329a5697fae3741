/*
 * Holds an upload frequency and a per-job batch cap, and derives three intervals from the
 * frequency's e() value at construction: base is 1×, mid is 5× and max is 10×. Equality, hashing
 * and toString use only the frequency and the batch cap.
 */
package unnamed;

import com.datadog.android.core.configuration.UploadFrequency;

/**
 * Represents Data upload configuration with already calculated interval times per frequency.
 */
public final class DataUploadConfiguration {

    public final long baseInterval;
    public final long maxInterval;
    public final long midInterval;
    public final com.datadog.android.core.configuration.UploadFrequency frequency;
    public final int maxBatchesPerUploadJob;

    public DataUploadConfiguration(
        com.datadog.android.core.configuration.UploadFrequency uploadFrequency,
        int maxBatchesPerUploadJob
    ) {
        // getClass makes a null frequency fail with NullPointerException before any field is
        // assigned.
        uploadFrequency.getClass();
        this.frequency = uploadFrequency;
        this.maxBatchesPerUploadJob = maxBatchesPerUploadJob;
        // Example: if e() returns 1000, base is 1000, mid is 5000 and max is 10000. e() is called
        // once for each field.
        this.baseInterval = uploadFrequency.e();
        this.maxInterval = 10 * uploadFrequency.e();
        this.midInterval = 5 * uploadFrequency.e();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataUploadConfiguration)) {
            return false;
        }

        DataUploadConfiguration dataUploadConfiguration = (DataUploadConfiguration) other;
        if (this.frequency != dataUploadConfiguration.frequency) {
            return false;
        }
        return this.maxBatchesPerUploadJob == dataUploadConfiguration.maxBatchesPerUploadJob;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields that equals compares: the frequency hash times 31, plus the
        // batch cap's hash.
        return Integer.hashCode(this.maxBatchesPerUploadJob) + (this.frequency.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataUploadConfiguration(frequency=" + this.frequency + ", maxBatchesPerUploadJob=" + this.maxBatchesPerUploadJob + ")";
    }
}
