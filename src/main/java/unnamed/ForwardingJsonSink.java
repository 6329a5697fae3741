/*
 * Forwards writes and flushes straight to the writer's sink, while close adjusts the writer's
 * nesting state instead of closing that sink. It reports no timeout.
 */
package unnamed;

public final class ForwardingJsonSink implements DataSink {
    public final JsonStreamWriter writer;

    public ForwardingJsonSink(JsonStreamWriter writer) {
        this.writer = writer;
    }

    @Override
    public void write(DataBuffer dataBuffer, long byteCount) {
        writer.sink.write(dataBuffer, byteCount);
    }
    @Override
    public void close() {
        JsonEncoder jsonWriter = this.writer;

        int id = jsonWriter.peek();
        if (id != 9) {
            ViewBindingErrors.r();
            return;
        }

        // Pops one level and increments the counter of the level beneath it: stackSize 3 becomes 2
        // and ids[1] grows by one, so at least two levels must be present.
        int stackDepth = jsonWriter.stackSize;
        jsonWriter.stackSize--;
        jsonWriter.ids[stackDepth - 2]++;
    }

    @Override
    public TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }
    @Override
    public void flush() {
        writer.sink.flush();
    }
}
