package unnamed;

/**
 * Value pair of a delivery event and an id.
 */
public final class PushEventEnvelope {
    public final PushDeliveryStatus.Delivery event;
    public final long id;

    public PushEventEnvelope(PushDeliveryStatus.Delivery event, long id) {
        this.event = event;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PushEventEnvelope) {
                PushEventEnvelope envelope = (PushEventEnvelope) other;
                if (event.equals(envelope.event) && id == envelope.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is event.getData().hashCode() * 31 plus Long.hashCode(id). Because equals compares
        // whole events, equal events must have equal data for the two to agree.
        int result = event.getData().hashCode() * 31;
        return Long.hashCode(id) + result;
    }

    @Override
    public final String toString() {
        return "PushEventEnvelope(event=" + event + ", id=" + id + ")";
    }
}
