/*
 * Logs configuration holding a single DefaultEventMapper. Builder creates a new default mapper and
 * build wraps it, so every configuration built from one builder shares that mapper.
 */
package unnamed;

public final class LogsConfiguration {
    public final DefaultEventMapper eventMapper;

    public static final class Builder {
        public final DefaultEventMapper eventMapper;

        public Builder() {
            this.eventMapper = new DefaultEventMapper();
        }

        public final LogsConfiguration build() {
            return new LogsConfiguration(this.eventMapper);
        }
    }

    public LogsConfiguration(DefaultEventMapper eventMapper) {
        this.eventMapper = eventMapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogsConfiguration)) {
            return false;
        }
        LogsConfiguration logsConfiguration = (LogsConfiguration) obj;
        if (!this.eventMapper.equals(logsConfiguration.eventMapper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which compares mappers, but it puts every
        // instance in the same hash bucket.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // customEndpointUrl is always printed as null, since no field backs it.
        stringBuilder.append("LogsConfiguration(customEndpointUrl=null");
        stringBuilder.append(", eventMapper=");
        stringBuilder.append(this.eventMapper);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
