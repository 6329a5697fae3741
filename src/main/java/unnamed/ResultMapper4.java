/*
 * Maps an input by id: 0 pairs the stored event name with the input image in a ResultPair, and any
 * other id returns the stored NamedEvent.
 */
package unnamed;

public final class ResultMapper4 implements Mapper {
    /**
     * The stored data must match the id's branch, a String for 0 or a NamedEvent otherwise, or
     * apply throws ClassCastException.
     */
    public final int id;
    public final Object data;

    public ResultMapper4(int id, Object data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public final Object apply(Object input) {
        int eventId = this.id;
        Object eventData = this.data;
        switch (eventId) {
            case 0: {
                String eventName = (String) eventData;
                NativeAdImage image = (NativeAdImage) input;
                return new ResultPair(eventName, image);
            }
            default: {
                // The input is ignored; the stored result is returned as is.
                return (NamedEvent) eventData;
            }
        }
    }
}
